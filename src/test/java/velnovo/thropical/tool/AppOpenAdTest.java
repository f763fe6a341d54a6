/*
 * Robolectric test of the app-open ad across the whole app. A loaded ad appears as a dialog on the
 * current screen each time the app returns from the background. A dismissed ad is replaced by a
 * new one for the next return.
 */
package velnovo.thropical.tool;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContextWrapper;
import android.os.Looper;

import androidx.startup.InitializationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {
    /**
     * Stopping the only screen puts the app in the background. The one-second idle runs posted
     * work before restart and resume bring the app back, and the final idle lets any posted show
     * run.
     */
    private static void toBackgroundAndBack(ActivityController<MainActivity> screen) {
        screen.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aLoadedAdShowsWhenTheAppComesBackAndIsReplacedAfterItCloses() {
        // Android starts the manifest's providers before any screen; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(InitializationProvider.class);
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        // Idling lets the first ad load; a first start is not a return from the background, so no
        // dialog appears yet.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());

        toBackgroundAndBack(screen);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        // The dialog's base context is the resumed MainActivity, so the ad is attached to the
        // visible screen.
        assertSame(screen.get(), ((ContextWrapper) ad.getContext()).getBaseContext());

        ad.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        toBackgroundAndBack(screen);
        Dialog next = ShadowDialog.getLatestDialog();
        // A different dialog shows that a new ad was loaded after the first one was dismissed.
        assertNotSame(ad, next);
        assertTrue(next.isShowing());
    }
}

/*
 * Drives AppOpenManager directly. It checks that only one ad shows at a time, that a dismissed ad
 * is reloaded, and that an ad older than four hours counts as unavailable. loadTime is set through
 * reflection to test both sides of that limit.
 */
package velnovo.thropical.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {
    private static final long HOUR = 3600000;

    @Test
    public void showsOneAdAtATimeAndNoneOverFourHoursOld() throws Exception {
        AppOpenManager manager = new AppOpenManager((ToolBaseActivity) RuntimeEnvironment.getApplication());
        Robolectric.buildActivity(MainActivity.class).setup();
        // No ad has loaded yet, so nothing shows; once the main looper idles, an ad is available.
        manager.showAdIfAvailable();
        assertEquals(0, ShadowDialog.getShownDialogs().size());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(manager.isAdAvailable());

        // The second call finds an ad already showing and adds no dialog.
        manager.showAdIfAvailable();
        manager.showAdIfAvailable();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(manager.isAdAvailable());

        Field loadTime = AppOpenManager.class.getDeclaredField("loadTime");
        loadTime.setAccessible(true);
        // One minute inside the four-hour limit still counts as available; one second past it does
        // not.
        loadTime.setLong(manager, System.currentTimeMillis() - 4 * HOUR + 60000);
        assertTrue(manager.isAdAvailable());
        loadTime.setLong(manager, System.currentTimeMillis() - 4 * HOUR - 1000);
        assertFalse(manager.isAdAvailable());
        // A stale ad is not shown, so the dialog count stays at 1; after idling, a freshly loaded
        // ad is available again.
        manager.showAdIfAvailable();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(manager.isAdAvailable());
    }
}

/*
 * Robolectric test that the package's launch intent resolves to MainActivity and that each tool
 * button starts its matching screen. It also checks that Up on each screen finishes it with
 * RESULT_CANCELED. Each screen is built from the intent its button sent.
 */
package velnovo.thropical.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import velnovo.thropical.tool.activity.EmojiTranslatorActivity;
import velnovo.thropical.tool.activity.RepeatedLettersActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherOpensEveryScreenAndUpFinishesIt() {
        // AppOpenManager takes a ToolBaseActivity, and the tests rely on the running application
        // being one.
        assertTrue(RuntimeEnvironment.getApplication() instanceof ToolBaseActivity);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("velnovo.thropical.tool");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        // buttons and screens are parallel arrays: entry i of each must belong to the same tool.
        int[] buttons = {R.id.main_repeatedText, R.id.main_randomText, R.id.main_blankText,
                R.id.main_asciiEmoticons, R.id.main_emojiTranslator, R.id.main_repeatedLetters};
        Class<?>[] screens = {RepeatedTextActivity.class, RandomTextActivity.class, BlankTextActivity.class,
                ASCIIEmoticonsActivity.class, EmojiTranslatorActivity.class, RepeatedLettersActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
            // The cast is unchecked because the array holds Class<?>; every entry is an Activity
            // subclass.
            @SuppressWarnings("unchecked")
            Activity screen = Robolectric.buildActivity((Class<Activity>) screens[i], opened).setup().get();
            // android.R.id.home is the Up item; no screen sets a result, so the code stays
            // RESULT_CANCELED.
            shadowOf(screen).clickMenuItem(android.R.id.home);
            assertTrue(screen.isFinishing());
            assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        }
    }
}

/*
 * Robolectric tests of the random-text screen. A mode is picked from the rows of a GridView, then
 * generate fills the output with the given number of items drawn from that mode's pool and shows
 * their UTF-8 byte size. Copy, share and reset then act on the result. Input is checked in order:
 * mode first, then count, then size limit.
 */
package velnovo.thropical.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RandomTextActivityTest {
    private RandomTextActivity activity;
    private EditText count;
    private TextView generated;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(RandomTextActivity.class).setup().get();
        count = activity.findViewById(R.id.randomText_repeatLimit);
        generated = activity.findViewById(R.id.randomText_generatedText);
    }

    /**
     * Row i of the grid is mode i; both the radio button and its text label select the mode.
     */
    private void pickMode(int row, int viewId) {
        GridView grid = activity.findViewById(R.id.gridLayout);
        grid.getChildAt(row).findViewById(viewId).performClick();
    }

    private void generate(String repetitions) {
        count.setText(repetitions);
        activity.findViewById(R.id.randomText_generateButton).performClick();
    }

    @Test
    public void eachModeGivesItsOwnItemsCopiesSharesAndResets() {
        ((CheckBox) activity.findViewById(R.id.randomText_newLineCheckBox)).setChecked(true);
        // Pools in grid order. split("") gives one-character strings, and the emoji pools are read
        // from the activity's own arrays.
        List<String> alphanumeric = Arrays.asList("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789".split(""));
        List<String> digits = Arrays.asList("0123456789".split(""));
        List<String> ascii = new ArrayList<>();
        // Character codes 32 to 127 inclusive.
        for (char c = 32; c < 128; c++) {
            ascii.add(String.valueOf(c));
        }
        List<List<String>> pools = Arrays.asList(alphanumeric, digits, Arrays.asList(activity.miscEmojis),
                Arrays.asList(activity.faceEmojis), ascii);
        // UTF-8 bytes per item for each pool, with the emoji taking four.
        int[] bytesPerItem = {1, 1, 4, 4, 1};
        for (int mode = 0; mode < pools.size(); mode++) {
            // Even modes are picked by the radio button and odd ones by its text, so both paths
            // run.
            pickMode(mode, mode % 2 == 0 ? R.id.radioButton : R.id.radioButton_text);
            generate("5");
            String[] items = generated.getText().toString().split("\n");
            assertEquals(5, items.length);
            for (String item : items) {
                assertTrue(mode + ": " + item, pools.get(mode).contains(item));
            }
            // Each item is followed by a newline byte. For example, five emoji give 5 × (4 + 1) =
            // 25 bytes.
            assertEquals(5 * (bytesPerItem[mode] + 1) + " bytes",
                    ((TextView) activity.findViewById(R.id.randomText_textSize)).getText().toString());
        }

        // Copy and share act on the last mode's output.
        String text = generated.getText().toString();
        activity.findViewById(R.id.randomText_copyImage).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        activity.findViewById(R.id.randomText_shareImage).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(text, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.randomText_resetButton).performClick();
        assertEquals("", count.getText().toString());
        assertEquals("", generated.getText().toString());
        activity.findViewById(R.id.randomText_copyImage).performClick();
        // After reset there is no text, so copy only shows a toast.
        assertEquals("Generate some text", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rejectsMissingModeOrCount() {
        // No mode is picked yet, so the mode check fires before the count is looked at.
        generate("5");
        assertEquals("Select a option!", ShadowToast.getTextOfLatestToast());

        pickMode(1, R.id.radioButton);
        generate("");
        assertEquals("Enter a value for repetition!", ShadowToast.getTextOfLatestToast());

        // A value past int range and 10000 both count as too large, and 10000 also clears the
        // count and leaves no output.
        generate("99999999999");
        assertEquals("Repetition value too large", ShadowToast.getTextOfLatestToast());

        generate("10000");
        assertEquals("Repetition value too large", ShadowToast.getTextOfLatestToast());
        assertEquals("", count.getText().toString());
        assertEquals("", generated.getText().toString());
    }
}

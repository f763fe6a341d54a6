/*
 * Robolectric tests of the repeated-text screen. generate repeats the input text the given number
 * of times, adds a newline after each copy when the checkbox is set, and shows the byte size. Copy
 * and share need generated text, reset clears input and output, and each kind of bad input gets
 * its own toast. The screen uses randomText_ ids for its buttons and output.
 */
package velnovo.thropical.tool;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RepeatedTextActivityTest {
    private RepeatedTextActivity activity;
    private EditText text;
    private EditText count;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(RepeatedTextActivity.class).setup().get();
        text = activity.findViewById(R.id.repeatedText_text);
        count = activity.findViewById(R.id.repeatedText_repeatLimit);
    }

    /**
     * Sets both fields, taps generate and returns whatever the output shows, which is empty after
     * a rejection.
     */
    private String generate(String input, String repetitions) {
        text.setText(input);
        count.setText(repetitions);
        activity.findViewById(R.id.randomText_generateButton).performClick();
        return ((TextView) activity.findViewById(R.id.randomText_generatedText)).getText().toString();
    }

    @Test
    public void repeatsCopiesSharesAndResets() {
        ((CheckBox) activity.findViewById(R.id.randomText_newLineCheckBox)).setChecked(true);
        assertEquals("ab\nab\nab\n", generate("ab", "3"));
        // Three copies of "ab", each with a newline: 3 × (2 + 1) = 9 bytes.
        assertEquals("9 bytes", ((TextView) activity.findViewById(R.id.randomText_textSize)).getText().toString());

        activity.findViewById(R.id.randomText_copyImage).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("ab\nab\nab\n", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Share wraps the send intent in a chooser.
        activity.findViewById(R.id.randomText_shareImage).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("ab\nab\nab\n", send.getStringExtra(Intent.EXTRA_TEXT));

        // Reset empties the text, the count and the output.
        activity.findViewById(R.id.randomText_resetButton).performClick();
        assertEquals("", text.getText().toString());
        assertEquals("", count.getText().toString());
        assertEquals("", ((TextView) activity.findViewById(R.id.randomText_generatedText)).getText().toString());
    }

    @Test
    public void withoutNewLineTheCopiesRunTogether() {
        assertEquals("ababab", generate("ab", "3"));
    }

    @Test
    public void copyAndShareAskForTextFirst() {
        activity.findViewById(R.id.randomText_copyImage).performClick();
        assertEquals("Generate Some Text", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.randomText_shareImage).performClick();
        assertEquals("Generate Some Text", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rejectsMissingOrInvalidInput() {
        generate("ab", "3");
        // A rejected generate also clears the earlier "ab" output, so copy then asks for text
        // again.
        assertEquals("", generate("ab", ""));
        assertEquals("Enter Some Value for Repetition", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.randomText_copyImage).performClick();
        assertEquals("Generate Some Text", ShadowToast.getTextOfLatestToast());

        assertEquals("", generate("", "3"));
        assertEquals("Enter Some Text for Repetition", ShadowToast.getTextOfLatestToast());

        // Whitespace-only text gets its own message, distinct from empty text, and the text field
        // is cleared.
        assertEquals("", generate("   ", "3"));
        assertEquals("Enter Valid Text for Repetition", ShadowToast.getTextOfLatestToast());
        assertEquals("", text.getText().toString());

        // 10000 is over the limit and clears the count, and a number past int range gives the same
        // message.
        assertEquals("", generate("ab", "10000"));
        assertEquals("Repetition value too large", ShadowToast.getTextOfLatestToast());
        assertEquals("", count.getText().toString());

        assertEquals("", generate("ab", "99999999999"));
        assertEquals("Repetition value too large", ShadowToast.getTextOfLatestToast());
    }
}

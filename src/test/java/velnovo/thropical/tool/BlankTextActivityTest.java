/*
 * Robolectric tests of the blank-text screen. Copy and share each build the blank unit repeated by
 * the given count, ending each repeat with a newline when the checkbox is set. Both buttons reject
 * bad counts the same way, with a toast. A fresh activity is built before each test.
 */
package velnovo.thropical.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BlankTextActivityTest {
    private BlankTextActivity activity;
    private EditText count;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(BlankTextActivity.class).setup().get();
        count = activity.findViewById(R.id.blankText_repeatLimit);
    }

    @Test
    public void copiesAndSharesBlankLinesBesideABanner() {
        LinearLayout adContainer = activity.findViewById(R.id.ll_ad_container);
        // Exactly one child, an AdView, so the screen adds its banner once.
        assertEquals(1, adContainer.getChildCount());
        assertTrue(adContainer.getChildAt(0) instanceof AdView);

        ((CheckBox) activity.findViewById(R.id.blankText_newLineCheckBox)).setChecked(true);
        // With new line on, a count of 3 gives three units, each followed by a newline, and a
        // toast confirms the copy.
        count.setText("3");
        activity.findViewById(R.id.blankText_copyButton).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("\u00A0\n\u00A0\n\u00A0\n", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to ClipBoard", ShadowToast.getTextOfLatestToast());

        ((CheckBox) activity.findViewById(R.id.blankText_newLineCheckBox)).setChecked(false);
        // The count 3 is still in the field, and without new line the three units run together.
        // Share goes through a chooser whose EXTRA_INTENT holds the send intent.
        activity.findViewById(R.id.blankText_shareButton).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("\u00A0\u00A0\u00A0", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rejectsEmptyTooLargeAndUnparsableCounts() {
        int[] buttons = {R.id.blankText_copyButton, R.id.blankText_shareButton};
        for (int button : buttons) {
            count.setText("");
            activity.findViewById(button).performClick();
            assertEquals("Please enter some value for Repetition", ShadowToast.getTextOfLatestToast());

            // 10000 is over the limit and 99999999999 does not fit in an int. Both give the "valid
            // value" toast and clear the field, while an empty field gets its own message.
            for (String invalid : new String[]{"10000", "99999999999"}) {
                count.setText(invalid);
                activity.findViewById(button).performClick();
                assertEquals("Please enter valid value for Repetition", ShadowToast.getTextOfLatestToast());
                assertEquals("", count.getText().toString());
            }
        }
        // No rejected share started any activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}

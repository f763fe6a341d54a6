/*
 * Robolectric test of the ASCII emoticon screen. The search field filters the list on every text
 * change, and each row's copy and share buttons act on that row's emoticon. The counts depend on
 * the screen's built-in data, which holds 51 entries in all.
 */
package velnovo.thropical.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ASCIIEmoticonsActivityTest {
    @Test
    public void filtersByNameAndActsOnARow() {
        ASCIIEmoticonsActivity activity = Robolectric.buildActivity(ASCIIEmoticonsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.ascii_recycler);
        EditText search = activity.findViewById(R.id.ascii_searchET);
        assertEquals(51, list.getAdapter().getItemCount());

        // Matching ignores case and works on substrings of the name: "sad" and "s" both leave 12
        // rows, "SAD 1" narrows the list to 3, and clearing the field brings all 51 back.
        search.setText("sad");
        assertEquals(12, list.getAdapter().getItemCount());
        search.setText("s");
        assertEquals(12, list.getAdapter().getItemCount());
        search.setText("SAD 1");
        assertEquals(3, list.getAdapter().getItemCount());
        search.setText("");
        assertEquals(51, list.getAdapter().getItemCount());

        search.setText("cool");
        // Robolectric does no layout by itself, so measure and layout are needed before the
        // RecyclerView has a view holder at position 0.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertEquals("Cool", ((TextView) row.itemView.findViewById(R.id.ascii_title)).getText().toString());
        // The expected emoticon of the first "cool" match, checked in the row, on the clipboard
        // and in the share extra.
        String emoticon = "( \u2580 \u035c\u035e\u0296\u2580)";
        assertEquals(emoticon, ((TextView) row.itemView.findViewById(R.id.ascii_emoticons)).getText().toString());

        row.itemView.findViewById(R.id.ascii_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(emoticon, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Share on this screen starts an ACTION_SEND intent directly rather than a chooser; the
        // type check allows anything after text/plain.
        row.itemView.findViewById(R.id.ascii_share).performClick();
        Intent send = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(emoticon, send.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(send.getType().startsWith("text/plain"));
    }
}

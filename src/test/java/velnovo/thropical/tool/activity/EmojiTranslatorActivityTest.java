/*
 * Checks EmojiTranslatorActivity's word lookup. The field starts with "face" and 18 matches, and
 * the list filters down to 7 rows once the text becomes "LOVE". The test then checks that a row's
 * copy and share buttons hand that row's emoji to the clipboard and to a started share intent.
 */
package velnovo.thropical.tool.activity;

import static org.junit.Assert.assertEquals;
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

import velnovo.thropical.tool.R;

@RunWith(RobolectricTestRunner.class)
public class EmojiTranslatorActivityTest {
    @Test
    public void listsTheEmojisOfAWord() {
        EmojiTranslatorActivity activity = Robolectric.buildActivity(EmojiTranslatorActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.translate_recycler);
        assertEquals("face", ((EditText) activity.findViewById(R.id.translate_textET)).getText().toString());
        assertEquals(18, list.getAdapter().getItemCount());

        ((EditText) activity.findViewById(R.id.translate_textET)).setText("LOVE");
        assertEquals(7, list.getAdapter().getItemCount());
        // Laying the list out at 480 by 800 makes it bind view holders, and the seventh row must
        // fit in that height. Without a layout, findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertEquals("\uD83D\uDE0D", ((TextView) first.itemView.findViewById(R.id.ascii_emoticons)).getText().toString());
        assertEquals("Similar", ((TextView) first.itemView.findViewById(R.id.ascii_title)).getText().toString());
        RecyclerView.ViewHolder last = list.findViewHolderForAdapterPosition(6);
        assertEquals("\uD83D\uDC9D", ((TextView) last.itemView.findViewById(R.id.ascii_emoticons)).getText().toString());

        first.itemView.findViewById(R.id.ascii_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("\uD83D\uDE0D", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        first.itemView.findViewById(R.id.ascii_share).performClick();
        // Robolectric records the started intent instead of launching it, so its EXTRA_TEXT can be
        // read back.
        assertEquals("\uD83D\uDE0D", shadowOf(activity).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));
    }
}

/*
 * Robolectric tests of the default-style list. Tapping a row's default icon saves that row's style
 * to PrefsHelper under keys chosen by the row's flags, and moves the filled icon to that row. The
 * first test uses MainActivity's three rows, and the second swaps in rows with null fields.
 */
package velnovo.thropical.tool;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;

import model.RepeaterItem;

@RunWith(RobolectricTestRunner.class)
// Tall enough for the buttons and all three rows.
@Config(qualifiers = "h900dp")
public class DefaultStyleTest {
    /**
     * Assigned by each test before defaultButton or icon is called.
     */
    private RecyclerView list;

    @After
    public void forgetSavedStyles() throws Exception {
        // PrefsHelper keeps the first test's store, which outlives Robolectric's reset.
        Field prefs = PrefsHelper.class.getDeclaredField("prefs");
        prefs.setAccessible(true);
        // The field is static, so set takes a null instance.
        prefs.set(null, null);
    }

    /**
     * Works only for rows the RecyclerView has laid out; the h900dp qualifier keeps all three rows
     * on screen.
     */
    private ImageView defaultButton(int row) {
        return list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.ascii_addToDefault);
    }

    /**
     * Reads which drawable resource the icon was made from: icon_fac_full marks the saved default
     * and icon_fav marks the others.
     */
    private int icon(int row) {
        return shadowOf(defaultButton(row).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void savesTheTappedRowAsDefaultAndMovesTheFilledIcon() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = main.findViewById(R.id.main_defaultList);
        assertEquals(3, list.getAdapter().getItemCount());
        // Nothing is saved yet, so row 0 shows as the default.
        assertEquals(R.drawable.icon_fac_full, icon(0));
        assertEquals(R.drawable.icon_fav, icon(1));
        assertEquals(R.drawable.icon_fav, icon(2));

        defaultButton(1).performClick();
        // Idling lets the list redraw; the prefs are already written by the click itself, as the
        // second test shows.
        shadowOf(Looper.getMainLooper()).idle();
        // A star row saves the mode "star" plus its star string.
        assertEquals("star", PrefsHelper.getPref("Normal_change", ""));
        assertEquals("\u2605", PrefsHelper.getPref("star", ""));
        assertEquals(R.drawable.icon_fav, icon(0));
        assertEquals(R.drawable.icon_fac_full, icon(1));

        defaultButton(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A bracket row saves the mode "bracket" together with both bracket strings.
        assertEquals("bracket", PrefsHelper.getPref("Normal_change", ""));
        assertEquals("\u3010", PrefsHelper.getPref("start_brack", ""));
        assertEquals("\u3011", PrefsHelper.getPref("end_brack", ""));
        assertEquals(R.drawable.icon_fav, icon(1));
        assertEquals(R.drawable.icon_fac_full, icon(2));

        defaultButton(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A row with neither flag saves "normal" and its defaultNormal.
        assertEquals("normal", PrefsHelper.getPref("Normal_change", ""));
        assertEquals("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789", PrefsHelper.getPref("DEFAULT_NORMAL", ""));
        assertEquals(R.drawable.icon_fac_full, icon(0));
        assertEquals(R.drawable.icon_fav, icon(2));

        // Copy and share use the row's text, not the saved style, and share here starts the send
        // intent directly.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ascii_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("\u2605h\u2605e\u2605l\u2605l\u2605o\u2605", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.ascii_share).performClick();
        assertEquals("\u3010hello\u3011", shadowOf(main).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rowsWithoutAStyleOrFlagSaveWhatTheyHave() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = main.findViewById(R.id.main_defaultList);
        ArrayList<RepeaterItem> rows = new ArrayList<>();
        // Null flags count as neither flag, so this row saves its defaultStyle as a normal row.
        rows.add(new RepeaterItem("Plain", "hello", "abc", "xyz", null, null, null, null, null));
        rows.add(new RepeaterItem("Star", "*hello*", "no", null, "s", null, "*", null, null));
        list.setAdapter(new RepeaterListAdapter(rows, main));
        shadowOf(Looper.getMainLooper()).idle();

        defaultButton(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("xyz", PrefsHelper.getPref("DEFAULT_STYLE", ""));
        assertEquals("normal", PrefsHelper.getPref("Normal_change", ""));
        defaultButton(1).performClick();
        // This is read without idling, so the save happens inside the click. The star row leaves
        // the DEFAULT_STYLE from the previous tap untouched.
        assertEquals("*", PrefsHelper.getPref("star", ""));
        assertEquals("xyz", PrefsHelper.getPref("DEFAULT_STYLE", ""));
        assertEquals("star", PrefsHelper.getPref("Normal_change", ""));
    }
}

/*
 * Tests RepeatedLettersActivity, which draws each character of the entered text as a block of a
 * chosen symbol, one row per character plus a last row that joins them all. open builds the
 * activity and keeps its symbol field. generate fills the text and symbol fields and presses the
 * generate button, and the resulting rows are read from activity.rows. The tests cover the emoji
 * picker, empty input, padding that depends on the symbol, and EmojiKeyboard's open and close
 * listener.
 */
package velnovo.thropical.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import emoji.EmojiKeyboard;
import hani.momanii.supernova_emoji_library.Helper.EmojiconEditText;
import velnovo.thropical.tool.R;
import velnovo.thropical.tool.SnappingLinearLayoutManager;

@RunWith(RobolectricTestRunner.class)
public class RepeatedLettersActivityTest {
    private RepeatedLettersActivity activity;
    private EmojiconEditText symbol;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(RepeatedLettersActivity.class).setup().get();
        symbol = activity.findViewById(R.id.emojicon_edit_text);
    }

    private void generate(String text, String symbolText) {
        ((EditText) activity.findViewById(R.id.repeatedLetter_text)).setText(text);
        symbol.setText(symbolText);
        activity.findViewById(R.id.repeatedLetters_generateButton).performClick();
    }

    private int drawableOf(int imageId) {
        return shadowOf(((ImageView) activity.findViewById(imageId)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void drawsEachCharacterFromAPickedEmojiAndScrollsToTheWhole() {
        LinearLayout parent = activity.findViewById(R.id.linearParent);
        // Opening the picker appends its GridView after the existing children, so the grid sits at
        // index children, and closing it must bring the count back.
        int children = parent.getChildCount();
        assertEquals(R.drawable.smiley, drawableOf(R.id.image_try));
        activity.findViewById(R.id.image_try).performClick();
        assertEquals(R.drawable.ic_action_keyboard, drawableOf(R.id.image_try));
        GridView picker = (GridView) parent.getChildAt(children);
        // The grid has no child views to click until the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();
        picker.performItemClick(picker.getChildAt(0), 0, 0);
        assertEquals("\uD83D\uDE00", symbol.getText().toString());
        activity.findViewById(R.id.image_try).performClick();
        assertEquals(children, parent.getChildCount());
        assertEquals(R.drawable.smiley, drawableOf(R.id.image_try));

        // "Hi 1" gives four rows, one per character, with titles in upper case ("i" becomes "I";
        // the space and the digit are kept). A fifth row, titled with the whole text, holds the
        // four row bodies, each followed by a newline.
        generate("Hi 1", symbol.getText().toString());
        RecyclerView list = activity.findViewById(R.id.repeatedLetters_recycler);
        String[] titles = {"H", "I", " ", "1", "Hi 1"};
        StringBuilder whole = new StringBuilder();
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], activity.rows.get(i).getTitle());
            if (i < 4) {
                whole.append(activity.rows.get(i).getText()).append("\n");
            }
        }
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals(whole.toString(), activity.rows.get(4).getText());
        // The blocks are drawn with the emoji picked above. The H's first line is that emoji, a
        // run of spaces, the emoji again.
        assertTrue(activity.rows.get(0).getText().startsWith("\uD83D\uDE00         \uD83D\uDE00\n"));

        View copyAll = activity.findViewById(R.id.copyAll_TV);
        assertEquals(View.VISIBLE, copyAll.getVisibility());
        assertTrue(list.getLayoutManager() instanceof SnappingLinearLayoutManager);
        // After generating, the combined row is still off screen. The Copy All click scrolls to
        // it, and two seconds of looper time let the scroll finish so that position 4 becomes the
        // last visible row.
        assertTrue(((LinearLayoutManager) list.getLayoutManager()).findLastVisibleItemPosition() < 4);
        copyAll.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(4, ((LinearLayoutManager) list.getLayoutManager()).findLastVisibleItemPosition());
    }

    @Test
    public void emptyTextOrSymbolToastsAndHidesCopyAll() {
        generate("", "*");
        assertEquals("Enter Text for generation", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.copyAll_TV).getVisibility());
        generate("ab", "");
        assertEquals("Enter letter used for text generation", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.copyAll_TV).getVisibility());
        assertEquals(0, activity.rows.size());
    }

    @Test
    public void narrowSymbolsAndTwoUnitEmojiTakeTheirOwnPadding() {
        // With x, the 3's top bar is a solid run of symbols, while the I's bar alternates spaces
        // and symbols.
        generate("3I", "x");
        assertTrue(activity.rows.get(0).getText().startsWith("xxxxxx\n          x\n          x\nxxxxxx\n"));
        assertTrue(activity.rows.get(1).getText().startsWith(" x x x x x\n      x\n"));

        // A narrow i gets a space before each symbol in the bar, so the 3's top bar is spaced out
        // like the I's.
        generate("3", "i");
        assertTrue(activity.rows.get(0).getText().startsWith(" i i i i i i\n          i\n"));

        // The two-unit heart gives the I's stem a wider indent than x does. A one-character text
        // still gets the combined row, so there are two rows.
        generate("I", "\u2764\uFE0F");
        String heart = "\u2764\uFE0F";
        assertTrue(activity.rows.get(0).getText().startsWith(" " + heart + " " + heart + " " + heart + " " + heart + " " + heart + "\n            " + heart + "\n"));
        assertEquals(2, activity.rows.size());
        assertEquals("I", activity.rows.get(1).getTitle());
    }

    @Test
    public void theKeyboardTellsItsListenerWhenItOpensAndCloses() {
        StringBuilder heard = new StringBuilder();
        LinearLayout parent = activity.findViewById(R.id.linearParent);
        ImageView image = new ImageView(activity);
        // Builds a second EmojiKeyboard on the same parent and symbol field, toggled by its own
        // ImageView, to observe the listener calls.
        EmojiKeyboard keyboard = new EmojiKeyboard(activity, parent, symbol, image);
        keyboard.setIcons(R.drawable.ic_action_keyboard, R.drawable.smiley);
        keyboard.setup();
        keyboard.setKeyboardListener(new EmojiKeyboard.EmojiKeyboardListener() {
            @Override
            public void onKeyboardOpen() {
                heard.append("open ");
            }

            @Override
            public void onKeyboardClose() {
                heard.append("close");
            }
        });
        symbol.setText("ab");
        // With the caret after "a", the picked emoji is inserted between a and b.
        symbol.setSelection(1);
        image.performClick();
        // The grid that was just opened is the parent's last child.
        GridView picker = (GridView) parent.getChildAt(parent.getChildCount() - 1);
        // Clicking position 1 with a null view still picks the grid's second emoji.
        picker.performItemClick(null, 1, 1);
        image.performClick();
        assertEquals("open close", heard.toString());
        assertEquals("a\uD83D\uDE02b", symbol.getText().toString());
    }
}

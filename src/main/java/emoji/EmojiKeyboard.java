/*
 * Toggles an emoji grid for an EmojiconEditText. setup gives the button its smiley icon and a
 * click handler that opens or closes the grid depending on whether picker is null. open adds a
 * fresh eight-column GridView at the end of rootLayout and swaps in the keyboard icon; close
 * removes the grid and swaps the icon back. setIcons and setKeyboardListener must be called before
 * the first tap.
 */
package emoji;

import android.app.Activity;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import hani.momanii.supernova_emoji_library.Helper.EmojiconEditText;

/**
 * Emoji picker for an EmojiconEditText. The image beside the field opens a grid of emoji at the
 * end of the root layout and closes it again; a tapped emoji goes into the field at the cursor.
 */
public class EmojiKeyboard {
    /**
     * Sixteen entries, so the eight-column grid shows two rows; a tapped position indexes straight
     * into this array.
     */
    private static final String[] EMOJIS = {"\uD83D\uDE00", "\uD83D\uDE02", "\uD83D\uDE0D", "\uD83D\uDE0E",
            "\uD83D\uDE22", "\uD83D\uDE21", "\uD83D\uDC4D", "\uD83D\uDC4F", "\u2764", "\u2B50", "\uD83D\uDD25",
            "\uD83C\uDF38", "\uD83C\uDF55", "\uD83C\uDF88", "\uD83D\uDC36", "\u2600"};

    public interface EmojiKeyboardListener {
        void onKeyboardOpen();

        void onKeyboardClose();
    }

    private final Activity activity;
    private final LinearLayout rootLayout;
    private final EmojiconEditText editText;
    private final ImageView emojiButton;
    private int keyboardIcon;
    private int smileyIcon;
    /**
     * Null whenever the grid is closed; the button's handler uses this as its only open or closed
     * state.
     */
    private GridView picker;
    /**
     * Called on every open and close without a null check, so it must be set before the button is
     * first tapped.
     */
    private EmojiKeyboardListener listener;

    public EmojiKeyboard(Activity activity, LinearLayout rootLayout, EmojiconEditText editText, ImageView emojiButton) {
        this.activity = activity;
        this.rootLayout = rootLayout;
        this.editText = editText;
        this.emojiButton = emojiButton;
    }

    /**
     * Both ids are 0 until set, so call this before setup, which applies smileyIcon at once.
     */
    public void setIcons(int keyboardIcon, int smileyIcon) {
        this.keyboardIcon = keyboardIcon;
        this.smileyIcon = smileyIcon;
    }

    public void setKeyboardListener(EmojiKeyboardListener listener) {
        this.listener = listener;
    }

    public void setup() {
        emojiButton.setImageResource(smileyIcon);
        emojiButton.setOnClickListener(v -> {
            if (picker == null) {
                open();
            } else {
                close();
            }
        });
    }

    private void open() {
        picker = new GridView(activity);
        picker.setNumColumns(8);
        picker.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, EMOJIS));
        picker.setOnItemClickListener((parent, view, position, id) -> {
            // A selection index of -1 (no cursor) is clamped to 0, and min and max order a
            // backward selection. For example, start 5 and end 2 replace the range 2 to 5 with the
            // emoji, while an empty selection just inserts it.
            int start = Math.max(editText.getSelectionStart(), 0);
            int end = Math.max(editText.getSelectionEnd(), 0);
            editText.getText().replace(Math.min(start, end), Math.max(start, end), EMOJIS[position]);
        });
        rootLayout.addView(picker);
        emojiButton.setImageResource(keyboardIcon);
        listener.onKeyboardOpen();
    }

    private void close() {
        rootLayout.removeView(picker);
        picker = null;
        emojiButton.setImageResource(smileyIcon);
        listener.onKeyboardClose();
    }
}

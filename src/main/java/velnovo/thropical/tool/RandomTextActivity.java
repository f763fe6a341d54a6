/*
 * Generates random text of a chosen kind and length, shows it with its size in bytes, and lets the
 * user copy, share or clear it. onCreate inflates the layout, then bindViews looks up the widgets
 * and fills the mode grid, then bindListeners wires the buttons. The generate listener validates
 * the repeat count and the selected mode, stores the count in repeatCount and dispatches to one
 * generate method. Each generate method reads repeatCount and the new-line checkbox, builds the
 * string, and writes both the text and its byte count to the screen. Copy and share read back
 * whatever the text view currently shows.
 */
package velnovo.thropical.tool;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Random;

public class RandomTextActivity extends AppCompatActivity {
    EditText repeatLimit;
    LinearLayout resetButton, generateButton;
    CheckBox newLineCheckBox;
    ImageView copyImage, shareImage;
    TextView generatedText, sizeText;
    /**
     * Set by the generate listener just before a generate method runs; the generate methods read
     * it instead of taking a parameter, so a direct call uses whatever count was last set.
     */
    int repeatCount;
    /**
     * Used by generateEmojis and generateRandomEmojis, each of which replaces it with a fresh
     * builder before appending.
     */
    StringBuilder outputBuilder;
    /**
     * Pool for the Emoji mode; each pick appends one whole element string.
     */
    String[] faceEmojis = {"\ud83d\ude00", //grinning
            "\ud83d\ude01", "\ud83d\ude02", "\ud83e\udd23", "\ud83d\ude03", "\ud83d\ude04",
            "\ud83d\ude05", "\ud83d\ude06", "\ud83d\ude07", "\ud83d\ude08", "\ud83d\ude09", "\ud83d\ude0e",
            "\ud83d\ude0b", "\ud83d\ude0a", "\ud83d\ude0d", "\ud83d\ude18", "\ud83d\ude17", "\ud83d\ude1c",
            "\ud83d\ude1b", "\ud83d\ude13", "\ud83e\udd2a", "\ud83e\udd2b", "\ud83d\udc9d", "\ud83e\udde1",
            "\ud83d\udc9b", "\ud83d\udc9a", "\ud83d\udc8e", "\ud83d\udc8d", "\ud83d\udc66", "\ud83d\udcaa",
            "\ud83d\udc48", "\ud83d\udc49", "\ud83d\udc46", "\ud83d\ude4c", "\ud83d\udc4c", "\ud83e\udd2e",
            "\ud83e\uddd0", "\ud83d\udc8b", "\ud83d\ude4f", "\ud83e\udd1b", "\ud83e\udd1a"};
    /**
     * Pool for the Random Emojis mode, picked from the same way as faceEmojis.
     */
    String[] miscEmojis = {"\ud83d\udde3", "\ud83e\udd48", "\ud83c\udfc5", "\ud83c\udfbe", "\ud83c\udfb3", "\ud83c\udfd1",
            "\ud83c\udfd3", "\ud83c\udfa3", "\ud83e\udd4b", "\ud83c\udfb1", "\ud83d\udce3", "\ud83d\udd14",
            "\ud83c\udfb5", "\ud83d\udcfd", "\ud83d\udcc0", "\ud83c\udf47", "\ud83c\udf49", "\ud83c\udf53",
            "\ud83c\udf45", "\ud83c\udf4c", "\ud83e\udd55", "\ud83c\udf3d", "\ud83e\udd52", "\ud83e\udd61",
            "\ud83e\udd67", "\ud83c\udf7c", "\ud83c\udf7e", "\ud83e\udd62", "\ud83e\udd44", "\ud83c\udffa",
            "\ud83e\udd81", "\ud83d\udc11", "\ud83d\udc07", "\ud83d\udc2a", "\ud83d\udc3f", "\ud83d\udc3e",
            "\ud83d\udc0d", "\ud83d\udc21", "\ud83d\udd78", "\ud83d\udd77", "\ud83e\udd82"};
    private ArrayList<String> modeNames;
    RadioListAdapter modeAdapter;

    /**
     * Must run after setContentView, since every lookup here, including the grid in setupModeList,
     * searches the inflated layout.
     */
    private void bindViews() {
        repeatLimit = findViewById(R.id.randomText_repeatLimit);
        resetButton = findViewById(R.id.randomText_resetButton);
        generateButton = findViewById(R.id.randomText_generateButton);
        copyImage = findViewById(R.id.randomText_copyImage);
        shareImage = findViewById(R.id.randomText_shareImage);
        generatedText = findViewById(R.id.randomText_generatedText);
        sizeText = findViewById(R.id.randomText_textSize);
        newLineCheckBox = findViewById(R.id.randomText_newLineCheckBox);
        setupModeList();
    }

    /**
     * Must run after bindViews, because each listener dereferences the fields bindViews sets, and
     * the generate listener also needs modeAdapter.
     */
    private void bindListeners() {
        copyImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copy takes whatever the text view shows, so after a reset it is empty and the
                // user is asked to generate first.
                String copiedText = generatedText.getText().toString();
                if (copiedText.equals("")) {
                    Toast.makeText(getApplicationContext(), "Generate some text", Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("Copied Text", copiedText);
                        clipboard.setPrimaryClip(clip);
                        Toast.makeText(getApplicationContext(), "Copied to ClipBoard", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        Toast.makeText(getApplicationContext(), "Unable to copy to ClipBoard", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        shareImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String shareText = generatedText.getText().toString();
                if (shareText.equals("")) {
                    Toast.makeText(getApplicationContext(), "Generate some text", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_TEXT, shareText);
                    intent.setType("text/plain");
                    // Wrapping the intent in a chooser lets the user pick the receiving app each
                    // time.
                    startActivity(Intent.createChooser(intent, "Share Using: "));
                }
            }
        });
        // Clears the count, the output and the size, but not the selected mode or the checkbox,
        // and leaves repeatCount at its last value.
        resetButton.setOnClickListener(v -> {
            repeatLimit.setText("");
            generatedText.setText("");
            sizeText.setText("");
        });
        generateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: empty count, count too large, no mode selected; the first
                // failure shows a toast and returns before any text is built.
                String outputMode = modeAdapter.getSelected();
                String repeatLimitString = repeatLimit.getText().toString();
                if (repeatLimitString.equals("")) {
                    Toast.makeText(getApplicationContext(), "Enter a value for repetition!", Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    repeatCount = Integer.parseInt(repeatLimitString);
                } catch (NumberFormatException e) {
                    // Unparsable input is treated as out of range
                    repeatCount = Integer.MAX_VALUE;
                }
                // Any parsed value up to 9999 passes, so 0 yields empty text and "0 bytes";
                // "99999999999" does not fit an int, becomes Integer.MAX_VALUE, is rejected here,
                // and the field is cleared.
                if (repeatCount > 9999) {
                    Toast.makeText(getApplicationContext(), "Repetition value too large", Toast.LENGTH_SHORT).show();
                    repeatLimit.setText("");
                    return;
                }
                // The mode is checked only after the count, so a bad count is reported even when
                // no mode is picked.
                if (outputMode.equals("")) {
                    Toast.makeText(getApplicationContext(), "Select a option!", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Cases must match the labels added in setupModeList exactly; a label with no case
                // here leaves the previous output on screen.
                switch (outputMode) {
                    case "Random Emojis":
                        generateRandomEmojis();
                        break;
                    case "Alphabet String":
                        generateAlphabet();
                        break;
                    case "Digits":
                        generateDigits();
                        break;
                    case "Emoji":
                        generateEmojis();
                        break;
                    case "ASCII Characters":
                        generateAsciiChars();
                        break;
                }
                // getCurrentFocus returns null when no view has focus, so hiding the keyboard is
                // wrapped to keep the click from crashing.
                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }
    /**
     * The order of labels here sets their order in the grid, and each label also serves as the
     * switch key in the generate listener.
     */
    private void setupModeList() {
        modeNames = new ArrayList<>();
        modeNames.add("Alphabet String");
        modeNames.add("Digits");
        modeNames.add("Random Emojis");
        modeNames.add("Emoji");
        modeNames.add("ASCII Characters");
        modeAdapter = new RadioListAdapter(this, modeNames);
        GridView gridView = findViewById(R.id.gridLayout);
        gridView.setAdapter(modeAdapter);
    }

    /**
     * Picks one faceEmojis entry per repetition and appends a line break after each when the
     * checkbox is ticked.
     */
    public void generateEmojis() {
        outputBuilder = new StringBuilder();
        for (int i = 0; i < repeatCount; i++) {
            outputBuilder.append(faceEmojis[new Random().nextInt(faceEmojis.length)]);
            if (newLineCheckBox.isChecked()) {
                outputBuilder.append("\n");
            }
        }
        generatedText.setText(outputBuilder.toString());
        // getBytes uses the platform default charset, so the count is of encoded bytes, not of
        // chars or visible symbols; each ticked line break adds one byte.
        int byteLength = outputBuilder.toString().getBytes().length;
        String size = byteLength + " bytes";
        sizeText.setText(size);
    }

    /**
     * nextInt(96) + 32 maps a draw of 0 to 32 and a draw of 95 to 127, one char per repetition.
     */
    public void generateAsciiChars() {
        // characters with codes 32 to 127
        Random rand = new Random();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < repeatCount; i++) {
            sb.append((char) (rand.nextInt(96) + 32));
            if (newLineCheckBox.isChecked()) {
                sb.append("\n");
            }
        }
        generatedText.setText(sb.toString());
        // Each of these chars encodes to one byte, so 10 repetitions report "10 bytes", or "20
        // bytes" with line breaks ticked.
        int byteLength = sb.toString().getBytes().length;
        String size = byteLength + " bytes";
        sizeText.setText(size);
    }

    /**
     * Draws each character uniformly from the ten digits; 5 repetitions without line breaks give a
     * five-digit string and "5 bytes".
     */
    public void generateDigits() {
        String digits = "0123456789";
        char[] alphabet = digits.toCharArray();
        StringBuilder sb = new StringBuilder();
        Random rand = new Random();
        for (int i = 0; i < repeatCount; i++) {
            sb.append(alphabet[rand.nextInt(alphabet.length)]);
            if (newLineCheckBox.isChecked()) {
                sb.append("\n");
            }
        }
        generatedText.setText(sb.toString());
        int byteLength = sb.toString().getBytes().length;
        String size = byteLength + " bytes";
        sizeText.setText(size);
    }

    /**
     * Same steps as generateEmojis but draws from miscEmojis, creating a new Random for each pick.
     */
    public void generateRandomEmojis() {
        outputBuilder = new StringBuilder();
        for (int i = 0; i < repeatCount; i++) {
            outputBuilder.append(miscEmojis[new Random().nextInt(miscEmojis.length)]);
            if (newLineCheckBox.isChecked()) {
                outputBuilder.append("\n");
            }
        }
        generatedText.setText(outputBuilder.toString());
        int byteLength = outputBuilder.toString().getBytes().length;
        String size = byteLength + " bytes";
        sizeText.setText(size);
    }

    /**
     * Draws uniformly from the 62 characters of alphabetString; their mixed order does not matter
     * because each index is chosen independently.
     */
    public void generateAlphabet() {
        String alphabetString = "ABCDEF012GHIJKL345MNOPQR678STUVWXYZ9abcdefghijklmnopqrstuvwxyz";
        char[] alphabet = alphabetString.toCharArray();
        StringBuilder sb = new StringBuilder();
        Random rand = new Random();
        for (int i = 0; i < repeatCount; i++) {
            sb.append(alphabet[rand.nextInt(alphabet.length)]);
            if (newLineCheckBox.isChecked()) {
                sb.append("\n");
            }
        }
        generatedText.setText(sb.toString());
        // Every character here is one byte, so the size equals repeatCount, or twice it with line
        // breaks.
        int byteLength = sb.toString().getBytes().length;
        String size = byteLength + " bytes";
        sizeText.setText(size);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Builds the screen in order: layout, an UpdateChecker run, the up arrow in the action
        // bar, then widgets and listeners.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_random_text);
        new UpdateChecker(this).execute();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        bindViews();
        bindListeners();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            setResult(RESULT_CANCELED);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

/*
 * Repeats user-entered text a chosen number of times, optionally one copy per line, shows the
 * result with its size in bytes, and lets the user copy, share or clear it. The generate listener
 * resets outputBuilder and repeatedResult, then repeatText validates the inputs and appends into
 * outputBuilder. Only on success does repeatText set repeatedResult and the text view. The
 * listener then reports the byte size of repeatedResult, so any rejected input shows "0 bytes".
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class RepeatedTextActivity extends AppCompatActivity {
    EditText repeatLimit, inputText;
    LinearLayout resetButton, generateButton;
    CheckBox newLineCheckBox;
    ImageView copyImage, shareImage;
    TextView generatedText, sizeText;
    /**
     * Created fresh by the generate listener before each repeatText call; repeatText appends
     * without clearing, so two calls on one builder would double the output.
     */
    StringBuilder outputBuilder;
    /**
     * Last successful output. Generate and reset empty it first, it is set at the end of
     * repeatText, and copy and share test it for emptiness.
     */
    String repeatedResult="";

    /**
     * Called after setContentView in onCreate, so the lookups find the widgets of the inflated
     * layout.
     */
    private void bindViews() {
        inputText = findViewById(R.id.repeatedText_text);
        repeatLimit = findViewById(R.id.repeatedText_repeatLimit);
        resetButton = findViewById(R.id.randomText_resetButton);
        generateButton = findViewById(R.id.randomText_generateButton);
        copyImage = findViewById(R.id.randomText_copyImage);
        shareImage = findViewById(R.id.randomText_shareImage);
        generatedText = findViewById(R.id.randomText_generatedText);
        sizeText = findViewById(R.id.randomText_textSize);
        newLineCheckBox = findViewById(R.id.randomText_newLineCheckBox);
    }

    private void bindListeners() {
        resetButton.setOnClickListener(v -> {
            inputText.setText("");
            repeatLimit.setText("");
            generatedText.setText("");
            sizeText.setText("");
            repeatedResult="";
        });
        // The steps must stay in this order: clearing repeatedResult before repeatText means a
        // failed validation leaves it empty, so the size shows "0 bytes" and copy and share
        // refuse.
        generateButton.setOnClickListener(v -> {
            generatedText.setText("");
            outputBuilder=new StringBuilder();
            repeatedResult="";
            repeatText();
            int byteLength = repeatedResult.getBytes().length;
            String size=byteLength +" bytes";
            sizeText.setText(size);
        });
        copyImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(repeatedResult.equals("")){
                    Toast.makeText(getApplicationContext(),"Generate Some Text",Toast.LENGTH_SHORT).show();
                }
                else {
                    try{
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        // Passes the builder itself as the clip text; after a successful generate
                        // it holds the same characters as repeatedResult.
                        ClipData clip = ClipData.newPlainText("Copied Text", outputBuilder);
                        clipboard.setPrimaryClip(clip);
                        Toast.makeText(getApplicationContext(),"Copied to ClipBoard",Toast.LENGTH_SHORT).show();
                    }catch (Exception e){
                        Toast.makeText(getApplicationContext(),"Unable to copy to ClipBoard",Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });
        shareImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(repeatedResult.equals("")){
                    Toast.makeText(getApplicationContext(),"Generate Some Text",Toast.LENGTH_SHORT).show();
                }
                else {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_TEXT, repeatedResult);
                    intent.setType("text/plain");
                    startActivity(Intent.createChooser(intent,"Share Using:"));
                }
            }
        });
    }

    /**
     * Needs a non-null, normally empty outputBuilder. Checks run in order: empty text,
     * whitespace-only text (field cleared), empty count, count above 9999 (field cleared); each
     * failure shows a toast and returns without setting repeatedResult.
     */
    public void repeatText(){
        //repeats the given text
        String repeatingText = inputText.getText().toString();
        String repeatLimitText = repeatLimit.getText().toString();
        if (!repeatingText.equals("")) {
            if (repeatingText.trim().length() == 0) {
                Toast.makeText(getApplicationContext(), "Enter Valid Text for Repetition", Toast.LENGTH_SHORT).show();
                inputText.setText("");
                return;
            }
            if (!repeatLimitText.equals("")) {
                int limit;
                try{
                    limit = Integer.parseInt(repeatLimitText);
                }catch (NumberFormatException e){
                    // Unparsable input is treated as out of range
                    limit = Integer.MAX_VALUE;
                }
                // An unparsable count has become Integer.MAX_VALUE and fails here too; 0 passes
                // and produces empty output.
                if(limit>9999){
                    Toast.makeText(getApplicationContext(), "Repetition value too large", Toast.LENGTH_SHORT).show();
                    repeatLimit.setText("");
                    return;
                }
                // Each repetition appends the whole text, plus a line break when ticked: "ab"
                // three times gives ababab (6 bytes), or three lines of ab each ending in a line
                // break (9 bytes).
                for (int i = 0; i < limit; i++) {
                    outputBuilder.append(repeatingText);
                    if(newLineCheckBox.isChecked()){
                        outputBuilder.append("\n");
                    }
                }
                // repeatedResult is set only here, after the loop, which lets copy and share tell
                // a successful run from a failed one.
                repeatedResult=outputBuilder.toString();
                generatedText.setText(outputBuilder.toString());
                // getCurrentFocus can be null when nothing has focus; any failure to hide the
                // keyboard is ignored since the output is already shown.
                try{
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }catch (Exception ignored){}

            } else
                Toast.makeText(getApplicationContext(), "Enter Some Value for Repetition", Toast.LENGTH_SHORT).show();
        } else
            Toast.makeText(getApplicationContext(), "Enter Some Text for Repetition", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repeated_text);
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

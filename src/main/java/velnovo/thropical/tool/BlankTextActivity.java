/*
 * Builds a string of non-breaking spaces, one per repetition, that the user can share or copy.
 * Both button handlers read the repetition count from the text field, reject empty input and
 * counts above 9999, and build the same string, optionally putting a newline after each space. The
 * share button sends it through a chooser; the copy button puts it on the clipboard.
 */
package velnovo.thropical.tool;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

public class BlankTextActivity extends androidx.appcompat.app.AppCompatActivity
{
    LinearLayout shareButton, copyButton;
    EditText repeatLimitEditText;
    CheckBox newLineCheckBox;
    private LinearLayout adContainer;
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blank_text);

        new UpdateChecker(this).execute();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        adContainer = findViewById(R.id.ll_ad_container);
        // Ads are placed in the layout container found just above, so the container must exist in
        // activity_blank_text.
        AdLoader.loadAd(this, adContainer);

        repeatLimitEditText=findViewById(R.id.blankText_repeatLimit);
        shareButton=findViewById(R.id.blankText_shareButton);
        copyButton=findViewById(R.id.blankText_copyButton);
        newLineCheckBox=findViewById(R.id.blankText_newLineCheckBox);

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String repeatLimitString=repeatLimitEditText.getText().toString();

                // An empty field is rejected with a message before parsing, since parseInt would
                // throw on it.
                if(repeatLimitString.equals("")){
                    Toast.makeText(getApplicationContext(), "Please enter some value for Repetition", Toast.LENGTH_SHORT).show();
                    return;
                }

                int repeatLimit;
                try
                {
                    // Parsing failures, including numbers too large for an int, are mapped to
                    // Integer.MAX_VALUE so the range check below rejects them.
                    repeatLimit=Integer.parseInt(repeatLimitString);
                }
                catch (NumberFormatException e)
                {
                    // Unparsable input is treated as out of range
                    repeatLimit=Integer.MAX_VALUE;
                }

                // Caps the built text at 9999 repetitions; the field is cleared so the user
                // re-enters a value. A negative count passes this check and yields an empty
                // string.
                if(repeatLimit>9999)
                {
                    Toast.makeText(getApplicationContext(), "Please enter valid value for Repetition", Toast.LENGTH_SHORT).show();
                    repeatLimitEditText.setText("");
                    return;
                }

                StringBuilder builder=new StringBuilder();

                for(int i=0; i<repeatLimit; i++)
                {
                    builder.append("\u00A0");
                    if(newLineCheckBox.isChecked()){builder.append("\n");}
                }
                String our_text=builder.toString();

                Intent share_intent= new Intent();
                share_intent.setAction(Intent.ACTION_SEND);
                share_intent.putExtra(Intent.EXTRA_TEXT, our_text);
                share_intent.putExtra(Intent.EXTRA_TITLE, "Share using: ");
                share_intent.setType("text/plain");
                // Wrapping the intent in a chooser shows the app picker each time instead of going
                // straight to a default handler.
                startActivity(Intent.createChooser(share_intent, "Share Using: "));

            }
        });

        // Repeats the share handler's validation and string building, so a change to either rule
        // must be made in both handlers.
        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String repeatLimitString=repeatLimitEditText.getText().toString();

                if(repeatLimitString.equals("")){
                    Toast.makeText(getApplicationContext(), "Please enter some value for Repetition", Toast.LENGTH_SHORT).show();
                    return;
                }

                int repeatLimit;
                try
                {
                    repeatLimit=Integer.parseInt(repeatLimitString);
                }
                catch (NumberFormatException e)
                {
                    // Unparsable input is treated as out of range
                    repeatLimit=Integer.MAX_VALUE;
                }

                if(repeatLimit>9999)
                {
                    Toast.makeText(getApplicationContext(), "Please enter valid value for Repetition", Toast.LENGTH_SHORT).show();
                    repeatLimitEditText.setText("");
                    return;
                }

                StringBuilder builder=new StringBuilder();

                for(int i=0; i<repeatLimit; i++)
                {
                    builder.append("\u00A0");
                    if(newLineCheckBox.isChecked()){builder.append("\n");}
                }

                // Any failure getting the clipboard service or setting the clip is reported with a
                // toast instead of crashing the activity.
                try
                {
                    ClipboardManager cm=(ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clipData=ClipData.newPlainText("Copied Text", builder.toString());
                    cm.setPrimaryClip(clipData);
                    Toast.makeText(getApplicationContext(), "Copied to ClipBoard", Toast.LENGTH_SHORT).show();
                }
                catch (Exception e)
                {
                    Toast.makeText(getApplicationContext(), "Unable to copy to ClipBoard", Toast.LENGTH_SHORT).show();
                }

            }
        });

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id=item.getItemId();
        if(id==android.R.id.home)
        {
            // The up arrow closes the screen with RESULT_CANCELED, matching the emoticon screen.
            setResult(Activity.RESULT_CANCELED);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


}

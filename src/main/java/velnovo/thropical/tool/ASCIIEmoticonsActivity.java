/*
 * Lists emoticons in a scrollable list and narrows the list by name as the user types. The
 * emoticons and emoticonNames arrays are paired by index into model.SearchResult items in
 * allItems. Each qualifying text change builds a fresh AsciiAdapter over either the matching
 * subset or the full list and swaps it into the RecyclerView.
 */
package velnovo.thropical.tool;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Locale;

public class ASCIIEmoticonsActivity extends androidx.appcompat.app.AppCompatActivity
{
    /**
     * Each entry is the display value for the name at the same index in emoticonNames, so
     * reordering one array without the other mismatches names and faces.
     */
    String[] emoticons={
            "\u2282\u25c9\u203f\u25c9\u3064",
            "\u25ce[\u25aa\u203f\u25aa]\u25ce",
            "\u2606(\u2741\u203f\u2741)\u2606",
            "(\u273f\u25e0\u203f\u25e0)",
            "\u2267\u25c9\u25e1\u25c9\u2266",
            "\u2267\u25e0\u203f\u25e0\u2266",
            "\u0669(\u02d8\u25e1\u02d8)\u06f6",
            "\uff08*^_^*\uff09",
            "\u2511(\uffe3\u25bd\uffe3)\u250d",
            "(\u25cf\u2312\u2207\u2312\u25cf)",
            "(\u25d5\u203f\u25d5)",
            "(\u2741\u00b4\u25e1`\u2741)",
            "( \u0361\u00b0 \u035c\u0296 \u0361\u00b0)",
            "( \u2580 \u035c\u035e\u0296\u2580)",
            "( \u0360\u00b0 \u035f\u0296 \u0361\u00b0)",
            "( \u0361\u00b0\u256d\u035c\u0296\u256e\u0361\u00b0 )",
            "(\u00b0-\u00b0)",
            "(\u00b0.\u00b0)",
            "^_^",
            "(\u00b0o\u00b0)",
            "(^_^)/",
            "(^O^)\uff0f",
            "(^o^)\uff0f",
            "(^o^)\u4e3f",
            "Q_Q",
            "(\u30fc_\u30fc)!!",
            "(-.-)",
            "(-_-)",
            "(\uff1b\u4e00_\u4e00)",
            "(=_=)",
            "(._.)",
            "(^\u00b7^)",
            "(^.^)",
            "(^_^)",
            "\uff3c(~o~)\uff0f",
            "\uff3c(^o^)\uff0f",
            "\uff3c(-o-)\uff0f ",
            "\u30fd(^\u3002^)\u30ce",
            "\u30fd(^o^)\u4e3f",
            "\u273f\u25d5 \u203f \u25d5\u273f",
            "(\ufe36\ufe39\ufe3a)",
            "(\u25d5\ufe3f\u25d5\u273f)",
            "(\u25d5\ufe4f\u25d5\u273f)",
            "(\u25d5\ufe35\u25d5)",
            ":-(",
            "\uff08\ufe36^\ufe36\uff09",
            "\uff08\u252c\uff3f\u252c\uff09",
            "\u256f\ufe4f\u2570",
            "\u02c7\ufe4f\u02c7",
            "\u2565\ufe4f\u2565",
            "(\u00b4\u25d4\u2038\u25d4`)",
    };


    /**
     * Search terms are matched against these names, not against the emoticon glyphs, so a new
     * emoticon is only findable through the name placed at its index here.
     */
    String[] emoticonNames={
            "Happy 7",
            "Happy 8",
            "Happy 9",
            "Happy 10",
            "Happy 11",
            "Happy 12",
            "Happy 13",
            "Happy 14",
            "Happy 15",
            "Happy 16",
            "Happy 17",
            "Happy 18",
            "Bold",
            "Cool",
            "Face 1",
            "Face 2",
            "Confused 1",
            "Confused 2",
            "Happy 1",
            "Happy 2",
            "Happy 3",
            "Happy 4",
            "Happy 5",
            "Joyful 1",
            "Sad",
            "Shame 1",
            "Shame 2",
            "Shame 3",
            "Shame 4",
            "Tired",
            "Looking down",
            "Laugh 1",
            "Laugh 2",
            "Laugh 3",
            "Excited 1",
            "Excited 2",
            "Excited 3",
            "Excited 4",
            "Excited 5",
            "Happy 6",
            "Sad 1",
            "Sad 2",
            "Sad 3",
            "Sad 4",
            "Sad 5",
            "Sad 6",
            "Sad 7",
            "Sad 8",
            "Sad 9",
            "Sad 10",
            "Sad 11",
    };

    EditText searchEditText;
    RecyclerView recyclerView;
    RecyclerView.Adapter adapter;
    RecyclerView.LayoutManager layoutManager;
    /**
     * Built once in onCreate and never changed afterwards; it is the source both for filtering and
     * for restoring the full list when the search box is cleared.
     */
    ArrayList<model.SearchResult> allItems = new ArrayList<model.SearchResult>();
    /**
     * Cleared and refilled on every search of two or more characters, so it only ever holds the
     * result of the latest query.
     */
    ArrayList<model.SearchResult> filteredItems = new ArrayList<model.SearchResult>();

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_asciiemoticons);


        // Started before the layout is used further.
        new UpdateChecker(this).execute();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Searching Purpose

        searchEditText=findViewById(R.id.ascii_searchET);
        // The loop is bounded by the names array; the catch drops any name whose index has no
        // matching emoticon instead of letting the activity fail to start.
        for(int i=0; i<emoticonNames.length; i++)
        {
            try {
                allItems.add(new model.SearchResult(emoticonNames[i], emoticons[i]));
            }
            catch(Exception e)
            {

            }
        }

        // RECYCLERVIEW

        recyclerView=findViewById(R.id.ascii_recycler);
        // The list content is swapped by replacing the adapter rather than resizing the
        // RecyclerView, which is what fixed size assumes.
        recyclerView.setHasFixedSize(true);
        layoutManager=new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter=new AsciiAdapter(allItems, this);
        recyclerView.setAdapter(adapter);


        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Queries of two or more characters filter; a single character matches nothing new
                // and leaves whatever list is currently shown. For example, typing "Sa" lowercases
                // both sides to "sa" and keeps "Sad" and "Sad 1" through "Sad 11".
                if(s.length()>1){
                    filteredItems.clear();
                    for(model.SearchResult result:allItems){
                        if(result.getName().toLowerCase(Locale.ROOT).contains(s.toString().toLowerCase(Locale.ROOT))){
                            // Copies each match into a new SearchResult, so the filtered adapter
                            // never holds the same objects as allItems.
                            filteredItems.add(new model.SearchResult(result.getName(),result.getValue()));
                        }
                    }
                    adapter=new AsciiAdapter(filteredItems, ASCIIEmoticonsActivity.this);
                    recyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();

                }
                // Only an empty box restores the full list; deleting back to one character keeps
                // the last filtered result on screen.
                if(s.length()==0){
                    adapter=new AsciiAdapter(allItems, ASCIIEmoticonsActivity.this);
                    recyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id=item.getItemId();
        // The action bar's up arrow, enabled in onCreate, closes the screen and reports
        // RESULT_CANCELED to any caller waiting for a result.
        if(id==android.R.id.home)
        {
            setResult(Activity.RESULT_CANCELED);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


}

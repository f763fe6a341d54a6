/*
 * Launcher screen. onCreate wires each tool button through opens so a tap starts that tool's
 * activity. It then builds three style rows in memory and hands them to a RepeaterListAdapter on a
 * vertical RecyclerView. Nothing is saved or restored here; which row shows as the default is left
 * to the adapter.
 */
package velnovo.thropical.tool;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import model.RepeaterItem;
import velnovo.thropical.tool.activity.EmojiTranslatorActivity;
import velnovo.thropical.tool.activity.RepeatedLettersActivity;

/**
 * Launcher: one button per tool screen, and the default-style list below them.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        opens(R.id.main_repeatedText, RepeatedTextActivity.class);
        opens(R.id.main_randomText, RandomTextActivity.class);
        opens(R.id.main_blankText, BlankTextActivity.class);
        opens(R.id.main_asciiEmoticons, ASCIIEmoticonsActivity.class);
        opens(R.id.main_emojiTranslator, EmojiTranslatorActivity.class);
        opens(R.id.main_repeatedLetters, RepeatedLettersActivity.class);

        // Rebuilt on every onCreate. Row order matters: the circled row comes first, and with no
        // saved default the adapter marks row 0 as the default.
        ArrayList<RepeaterItem> styles = new ArrayList<>();
        styles.add(new RepeaterItem("Circled", "\u24D7\u24D4\u24DB\u24DB\u24DE",
                "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789",
                "\u24D0\u24D1\u24D2\u24D3\u24D4\u24D5\u24D6\u24D7\u24D8\u24D9\u24DA\u24DB\u24DC\u24DD\u24DE\u24DF\u24E0\u24E1\u24E2\u24E3\u24E4\u24E5\u24E6\u24E7\u24E8\u24E9\u24B6\u24B7\u24B8\u24B9\u24BA\u24BB\u24BC\u24BD\u24BE\u24BF\u24C0\u24C1\u24C2\u24C3\u24C4\u24C5\u24C6\u24C7\u24C8\u24C9\u24CA\u24CB\u24CC\u24CD\u24CE\u24CF\u24EA\u2460\u2461\u2462\u2463\u2464\u2465\u2466\u2467\u2468",
                "no", "no", "no", "no", "no"));
        // An "s" in the starFlag slot makes this a star row. Its star string is what gets saved as
        // the default, and its text is what copy and share use.
        styles.add(new RepeaterItem("Stars", "\u2605h\u2605e\u2605l\u2605l\u2605o\u2605", "no", "no", "s", "no", "\u2605", "no", "no"));
        styles.add(new RepeaterItem("Brackets", "\u3010hello\u3011", "no", "no", "no", "s", "no", "\u3010", "\u3011"));
        RecyclerView defaultList = findViewById(R.id.main_defaultList);
        defaultList.setLayoutManager(new LinearLayoutManager(this));
        defaultList.setAdapter(new RepeaterListAdapter(styles, this));
    }

    /**
     * Every tap starts a new instance of screen. MainActivity is not finished, so leaving the tool
     * returns here.
     */
    private void opens(int buttonId, Class<?> screen) {
        findViewById(buttonId).setOnClickListener(v -> startActivity(new Intent(this, screen)));
    }
}

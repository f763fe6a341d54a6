/*
 * Turns typed text into large block-letter art drawn with a symbol the user picks, one drawing per
 * character, and shows the drawings in a scrolling list. Pressing the generate button reads the
 * text and the symbol, clears the shared rows list, and calls the build method that matches each
 * character. Each build method draws a fixed shape row by row into a StringBuilder and appends one
 * SearchResult to rows. Characters with no shape are added as themselves, and a final entry joins
 * every drawing into one block. Many shapes change their padding when the symbol has more than one
 * character or when isNarrowText finds it made of thin letters. On every press, rows is handed to
 * a new AsciiAdapter inside a SnappingLinearLayoutManager, and a copy-all view scrolls to the
 * joined entry.
 */
package velnovo.thropical.tool.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import emoji.EmojiKeyboard;
import model.SearchResult;
import hani.momanii.supernova_emoji_library.Helper.EmojiconEditText;

import java.util.ArrayList;

import velnovo.thropical.tool.AsciiAdapter;
import velnovo.thropical.tool.R;
import velnovo.thropical.tool.SnappingLinearLayoutManager;

public class RepeatedLettersActivity extends AppCompatActivity {
    /**
     * Shared output list: every build method appends one entry, the generate handler clears it
     * first and adds the combined entry last, and AsciiAdapter is given this same instance.
     */
    ArrayList<SearchResult> rows = new ArrayList<>();
    EditText input;
    EmojiconEditText emojiInput;
    LinearLayout generateButton;
    RecyclerView recycler;
    /**
     * Both the adapter and the layout manager are replaced with new instances on each successful
     * press of the generate button.
     */
    RecyclerView.Adapter adapter;
    LinearLayoutManager layoutManager;
    ImageView tryImage;
    LinearLayout parentLayout;
    TextView copyAllView;
    String text;

    /**
     * Reports whether the symbol is made of thin letters. For two or more characters, both of the
     * first two must be i, l, t or j; for one character, that character must be. So "li" and "t"
     * are narrow, while "lo" and "x" are not, and characters past the second are never checked.
     * The string must be non-empty; builders only receive the symbol after the click handler has
     * rejected an empty one.
     */
    private boolean isNarrowText(String string) {
        if (string.length() > 1) {
            char c = string.charAt(0);
            char c1 = string.charAt(1);
            boolean narrowText = c == 'i' || c == 'l' || c == 't' || c == 'j';
            boolean narrowText2 = c1 == 'i' || c1 == 'l' || c1 == 't' || c1 == 'j';
            return narrowText && narrowText2;
        } else {
            char c = string.charAt(0);
            return c == 'i' || c == 'l' || c == 't' || c == 'j';
        }
    }

    /**
     * Draws the digit 1 as six rows of six cells: a diagonal flag at (row 0, col 4), (1, 3) and
     * (2, 2) rising into a stem in column 5, then a base line. With symbol "#", row 0 is eight
     * spaces, "##" and two trailing spaces; row 3 is ten spaces then "#  "; the base is "  " plus
     * six " #". A symbol of two or more characters widens each blank to three spaces and shortens
     * the base to five copies.
     */
    public void buildDigit1(String string) {
        StringBuilder stringBuilder = new StringBuilder();
        int length = string.length();

        if (length < 2) {
            for (int i = 0; i < 6; i++) {
                for (int j = 0; j < 6; j++) {
                    // The stem symbol is appended before the diagonal test, and (i, 5) is never a
                    // diagonal cell, so column 5 always gets the symbol followed by the branch's
                    // blank.
                    if (j == 5) {
                        stringBuilder.append(string);
                    }
                    if ((i == 0 && j == 4) || (i == 1 && j == 3) || (i == 2 && j == 2)) {
                        stringBuilder.append(string);
                    } else {
                        stringBuilder.append("  ");
                    }
                }
                stringBuilder.append("\n");
            }
            stringBuilder.append("  ");
            for (int i = 0; i < 6; i++) {
                stringBuilder.append(" " + string);

            }

        } else {

            for (int i = 0; i < 6; i++) {
                for (int j = 0; j < 6; j++) {
                    if (j == 5) {
                        stringBuilder.append(string);
                    }
                    if ((i == 0 && j == 4) || (i == 1 && j == 3) || (i == 2 && j == 2)) {
                        stringBuilder.append(string);
                    } else {
                        stringBuilder.append("   ");
                    }
                }
                stringBuilder.append("\n");
            }
            stringBuilder.append("  ");
            for (int i = 0; i < 5; i++) {
                stringBuilder.append(" " + string);

            }
        }
        rows.add(new SearchResult("1", stringBuilder.toString()));
    }

    /**
     * Draws 2 from top to bottom: a top bar, three rows with only a right edge, a middle bar,
     * three rows with only a left edge, and a bottom bar of four copies with no trailing newline.
     * For a single-character symbol the top bar is "  " plus four " X", the right-edge rows are
     * twelve spaces then " X", and the middle bar has three copies. Longer symbols get a
     * three-copy top bar and four-space blanks, which moves the right edge to sixteen spaces.
     */
    public void buildDigit2(String string) {
        StringBuilder stringBuilder = new StringBuilder();
        int length = string.length();

        if (length < 2) {
            for (int i = 0; i < 5; i++) {
                if (i == 0)
                    stringBuilder.append("  ");
                else
                    stringBuilder.append(" " + string);
            }

            stringBuilder.append("\n");

            // Four blank cells and then the symbol in the fifth form each right-edge row.
            for (int i = 0; i < 3; i++) {
                for (int j = 0; j < 5; j++) {
                    if (j == 4) {
                        stringBuilder.append(" " + string);
                    } else
                        stringBuilder.append("   ");
                }
                stringBuilder.append("\n");
            }

            for (int i = 0; i < 4; i++) {
                if (i == 0)
                    stringBuilder.append("  ");
                else {
                    stringBuilder.append(" " + string);
                }
            }
            stringBuilder.append("\n");
            // The left edge is just the symbol with one leading space on each of three rows.
            for (int i = 0; i < 3; i++) {
                stringBuilder.append(" " + string + "\n");
            }

            for (int i = 0; i < 4; i++) {
                stringBuilder.append(" " + string);
            }

        } else {

            for (int i = 0; i < 4; i++) {
                if (i == 0)
                    stringBuilder.append("  ");
                else
                    stringBuilder.append(" " + string);
            }

            stringBuilder.append("\n");

            for (int i = 0; i < 3; i++) {
                for (int j = 0; j < 5; j++) {
                    if (j == 4) {
                        stringBuilder.append(" " + string);
                    } else
                        stringBuilder.append("    ");
                }
                stringBuilder.append("\n");
            }

            for (int i = 0; i < 4; i++) {
                if (i == 0)
                    stringBuilder.append("  ");
                else {
                    stringBuilder.append(" " + string);
                }
            }
            stringBuilder.append("\n");
            for (int i = 0; i < 3; i++) {
                stringBuilder.append(" " + string + "\n");
            }

            for (int i = 0; i < 4; i++) {
                stringBuilder.append(" " + string);
            }

        }
        this.rows.add(new SearchResult("2", stringBuilder.toString()));
    }

    /**
     * Draws 3 as seven rows. Rows 0, 3 and 6 (i % 3 == 0) are bars of six symbols, and the other
     * four rows hold one symbol in column 5. In the single-character branch the else-if reduces to
     * j != 5, so columns 0 to 4 add two spaces and skip the symbol via continue, giving ten spaces
     * before it. Narrow symbols get a space before each bar symbol.
     */
    public void buildDigit3(String string) {
        StringBuilder stringBuilder = new StringBuilder();
        int length = string.length();

        if (length < 2) {
            for (int i = 0; i <= 6; i++) {
                for (int j = 0; j < 6; j++) {
                    // Bar rows fall through to the append below for every column, producing six
                    // symbols.
                    if (i % 3 == 0) {
                        if (isNarrowText(string)) {
                            stringBuilder.append(" ");
                        }
                    } else if (i % 3 == 0 || j != 5) {
                        stringBuilder.append("  ");
                        continue;
                    }
                    stringBuilder.append(string);

                }
                stringBuilder.append("\n");
            }

        } else {
            // For longer symbols, column 5 gets three spaces before the symbol. Columns 0 to 4 get
            // three spaces each when narrow (15 in total) or four otherwise (20), and continue
            // past the symbol append.
            for (int i = 0; i <= 6; i++) {
                for (int j = 0; j < 6; j++) {
                    if (i % 3 == 0) {
                        if (isNarrowText(string)) {
                            stringBuilder.append(" ");
                        }
                    } else if (i % 3 == 0 || j == 5) {
                        stringBuilder.append("   ");
                    } else {
                        if (isNarrowText(string))
                            stringBuilder.append("   ");
                        else
                            stringBuilder.append("    ");
                        continue;
                    }
                    stringBuilder.append(string);

                }
                stringBuilder.append("\n");
            }

        }
        this.rows.add(new SearchResult("3", stringBuilder.toString()));
    }

    /**
     * Draws 4 as three rows with symbols in columns 0 and 5, a crossbar on row 3, and stem rows
     * holding only column 5. Single-character symbols give six rows; longer ones give seven, with
     * three-space blanks and "  " before the stem symbol.
     */
    public void buildDigit4(String string) {
        StringBuilder stringBuilder = new StringBuilder();
        int length = string.length();

        if (length < 2) {
            for (int i = 0; i < 6; i++) {
                for (int j = 0; j < 6; j++) {

                    if (isNarrowText(string)) {
                        if (i == 3) {
                            stringBuilder.append(string + " ");
                            // On row 3 each pass appends a symbol, bumps j here, then appends a
                            // blank below, and the loop's own increment skips one more column. So
                            // j takes 0, 2 and 4, and the bar gets three symbols, each followed by
                            // "  " (narrow symbols also get the extra space).
                            j++;
                        }
                    } else {
                        if (i == 3) {
                            stringBuilder.append(string);
                            j++;
                        }
                    }

                    // Rows 0 to 2 are the open top with symbols in columns 0 and 5. The second
                    // test covers row 3's blank after each bar symbol and the stem rows, where
                    // only column 5 gets the symbol after ten spaces.
                    if (i < 3 && (j == 0 || j == 5))
                        stringBuilder.append(string);
                    else if (i < 3) {
                        stringBuilder.append("  ");
                    }
                    if (i > 3 && (j == 5))
                        stringBuilder.append(string);
                    else if (i >= 3)
                        stringBuilder.append("  ");
                }
                stringBuilder.append("\n");
            }

        } else {
            // In the longer branch, rows 0 to 2 prefix each edge symbol with a space, and stem
            // rows are fifteen spaces plus "  " and the symbol.
            for (int i = 0; i < 7; i++) {
                for (int j = 0; j < 6; j++) {

                    if (isNarrowText(string)) {
                        if (i == 3) {
                            stringBuilder.append(" " + string);
                            j++;
                        }
                    } else {
                        if (i == 3) {
                            stringBuilder.append(string);
                            j++;
                        }
                    }

                    if (i < 3 && (j == 0 || j == 5))
                        stringBuilder.append(" " + string);
                    else if (i < 3) {
                        stringBuilder.append("   ");
                    }
                    if (i > 3 && (j == 5))
                        stringBuilder.append("  " + string);
                    else if (i >= 3)
                        stringBuilder.append("   ");
                }
                stringBuilder.append("\n");
            }

        }
        this.rows.add(new SearchResult("4", stringBuilder.toString()));
    }

    /**
     * Draws 5 as a top bar, three rows of left edge, a middle bar, three rows of right edge, and a
     * bottom bar of four "X " copies. In the single-character branch the top bar is "  " plus four
     * symbols, each followed by a space only when isNarrowText holds, and the right-edge rows are
     * twelve spaces then " X".
     */
    public void buildDigit5(String string) {
        StringBuilder stringBuilder = new StringBuilder();
        int length = string.length();


        if (length < 2) {
            for (int i = 0; i < 5; i++) {

                if (i == 0)
                    stringBuilder.append("  ");
                else {
                    stringBuilder.append(string);
                    if (isNarrowText(string))
                        stringBuilder.append(" ");
                }
            }
            stringBuilder.append("\n");

            for (int i = 0; i < 3; i++) {
                stringBuilder.append(" " + string + "\n");
            }

            for (int i = 0; i < 4; i++) {
                if (i == 0)
                    stringBuilder.append("  ");
                else {
                    stringBuilder.append(string + " ");
                }
            }
            stringBuilder.append("\n");

            for (int i = 0; i < 3; i++) {
                for (int j = 0; j < 5; j++) {
                    if (j == 4) {
                        stringBuilder.append(" " + string);
                    } else
                        stringBuilder.append("   ");
                }
                stringBuilder.append("\n");
            }

            for (int i = 0; i < 4; i++) {
                stringBuilder.append(string + " ");
            }


        } else {

            // The longer branch joins the top-bar symbols with no spaces between them.
            for (int i = 0; i < 5; i++) {
                if (i == 0)
                    stringBuilder.append("  ");
                else
                    stringBuilder.append(string);
            }
            stringBuilder.append("\n");

            for (int i = 0; i < 3; i++) {
                stringBuilder.append(" " + string + "\n");
            }

            for (int i = 0; i < 4; i++) {
                if (i == 0)
                    stringBuilder.append("  ");
                else {
                    stringBuilder.append(string + " ");
                }
            }
            stringBuilder.append("\n");

            // Right-edge rows here are padded with twelve spaces for narrow symbols or sixteen
            // otherwise, before " X".
            for (int i = 0; i < 3; i++) {
                for (int j = 0; j < 5; j++) {
                    if (j == 4)
                        stringBuilder.append(" " + string);
                    else if (isNarrowText(string))
                        stringBuilder.append("   ");
                    else
                        stringBuilder.append("    ");
                }
                stringBuilder.append("\n");
            }

            for (int i = 0; i < 4; i++) {
                stringBuilder.append(string + " ");
            }

        }
        this.rows.add(new SearchResult("5", stringBuilder.toString()));
    }

    /**
     * Draws 6 as a top bar, a left edge, a middle bar, a closed lower loop and a bottom curve with
     * no trailing newline. isNarrow is computed once. It adds a space before each bar symbol in
     * the single-character branch and after it in the longer one.
     */
    public void buildDigit6(String string) {
        StringBuilder stringBuilder = new StringBuilder();
        boolean isNarrow = isNarrowText(string);
        int length = string.length();


        if (length < 2) {
            // The inner loop runs four times on every row but appends only when i == 0. So row 0
            // is four symbols and rows 1 to 3 get the single symbol added after the loop.
            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 4; j++) {
                    if (i == 0) {
                        if (isNarrow)
                            stringBuilder.append(" ");
                        stringBuilder.append(string);
                    }

                }
                if (i != 0)
                    stringBuilder.append(string);
                stringBuilder.append("\n");
            }

            // The middle bar is four symbols followed by two spaces.
            for (int i = 0; i < 5; i++) {
                if (i >= 4)
                    stringBuilder.append("  ");
                else {
                    if (isNarrow)
                        stringBuilder.append(" ");
                    stringBuilder.append(string);
                }
            }
            stringBuilder.append("\n");

            // Loop rows put the symbol in columns 0 and 5 with eight spaces between; the longer
            // branch adds a space on each inner side, giving ten.
            for (int i = 0; i < 3; i++) {
                for (int j = 0; j < 6; j++) {
                    if (j == 0 || j == 5)
                        stringBuilder.append(string);
                    else
                        stringBuilder.append("  ");
                }
                stringBuilder.append("\n");
            }

            // Positions 1 to 3 get the symbol and positions 0 and 4 get two spaces, rounding the
            // bottom.
            for (int i = 0; i < 5; i++) {
                if (i > 0 && i < 4) {
                    if (isNarrow)
                        stringBuilder.append(" ");
                    stringBuilder.append(string);
                } else
                    stringBuilder.append("  ");
            }
        } else {

            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 4; j++) {
                    if (i == 0)
                        stringBuilder.append(string);
                }

                if (i != 0)
                    stringBuilder.append(string);
                stringBuilder.append("\n");
            }

            for (int i = 0; i < 5; i++) {
                if (i >= 4)
                    stringBuilder.append("  ");
                else {
                    stringBuilder.append(string);
                    if (isNarrow)
                        stringBuilder.append(" ");
                }
            }
            stringBuilder.append("\n");

            for (int i = 0; i < 3; i++) {
                for (int j = 0; j < 6; j++) {
                    if (j == 0) {
                        stringBuilder.append(string);
                        stringBuilder.append(" ");
                    } else if (j == 5) {
                        stringBuilder.append(" ");
                        stringBuilder.append(string);
                    } else
                        stringBuilder.append("  ");
                }
                stringBuilder.append("\n");
            }

            for (int i = 0; i < 5; i++) {
                if (i > 0 && i < 4) {
                    stringBuilder.append(string);

                    if (isNarrow)
                        stringBuilder.append(" ");
                } else
                    stringBuilder.append("  ");
            }
        }
        this.rows.add(new SearchResult("6", stringBuilder.toString()));
    }

    /**
     * Draws 7 on a 6 by 7 grid. A cell holds the symbol plus a space when it is in the top row
     * between columns 1 and 4, on row 3 between columns 3 and 5, or in column 4 on any row. For
     * example, row 3 fills columns 3, 4 and 5, a short crossbar through the stem. Blank cells are
     * three spaces for a single-character symbol and four for longer ones.
     */
    public void buildDigit7(String string) {
        StringBuilder stringBuilder = new StringBuilder();
        int length = string.length();

        if (length < 2) {
            for (int i = 0; i < 6; i++) {
                for (int j = 0; j < 7; j++) {
                    if ((i == 0 && j > 0 && j < 5) || (i == 3 && j < 6 && j > 2) || j == 4) {
                        stringBuilder.append(string);
                        stringBuilder.append(" ");
                    } else
                        stringBuilder.append("   ");
                }
                stringBuilder.append("\n");
            }

        } else {

            for (int i = 0; i < 6; i++) {
                for (int j = 0; j < 7; j++) {
                    if ((i == 0 && j > 0 && j < 5) || (i == 3 && j < 6 && j > 2) || j == 4) {
                        stringBuilder.append(string);
                        stringBuilder.append(" ");
                    } else
                        stringBuilder.append("    ");
                }
                stringBuilder.append("\n");
            }

        }
        this.rows.add(new SearchResult("7", stringBuilder.toString()));
    }

    /**
     * Draws 8 as two stacked loops: a bar, three side rows, a shared middle bar, three side rows,
     * and a bottom bar with no trailing newline. For a single-character symbol every bar is "  ",
     * three " X" and "  ". Each side row has " X" in columns 0 and 5 with eight spaces between.
     */
    public void buildDigit8(String string) {
        StringBuilder stringBuilder = new StringBuilder();
        boolean isNarrow = isNarrowText(string);
        int length = string.length();

        if (length < 2) {

            for (int i = 0; i < 5; i++) {
                if (i > 0 && i < 4)
                    stringBuilder.append(" " + string);
                else
                    stringBuilder.append("  ");
            }
            stringBuilder.append("\n");

            for (int i = 0; i < 3; i++) {
                for (int j = 0; j < 6; j++) {
                    if (j == 0 || j == 5)
                        stringBuilder.append(" ").append(string);
                    else
                        stringBuilder.append("  ");
                }
                stringBuilder.append("\n");
            }

            for (int i = 0; i < 5; i++) {
                if (i > 0 && i < 4)
                    stringBuilder.append(" " + string);
                else
                    stringBuilder.append("  ");
            }
            stringBuilder.append("\n");

            for (int i = 0; i < 3; i++) {
                for (int j = 0; j < 6; j++) {
                    if (j == 0 || j == 5)
                        stringBuilder.append(" " + string);
                    else
                        stringBuilder.append("  ");
                }
                stringBuilder.append("\n");
            }

            for (int i = 0; i < 5; i++) {
                if (i > 0 && i < 4)
                    stringBuilder.append(" " + string);
                else
                    stringBuilder.append("  ");
            }

        } else {

            // The longer branch writes the top bar as three "X " copies between two-space ends.
            for (int i = 0; i < 5; i++) {
                if (i > 0 && i < 4)
                    stringBuilder.append(string + " ");
                else
                    stringBuilder.append("  ");
            }
            stringBuilder.append("\n");

            // Column 0 is not followed by continue, so it gets the symbol plus a blank, giving the
            // symbol and then ten spaces. Column 5 adds two more spaces before its symbol unless
            // isNarrowText holds (twelve instead of ten).
            for (int i = 0; i < 3; i++) {
                for (int j = 0; j < 6; j++) {
                    if (j == 0)
                        stringBuilder.append(string);
                    else if (j == 5) {
                        if (!isNarrow)
                            stringBuilder.append("  ");
                        stringBuilder.append(string);
                        continue;
                    }
                    stringBuilder.append("  ");
                }
                stringBuilder.append("\n");
            }

            for (int i = 0; i < 5; i++) {
                if (i > 0 && i < 4)
                    stringBuilder.append(" " + string);
                else
                    stringBuilder.append("  ");
            }
            stringBuilder.append("\n");

            for (int i = 0; i < 3; i++) {
                for (int j = 0; j < 6; j++) {
                    if (j == 0)
                        stringBuilder.append(string);
                    else if (j == 5) {
                        if (!isNarrow)
                            stringBuilder.append("  ");
                        stringBuilder.append(string);
                        continue;
                    }
                    stringBuilder.append("  ");
                }
                stringBuilder.append("\n");
            }
            for (int i = 0; i < 5; i++) {
                if (i > 0 && i < 4)
                    stringBuilder.append(" " + string);
                else
                    stringBuilder.append("  ");
            }

        }
        this.rows.add(new SearchResult("8", stringBuilder.toString()));
    }

    /**
     * Draws 9 as an upper loop, a closing bar, three rows with only the right edge, and a bottom
     * bar. The closing bar is "  " followed by four symbols, one more than the top, so it runs on
     * to the right edge. In the single-character branch the right-edge rows are ten spaces then "
     * X".
     */
    public void buildDigit9(String string) {
        StringBuilder stringBuilder = new StringBuilder();
        boolean isNarrow = isNarrowText(string);
        int length = string.length();

        if (length < 2) {
            for (int i = 0; i < 5; i++) {
                if (i > 0 && i < 4)
                    stringBuilder.append(" " + string);
                else
                    stringBuilder.append("  ");
            }
            stringBuilder.append("\n");

            for (int i = 0; i < 3; i++) {
                for (int j = 0; j < 6; j++) {
                    if (j == 0 || j == 5) {
                        stringBuilder.append(" ");
                        stringBuilder.append(string);
                    }
                    else
                        stringBuilder.append("  ");
                }
                stringBuilder.append("\n");
            }

            for (int i = 0; i < 5; i++) {
                if (i > 0) {
                    stringBuilder.append(" ");
                    stringBuilder.append(string);
                }
                else
                    stringBuilder.append("  ");
            }
            stringBuilder.append("\n");

            for (int i = 0; i < 3; i++) {
                for (int j = 0; j < 6; j++) {
                    if (j == 5) {
                        stringBuilder.append(" ");
                        stringBuilder.append(string);
                    } else
                        stringBuilder.append("  ");
                }
                stringBuilder.append("\n");
            }

            for (int i = 0; i < 5; i++) {
                if (i > 0 && i < 4)
                    stringBuilder.append(" " + string);
                else
                    stringBuilder.append("  ");
            }
        } else {

            // In the longer branch the upper side rows use three-space blanks, and the bottom bar
            // has four symbols after "  ".
            for (int i = 0; i < 5; i++) {
                if (i > 0 && i < 4)
                    stringBuilder.append(" " + string);
                else
                    stringBuilder.append("  ");
            }
            stringBuilder.append("\n");

            for (int i = 0; i < 3; i++) {
                for (int j = 0; j < 6; j++) {
                    if (j == 0 || j == 5) {
                        stringBuilder.append(" " + string);
                    }
                    else
                        stringBuilder.append("   ");
                }
                stringBuilder.append("\n");
            }

            for (int i = 0; i < 5; i++) {
                if (i > 0) {
                    stringBuilder.append(" ");
                    stringBuilder.append(string);
                } else
                    stringBuilder.append("  ");
            }
            stringBuilder.append("\n");

            // Right-edge rows are padded with fifteen spaces for narrow symbols or twenty
            // otherwise, with the symbol directly after.
            for (int i = 0; i < 3; i++) {
                for (int j = 0; j < 6; j++) {
                    if (j == 5)
                        stringBuilder.append(string);
                    else if (isNarrow)
                        stringBuilder.append("   ");
                    else
                        stringBuilder.append("    ");
                }
                stringBuilder.append("\n");
            }
            for (int i = 0; i < 5; i++) {
                if (i > 0)
                    stringBuilder.append(" " + string);
                else
                    stringBuilder.append("  ");
            }

        }
        this.rows.add(new SearchResult("9", stringBuilder.toString()));
    }

    /**
     * Draws A as a seven-row triangle. Row i is indented by 7 − i spaces and then holds i + 1
     * cells; the first and last are " X" and the rest are two spaces, so the sides widen one cell
     * per row. Row 4 fills every cell to make the crossbar. Row 0 is seven spaces and " X"; row 6
     * is one space, " X", ten spaces and " X".
     */
    public void buildLetterA(String string) {
        StringBuilder stringBuilder = new StringBuilder();

        for (int i = 0; i < 7; i++) {
            for (int j = 7; j > i; j--) {
                // Row 4 skips the j = 6 and j = 5 steps, so its indent is one space instead of
                // three.
                if ((i == 4 && j == 5) || (i == 4 && j == 6)) {
                } else {
                    stringBuilder.append(" ");
                }
            }

            for (int j = 0; j <= i; j++) {
                if (i == 4 || j == 0 || j == i) {
                    stringBuilder.append(" ");
                    stringBuilder.append(string);
                } else {
                    stringBuilder.append("  ");
                }
            }
            stringBuilder.append("\n");
        }
        this.rows.add(new SearchResult("A", stringBuilder.toString()));
    }

    /**
     * Draws B from two passes of the same 7-row by 4-column test. A cell gets the symbol when j ==
     * 0, j == i + 1, i + j == 7 or i * j == 9, and every cell then gets three spaces, filled or
     * not. Traced, rows 0 to 6 fill columns {0,1}, {0,2}, {0,3}, {0,3}, {0,3}, {0,2}, {0,1}, which
     * makes one bowl; row 3's column 3 comes only from i * j == 9.
     */
    public void buildLetterB(String string) {
        StringBuilder stringBuilder = new StringBuilder();

        for (int i = 0; i < 7; i++) {
            for (int j = 0; j < 4; j++) {
                if (j == 0 || j == i + 1 || i + j == 7 || i * j == 9) {
                    stringBuilder.append(string);
                }
                stringBuilder.append("   ");
            }
            stringBuilder.append("\n");
        }

        // The second pass repeats the bowl for rows 1 to 6. On i = 0 the i >= 1 guard blocks the
        // symbols and the newline, but the twelve spaces from its four cells are still appended,
        // so they lead the next row's text.
        for (int i = 0; i < 7; i++) {
            for (int j = 0; j < 4; j++) {
                if ((j == 0 || j == i + 1 || i + j == 7 || i * j == 9) && i >= 1) {
                    stringBuilder.append(string);
                }
                stringBuilder.append("   ");
            }
            if (i >= 1)
                stringBuilder.append("\n");
        }

        this.rows.add(new SearchResult("B", stringBuilder.toString()));
    }

    /**
     * Draws C on a 7 by 7 grid. Rows 0 and 6 put " X" in columns 1 to 4, rows 1 to 5 put it only
     * in column 0, and every other cell is two spaces.
     */
    public void buildLetterC(String string) {
        StringBuilder stringBuilder = new StringBuilder();

        for (int i = 0; i < 7; i++) {
            for (int j = 0; j < 7; j++) {
                if (((i == 6 || i == 0) && (j > 0 && j < 5)) || (i < 6 && i > 0 && j < 1))
                    stringBuilder.append(" ").append(string);
                else
                    stringBuilder.append("  ");
            }
            stringBuilder.append("\n");
        }
        this.rows.add(new SearchResult("C", stringBuilder.toString()));
    }

    /**
     * Draws D with the same fill test as the B bowl in a single pass of seven rows, so rows fill
     * {0,1}, {0,2}, {0,3}, {0,3}, {0,3}, {0,2}, {0,1}. Filled cells are " X" and blanks are four
     * spaces.
     */
    public void buildLetterD(String string) {
        StringBuilder stringBuilder = new StringBuilder();

        for (int i = 0; i < 7; i++) {
            for (int j = 0; j < 4; j++) {
                if (j == 0 || j == i + 1 || i + j == 7 || i * j == 9) {
                    stringBuilder.append(" ");
                    stringBuilder.append(string);
                } else
                    stringBuilder.append("    ");
            }
            stringBuilder.append("\n");
        }
        this.rows.add(new SearchResult("D", stringBuilder.toString()));
    }

    /**
     * Draws E as seven rows of five cells. Rows 0, 3 and 6 (i % 3 == 0) are bars of five " X", and
     * other rows keep only column 0. Blanks here are a single space, so those rows end in four
     * spaces.
     */
    public void buildLetterE(String string) {
        StringBuilder stringBuilder = new StringBuilder();

        for (int i = 0; i < 7; i++) {
            for (int j = 0; j < 5; j++) {
                if (i % 3 == 0 || j == 0) {
                    stringBuilder.append(" ");
                    stringBuilder.append(string);
                } else
                    stringBuilder.append(" ");
            }
            stringBuilder.append("\n");
        }
        this.rows.add(new SearchResult("E", stringBuilder.toString()));
    }

    /**
     * Draws F with a full bar on row 0, a three-cell bar on row 3 and the column-0 stem on every
     * row. Because && binds tighter than ||, the test reads: i == 0, or i == 3 with j < 3, or j ==
     * 0.
     */
    public void buildLetterF(String string) {
        StringBuilder stringBuilder = new StringBuilder();

        for (int i = 0; i < 7; i++) {
            for (int j = 0; j < 5; j++) {
                if ((i == 0 || i == 3 && j < 3) || j == 0) {
                    stringBuilder.append(" ");
                    stringBuilder.append(string);
                } else
                    stringBuilder.append(" ");
            }
            stringBuilder.append("\n");
        }
        this.rows.add(new SearchResult("F", stringBuilder.toString()));
    }

    /**
     * Draws G on a 7 by 7 grid of " X" or three-space cells. Column 1 is filled on rows 1 to 5,
     * and rows 0 and 6 fill columns 2 to 4. Row 3 fills columns 3 to 5 for the inner bar, and
     * column 5 is filled on rows 3 to 5, which is what i != 0 && i >= 3 && i != 6 reduces to.
     */
    public void buildLetterG(String string) {
        StringBuilder stringBuilder = new StringBuilder();

        for (int i = 0; i < 7; i++) {
            for (int j = 0; j < 7; j++) {
                if ((j == 1 && i != 0 && i != 6) || ((i == 0 || i == 6) && (j > 1 && j < 5)) || (i == 3 && (j > 2 && j < 6)) || (j == 5 && i != 0 && i >= 3 && i != 6))
                    stringBuilder.append(" " + string);
                else
                    stringBuilder.append("   ");
            }
            stringBuilder.append("\n");
        }
        this.rows.add(new SearchResult("G", stringBuilder.toString()));
    }

    /**
     * Draws H as seven rows, each starting with the left post followed by two inner cells. The
     * inner cells are four spaces on most rows and " X" on row 3, making row 3 a four-symbol
     * crossbar.
     */
    public void buildLetterH(String string) {
        StringBuilder stringBuilder = new StringBuilder();

        for (int i = 0; i < 7; i++) {
            stringBuilder.append(string);
            for (int j = 1; j < 3; j++) {
                stringBuilder.append(i != 3 ? "    " : " " + string);

            }
            // Every row ends with the right post.
            stringBuilder.append(" " + string);
            stringBuilder.append("\n");
        }
        this.rows.add(new SearchResult("H", stringBuilder.toString()));
    }

    public void buildLetterI(String string) {
        StringBuilder stringBuilder = new StringBuilder();
        int length = string.length();

        // The wide branch applies only to symbols of two or more characters whose first character
        // is not i, l or f. Single characters and such thin-starting strings take the two-space
        // blanks. This letter set differs from the one isNarrowText checks. Example: "##" gives
        // stem rows of twelve spaces then "##", while "ll" gives six spaces then "ll".
        if (length > 1 && string.charAt(0) != 'i' && string.charAt(0) != 'l' && string.charAt(0) != 'f')  {
            for (int i = 0; i < 5; i++) {
                stringBuilder.append(" " + string);
            }
            stringBuilder.append("\n");

            for (int i = 0; i < 5; i++) {
                for (int j = 0; j < 4; j++) {
                    stringBuilder.append(j < 3 ? "    " : string + "\n");
                }
            }

            for (int i = 0; i < 5; i++) {
                stringBuilder.append(" " + string);
            }

        } else {

            for (int i = 0; i < 5; i++) {
                stringBuilder.append(" " + string);
            }
            stringBuilder.append("\n");

            for (int i = 0; i < 5; i++) {
                for (int j = 0; j < 4; j++) {
                    stringBuilder.append(j < 3 ? "  " : string + "\n");
                }
            }

            for (int i = 0; i < 5; i++) {
                stringBuilder.append(" " + string);
            }
        }
        this.rows.add(new SearchResult("I", stringBuilder.toString()));
    }

    /**
     * Draws J as a top bar, then five rows of four cells where column 3 is the stem, written as "
     * X" plus the newline that ends the row. Longer symbols get a five-copy bar and four-space
     * blanks; single characters get a six-copy bar and three-space blanks.
     */
    public void buildLetterJ(String string) {
        StringBuilder stringBuilder = new StringBuilder();
        int length = string.length();

        if (length > 1) {
            for (int i = 0; i < 5; i++) {
                stringBuilder.append(" ");
                stringBuilder.append(string);
            }
            stringBuilder.append("\n");
            for (int i = 0; i < 5; i++) {
                for (int j = 0; j < 4; j++) {
                    if (j >= 3) {
                        stringBuilder.append(" ");
                        stringBuilder.append(string);
                        stringBuilder.append("\n");
                    } else if ((i == 2 && j == 0) || (i == 3 && j == 1) || (i == 4 && j == 2)) {
                        stringBuilder.append(" ");
                        stringBuilder.append(string);
                    } else {
                        stringBuilder.append("   ");
                        stringBuilder.append(" ");
                    }

                }
            }
        } else {
            for (int i = 0; i < 6; i++) {
                stringBuilder.append(" ");
                stringBuilder.append(string);
            }
            stringBuilder.append("\n");
            for (int i = 0; i < 5; i++) {
                for (int j = 0; j < 4; j++) {
                    if (j >= 3) {
                        stringBuilder.append(" ");
                        stringBuilder.append(string);
                        stringBuilder.append("\n");
                    } else if ((i == 2 && j == 0) || (i == 3 && j == 1) || (i == 4 && j == 2)) {
                        stringBuilder.append(" ");
                        stringBuilder.append(string);
                    } else {
                        stringBuilder.append("  ");
                        stringBuilder.append(" ");
                    }

                }
            }
        }
        this.rows.add(new SearchResult("J", stringBuilder.toString()));
    }

    /**
     * Draws K as an upper arm and a lower arm meeting at the stem. In the upper four rows each row
     * starts with the stem symbol. count marks the arm's column and drops by one each time it is
     * drawn, so rows 0 to 3 put the arm at columns 3, 2, 1 and 0. On row 3 the stem and arm meet,
     * giving two adjacent symbols.
     */
    public void buildLetterK(String string) {
        StringBuilder stringBuilder = new StringBuilder();
        int lowerRow = 0;
        int count = 3;

        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 4; j++) {
                if (j == 0)
                    stringBuilder.append(string);

                if (j == count) {
                    stringBuilder.append(string);
                    count--;
                } else
                    stringBuilder.append("   ");

            }
            stringBuilder.append("\n");
        }

        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 4; j++) {
                // Row 0 of the lower half emits nothing and no newline, so the lower arm starts at
                // column 1 right under the join.
                if (lowerRow != 0) {

                    // Rows 1 to 3 of the lower half put the stem first and the arm symbol in place
                    // of the blank at column lowerRow, so the arm moves right one cell per row.
                    if (j == 0)
                        stringBuilder.append(string);

                    if (j == lowerRow) {
                        stringBuilder.append(string);
                    } else
                        stringBuilder.append("   ");
                }
            }
            if (lowerRow != 0)
                stringBuilder.append("\n");
            lowerRow++;
        }

        this.rows.add(new SearchResult("K", stringBuilder.toString()));
    }

    /**
     * Draws L as four rows holding only the symbol, followed by a base of four " X" with no final
     * newline.
     */
    public void buildLetterL(String string) {
        StringBuilder stringBuilder = new StringBuilder();

        for (int i = 0; i < 4; i++) {
            stringBuilder.append(string);
            stringBuilder.append("\n");
        }

        for (int i = 0; i < 4; i++) {
            stringBuilder.append(" ");
            stringBuilder.append(string);
        }
        this.rows.add(new SearchResult("L", stringBuilder.toString()));
    }

    /**
     * Draws M on six rows of eight cells. Columns 0 and 6 are always filled, and in rows 0 to 3
     * the diagonal cells i == j and i + j == 6 are filled too. Traced, rows 0 to 3 fill {0,6},
     * {0,1,5,6}, {0,2,4,6} and {0,3,6}, so the strokes meet at column 3. Rows 4 and 5 fill only
     * {0,6}, and column 7 stays blank. Filled cells are the symbol plus a space; blanks are six
     * spaces for longer symbols and three for single characters.
     */
    public void buildLetterM(String string) {
        StringBuilder stringBuilder = new StringBuilder();
        int length = string.length();

        if (length > 1) {
            for (int i = 0; i < 6; i++) {
                for (int j = 0; j <= 7; j++) {
                    if (j == 0 || j == 6 || ((i + j == 6 || i == j) && i < 4)) {
                        stringBuilder.append(string);
                        stringBuilder.append(" ");
                    } else {
                        stringBuilder.append("   ");
                        stringBuilder.append("   ");
                    }
                }
                stringBuilder.append("\n");
            }
        } else {

            for (int i = 0; i < 6; i++) {
                for (int j = 0; j <= 7; j++) {
                    if (j == 0 || j == 6 || ((i + j == 6 || i == j) && i < 4)) {
                        stringBuilder.append(string);
                        stringBuilder.append(" ");
                    } else {
                        stringBuilder.append("   ");
                    }
                }
                stringBuilder.append("\n");
            }

        }
        this.rows.add(new SearchResult("M", stringBuilder.toString()));
    }

    /**
     * Draws N as five rows of six cells. The symbol is added at column 0, at the diagonal cell
     * (the five listed pairs are exactly i == j), and at column 5.
     */
    public void buildLetterN(String string) {
        StringBuilder stringBuilder = new StringBuilder();

        for (int i = 0; i < 5; i++) {
            for (int j = 0; j < 6; j++) {
                if (j == 0)
                    stringBuilder.append(string);
                // A diagonal cell appends its symbol here and skips its blank through the continue
                // below. So row i has the left stem, i three-space blanks, then the diagonal
                // symbol; rows 0 and 4 get two adjacent symbols.
                if ((i == 0 && j == 0) || (i == 1 && j == 1) || (i == 2 && j == 2) || (i == 3 && j == 3) || (i == 4 && j == 4))
                    stringBuilder.append(string);

                if (j == 5)
                    stringBuilder.append(string);
                else if ((i == 0 && j == 0) || (i == 1 && j == 1) || (i == 3 && j == 3) || (i == 2 && j == 2) || (i == 4 && j == 4))
                    continue;
                else {
                    stringBuilder.append("   ");
                }
            }
            stringBuilder.append("\n");
        }
        this.rows.add(new SearchResult("N", stringBuilder.toString()));
    }

    /**
     * Draws O, and also the digit 0, as a top curve of three " X" padded by two spaces on each
     * side. Then come six side rows with " X" in columns 0 and 5 around eight spaces, and a
     * matching bottom with no final newline.
     */
    public void buildLetterO(String string) {
        StringBuilder stringBuilder = new StringBuilder();

        for (int i = 0; i < 5; i++) {
            if (i > 0 && i < 4)
                stringBuilder.append(" " + string);
            else
                stringBuilder.append("  ");
        }
        stringBuilder.append("\n");

        for (int i = 0; i < 6; i++) {
            for (int j = 0; j < 6; j++) {
                if (j == 0 || j == 5)
                    stringBuilder.append(" " + string);
                else
                    stringBuilder.append("  ");
            }
            stringBuilder.append("\n");

        }

        for (int i = 0; i < 5; i++) {
            if (i > 0 && i < 4)
                stringBuilder.append(" " + string);
            else
                stringBuilder.append("  ");
        }
        this.rows.add(new SearchResult("O", stringBuilder.toString()));
    }

    /**
     * Draws P as a top curve, four bowl rows, a bar of four " X", and four stem rows that each end
     * in a newline. In the single-character branch the bowl rows are " X", then four blanks (two
     * spaces when isNarrowText holds, three otherwise), then the symbol with no leading space.
     */
    public void buildLetterP(String string) {
        StringBuilder stringBuilder = new StringBuilder();
        boolean isNarrow = isNarrowText(string);
        int length = string.length();

        if (length < 2) {

            for (int i = 0; i < 5; i++) {
                if (i > 0 && i < 4)
                    stringBuilder.append(" " + string);
                else
                    stringBuilder.append("  ");
            }
            stringBuilder.append("\n");

            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 6; j++) {
                    if (j == 0) {
                        stringBuilder.append(" ");
                        stringBuilder.append(string);
                    } else {
                        if (j == 5)
                            stringBuilder.append(string);
                        else if (isNarrow)
                            stringBuilder.append("  ");
                        else
                            stringBuilder.append("   ");
                    }
                }
                stringBuilder.append("\n");
            }

            for (int i = 0; i < 4; i++)
                stringBuilder.append(" " + string);
            stringBuilder.append("\n");

            for (int i = 0; i < 4; i++) {
                stringBuilder.append(" " + string + "\n");
            }
        } else {
            for (int i = 0; i < 5; i++) {
                if (i > 0 && i < 4)
                    stringBuilder.append(" " + string);
                else
                    stringBuilder.append("  ");
            }
            stringBuilder.append("\n");

            // In the longer branch every cell ends with three spaces. The edge cells add " X"
            // before them, and inner cells add one more space for narrow symbols.
            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 6; j++) {
                    if (j == 0 || j == 5) {
                        stringBuilder.append(" ");
                        stringBuilder.append(string);
                    } else {
                        if (isNarrow)
                            stringBuilder.append(" ");
                    }
                    stringBuilder.append("   ");
                }
                stringBuilder.append("\n");
            }

            for (int i = 0; i < 4; i++)
                stringBuilder.append(" " + string);
            stringBuilder.append("\n");

            for (int i = 0; i < 4; i++) {
                stringBuilder.append(" " + string + "\n");
            }

        }
        this.rows.add(new SearchResult("P", stringBuilder.toString()));
    }

    /**
     * Draws Q as a top curve of four " X", six side rows, a bottom curve of five " X", and a tail
     * below and to the right.
     */
    public void buildLetterQ(String string) {
        StringBuilder stringBuilder = new StringBuilder();

        for (int i = 0; i < 6; i++) {
            if (i > 0 && i < 5)
                stringBuilder.append(" " + string);
            else
                stringBuilder.append("  ");
        }
        stringBuilder.append("\n");

        for (int i = 0; i < 6; i++) {
            for (int j = 0; j < 7; j++) {
                // The cells (4,3) and (5,4) place the symbol inside the loop in place of the inner
                // blank. A single-character symbol gets a leading space there; a longer one gets
                // none.
                if ((i == 4 && j == 3) || (i == 5 && j == 4)) {
                    if (string.length() > 1)
                        stringBuilder.append(string);
                    else
                        stringBuilder.append(" " + string);
                }
                if (j == 0 || j == 6)
                    stringBuilder.append(" " + string);
                else if (!((i == 4 && j == 3) || (i == 5 && j == 4)))
                    stringBuilder.append("   ");
            }
            stringBuilder.append("\n");
        }

        for (int i = 0; i < 6; i++) {
            if (i > 0)
                stringBuilder.append(" " + string);
            else
                stringBuilder.append("  ");
        }
        stringBuilder.append("\n");

        // Writes the rest of the tail with two-space cells up to (0,7) and (1,8). At those cells
        // it adds five spaces for longer symbols or four for single ones, then the symbol and a
        // newline. The cell after the first newline still adds two spaces to the next row, and i =
        // 2 adds only spaces.
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 9; j++) {
                if ((i == 0 && j == 7) || (i == 1 && j == 8)) {
                    stringBuilder.append(string.length() > 1 ? "     " : "    ");
                    stringBuilder.append(string);
                    stringBuilder.append("\n");
                } else
                    stringBuilder.append("  ");
            }
        }

        this.rows.add(new SearchResult("Q", stringBuilder.toString()));
    }

    /**
     * Draws R as a top curve, four bowl rows, a bar of four " X", and five leg rows. The branches
     * differ only in the bowl's inner blank: two spaces for single characters and three for longer
     * symbols.
     */
    public void buildLetterR(String string) {
        StringBuilder stringBuilder = new StringBuilder();
        int length = string.length();

        if (length < 2) {
            for (int i = 0; i < 5; i++) {
                if (i > 0 && i < 4)
                    stringBuilder.append(" " + string);
                else
                    stringBuilder.append("  ");
            }
            stringBuilder.append("\n");
            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 6; j++) {
                    if (j == 0 || j == 5)
                        stringBuilder.append(" " + string);
                    else
                        stringBuilder.append("  ");

                }
                stringBuilder.append("\n");
            }
            for (int i = 0; i < 5; i++)
                if (i < 4)
                    stringBuilder.append(" " + string);
            stringBuilder.append("\n");
            // Each leg row writes the stem " X" first, then a second " X" at the diagonal cell i
            // == j, which skips its blank. Column 5 always continues without appending, so the leg
            // has no right post, unlike N.
            for (int i = 0; i < 5; i++) {
                for (int j = 0; j < 6; j++) {
                    if (j == 0) {
                        stringBuilder.append(" " + string);
                    }
                    if ((i == 0 && j == 0) || (i == 1 && j == 1) || (i == 2 && j == 2) || (i == 3 && j == 3) || (i == 4 && j == 4))
                        stringBuilder.append(" " + string);

                    if (j == 5)
                        continue;
                    else if ((i == 0 && j == 0) || (i == 1 && j == 1) || (i == 3 && j == 3) || (i == 2 && j == 2) || (i == 4 && j == 4))
                        continue;
                    else {
                        stringBuilder.append("   ");
                    }
                }
                stringBuilder.append("\n");
            }

        } else {
            for (int i = 0; i < 5; i++) {
                if (i > 0 && i < 4)
                    stringBuilder.append(" " + string);
                else
                    stringBuilder.append("  ");
            }
            stringBuilder.append("\n");
            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 6; j++) {
                    if (j == 0 || j == 5)
                        stringBuilder.append(" " + string);
                    else
                        stringBuilder.append("   ");

                }
                stringBuilder.append("\n");
            }
            for (int i = 0; i < 5; i++)
                if (i < 4)
                    stringBuilder.append(" " + string);
            stringBuilder.append("\n");
            for (int i = 0; i < 5; i++) {
                for (int j = 0; j < 6; j++) {
                    if (j == 0) {
                        stringBuilder.append(" " + string);
                    }
                    if ((i == 0 && j == 0) || (i == 1 && j == 1) || (i == 2 && j == 2) || (i == 3 && j == 3) || (i == 4 && j == 4))
                        stringBuilder.append(" " + string);

                    if (j == 5)
                        continue;
                    else if ((i == 0 && j == 0) || (i == 1 && j == 1) || (i == 3 && j == 3) || (i == 2 && j == 2) || (i == 4 && j == 4))
                        continue;
                    else {
                        stringBuilder.append("   ");
                    }
                }
                stringBuilder.append("\n");
            }
        }
        this.rows.add(new SearchResult("R", stringBuilder.toString()));
    }

    /**
     * Draws S as a top curve ("  " and three "X "), three left-edge rows, and a middle curve like
     * the top. It ends with three right-edge rows of twelve spaces and "X  ", then a bottom of
     * three "X " with no final newline.
     */
    public void buildLetterS(String string) {
        StringBuilder stringBuilder = new StringBuilder();

        for (int i = 0; i < 4; i++) {
            if (i == 0) {
                stringBuilder.append("  ");
            } else {
                stringBuilder.append(string + " ");
            }
        }
        stringBuilder.append("\n");

        for (int i = 0; i < 3; i++) {
            stringBuilder.append(string + " ");
            stringBuilder.append("\n");
        }

        for (int i = 0; i < 4; i++) {
            if (i == 0) {
                stringBuilder.append("  ");
            } else
                stringBuilder.append(string + " ");
        }
        stringBuilder.append("\n");

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 5; j++) {
                if (j == 4) {
                    stringBuilder.append(string + "  ");
                } else
                    stringBuilder.append("   ");
            }
            stringBuilder.append("\n");
        }
        for (int i = 0; i < 3; i++) {
            stringBuilder.append(string + " ");
        }


        this.rows.add(new SearchResult("S", stringBuilder.toString()));
    }

    /**
     * Draws T as a bar of six " X" followed by five stem rows. Each stem row is four two-space
     * cells and then " X" with its newline.
     */
    public void buildLetterT(String string) {
        StringBuilder stringBuilder = new StringBuilder();

        for (int i = 0; i < 6; i++) {
            stringBuilder.append(" " + string);
        }
        stringBuilder.append("\n");
        for (int i = 0; i < 5; i++) {
            for (int j = 0; j < 5; j++) {
                stringBuilder.append(j < 4 ? "  " : " " + string + "\n");
            }
        }
        this.rows.add(new SearchResult("T", stringBuilder.toString()));
    }

    /**
     * Draws U as five rows with the symbol plus three spaces in columns 0 and 6 and two spaces in
     * each of the five cells between. Then comes a bottom of "  ", four "X " and "  ", with no
     * newline.
     */
    public void buildLetterU(String string) {
        StringBuilder stringBuilder = new StringBuilder();

        for (int i = 0; i < 5; i++) {
            for (int j = 0; j < 7; j++) {
                if (j == 0 || j == 6) {
                    stringBuilder.append(string);
                    stringBuilder.append("   ");
                } else
                    stringBuilder.append("  ");
            }
            stringBuilder.append("\n");
        }

        for (int i = 0; i < 6; i++) {
            if (i == 0 || i == 5)
                stringBuilder.append("  ");
            else {
                stringBuilder.append(string);
                stringBuilder.append(" ");
            }
        }
        this.rows.add(new SearchResult("U", stringBuilder.toString()));
    }

    /**
     * Draws V as five side rows with " X" in columns 0 and 6 around ten spaces, then two rows that
     * close the point.
     */
    public void buildLetterV(String string) {
        StringBuilder stringBuilder = new StringBuilder();

        for (int i = 0; i < 5; i++) {
            for (int j = 0; j < 7; j++) {
                if (j == 0 || j == 6) {
                    stringBuilder.append(" ");
                    stringBuilder.append(string);
                } else
                    stringBuilder.append("  ");
            }
            stringBuilder.append("\n");
        }

        // Every one of the six steps adds two spaces, and steps 1 and 4 first add " X". The final
        // row does the same for steps 2 and 3, so the symbols move inward.
        for (int i = 0; i < 6; i++) {
            if (i == 1 || i == 4) {
                stringBuilder.append(" ");
                stringBuilder.append(string);
            }
            stringBuilder.append("  ");
        }
        stringBuilder.append("\n");

        for (int i = 0; i < 6; i++) {
            if (i == 2 || i == 3) {
                stringBuilder.append(" ");
                stringBuilder.append(string);
            }
            stringBuilder.append("  ");
        }
        this.rows.add(new SearchResult("V", stringBuilder.toString()));
    }

    /**
     * Draws W as seven rows of four symbols. Row i puts 6 − i spaces between the first and second
     * symbols and between the third and fourth, and 2i spaces between the second and third. Row 0
     * is X, six spaces, XX, six spaces, X; row 6 is XX, twelve spaces, XX.
     */
    public void buildLetterW(String string) {
        StringBuilder stringBuilder = new StringBuilder();

        for (int i = 0; i <= 6; i++) {
            stringBuilder.append(string);

            for (int j = 5; j >= i; j--) {
                stringBuilder.append(" ");
            }
            stringBuilder.append(string);
            for (int k = 1; k <= i; k++) {
                stringBuilder.append("  ");
            }
            stringBuilder.append(string);

            for (int l = 5; l >= i; l--)
                stringBuilder.append(" ");
            stringBuilder.append(string);
            stringBuilder.append("\n");
        }
        this.rows.add(new SearchResult("W", stringBuilder.toString()));
    }

    /**
     * Draws X on six rows of six cells, with the symbol at columns a and b and two spaces
     * elsewhere.
     */
    public void buildLetterX(String string) {
        StringBuilder stringBuilder = new StringBuilder();
        int a = 0, b = 5;

        for (int i = 0; i < 6; i++) {
            for (int j = 0; j < 6; j++) {
                if (j == a || j == b)
                    stringBuilder.append(string);
                else
                    stringBuilder.append("  ");
            }
            // a starts at 0 and b at 5, and they step toward each other after rows 0 to 4,
            // crossing after row 2. So rows fill {0,5}, {1,4}, {2,3}, {2,3}, {1,4}, {0,5}, and the
            // lower half mirrors the upper.
            if (i <= 4) {
                a++;
                b--;
            } else if (i <= 5) {
                a--;
                b++;
            }
            stringBuilder.append("\n");
        }
        this.rows.add(new SearchResult("X", stringBuilder.toString()));
    }

    /**
     * Draws Y on eight rows of nine cells, with the symbol at column a and, only on rows 0 to 3,
     * at column b.
     */
    public void buildLetterY(String string) {
        StringBuilder stringBuilder = new StringBuilder();
        int a = 1, b = 8;

        for (int i = 0; i < 8; i++) {
            for (int j = 0; j < 9; j++) {
                if (j == a || (j == b && i < 4))
                    stringBuilder.append(string);
                else
                    stringBuilder.append("  ");
            }
            // During rows 0 to 3, a rises from 1 and b falls from 8, giving arms at {1,8}, {2,7},
            // {3,6} and {4,5}. a stops at 5 after row 3, so rows 4 to 7 draw the stem in column 5
            // under the right arm.
            if (i < 4) {
                a++;
                b--;
            } else if (i <= 9) {
                b++;
            }
            stringBuilder.append("\n");
        }
        this.rows.add(new SearchResult("Y", stringBuilder.toString()));
    }

    /**
     * Draws Z as a top bar, six diagonal rows, and a bottom bar of six " X" with no final newline.
     * Longer symbols use a five-copy top bar and three-space blanks.
     */
    public void buildLetterZ(String string) {
        StringBuilder stringBuilder = new StringBuilder();
        int length = string.length();

        if (length < 2) {
            for (int i = 0; i < 6; i++) {
                stringBuilder.append(" " + string);
            }
            stringBuilder.append("\n");
            // Diagonal row i has 7 − i blanks before the symbol. With a single-character symbol,
            // row 0 has fourteen spaces and row 5 has four; with a longer symbol, row 0 has
            // twenty-one.
            for (int i = 0; i < 6; i++) {
                for (int j = 6; j >= i; j--) {
                    stringBuilder.append("  ");
                }
                stringBuilder.append(string + "\n");
            }
            for (int i = 0; i < 6; i++) {
                stringBuilder.append(" " + string);
            }
        } else {

            for (int i = 0; i < 5; i++) {
                stringBuilder.append(" " + string);
            }
            stringBuilder.append("\n");
            for (int i = 0; i < 6; i++) {
                for (int j = 6; j >= i; j--)
                    stringBuilder.append("   ");

                stringBuilder.append(string + "\n");
            }
            for (int i = 0; i < 6; i++) {
                stringBuilder.append(" " + string);
            }
        }
        this.rows.add(new SearchResult("Z", stringBuilder.toString()));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                // The Up button returns no result to the caller.
                setResult(RESULT_CANCELED);
                finish();
                return true;
            // Any other item goes to the default handling, whose return value tells the framework
            // whether the item was consumed.
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }

    /*
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before the findViewById calls below. Enabling the Up arrow is
        // what delivers android.R.id.home to onOptionsItemSelected.
        setContentView(R.layout.activity_repeated_letters);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.copyAllView = findViewById(R.id.copyAll_TV);
        // Stays hidden until a generation succeeds, and each failed validation below hides it
        // again.
        this.copyAllView.setVisibility(View.GONE);
        this.input = findViewById(R.id.repeatedLetter_text);
        this.generateButton = findViewById(R.id.repeatedLetters_generateButton);
        this.recycler = findViewById(R.id.repeatedLetters_recycler);
        this.tryImage = findViewById(R.id.image_try);
        this.emojiInput = findViewById(R.id.emojicon_edit_text);
        this.parentLayout = findViewById(R.id.linearParent);
        // The symbol is read from emojiInput, the field this keyboard is attached to, so an emoji
        // can serve as the drawing symbol.
        final EmojiKeyboard emojiKeyboard = new EmojiKeyboard(this, this.parentLayout, this.emojiInput, this.tryImage);
        emojiKeyboard.setIcons(R.drawable.ic_action_keyboard, R.drawable.smiley);
        emojiKeyboard.setup();
        // Both callbacks are empty, so opening or closing the emoji keyboard changes nothing in
        // this screen.
        emojiKeyboard.setKeyboardListener(new EmojiKeyboard.EmojiKeyboardListener() {
            @Override
            public void onKeyboardOpen() {
            }

            @Override
            public void onKeyboardClose() {
            }
        });
        this.copyAllView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The last entry is the combined drawing added after the per-character rows, so
                // this jumps to the full text. The view is only visible after a generation, when
                // rows holds at least that entry, so the index is never negative.
                recycler.smoothScrollToPosition(rows.size() - 1);
            }
        });
        this.generateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stored in a field because the final combined entry is labelled with it.
                text = input.getText().toString();
                String symbol = emojiInput.getText().toString();

                // Only exactly empty input is rejected. Spaces and other characters pass and are
                // handled by the default branch below.
                if (text.equals("")) {
                    copyAllView.setVisibility(View.GONE);
                    Toast.makeText(getApplicationContext(), "Enter Text for generation", Toast.LENGTH_SHORT).show();
                } else if (symbol.equals("")) {
                    copyAllView.setVisibility(View.GONE);
                    Toast.makeText(getApplicationContext(), "Enter letter used for text generation", Toast.LENGTH_SHORT).show();
                } else {
                    // Clearing first keeps drawings from an earlier press out of this run, since
                    // every builder appends to the shared list.
                    rows.clear();
                    copyAllView.setVisibility(View.VISIBLE);

                    for (int i = 0; i < text.length(); i++) {
                        char c = text.charAt(i);

                        // Lower-casing lets 'A' and 'a' share a builder; digits and other
                        // characters are unchanged.
                        switch (Character.toLowerCase(c)) {
                            case '1':
                                buildDigit1(symbol);
                                break;
                            case '2':
                                buildDigit2(symbol);
                                break;
                            case '3':
                                buildDigit3(symbol);
                                break;
                            case '4':
                                buildDigit4(symbol);
                                break;
                            case '5':
                                buildDigit5(symbol);
                                break;
                            case '6':
                                buildDigit6(symbol);
                                break;
                            case '7':
                                buildDigit7(symbol);
                                break;
                            case '8':
                                buildDigit8(symbol);
                                break;
                            case '9':
                                buildDigit9(symbol);
                                break;
                            // The digit 0 and the letter o share the O shape.
                            case '0':
                            case 'o':
                                buildLetterO(symbol);
                                break;
                            case 'a':
                                buildLetterA(symbol);
                                break;
                            case 'b':
                                buildLetterB(symbol);
                                break;
                            case 'c':
                                buildLetterC(symbol);
                                break;
                            case 'd':
                                buildLetterD(symbol);
                                break;
                            case 'e':
                                buildLetterE(symbol);
                                break;
                            case 'f':
                                buildLetterF(symbol);
                                break;
                            case 'g':
                                buildLetterG(symbol);
                                break;
                            case 'h':
                                buildLetterH(symbol);
                                break;
                            case 'i':
                                buildLetterI(symbol);
                                break;
                            case 'j':
                                buildLetterJ(symbol);
                                break;
                            case 'k':
                                buildLetterK(symbol);
                                break;
                            case 'l':
                                buildLetterL(symbol);
                                break;
                            case 'm':
                                buildLetterM(symbol);
                                break;
                            case 'n':
                                buildLetterN(symbol);
                                break;
                            case 'p':
                                buildLetterP(symbol);
                                break;
                            case 'q':
                                buildLetterQ(symbol);
                                break;
                            case 'r':
                                buildLetterR(symbol);
                                break;
                            case 's':
                                buildLetterS(symbol);
                                break;
                            case 't':
                                buildLetterT(symbol);
                                break;
                            case 'u':
                                buildLetterU(symbol);
                                break;
                            case 'v':
                                buildLetterV(symbol);
                                break;
                            case 'w':
                                buildLetterW(symbol);
                                break;
                            case 'x':
                                buildLetterX(symbol);
                                break;
                            case 'y':
                                buildLetterY(symbol);
                                break;
                            case 'z':
                                buildLetterZ(symbol);
                                break;
                            default:
                                // Any other character, including spaces and punctuation, is added
                                // as itself for both fields, so it appears undrawn in the list and
                                // in the combined text.
                                rows.add(new SearchResult("" + c, "" + c));
                                break;
                        }
                    }

                    // Each entry's text is followed by a newline, so every drawing starts on its
                    // own line in the combined block. The join runs before the combined entry is
                    // added, so it never includes itself.
                    StringBuilder stringBuilder = new StringBuilder();

                    for (SearchResult searchResult : rows) {
                        stringBuilder.append(searchResult.getText());
                        stringBuilder.append("\n");
                    }
                    // The combined entry goes last, which is the position the copy-all view
                    // scrolls to.
                    rows.add(new SearchResult(text, stringBuilder.toString()));

                    recycler.setHasFixedSize(true);

                    // A new layout manager and a new AsciiAdapter are attached on every press. The
                    // adapter gets the same rows instance that was cleared and refilled above.
                    layoutManager = new SnappingLinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);

                    recycler.setLayoutManager(layoutManager);

                    adapter = new AsciiAdapter(rows, RepeatedLettersActivity.this);

                    recycler.setAdapter(adapter);

                    // getCurrentFocus() returns null when no view has focus, and the exception
                    // that causes is caught so the list still shows. The catch only shows a toast
                    // with empty text.
                    try {
                        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    } catch (Exception e) {
                        Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }
}

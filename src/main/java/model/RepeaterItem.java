/*
 * Plain holder of the nine strings that describe a default-style row, set once in the constructor
 * and only read through getters. The list adapter shows title and text. When a row becomes the
 * default, the adapter saves either the normal pair, the star or the bracket pair, chosen by the
 * flags.
 */
package model;

/**
 * One row of the default-style list. A value the row does not use holds "no"; a star or bracket
 * row has the flag "s".
 */
public class RepeaterItem {
    private String title;
    private String text;
    /**
     * When a row with neither flag becomes the default, this value and defaultStyle are saved as
     * DEFAULT_NORMAL and DEFAULT_STYLE.
     */
    private String defaultNormal;
    private String defaultStyle;
    /**
     * A value of "s" marks a star row, whose star string becomes the saved default; bracketFlag
     * "s" does the same for startBracket and endBracket.
     */
    private String starFlag;
    private String bracketFlag;
    private String star;
    private String startBracket;
    private String endBracket;

    public RepeaterItem(String title, String text, String defaultNormal, String defaultStyle, String starFlag,
                        String bracketFlag, String star, String startBracket, String endBracket) {
        this.title = title;
        this.text = text;
        this.defaultNormal = defaultNormal;
        this.defaultStyle = defaultStyle;
        this.starFlag = starFlag;
        this.bracketFlag = bracketFlag;
        this.star = star;
        this.startBracket = startBracket;
        this.endBracket = endBracket;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getDefaultNormal() {
        return defaultNormal;
    }

    public String getDefaultStyle() {
        return defaultStyle;
    }

    public String getStarFlag() {
        return starFlag;
    }

    public String getBracketFlag() {
        return bracketFlag;
    }

    public String getStar() {
        return star;
    }

    public String getStartBracket() {
        return startBracket;
    }

    public String getEndBracket() {
        return endBracket;
    }
}

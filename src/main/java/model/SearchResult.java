/*
 * Holds two strings fixed at construction. getName and getTitle both return name, and getValue,
 * getEmoticons and getText all return value, so each list can read them under its own accessor.
 */
package model;

/**
 * One listed entry: a name (read as name or title) and its text (read as value, emoticons or text).
 */
public class SearchResult {
    private String name;
    private String value;

    public SearchResult(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getEmoticons() {
        return value;
    }

    public String getText() {
        return value;
    }
}

package util;

/**
 * Starts a text that callers extend with append and read with toString.
 */
public final class TextBuilder {

    public static StringBuilder create(String text) {
        return new StringBuilder(text);
    }
}

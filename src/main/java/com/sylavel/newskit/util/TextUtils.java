package com.sylavel.newskit.util;

/**
 * Text checks for NewsKit's frames.
 */
public final class TextUtils {

    private TextUtils() {
    }

    /**
     * Whether the text is null, empty or only whitespace.
     */
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }
}

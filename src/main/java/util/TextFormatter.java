package util;

/**
 * Prepares a plain-text story description for HTML rendering: its line breaks become <br> so
 * HtmlCompat keeps them (StandfirstRow's gallery standfirst). Null gives an empty text.
 */
public final class TextFormatter {

    private TextFormatter() {
    }

    public static String format(String text) {
        if (text == null) {
            return "";
        }
        return text.replace("\r\n", "<br>").replace("\n", "<br>");
    }
}

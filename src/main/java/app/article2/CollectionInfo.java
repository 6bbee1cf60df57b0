package app.article2;

/**
 * How a kicker label is drawn: its text, text and background colour resources, and font file.
 */
final class CollectionInfo {
    private final String text;
    private final int textColor;
    private final int backgroundColor;
    private final String fontName;

    CollectionInfo(String text, int textColor, int backgroundColor, String fontName) {
        this.text = text;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.fontName = fontName;
    }

    String getText() {
        return text;
    }

    int getTextColor() {
        return textColor;
    }

    int getBackgroundColor() {
        return backgroundColor;
    }

    String getFontName() {
        return fontName;
    }
}

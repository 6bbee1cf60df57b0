package com.sollario.reader_sdk.component.commenting;

/**
 * Holds the colours of the reader's comment buttons, set once by the host app.
 */
public class CommentingViewFactory {
    private static int sButtonColor;
    private static int sButtonPressedColor;

    public static void setButtonColor(int color, int pressedColor) {
        sButtonColor = color;
        sButtonPressedColor = pressedColor;
    }
}

package colors;

import l1.ColorKt;

/**
 * The app's shared colours. The content colour is the text of a coloured home block (its stand-first,
 * caption and date lines): a light grey that stays readable on the block's background.
 */
public abstract class AppColors {
    private static final long contentColor = ColorKt.Color(4292927970L);

    public static final long getContentColor() {
        return contentColor;
    }
}

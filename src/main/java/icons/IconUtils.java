package icons;

import android.widget.TextView;

import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;

/**
 * Helpers for the icons drawn beside a text.
 */
public final class IconUtils {

    private IconUtils() {
    }

    /**
     * Puts the drawable at the start of the text, with the given dimension as the gap between
     * them, and clears the other compound drawables.
     */
    public static void setStartDrawable(TextView textView, @DrawableRes int drawableId, @DimenRes int paddingId) {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableId, 0, 0, 0);
        textView.setCompoundDrawablePadding(textView.getResources().getDimensionPixelSize(paddingId));
    }
}

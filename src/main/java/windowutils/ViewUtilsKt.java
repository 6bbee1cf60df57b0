/*
 * Small TextView and View helpers: one puts a drawable resource at the text's start with padding,
 * the other toggles visibility.
 */
package windowutils;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public abstract class ViewUtilsKt {

    public static final void setDrawableStart(
            TextView textView,
            int drawable,
            int padding
    ) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        // The drawable goes in the start slot, and the other three slots are cleared.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                androidx.appcompat.content.res.AppCompatResources.getDrawable(textView.getContext(), drawable),
                null,
                null,
                null
        );
        // padding is a dimension resource id, converted to whole pixels for the current screen
        // density.
        textView.setCompoundDrawablePadding(textView.getResources().getDimensionPixelSize(padding));
    }

    public static final void setVisible(View view, boolean visible) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

}

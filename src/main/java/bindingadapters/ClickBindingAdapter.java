package bindingadapters;

import android.view.View;

/**
 * The click binding of data-bound layouts: sets a view's click listener and whether it takes
 * clicks at all.
 */
public abstract class ClickBindingAdapter {

    public static void setOnClick(View view, View.OnClickListener listener, boolean clickable) {
        view.setOnClickListener(listener);
        view.setClickable(clickable);
    }
}

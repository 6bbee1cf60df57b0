/*
 * Wraps an inflated expand-button row: bind finds its expandText child and fails at once when the
 * layout lacks it.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.sylavel.api.article.R;

/**
 * Typed references to the views of row_expand_button (ExpandButtonRow); expandText is non-null
 * after bind.
 */
public final class RowExpandButtonBinding {
    public final TextView expandText;
    private final FrameLayout rootView;

    private RowExpandButtonBinding(FrameLayout frameLayout, TextView textView) {
        this.rootView = frameLayout;
        this.expandText = textView;
    }

    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static RowExpandButtonBinding bind(View view) {
        int id = R.id.expandText;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            // The cast assumes the passed view is the row's FrameLayout root; any other root type
            // throws ClassCastException.
            return new RowExpandButtonBinding((FrameLayout) view, textView);
        }
        // Reached only when expandText is absent; the message names the id's resource, which
        // points to the layout that lacks it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

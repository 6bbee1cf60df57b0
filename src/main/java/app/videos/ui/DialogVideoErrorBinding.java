/*
 * View binding for the dialog_video_error layout, whose root must be a FrameLayout. inflate
 * creates the tree and bind resolves the close button, failure message and retry button in that
 * order, throwing a NullPointerException that names the first one missing.
 */
package app.videos.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.sylavel.videos.R;

public final class DialogVideoErrorBinding {
    public final ImageButton closeButton;
    public final TextView failureMessage;
    private final FrameLayout rootView;
    public final Button retryButton;

    /**
     * Arguments map positionally to fields: root, close button, message text, retry button.
     */
    private DialogVideoErrorBinding(FrameLayout frameLayout, ImageButton imageButton, TextView textView, Button button) {
        this.rootView = frameLayout;
        this.closeButton = imageButton;
        this.failureMessage = textView;
        this.retryButton = button;
    }

    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static DialogVideoErrorBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DialogVideoErrorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attachToRoot false; attaching is done by hand, so viewGroup must be
        // non-null when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.dialog_video_error, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static DialogVideoErrorBinding bind(View view) {
        // Looks up clos_button, an ID distinct from the close_button used by
        // SettingsContentBinding.
        int id = R.id.clos_button;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, id);
        if (imageButton != null) {
            id = R.id.failureMessage;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.retryButton;
                Button button = (Button) ViewBindings.findChildViewById(view, id);
                if (button != null) {
                    // The FrameLayout cast runs only after all three children are found.
                    DialogVideoErrorBinding dialogVideoErrorBinding = new DialogVideoErrorBinding((FrameLayout) view, imageButton, textView, button);
                    return dialogVideoErrorBinding;
                }
            }
        }
        // id holds the last ID tried, e.g. retryButton's when only the button is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

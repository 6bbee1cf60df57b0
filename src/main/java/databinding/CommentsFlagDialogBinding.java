/*
 * Binds the comments report sheet: a LinearLayout root with two text views. bind checks
 * reportCommenttext first, then reportUsertext, and throws naming whichever is missing first.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.sylavel.thedailytelegraph.R;

/**
 * View binding of comments_flag_dialog (CoralCommentsActivity's report sheet): report the comment or
 * its author's user name.
 */
public final class CommentsFlagDialogBinding {
    private final LinearLayout rootView;
    public final TextView reportCommenttext;
    public final TextView reportUsertext;

    private CommentsFlagDialogBinding(LinearLayout rootView, TextView reportCommenttext, TextView reportUsertext) {
        this.rootView = rootView;
        this.reportCommenttext = reportCommenttext;
        this.reportUsertext = reportUsertext;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * No parent and no attach: the caller must add the returned root to a window or container
     * itself.
     */
    public static CommentsFlagDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CommentsFlagDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.comments_flag_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns only when both views are found; a root that is not a LinearLayout fails the cast
     * with ClassCastException instead.
     */
    public static CommentsFlagDialogBinding bind(View view) {
        int id = R.id.reportCommenttext;
        TextView reportCommenttext = (TextView) ViewBindings.findChildViewById(view, id);
        if (reportCommenttext != null) {
            id = R.id.reportUsertext;
            TextView reportUsertext = (TextView) ViewBindings.findChildViewById(view, id);
            if (reportUsertext != null) {
                return new CommentsFlagDialogBinding((LinearLayout) view, reportCommenttext, reportUsertext);
            }
        }
        // Reached when either lookup fails; id still holds that lookup's id, so getResourceName
        // reports the absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

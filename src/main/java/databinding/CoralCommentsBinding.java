/*
 * Binds the comments screen: a CoordinatorLayout root holding a toolbar, a body text, a list with
 * swipe refresh, a progress bar and error text, and an input row with its post button. bind looks
 * up nine child views one after another in nested checks and either returns a full binding or
 * throws for the first id not found. The root is not looked up: it is the view passed to bind,
 * reached through both getRoot and the coordinatorLayout field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.sylavel.thedailytelegraph.R;

/**
 * View binding of coral_comments (CoralCommentsActivity): the toolbar, the guidelines text, the
 * comments list with its refresh, progress and error views, and the post box.
 */
public final class CoralCommentsBinding {
    private final CoordinatorLayout rootView;
    public final TextView body;
    /**
     * Same object as rootView, set from it in the constructor and not found by id.
     */
    public final CoordinatorLayout coordinatorLayout;
    public final TextView errorMsg;
    public final EditText input;
    public final RecyclerView list;
    public final Button post;
    public final LinearLayout postCommentLayout;
    public final ProgressBar progressBar;
    public final SwipeRefreshLayout refresh;
    public final Toolbar toolbar;

    /**
     * Takes the root once and fills both rootView and coordinatorLayout from it, so the two can
     * never differ.
     */
    private CoralCommentsBinding(CoordinatorLayout rootView, TextView body, TextView errorMsg, EditText input,
            RecyclerView list, Button post, LinearLayout postCommentLayout, ProgressBar progressBar,
            SwipeRefreshLayout refresh, Toolbar toolbar) {
        this.rootView = rootView;
        this.body = body;
        this.coordinatorLayout = rootView;
        this.errorMsg = errorMsg;
        this.input = input;
        this.list = list;
        this.post = post;
        this.postCommentLayout = postCommentLayout;
        this.progressBar = progressBar;
        this.refresh = refresh;
        this.toolbar = toolbar;
    }

    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    /**
     * No parent and no attach: the caller must set the returned root as content or add it to a
     * container.
     */
    public static CoralCommentsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CoralCommentsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent supplies layout params without attaching; a true
        // attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.coral_comments, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in a fixed order, body through toolbar, and each step sets id before its lookup,
     * so a failure is reported by the name of the view that was not found. Example: if body and
     * errorMsg exist but input does not, id is R.id.input when the chain falls through.
     */
    public static CoralCommentsBinding bind(View view) {
        int id = R.id.body;
        TextView body = (TextView) ViewBindings.findChildViewById(view, id);
        if (body != null) {
            id = R.id.errorMsg;
            TextView errorMsg = (TextView) ViewBindings.findChildViewById(view, id);
            if (errorMsg != null) {
                id = R.id.input;
                EditText input = (EditText) ViewBindings.findChildViewById(view, id);
                if (input != null) {
                    id = R.id.list;
                    RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, id);
                    if (list != null) {
                        id = R.id.post;
                        Button post = (Button) ViewBindings.findChildViewById(view, id);
                        if (post != null) {
                            id = R.id.postCommentLayout;
                            LinearLayout postCommentLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (postCommentLayout != null) {
                                id = R.id.progressBar;
                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                                if (progressBar != null) {
                                    id = R.id.refresh;
                                    SwipeRefreshLayout refresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, id);
                                    if (refresh != null) {
                                        id = R.id.toolbar;
                                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
                                        if (toolbar != null) {
                                            // Reached only with all nine views non-null; the cast
                                            // throws ClassCastException if the root is not a
                                            // CoordinatorLayout.
                                            return new CoralCommentsBinding((CoordinatorLayout) view, body, errorMsg, input,
                                                    list, post, postCommentLayout, progressBar, refresh, toolbar);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check falls through the nesting to this single throw.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

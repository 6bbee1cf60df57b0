/*
 * Binds the play-by-play fragment layout: an expandable list, a no-data message, a progress bar,
 * and a row header wrapped in its own InningMomentSpinnersBinding. bind casts the root to
 * LinearLayout before any lookup. It then finds each child by ID and throws a NullPointerException
 * naming the first missing one. The same root object fills both the rootLayout and container
 * fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylavel.thedailytelegraph.R;

import androidx.viewbinding.ViewBindings;

/**
 * Public API for accessing views defined in {@code R.layout.fragment_play_by_play}.
 */
public final class PlayByPlayBinding {

    /**
     * The top-level view of the layout.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * The corresponding view in the layout.
     */
    @NonNull
    public final LinearLayout container;

    /**
     * The corresponding view in the layout.
     */
    @NonNull
    public final ExpandableListView playByPlayList;

    /**
     * The corresponding view in the layout.
     */
    @NonNull
    public final TextView noPbpMessage;

    /**
     * The corresponding view in the layout.
     */
    @NonNull
    public final ProgressBar pbpProgress;

    /**
     * The subordinate layout in the corresponding view in the layout.
     */
    @NonNull
    public final InningMomentSpinnersBinding inningMomentSpinners;

    /**
     * The progressBar parameter is stored in the field named pbpProgress.
     */
    private PlayByPlayBinding(@NonNull LinearLayout rootLayout,
            @NonNull LinearLayout container, @NonNull ExpandableListView playByPlayList,
            @NonNull TextView noPbpMessage, @NonNull ProgressBar progressBar,
            @NonNull InningMomentSpinnersBinding inningMomentSpinners) {
        this.rootLayout = rootLayout;
        this.container = container;
        this.playByPlayList = playByPlayList;
        this.noPbpMessage = noPbpMessage;
        this.pbpProgress = progressBar;
        this.inningMomentSpinners = inningMomentSpinners;
    }

    /**
     * Retrieves the top-level view in the layout.
     *
     * @return The top-level view in the layout.
     */
    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static PlayByPlayBinding bind(@NonNull View rootView) {
        int id;
        // Cast before the lookups, so a root that is not a LinearLayout fails with
        // ClassCastException ahead of any missing-view check.
        LinearLayout container = (LinearLayout) rootView;

        missingId:
        {
            id = R.id.expandableListView;
            ExpandableListView playByPlayList = (ExpandableListView) ViewBindings.findChildViewById(rootView, id);
            if (playByPlayList == null) {
                break missingId;
            }

            id = R.id.no_pbp_msg;
            TextView noPbpMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (noPbpMessage == null) {
                break missingId;
            }

            // This ID comes from the R class of a library package rather than from the app's own
            // R.
            id = com.sollario.readerui.R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            View rowHeader;
            id = R.id.rowHeader;
            rowHeader = ViewBindings.findChildViewById(rootView, id);
            if (rowHeader == null) {
                break missingId;
            }
            // The row header is only checked for presence here; its own views are located by
            // InningMomentSpinnersBinding.bind, called with the found view as its root.
            InningMomentSpinnersBinding binding_rowHeader = InningMomentSpinnersBinding.bind(rowHeader);

            // Passing container twice makes rootLayout and container the same view.
            return new PlayByPlayBinding(container, container, playByPlayList,
               noPbpMessage, progressBar, binding_rowHeader);
        }
        // id still holds the last ID tried, so the message names the view whose lookup failed.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static PlayByPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind expects;
        // attaching is done separately below.
        View root = inflater.inflate(R.layout.fragment_play_by_play, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

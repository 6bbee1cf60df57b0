/*
 * Binds the fragment_team_stats layout: a FrameLayout root holding a prematch message view, a
 * progress bar and a RecyclerView. inflate builds the tree and hands the root to bind, which finds
 * each view by ID in turn, throws naming the first missing one, and otherwise keeps all three in
 * final fields for callers.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.sylavel.api.article.views.CustomFontTextView;
import com.sylavel.thedailytelegraph.R;

public final class TeamStatsBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CustomFontTextView prematchMessage;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView statsRecycler;

    private TeamStatsBinding(@NonNull FrameLayout rootView,
            @NonNull CustomFontTextView prematchMessage, @NonNull ProgressBar progressBar,
            @NonNull RecyclerView statsRecycler) {
        this.rootView = rootView;
        this.prematchMessage = prematchMessage;
        this.progressBar = progressBar;
        this.statsRecycler = statsRecycler;
    }

    @NonNull
    public FrameLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static TeamStatsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment happens after inflating, so bind receives the layout's root rather than the
        // parent. Passing parent still gives the root matching layout parameters, and a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_team_stats, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TeamStatsBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.prematchMsg;
            CustomFontTextView prematchMessage = ViewBindings.findChildViewById(rootView, id);
            if (prematchMessage == null) {
                break missingId;
            }

            // This ID comes from the com.sollario.readerui R class rather than the app's, so the
            // progress bar's ID is declared in that package's resources.
            id = com.sollario.readerui.R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.teamStatsRecyclerView;
            RecyclerView statsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (statsRecycler == null) {
                break missingId;
            }

            // The FrameLayout cast runs only once all three views are found. Any other root type
            // throws ClassCastException.
            return new TeamStatsBinding((FrameLayout) rootView, prematchMessage, progressBar,
                    statsRecycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

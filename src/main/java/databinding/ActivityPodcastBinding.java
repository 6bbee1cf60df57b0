/*
 * Binds the podcast activity layout. inflate builds the view tree, and bind finds the mini player
 * and the fragment host below the root, throwing if either is absent. Callers use getRoot as the
 * content view and reach the two children through the public fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.sylavel.handset.podcast.ui.view.MiniPlayerView;
import com.sylavel.thedailytelegraph.R;

/**
 * View binding of activity_podcast (ONRPodcastActivity): the podcast page's container and the mini
 * player sheet.
 */
public final class ActivityPodcastBinding {
    private final ConstraintLayout rootView;
    public final MiniPlayerView activityPodcastMiniPlayerView;
    public final FrameLayout navHostFragments;

    private ActivityPodcastBinding(ConstraintLayout rootView, MiniPlayerView activityPodcastMiniPlayerView, FrameLayout navHostFragments) {
        this.rootView = rootView;
        this.activityPodcastMiniPlayerView = activityPodcastMiniPlayerView;
        this.navHostFragments = navHostFragments;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so the root's layout attributes are not resolved against any
     * container.
     */
    public static ActivityPodcastBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPodcastBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the parent still supplies layout params, then
        // attaches by hand; a true attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_podcast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPodcastBinding bind(View view) {
        // id always holds the id last looked up, so the exception below names the first view that
        // was not found.
        int id = R.id.activity_podcast_mini_player_view;
        MiniPlayerView miniPlayerView = (MiniPlayerView) ViewBindings.findChildViewById(view, id);
        if (miniPlayerView != null) {
            id = R.id.nav_host_fragments;
            FrameLayout navHostFragments = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (navHostFragments != null) {
                return new ActivityPodcastBinding((ConstraintLayout) view, miniPlayerView, navHostFragments);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

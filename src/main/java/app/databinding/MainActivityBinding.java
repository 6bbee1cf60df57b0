/*
 * Gives typed access to the main activity layout: the mini player, the bottom ad view, the bottom
 * navigation bar, the navigation host fragment container and a CoordinatorLayout container.
 * inflate inflates the layout and delegates to bind. bind looks each view up by ID in a fixed
 * order and throws a NullPointerException naming the first missing one. The root must be a
 * ConstraintLayout, since bind casts it when building the instance.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sylavel.handset.podcast.ui.view.MiniPlayerView;
import com.sylavel.thedailytelegraph.R;

import androidx.viewbinding.ViewBindings;

/**
 * Public API for accessing views defined in {@code R.layout.activity_main}.
 */
public final class MainActivityBinding {

    /**
     * The top-level view of the layout.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * The corresponding view in the layout.
     */
    @NonNull
    public final AdView adView;

    /**
     * The corresponding view in the layout.
     */
    @NonNull
    public final BottomNavigationView bottomNavigation;

    /**
     * The corresponding view in the layout.
     */
    @NonNull
    public final MiniPlayerView miniPlayerView;

    /**
     * The corresponding view in the layout.
     */
    @NonNull
    public final CoordinatorLayout miniPlayerContainer;

    /**
     * The corresponding view in the layout.
     */
    @NonNull
    public final FragmentContainerView navHostFragment;

    private MainActivityBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull MiniPlayerView miniPlayerView, @NonNull AdView adView,
            @NonNull BottomNavigationView bottomNavigation,
            @NonNull FragmentContainerView navHostFragment,
            @NonNull CoordinatorLayout miniPlayerContainer) {
        this.rootLayout = rootLayout;
        this.miniPlayerView = miniPlayerView;
        this.adView = adView;
        this.bottomNavigation = bottomNavigation;
        this.navHostFragment = navHostFragment;
        this.miniPlayerContainer = miniPlayerContainer;
    }

    /**
     * Retrieves the top-level view in the layout.
     *
     * @return The top-level view in the layout.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static MainActivityBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up so the error path can report it.
        int id;

        missingId:
        {
            id = R.id.activity_podcast_mini_player_view;
            // Looked up first, so if it is missing the exception names this ID even when later
            // views are missing too.
            MiniPlayerView miniPlayerView = (MiniPlayerView) ViewBindings.findChildViewById(rootView, id);
            if (miniPlayerView == null) {
                break missingId;
            }

            id = R.id.bottom_ad_view;
            AdView adView = (AdView) ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.bottom_navbar;
            BottomNavigationView bottomNavigation = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigation == null) {
                break missingId;
            }

            id = R.id.nav_host_fragment;
            FragmentContainerView navHostFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (navHostFragment == null) {
                break missingId;
            }

            id = R.id.podcast_mini_player_container;
            CoordinatorLayout miniPlayerContainer = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
            if (miniPlayerContainer == null) {
                break missingId;
            }

            // The root cast happens only after all five lookups succeed, so a missing view is
            // reported before a wrong root type.
            return new MainActivityBinding((ConstraintLayout) rootView, miniPlayerView, adView,
                    bottomNavigation, navHostFragment, miniPlayerContainer);
        }
        // getResourceName gives the package:type/entry form, so the message ends with the full
        // resource name of the missing ID.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater cannot create layout params for the root, so the root's
        // own layout attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false so the inflater returns the layout's own root,
        // not the parent, which is what bind needs; a given parent is still used to build layout
        // params.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

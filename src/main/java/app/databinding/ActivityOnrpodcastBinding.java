/*
 * Binds the activity_onrpodcast layout, a ConstraintLayout holding a mini player view, its
 * coordinator container and a fragment container. Inflation and direct binding both lead into
 * bind, which checks the three children in a fixed order and throws a NullPointerException naming
 * the first one it cannot find.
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
import androidx.viewbinding.ViewBindings;

import com.sylavel.handset.podcast.ui.view.MiniPlayerView;
import com.sylavel.thedailytelegraph.R;

public final class ActivityOnrpodcastBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MiniPlayerView miniPlayer;

  @NonNull
  public final FragmentContainerView navHostFragments;

  @NonNull
  public final CoordinatorLayout miniPlayerContainer;

  private ActivityOnrpodcastBinding(@NonNull ConstraintLayout rootView,
      @NonNull MiniPlayerView miniPlayer, @NonNull FragmentContainerView navHostFragments,
      @NonNull CoordinatorLayout miniPlayerContainer) {
    this.rootView = rootView;
    this.miniPlayer = miniPlayer;
    this.navHostFragments = navHostFragments;
    this.miniPlayerContainer = miniPlayerContainer;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnrpodcastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnrpodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent-aware inflation with false gives the root params for parent without attaching it; the
    // explicit addView then attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_onrpodcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnrpodcastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field names differ from their ids here: miniPlayer comes from
      // activity_podcast_mini_player_view and miniPlayerContainer from
      // podcast_mini_player_container.
      id = R.id.activity_podcast_mini_player_view;
      MiniPlayerView miniPlayer = ViewBindings.findChildViewById(rootView, id);
      if (miniPlayer == null) {
        break missingId;
      }

      id = R.id.nav_host_fragments;
      FragmentContainerView navHostFragments = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragments == null) {
        break missingId;
      }

      id = R.id.podcast_mini_player_container;
      CoordinatorLayout miniPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (miniPlayerContainer == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityOnrpodcastBinding((ConstraintLayout) rootView, miniPlayer, navHostFragments,
          miniPlayerContainer);
    }
    // getResourceName turns the id of the failed lookup into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

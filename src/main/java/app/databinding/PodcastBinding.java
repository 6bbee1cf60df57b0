/*
 * Holds the views of the fragment_podcast layout: the CoordinatorLayout root, two
 * FragmentContainerView hosts and a toolbar. inflate builds the tree and calls bind, which checks
 * each required child by id and throws, naming the first missing one. The container field needs no
 * lookup because it is the root itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import com.sollario.pdftools.R;

public final class PodcastBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final FragmentContainerView podcastNavHostFragment;

  @NonNull
  public final Toolbar toolbar;

  private PodcastBinding(@NonNull CoordinatorLayout rootView, @NonNull CoordinatorLayout container,
      @NonNull FragmentContainerView navHostFragment,
      @NonNull FragmentContainerView podcastNavHostFragment, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.navHostFragment = navHostFragment;
    this.podcastNavHostFragment = podcastNavHostFragment;
    this.toolbar = toolbar;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PodcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached manually after inflation; attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(com.sylavel.thedailytelegraph.R.layout.fragment_podcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container and rootView end up as the same object. This cast throws ClassCastException if
      // the root is not a CoordinatorLayout, before any id is assigned, so that failure bypasses
      // the missing-id message.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      // R is the pdftools resource class; nav_host_fragment and podcast_nav_host_fragment come
      // from different resource classes, are looked up separately, and both must be present.
      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = com.sylavel.thedailytelegraph.R.id.podcast_nav_host_fragment;
      FragmentContainerView podcastNavHostFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (podcastNavHostFragment == null) {
        break missingId;
      }

      // The toolbar id comes from the readerui resources.
      id = com.sollario.readerui.R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new PodcastBinding((CoordinatorLayout) rootView, container, navHostFragment,
          podcastNavHostFragment, toolbar);
    }
    // id still holds the last id tried, which is the missing one, and getResourceName expands it
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

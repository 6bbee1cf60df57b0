/*
 * Binds the podcasts index layout: a FrameLayout root holding a view pager and a tab layout.
 * inflate loads the layout and passes its root to bind. bind casts the root, then finds the pager
 * and the tabs in that order, stopping at the first one missing. It then throws a
 * NullPointerException naming that id.
 */
package app.podcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sylavel.handset.podcast.R;

public final class PodcastsIndexBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TabLayout tabLayout;

  private PodcastsIndexBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull ViewPager viewPager, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.container = container;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PodcastsIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params during inflation only; the view is added afterwards and only
    // on request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_podcasts_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastsIndexBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a FrameLayout throws ClassCastException before
      // any lookup; id is assigned only before each break, which keeps it defined below.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.fragment_podcasts_index_view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new PodcastsIndexBinding((FrameLayout) rootView, container, viewPager, tabLayout);
    }
    // The id left by the last lookup before the break is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

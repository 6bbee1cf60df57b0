/*
 * Binds the home content screen, a ConstraintLayout holding a progress bar, a TabLayout and a
 * ViewPager2, built by inflate or from an existing tree by bind. bind looks up the three children
 * one at a time and stops at the first absent id. It then reports that id's resource name in a
 * NullPointerException instead of returning a partly filled binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sylavel.thedailytelegraph.R;

public final class HomeContentFragmentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TabLayout tablayoutSections;

  @NonNull
  public final ViewPager2 viewpagerSections;

  private HomeContentFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    // The constructor parameters tabLayout and viewPager go into the fields tablayoutSections and
    // viewpagerSections, the names callers use.
    this.tablayoutSections = tabLayout;
    this.viewpagerSections = viewPager;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.sylavel.thedailytelegraph.R.layout.home_content_fragment,
        parent, false);
    // If attachToParent is true and parent is null, addView throws; the inflate call itself never
    // attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeContentFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // This id comes from the sollario reader R class while the other two come from the app's R,
      // so both resource sets must define it in this layout.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.sylavel.thedailytelegraph.R.id.tablayout_sections;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = com.sylavel.thedailytelegraph.R.id.viewpager_sections;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new HomeContentFragmentBinding((ConstraintLayout) rootView, progressBar, tabLayout,
          viewPager);
    }
    // If the tab layout is missing, the message names tablayout_sections and the pager is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

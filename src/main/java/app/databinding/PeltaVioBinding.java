/*
 * Holds typed references to the views of the activity_match_center layout: a CoordinatorLayout
 * root, app bar, toolbar, tab strip, pager, progress bar and a scorecard ViewStub. inflate builds
 * the view tree and passes it to bind. bind looks up each required view by id and either returns a
 * binding or throws, naming the first id not found. Instances are made only through bind, and each
 * field refers to a view inside the tree returned by getRoot.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.sylavel.handset.view.PagerSlidingTabStrip;
import com.sylavel.thedailytelegraph.R;

public final class PeltaVioBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout fragmentPlaceholder;

  @NonNull
  public final AppBarLayout peltaVioAppBar;

  @NonNull
  public final ViewPager peltaVioPager;

  @NonNull
  public final PagerSlidingTabStrip peltaVioTabs;

  @NonNull
  public final Toolbar peltaVioToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ViewStub scorecardStub;

  private PeltaVioBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout content,
      @NonNull View divider, @NonNull FrameLayout fragmentPlaceholder,
      @NonNull AppBarLayout peltaVioAppBar, @NonNull ViewPager peltaVioPager,
      @NonNull PagerSlidingTabStrip peltaVioTabs, @NonNull Toolbar peltaVioToolbar,
      @NonNull ProgressBar progressBar, @NonNull ViewStub scorecardStub) {
    this.rootView = rootView;
    this.content = content;
    this.divider = divider;
    this.fragmentPlaceholder = fragmentPlaceholder;
    this.peltaVioAppBar = peltaVioAppBar;
    this.peltaVioPager = peltaVioPager;
    this.peltaVioTabs = peltaVioTabs;
    this.peltaVioToolbar = peltaVioToolbar;
    this.progressBar = progressBar;
    this.scorecardStub = scorecardStub;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeltaVioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeltaVioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still resolves the root's layout params against parent,
    // and the root is added only when asked. parent must be non-null when attachToParent is true,
    // or addView throws.
    View root = inflater.inflate(R.layout.activity_match_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeltaVioBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so breaking out of this block leaves id holding
    // the view that was missing. Every check must keep that order.
    missingId: {
      id = R.id.contentLayout;
      // The content field is located by the contentLayout id.
      LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The divider and progressBar ids come from the readerui resource class; the others come
      // from the app's own resource class.
      id = com.sollario.readerui.R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fragmentPlaceholder;
      FrameLayout fragmentPlaceholder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentPlaceholder == null) {
        break missingId;
      }

      id = R.id.match_center_app_bar_layout;
      AppBarLayout peltaVioAppBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (peltaVioAppBar == null) {
        break missingId;
      }

      id = R.id.match_center_pager;
      ViewPager peltaVioPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (peltaVioPager == null) {
        break missingId;
      }

      id = R.id.match_center_tabs;
      PagerSlidingTabStrip peltaVioTabs = (PagerSlidingTabStrip) ViewBindings.findChildViewById(rootView, id);
      if (peltaVioTabs == null) {
        break missingId;
      }

      id = R.id.match_center_toolbar;
      Toolbar peltaVioToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (peltaVioToolbar == null) {
        break missingId;
      }

      id = com.sollario.readerui.R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scorecardStub;
      // The ViewStub itself is bound; any view it inflates later is not held by this binding.
      ViewStub scorecardStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (scorecardStub == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CoordinatorLayout, even
      // when every child was found.
      return new PeltaVioBinding((CoordinatorLayout) rootView, content, divider,
          fragmentPlaceholder, peltaVioAppBar, peltaVioPager, peltaVioTabs,
          peltaVioToolbar, progressBar, scorecardStub);
    }
    // getResourceName expands the stored id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

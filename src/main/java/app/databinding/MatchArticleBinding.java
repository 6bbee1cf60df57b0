/*
 * Binds the match-article screen: a coordinator root with an app bar holding a toolbar and tabs, a
 * pager, a progress bar, a Compose host, a divider and three frames. inflate builds the tree from
 * the layout resource and passes it to bind. bind looks up ten child views by id in a fixed order
 * and builds the binding only when every one is present. Ids come partly from the app's R class
 * and partly from a library R class, so a lookup fails if the layout stops declaring a view from
 * either.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.sylavel.thedailytelegraph.R;

import androidx.viewbinding.ViewBindings;

/**
 * The private constructor is reachable only from bind after all lookups succeed, so every public
 * field is non-null.
 */
public final class MatchArticleBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout fragmentPlaceholder;

  @NonNull
  public final AppBarLayout peltaVioAppBarLayout;

  @NonNull
  public final ViewPager peltaVioPager;

  @NonNull
  public final TabLayout peltaVioTabs;

  @NonNull
  public final Toolbar peltaVioToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ComposeView scorecardComposeView;

  @NonNull
  public final FrameLayout scorecardStub;

  private MatchArticleBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull View divider,
      @NonNull FrameLayout fragmentPlaceholder, @NonNull AppBarLayout peltaVioAppBarLayout,
      @NonNull ViewPager peltaVioPager, @NonNull TabLayout peltaVioTabs,
      @NonNull Toolbar peltaVioToolbar, @NonNull ProgressBar progressBar,
      @NonNull ComposeView scorecardComposeView, @NonNull FrameLayout scorecardStub) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.fragmentPlaceholder = fragmentPlaceholder;
    this.peltaVioAppBarLayout = peltaVioAppBarLayout;
    this.peltaVioPager = peltaVioPager;
    this.peltaVioTabs = peltaVioTabs;
    this.peltaVioToolbar = peltaVioToolbar;
    this.progressBar = progressBar;
    this.scorecardComposeView = scorecardComposeView;
    this.scorecardStub = scorecardStub;
  }

  /**
   * Returns the same view that was passed to bind, cast to CoordinatorLayout.
   */
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params without
    // adding it. The addView below attaches it only on request, and throws if parent is null while
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_match_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchArticleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookup order decides which missing view is reported: if several are absent, only the first
      // in this sequence appears in the exception.
      id = R.id.contentLayout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // This id, like the progressBar one below, comes from a different package's R class, not the
      // app's.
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

      // Field names differ from layout ids here: the match_center ids fill the peltaVio fields.
      id = R.id.match_center_app_bar_layout;
      AppBarLayout peltaVioAppBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (peltaVioAppBarLayout == null) {
        break missingId;
      }

      id = R.id.match_center_pager;
      ViewPager peltaVioPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (peltaVioPager == null) {
        break missingId;
      }

      id = R.id.match_center_tabs;
      TabLayout peltaVioTabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.scorecardComposeView;
      ComposeView scorecardComposeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (scorecardComposeView == null) {
        break missingId;
      }

      id = R.id.scorecardStub;
      FrameLayout scorecardStub = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (scorecardStub == null) {
        break missingId;
      }

      // rootView is cast to CoordinatorLayout only at the end, so a wrong root type throws
      // ClassCastException after all ten lookups have passed.
      return new MatchArticleBinding((CoordinatorLayout) rootView, contentLayout, divider,
          fragmentPlaceholder, peltaVioAppBarLayout, peltaVioPager, peltaVioTabs,
          peltaVioToolbar, progressBar, scorecardComposeView, scorecardStub);
    }
    // id holds the failed lookup, so the message names that view. For example, if only the
    // scorecardStub frame is absent, every earlier lookup succeeds and its id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

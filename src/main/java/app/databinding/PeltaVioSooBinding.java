/*
 * Holds typed references to the views of the activity_match_center_soo layout: a CoordinatorLayout
 * root with app bar, toolbar, tab strip, pager, progress bar, a guideline, two team background
 * views and an included scorecard. inflate builds the view tree and hands it to bind. bind finds
 * each required view by id in a fixed order and throws, naming the first one absent. The scorecard
 * include is wrapped in a nested MatchCardBinding, so callers reach its views through that object.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.sylavel.handset.view.PagerSlidingTabStrip;
import com.sollario.fonts.R;

public final class PeltaVioSooBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Guideline guideline;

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
  public final MatchCardBinding scorecard;

  @NonNull
  public final View teamABackground;

  @NonNull
  public final View teamBBackground;

  private PeltaVioSooBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout content,
      @NonNull ConstraintLayout contentLayout, @NonNull Guideline guideline,
      @NonNull AppBarLayout peltaVioAppBar, @NonNull ViewPager peltaVioPager,
      @NonNull PagerSlidingTabStrip peltaVioTabs, @NonNull Toolbar peltaVioToolbar,
      @NonNull ProgressBar progressBar, @NonNull MatchCardBinding scorecard,
      @NonNull View teamABackground, @NonNull View teamBBackground) {
    this.rootView = rootView;
    this.content = content;
    this.contentLayout = contentLayout;
    this.guideline = guideline;
    this.peltaVioAppBar = peltaVioAppBar;
    this.peltaVioPager = peltaVioPager;
    this.peltaVioTabs = peltaVioTabs;
    this.peltaVioToolbar = peltaVioToolbar;
    this.progressBar = progressBar;
    this.scorecard = scorecard;
    this.teamABackground = teamABackground;
    this.teamBBackground = teamBBackground;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeltaVioSooBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeltaVioSooBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so layout params come from parent without attaching.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(com.sylavel.thedailytelegraph.R.layout.activity_match_center_soo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeltaVioSooBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the missing view used in the
    // exception message.
    missingId: {
      // R here is the fonts library's resource class, so this content id is not the app's own. The
      // contentLayout id two steps later does come from the app's resource class.
      id = R.id.content;
      LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = com.sylavel.thedailytelegraph.R.id.contentLayout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The guideline field is found by the guideline2 id from the readerui resources.
      id = com.sollario.readerui.R.id.guideline2;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = com.sylavel.thedailytelegraph.R.id.match_center_app_bar_layout;
      AppBarLayout peltaVioAppBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (peltaVioAppBar == null) {
        break missingId;
      }

      id = com.sylavel.thedailytelegraph.R.id.match_center_pager;
      ViewPager peltaVioPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (peltaVioPager == null) {
        break missingId;
      }

      id = com.sylavel.thedailytelegraph.R.id.match_center_tabs;
      PagerSlidingTabStrip peltaVioTabs = (PagerSlidingTabStrip) ViewBindings.findChildViewById(rootView, id);
      if (peltaVioTabs == null) {
        break missingId;
      }

      id = com.sylavel.thedailytelegraph.R.id.match_center_toolbar;
      Toolbar peltaVioToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (peltaVioToolbar == null) {
        break missingId;
      }

      id = com.sollario.readerui.R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.sylavel.thedailytelegraph.R.id.scorecard;
      // Only the include's root view is required here; its children are resolved by the nested
      // binding below.
      View scorecard = ViewBindings.findChildViewById(rootView, id);
      if (scorecard == null) {
        break missingId;
      }
      // The nested binding is built as soon as the include is found, before the two team
      // background lookups run.
      MatchCardBinding binding_scorecard = MatchCardBinding.bind(scorecard);

      id = com.sylavel.thedailytelegraph.R.id.team_a_background_activity;
      View teamABackground = ViewBindings.findChildViewById(rootView, id);
      if (teamABackground == null) {
        break missingId;
      }

      id = com.sylavel.thedailytelegraph.R.id.team_b_background_activity;
      View teamBBackground = ViewBindings.findChildViewById(rootView, id);
      if (teamBBackground == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout or this cast throws. The nested scorecard binding is
      // stored in place of the raw include view.
      return new PeltaVioSooBinding((CoordinatorLayout) rootView, content, contentLayout,
          guideline, peltaVioAppBar, peltaVioPager, peltaVioTabs, peltaVioToolbar,
          progressBar, binding_scorecard, teamABackground, teamBBackground);
    }
    // Resolves the stored id to its package:type/name string for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

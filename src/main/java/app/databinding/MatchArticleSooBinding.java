/*
 * Binds an alternative match-article layout: a coordinator root, an app bar with toolbar and tabs,
 * a pager, a progress bar, a guideline, two team background views and an included match card.
 * inflate builds the tree and passes it to bind, which checks eleven ids in order and stops at the
 * first missing one, naming it in the exception. The included card is not exposed as a view;
 * MatchCardBinding.bind builds a binding for it, stored in scorecard, and callers reach the card's
 * children through that nested object. Ids are drawn from three R classes.
 */
package app.databinding;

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
import com.google.android.material.tabs.TabLayout;
import com.sollario.fonts.R;

import androidx.viewbinding.ViewBindings;

public final class MatchArticleSooBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Guideline guideline;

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

  /**
   * Holds the nested binding for the included card, not the card's root view.
   */
  @NonNull
  public final MatchCardBinding scorecard;

  @NonNull
  public final View teamABackgroundActivity;

  @NonNull
  public final View teamBBackgroundActivity;

  private MatchArticleSooBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout content,
      @NonNull ConstraintLayout contentLayout, @NonNull Guideline guideline,
      @NonNull AppBarLayout peltaVioAppBarLayout, @NonNull ViewPager peltaVioPager,
      @NonNull TabLayout peltaVioTabs, @NonNull Toolbar peltaVioToolbar,
      @NonNull ProgressBar progressBar, @NonNull MatchCardBinding scorecard,
      @NonNull View teamABackgroundActivity, @NonNull View teamBBackgroundActivity) {
    this.rootView = rootView;
    this.content = content;
    this.contentLayout = contentLayout;
    this.guideline = guideline;
    this.peltaVioAppBarLayout = peltaVioAppBarLayout;
    this.peltaVioPager = peltaVioPager;
    this.peltaVioTabs = peltaVioTabs;
    this.peltaVioToolbar = peltaVioToolbar;
    this.progressBar = progressBar;
    this.scorecard = scorecard;
    this.teamABackgroundActivity = teamABackgroundActivity;
    this.teamBBackgroundActivity = teamBBackgroundActivity;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchArticleSooBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from the app's R class, written out in full because the imported R is a
    // library one. The parent only supplies layout params, and a null parent with attachToParent
    // true throws at addView.
    View root = inflater.inflate(com.sylavel.thedailytelegraph.R.layout.fragment_match_article_soo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchArticleSooBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // R here is the imported com.sollario.fonts.R, not the app's R class.
      id = R.id.content;
      LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // contentLayout is a ConstraintLayout from the app's R, while content above is a
      // LinearLayout from the imported R.
      id = com.sylavel.thedailytelegraph.R.id.contentLayout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The guideline field is filled from the guideline2 id in another library R class.
      id = com.sollario.readerui.R.id.guideline2;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = com.sylavel.thedailytelegraph.R.id.match_center_app_bar_layout;
      AppBarLayout peltaVioAppBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (peltaVioAppBarLayout == null) {
        break missingId;
      }

      id = com.sylavel.thedailytelegraph.R.id.match_center_pager;
      ViewPager peltaVioPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (peltaVioPager == null) {
        break missingId;
      }

      id = com.sylavel.thedailytelegraph.R.id.match_center_tabs;
      TabLayout peltaVioTabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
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
      View scorecard = ViewBindings.findChildViewById(rootView, id);
      if (scorecard == null) {
        break missingId;
      }
      // The nested bind runs as soon as the card is found, so the card's own lookups happen before
      // the two team background views are checked.
      MatchCardBinding binding_scorecard = MatchCardBinding.bind(scorecard);

      id = com.sylavel.thedailytelegraph.R.id.team_a_background_activity;
      View teamABackgroundActivity = ViewBindings.findChildViewById(rootView, id);
      if (teamABackgroundActivity == null) {
        break missingId;
      }

      id = com.sylavel.thedailytelegraph.R.id.team_b_background_activity;
      View teamBBackgroundActivity = ViewBindings.findChildViewById(rootView, id);
      if (teamBBackgroundActivity == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; the cast comes last, so a wrong root type surfaces
      // only after all eleven lookups pass.
      return new MatchArticleSooBinding((CoordinatorLayout) rootView, content, contentLayout,
          guideline, peltaVioAppBarLayout, peltaVioPager, peltaVioTabs, peltaVioToolbar,
          progressBar, binding_scorecard, teamABackgroundActivity, teamBBackgroundActivity);
    }
    // id still holds the lookup that failed. For example, when only team_b_background_activity is
    // absent, the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the cricket scorecard screen: a TabLayout, an error message text and a ViewPager under a
 * LinearLayout root. inflate inflates the layout, adds it to the parent if asked and passes the
 * root to bind. bind finds the three ids in order and either builds the binding or throws a
 * NullPointerException naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sylavel.thedailytelegraph.R;

/**
 * A view binding for layout at {@code R.layout.fragment_cricket_scorecard}.
 */

public final class ScorecardTabsBinding {

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  private final LinearLayout layoutRoot;

  /**
   * Parameter names follow the layout ids, while the public fields use shorter names, errorMessage
   * and viewPager.
   */
  private ScorecardTabsBinding(
      @NonNull LinearLayout layoutRoot,
      @NonNull TabLayout tabLayout,
      @NonNull TextView textViewCricketScorecardErrorMsg,
      @NonNull ViewPager viewPagerCricketScorecard) {
    this.layoutRoot = layoutRoot;
    this.tabLayout = tabLayout;
    this.errorMessage = textViewCricketScorecardErrorMsg;
    this.viewPager = viewPagerCricketScorecard;
  }

  @NonNull
  public LinearLayout getRoot() {
    return layoutRoot;
  }

  @NonNull
  public static ScorecardTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, comes back for bind; the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_cricket_scorecard, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScorecardTabsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the error names the tab
      // layout first.
      id = R.id.tablayoutCricketScorecard;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textViewCricketScorecardErrorMsg;
      TextView textViewCricketScorecardErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (textViewCricketScorecardErrorMsg == null) {
        break missingId;
      }

      id = R.id.viewpagerCricketScorecard;
      ViewPager viewPagerCricketScorecard = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerCricketScorecard == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ScorecardTabsBinding((LinearLayout) rootView, tabLayout,
          textViewCricketScorecardErrorMsg, viewPagerCricketScorecard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

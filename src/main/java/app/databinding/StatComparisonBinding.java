/*
 * Binds one stat comparison row: a stat name, then for each team a progress bar and a stat text.
 * bind searches for the five views in declaration order, breaks out of the labeled block at the
 * first one not found, and throws NullPointerException naming it. Otherwise it builds the holder
 * around the ConstraintLayout root.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sylavel.api.article.views.CustomFontTextView;
import com.sylavel.thedailytelegraph.R;

import androidx.viewbinding.ViewBindings;

public final class StatComparisonBinding {
  private final ConstraintLayout rootView;

  public final CustomFontTextView statName;

  public final ProgressBar teamAProgress;

  public final CustomFontTextView teamAStat;

  public final ProgressBar teamBProgress;

  public final CustomFontTextView teamBStat;

  private StatComparisonBinding(ConstraintLayout rootView,
      CustomFontTextView statName, ProgressBar teamAProgress,
      CustomFontTextView teamAStat, ProgressBar teamBProgress,
      CustomFontTextView teamBStat) {
    this.rootView = rootView;
    this.statName = statName;
    this.teamAProgress = teamAProgress;
    this.teamAStat = teamAStat;
    this.teamBProgress = teamBProgress;
    this.teamBStat = teamBStat;
  }

  public static StatComparisonBinding bind(View rootView) {
    int id;
    // The statements after this block are reached only through a break, so the code there needs no
    // extra check that something was missing.
    missingId: {
      id = R.id.statName;
      CustomFontTextView statName = ViewBindings.findChildViewById(rootView, id);
      if (statName == null) {
        break missingId;
      }

      id = R.id.teamAProgress;
      ProgressBar teamAProgress = ViewBindings.findChildViewById(rootView, id);
      if (teamAProgress == null) {
        break missingId;
      }

      id = R.id.teamAstat;
      CustomFontTextView teamAStat = ViewBindings.findChildViewById(rootView, id);
      if (teamAStat == null) {
        break missingId;
      }

      id = R.id.teamBProgress;
      ProgressBar teamBProgress = ViewBindings.findChildViewById(rootView, id);
      if (teamBProgress == null) {
        break missingId;
      }

      id = R.id.teamBstat;
      CustomFontTextView teamBStat = ViewBindings.findChildViewById(rootView, id);
      if (teamBStat == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a missing view is reported before
      // a wrong root type is.
      return new StatComparisonBinding((ConstraintLayout) rootView, statName, teamAProgress,
          teamAStat, teamBProgress, teamBStat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an already inflated stats row, giving typed access to a header text and, for each of two
 * teams, a progress bar and a value text. bind is the only way to build it. It looks up the five
 * views by id in order and either returns the binding or throws, naming the first missing id. The
 * root must be a ConstraintLayout, and getRoot returns it unchanged.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sylavel.thedailytelegraph.R;

public final class StatsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView statHeader;

  @NonNull
  public final ProgressBar teamAProgress;

  @NonNull
  public final TextView teamAStat;

  @NonNull
  public final ProgressBar teamBProgress;

  @NonNull
  public final TextView teamBStat;

  private StatsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView statHeader,
      @NonNull ProgressBar teamAProgress, @NonNull TextView teamAStat,
      @NonNull ProgressBar teamBProgress, @NonNull TextView teamBStat) {
    this.rootView = rootView;
    this.statHeader = statHeader;
    this.teamAProgress = teamAProgress;
    this.teamAStat = teamAStat;
    this.teamBProgress = teamBProgress;
    this.teamBStat = teamBStat;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatsBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it pointing at the absent view for the
    // message below.
    missingId: {
      id = R.id.statHeader;
      TextView statHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statHeader == null) {
        break missingId;
      }

      id = R.id.teamAProgress;
      ProgressBar teamAProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (teamAProgress == null) {
        break missingId;
      }

      id = R.id.teamAStat;
      TextView teamAStat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teamAStat == null) {
        break missingId;
      }

      id = R.id.teamBProgress;
      ProgressBar teamBProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (teamBProgress == null) {
        break missingId;
      }

      id = R.id.teamBStat;
      TextView teamBStat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teamBStat == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child was found.
      return new StatsBinding((ConstraintLayout) rootView, statHeader, teamAProgress, teamAStat,
          teamBProgress, teamBStat);
    }
    // Turns the id into its package:type/name string; the exception thrown is a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

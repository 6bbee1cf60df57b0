/*
 * Finds the ten child views of a match scoreboard and keeps them with the root: for each of the
 * left and right sides, a container, a flag, a name, a score and a win/lose text. bind checks the
 * ids one at a time in a fixed order and stops at the first one that is missing. The labeled block
 * then falls through to an error built from that id's resource name. The private constructor runs
 * only when every lookup succeeds, so every field of an instance is non-null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.sylavel.thedailytelegraph.R;

public final class MatchScoreboardBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout teamALayout;

  @NonNull
  public final ConstraintLayout teamBLayout;

  @NonNull
  public final ImageView teamFlagLeft;

  @NonNull
  public final ImageView teamFlagRight;

  @NonNull
  public final TextView teamNameLeft;

  @NonNull
  public final TextView teamNameRight;

  @NonNull
  public final TextView teamScoreLeft;

  @NonNull
  public final TextView teamScoreRight;

  @NonNull
  public final TextView winLoseLeft;

  @NonNull
  public final TextView winLoseRight;

  private MatchScoreboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout teamALayout, @NonNull ConstraintLayout teamBLayout,
      @NonNull ImageView teamFlagLeft, @NonNull ImageView teamFlagRight,
      @NonNull TextView teamNameLeft, @NonNull TextView teamNameRight,
      @NonNull TextView teamScoreLeft, @NonNull TextView teamScoreRight,
      @NonNull TextView winLoseLeft, @NonNull TextView winLoseRight) {
    this.rootView = rootView;
    this.teamALayout = teamALayout;
    this.teamBLayout = teamBLayout;
    this.teamFlagLeft = teamFlagLeft;
    this.teamFlagRight = teamFlagRight;
    this.teamNameLeft = teamNameLeft;
    this.teamNameRight = teamNameRight;
    this.teamScoreLeft = teamScoreLeft;
    this.teamScoreRight = teamScoreRight;
    this.winLoseLeft = winLoseLeft;
    this.winLoseRight = winLoseRight;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static MatchScoreboardBinding bind(@NonNull View rootView) {
    // Holds the id being tried, so after a break it names the view that was not found.
    int id;
    // A labeled block in place of nested ifs: any break skips the return and goes to the error
    // path.
    missingId: {
      id = R.id.layoutTeamA;
      // findChildViewById looks only below the root and returns null when no view has the id,
      // instead of throwing.
      ConstraintLayout teamALayout = ViewBindings.findChildViewById(rootView, id);
      if (teamALayout == null) {
        break missingId;
      }

      id = R.id.layoutTeamB;
      ConstraintLayout teamBLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamBLayout == null) {
        break missingId;
      }

      id = R.id.teamFagLeft;
      ImageView teamFlagLeft = ViewBindings.findChildViewById(rootView, id);
      if (teamFlagLeft == null) {
        break missingId;
      }

      id = R.id.teamFlagRight;
      ImageView teamFlagRight = ViewBindings.findChildViewById(rootView, id);
      if (teamFlagRight == null) {
        break missingId;
      }

      id = R.id.teamNameLeft;
      TextView teamNameLeft = ViewBindings.findChildViewById(rootView, id);
      if (teamNameLeft == null) {
        break missingId;
      }

      id = R.id.teamNameRight;
      TextView teamNameRight = ViewBindings.findChildViewById(rootView, id);
      if (teamNameRight == null) {
        break missingId;
      }

      id = R.id.teamScoreLeft;
      TextView teamScoreLeft = ViewBindings.findChildViewById(rootView, id);
      if (teamScoreLeft == null) {
        break missingId;
      }

      id = R.id.teamScoreRight;
      TextView teamScoreRight = ViewBindings.findChildViewById(rootView, id);
      if (teamScoreRight == null) {
        break missingId;
      }

      id = R.id.textViewWinLoseLeft;
      TextView winLoseLeft = ViewBindings.findChildViewById(rootView, id);
      if (winLoseLeft == null) {
        break missingId;
      }

      id = R.id.textViewWinLoseRight;
      TextView winLoseRight = ViewBindings.findChildViewById(rootView, id);
      if (winLoseRight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after all
      // ten lookups have passed.
      return new MatchScoreboardBinding((ConstraintLayout) rootView, teamALayout, teamBLayout,
          teamFlagLeft, teamFlagRight, teamNameLeft, teamNameRight, teamScoreLeft, teamScoreRight,
          winLoseLeft, winLoseRight);
    }
    // getResourceName gives the package:type/name form for the message; it throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, which matches the non-null contract of
    // the fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a title and two team names under a ConstraintLayout root. bind looks up the three ids in
 * order and builds the binding only if all are found; otherwise it throws a NullPointerException
 * carrying the missing id's resource name.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.sylavel.thedailytelegraph.R;

public final class TeamNamesBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView teamA;

  @NonNull
  public final TextView teamB;

  @NonNull
  public final TextView title;

  private TeamNamesBinding(@NonNull ConstraintLayout rootView, @NonNull TextView teamA,
      @NonNull TextView teamB, @NonNull TextView title) {
    this.rootView = rootView;
    this.teamA = teamA;
    this.teamB = teamB;
    this.title = title;
  }

  @NonNull
  public static TeamNamesBinding bind(@NonNull View rootView) {
    // Tracks the id being tried, so the error path can name it.
    int id;
    missingId: {
      id = R.id.textViewTeamA;
      TextView teamA = ViewBindings.findChildViewById(rootView, id);
      if (teamA == null) {
        break missingId;
      }

      id = R.id.textViewTeamB;
      TextView teamB = ViewBindings.findChildViewById(rootView, id);
      if (teamB == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new TeamNamesBinding((ConstraintLayout) rootView, teamA, teamB, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the player-name row. bind looks up two name and two number text views under the given root
 * in a fixed order, stopping at the first missing one and throwing NullPointerException with that
 * view's resource name. When all four are present, they go to the private constructor along with
 * the root, which must be a ConstraintLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sylavel.thedailytelegraph.R;

import androidx.viewbinding.ViewBindings;

public final class PlayerNamesBinding {
  private final ConstraintLayout rootView;

  public final TextView playerNameTeamA;

  public final TextView playerNameTeamB;

  public final TextView playerNumberTeamA;

  public final TextView playerNumberTeamB;

  private PlayerNamesBinding(ConstraintLayout rootView,
      TextView playerNameTeamA, TextView playerNameTeamB,
      TextView playerNumberTeamA, TextView playerNumberTeamB) {
    this.rootView = rootView;
    this.playerNameTeamA = playerNameTeamA;
    this.playerNameTeamB = playerNameTeamB;
    this.playerNumberTeamA = playerNumberTeamA;
    this.playerNumberTeamB = playerNumberTeamB;
  }

  public static PlayerNamesBinding bind(View rootView) {
    int id;
    // id is set before each search, so on a break it still holds the id that was not found, and
    // the message built after the block names that view.
    missingId: {
      id = R.id.textViewPlayerNameTeamA;
      // Each lookup is assigned straight to its declared type, so a view of another type under
      // that id fails with ClassCastException rather than the missing-view error.
      TextView playerNameTeamA = ViewBindings.findChildViewById(rootView, id);
      if (playerNameTeamA == null) {
        break missingId;
      }

      id = R.id.textViewPlayerNameTeamB;
      TextView playerNameTeamB = ViewBindings.findChildViewById(rootView, id);
      if (playerNameTeamB == null) {
        break missingId;
      }

      id = R.id.textViewPlayerNumberTeamA;
      TextView playerNumberTeamA = ViewBindings.findChildViewById(rootView, id);
      if (playerNumberTeamA == null) {
        break missingId;
      }

      id = R.id.textViewPlayerNumberTeamB;
      TextView playerNumberTeamB = ViewBindings.findChildViewById(rootView, id);
      if (playerNumberTeamB == null) {
        break missingId;
      }

      return new PlayerNamesBinding((ConstraintLayout) rootView, playerNameTeamA, playerNameTeamB,
          playerNumberTeamA, playerNumberTeamB);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

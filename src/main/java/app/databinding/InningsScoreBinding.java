/*
 * Wraps a RelativeLayout root that holds a first-innings score text and a pre-game score view.
 * bind is the only public way to build one: it checks both ids in order and throws a
 * NullPointerException naming the first one that is absent.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.sylavel.thedailytelegraph.R;

public final class InningsScoreBinding {
  private final RelativeLayout rootView;

  public final TextView firstInningsScore;

  /**
   * Typed as plain View, so pre_game_score may be any widget class and no cast can fail on it.
   */
  public final View preGameScore;

  private InningsScoreBinding(RelativeLayout rootView, TextView firstInningsScore,
      View preGameScore) {
    this.rootView = rootView;
    this.firstInningsScore = firstInningsScore;
    this.preGameScore = preGameScore;
  }

  public static InningsScoreBinding bind(View rootView) {
    // Each lookup records its id first, so the error names the first view that is missing.
    int id;
    missingId: {
      id = R.id.first_inn_score;
      TextView firstInningsScore = ViewBindings.findChildViewById(rootView, R.id.first_inn_score);
      if (firstInningsScore == null) {
        break missingId;
      }

      id = R.id.pre_game_score;
      View preGameScore = ViewBindings.findChildViewById(rootView, R.id.pre_game_score);
      if (preGameScore == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout, or this cast throws after both lookups
      // succeeded.
      return new InningsScoreBinding((RelativeLayout) rootView, firstInningsScore, preGameScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

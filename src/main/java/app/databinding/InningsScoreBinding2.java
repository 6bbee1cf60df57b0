/*
 * Gives typed access to an innings score row: two score text views and a pre-game view kept as a
 * plain View. Only bind is offered, so the caller must supply an already inflated tree. The three
 * views are looked up in a fixed order, and the first missing one stops the search and is named by
 * resource in the exception.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sylavel.thedailytelegraph.R;

import androidx.viewbinding.ViewBindings;

public final class InningsScoreBinding2 {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firstInningsScore;

  @NonNull
  public final View preGameScore;

  @NonNull
  public final TextView secondInningsScore;

  private InningsScoreBinding2(@NonNull LinearLayout rootView,
      @NonNull TextView firstInningsScore, @NonNull View preGameScore,
      @NonNull TextView secondInningsScore) {
    this.rootView = rootView;
    this.firstInningsScore = firstInningsScore;
    this.preGameScore = preGameScore;
    this.secondInningsScore = secondInningsScore;
  }

  @NonNull
  public static InningsScoreBinding2 bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.first_inn_score;
      TextView firstInningsScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstInningsScore == null) {
        break missingId;
      }

      id = R.id.pre_game_score;
      // No cast here, so a view of any type with this id is accepted.
      View preGameScore = ViewBindings.findChildViewById(rootView, id);
      if (preGameScore == null) {
        break missingId;
      }

      id = R.id.second_inn_score;
      TextView secondInningsScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondInningsScore == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different root type throws ClassCastException even
      // when all three children were found.
      return new InningsScoreBinding2((LinearLayout) rootView, firstInningsScore, preGameScore,
          secondInningsScore);
    }
    // id still holds the last id tried, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a two-player score row: two player name views and two score texts under a LinearLayout
 * root. bind looks up the four ids in order and throws a NullPointerException naming the first one
 * it cannot find; otherwise it builds the binding. Unlike the other bindings here it has no
 * getRoot, so the root is not reachable from outside.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.sylavel.api.article.views.CustomFontTextView;
import com.sylavel.thedailytelegraph.R;

public final class PlayerScoreBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView playerA;

  @NonNull
  public final CustomFontTextView playerB;

  @NonNull
  public final TextView scoreA;

  @NonNull
  public final TextView scoreB;

  private PlayerScoreBinding(@NonNull LinearLayout rootView, @NonNull CustomFontTextView playerA,
      @NonNull CustomFontTextView playerB, @NonNull TextView scoreA, @NonNull TextView scoreB) {
    this.rootView = rootView;
    this.playerA = playerA;
    this.playerB = playerB;
    this.scoreA = scoreA;
    this.scoreB = scoreB;
  }

  @NonNull
  public static PlayerScoreBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the error path reports the id that failed.
    int id;
    missingId: {
      id = R.id.playerA;
      CustomFontTextView playerA = ViewBindings.findChildViewById(rootView, id);
      if (playerA == null) {
        break missingId;
      }

      id = R.id.playerB;
      CustomFontTextView playerB = ViewBindings.findChildViewById(rootView, id);
      if (playerB == null) {
        break missingId;
      }

      id = R.id.scoreA;
      TextView scoreA = ViewBindings.findChildViewById(rootView, id);
      if (scoreA == null) {
        break missingId;
      }

      id = R.id.scoreB;
      TextView scoreB = ViewBindings.findChildViewById(rootView, id);
      if (scoreB == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new PlayerScoreBinding((LinearLayout) rootView, playerA, playerB, scoreA, scoreB);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

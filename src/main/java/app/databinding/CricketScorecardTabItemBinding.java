/*
 * Wraps one tab-item layout so callers reach its flag image and name text through typed fields.
 * inflate builds the view tree and hands it to bind. bind finds both children by id and, if either
 * is absent, throws with the missing id's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sylavel.thedailytelegraph.R;

import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so each instance comes from bind after both lookups have succeeded
 * and every field is non-null.
 */
public final class CricketScorecardTabItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView teamFlag;

  @NonNull
  public final TextView teamName;

  private CricketScorecardTabItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView teamFlag, @NonNull TextView teamName) {
    this.rootView = rootView;
    this.teamFlag = teamFlag;
    this.teamName = teamName;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CricketScorecardTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the parent supply layout params while
    // this method decides on attachment itself. A null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.cricket_scorecard_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CricketScorecardTabItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imageViewTeamFlag;
      AppCompatImageView teamFlag = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (teamFlag == null) {
        break missingId;
      }

      // The name text uses the platform's text1 id rather than an app id.
      id = android.R.id.text1;
      TextView teamName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new CricketScorecardTabItemBinding((ConstraintLayout) rootView, teamFlag, teamName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

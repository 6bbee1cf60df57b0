/*
 * Wraps an already inflated row that shows one item per team, separated by a divider. bind finds
 * the divider and both team text views by id, throwing with the first missing id's name, and uses
 * the root itself as the container.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sylavel.api.article.views.CustomFontTextView;
import com.sollario.readerui.R;

public final class TeamItemsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CustomFontTextView teamAItem;

  @NonNull
  public final CustomFontTextView teamBItem;

  private TeamItemsBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ConstraintLayout container, @NonNull CustomFontTextView teamAItem,
      @NonNull CustomFontTextView teamBItem) {
    this.rootView = rootView;
    this.divider = divider;
    this.container = container;
    this.teamAItem = teamAItem;
    this.teamBItem = teamBItem;
  }

  @NonNull
  public static TeamItemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The divider id comes from the readerui resource class imported as R; the team item ids
      // come from the app's own resources.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // No lookup is needed: container is the root cast to ConstraintLayout, so any other root
      // type throws here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = com.sylavel.thedailytelegraph.R.id.teamAItem;
      CustomFontTextView teamAItem = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (teamAItem == null) {
        break missingId;
      }

      id = com.sylavel.thedailytelegraph.R.id.teamBItem;
      CustomFontTextView teamBItem = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (teamBItem == null) {
        break missingId;
      }

      return new TeamItemsBinding((ConstraintLayout) rootView, divider, container, teamAItem,
          teamBItem);
    }
    // id holds the lookup that failed, giving its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

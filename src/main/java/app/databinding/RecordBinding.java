/*
 * Binds a record layout made of one played-count text and three included stat rows for losses,
 * ties and wins, each wrapped in its own StatsBinding. bind finds the children in a fixed order
 * and binds each included row as soon as it is found. It throws, naming the id, at the first child
 * that is absent.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.sylavel.thedailytelegraph.R;

public final class RecordBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StatsBinding lossItem;

  @NonNull
  public final TextView playedText;

  @NonNull
  public final StatsBinding tiesItem;

  @NonNull
  public final StatsBinding winsItem;

  private RecordBinding(@NonNull LinearLayout rootView, @NonNull StatsBinding lossItem,
      @NonNull TextView playedText, @NonNull StatsBinding tiesItem,
      @NonNull StatsBinding winsItem) {
    this.rootView = rootView;
    this.lossItem = lossItem;
    this.playedText = playedText;
    this.tiesItem = tiesItem;
    this.winsItem = winsItem;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.lossItemGeneral;
      // Looked up as a plain View because the child is an included layout, whose own children
      // StatsBinding.bind then resolves.
      View lossItem = ViewBindings.findChildViewById(rootView, id);
      if (lossItem == null) {
        break missingId;
      }
      // Runs before the next lookup, so anything StatsBinding.bind throws for this row propagates
      // directly and comes before any later missing id.
      StatsBinding binding_lossItem = StatsBinding.bind(lossItem);

      id = R.id.playedText;
      TextView playedText = ViewBindings.findChildViewById(rootView, id);
      if (playedText == null) {
        break missingId;
      }

      id = R.id.tiesItem;
      View tiesItem = ViewBindings.findChildViewById(rootView, id);
      if (tiesItem == null) {
        break missingId;
      }
      StatsBinding binding_tiesItem = StatsBinding.bind(tiesItem);

      id = R.id.winsItemGeneral;
      View winsItem = ViewBindings.findChildViewById(rootView, id);
      if (winsItem == null) {
        break missingId;
      }
      StatsBinding binding_winsItem = StatsBinding.bind(winsItem);

      return new RecordBinding((LinearLayout) rootView, binding_lossItem, playedText,
          binding_tiesItem, binding_winsItem);
    }
    // For example, a layout lacking only tiesItem throws naming tiesItem, even though
    // lossItemGeneral was already bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

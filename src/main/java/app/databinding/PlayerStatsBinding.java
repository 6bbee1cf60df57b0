/*
 * Binds a player statistics card rooted in a ConstraintLayout: a player layout, description and
 * name texts, and five numbered stats texts. bind checks the eight ids in order and stops at the
 * first missing one with a NullPointerException that names it. Only when all eight are found does
 * it cast the root and call the private constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.sylavel.thedailytelegraph.R;

public final class PlayerStatsBinding {
  private final ConstraintLayout rootView;

  public final LinearLayout playerLayout;

  /**
   * Bound to R.id.textViewDesc; the field name differs from the id.
   */
  public final TextView descriptionText;

  /**
   * Unlike its neighbours, this field keeps the id's own name, textViewPlayerName.
   */
  public final TextView textViewPlayerName;

  /**
   * The five stats fields map one to one onto textViewStats1 through textViewStats5, and the
   * number in each field name matches its id.
   */
  public final TextView statsText1;

  public final TextView statsText2;

  public final TextView statsText3;

  public final TextView statsText4;

  public final TextView statsText5;

  /**
   * The five consecutive TextView stats parameters mean two swapped arguments would compile but
   * put values into the wrong slots.
   */
  private PlayerStatsBinding(ConstraintLayout rootView, LinearLayout playerLayout,
      TextView descriptionText, TextView textViewPlayerName, TextView statsText1, TextView statsText2,
      TextView statsText3, TextView statsText4, TextView statsText5) {
    this.rootView = rootView;
    this.playerLayout = playerLayout;
    this.descriptionText = descriptionText;
    this.textViewPlayerName = textViewPlayerName;
    this.statsText1 = statsText1;
    this.statsText2 = statsText2;
    this.statsText3 = statsText3;
    this.statsText4 = statsText4;
    this.statsText5 = statsText5;
  }

  public static PlayerStatsBinding bind(View rootView) {
    // Each lookup records its id first, so the error names the first view that is missing.
    int id;
    missingId: {
      id = R.id.layoutPlayer;
      LinearLayout playerLayout = ViewBindings.findChildViewById(rootView, R.id.layoutPlayer);
      if (playerLayout == null) {
        break missingId;
      }

      id = R.id.textViewDesc;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, R.id.textViewDesc);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.textViewPlayerName;
      TextView textViewPlayerName = ViewBindings.findChildViewById(rootView, R.id.textViewPlayerName);
      if (textViewPlayerName == null) {
        break missingId;
      }

      // The stats views are checked in ascending number. With textViewStats2 and textViewStats4
      // both missing, the error names textViewStats2.
      id = R.id.textViewStats1;
      TextView statsText1 = ViewBindings.findChildViewById(rootView, R.id.textViewStats1);
      if (statsText1 == null) {
        break missingId;
      }

      id = R.id.textViewStats2;
      TextView statsText2 = ViewBindings.findChildViewById(rootView, R.id.textViewStats2);
      if (statsText2 == null) {
        break missingId;
      }

      id = R.id.textViewStats3;
      TextView statsText3 = ViewBindings.findChildViewById(rootView, R.id.textViewStats3);
      if (statsText3 == null) {
        break missingId;
      }

      id = R.id.textViewStats4;
      TextView statsText4 = ViewBindings.findChildViewById(rootView, R.id.textViewStats4);
      if (statsText4 == null) {
        break missingId;
      }

      id = R.id.textViewStats5;
      TextView statsText5 = ViewBindings.findChildViewById(rootView, R.id.textViewStats5);
      if (statsText5 == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other root throws ClassCastException after all
      // eight lookups succeed.
      return new PlayerStatsBinding((ConstraintLayout) rootView, playerLayout, descriptionText,
          textViewPlayerName, statsText1, statsText2, statsText3, statsText4, statsText5);
    }
    // id holds the first failed id, because each check assigns it just before the lookup that may
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the weekly list layout. The root, which must be a LinearLayout, is kept both as rootView
 * and as rootLayout, and the one RecyclerView is found by id. With a single lookup there is no
 * labeled block, so a missing list throws NullPointerException naming its resource at once.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.thedailytelegraph.R;

import androidx.viewbinding.ViewBindings;

public final class WeeklyListBinding {
  private final LinearLayout rootView;

  public final LinearLayout rootLayout;

  public final RecyclerView weeklyList;

  private WeeklyListBinding(LinearLayout rootView, LinearLayout rootLayout,
      RecyclerView weeklyList) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.weeklyList = weeklyList;
  }

  public static WeeklyListBinding bind(View rootView) {
    // Cast first, so a root of another type fails with ClassCastException before the list lookup.
    LinearLayout rootLayout = (LinearLayout) rootView;

    int id = R.id.weeklyList;
    RecyclerView weeklyList = ViewBindings.findChildViewById(rootView, id);
    if (weeklyList == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new WeeklyListBinding((LinearLayout) rootView, rootLayout, weeklyList);
  }
}

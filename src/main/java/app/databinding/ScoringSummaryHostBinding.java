/*
 * Binds a host layout whose only tracked child is an included general scoring summary. bind finds
 * the include by id, wraps it in a RecordBinding and stores it, so callers reach the summary's
 * views through the summary field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.sylavel.thedailytelegraph.R;

public final class ScoringSummaryHostBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecordBinding summary;

  private ScoringSummaryHostBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecordBinding summary) {
    this.rootView = rootView;
    this.summary = summary;
  }

  @NonNull
  public static ScoringSummaryHostBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cricket_prematch_scoring_summary_general;
      // Typed only as View, because the include is handed on to RecordBinding rather than used
      // directly.
      View summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }
      // Only the include's presence is checked here; its inner views are left to
      // RecordBinding.bind.
      RecordBinding binding_summary = RecordBinding.bind(summary);

      return new ScoringSummaryHostBinding((ConstraintLayout) rootView, binding_summary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

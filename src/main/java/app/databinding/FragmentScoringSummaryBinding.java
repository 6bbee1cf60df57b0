/*
 * Binds the scoring summary fragment layout, a FrameLayout with a pre-match message text view, a
 * progress bar and a RecyclerView. Its parent-aware inflate passes the inflated root to bind. Bind
 * resolves the three views in order and throws a NullPointerException naming the first absent id
 * instead of returning a partial binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.sylavel.api.article.views.CustomFontTextView;
import com.sylavel.thedailytelegraph.R;

public final class FragmentScoringSummaryBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomFontTextView prematchMessage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentScoringSummaryBinding(@NonNull FrameLayout rootView,
      @NonNull CustomFontTextView prematchMessage, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.prematchMessage = prematchMessage;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScoringSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching while still using parent for layout params;
    // addView then attaches the root, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_scoring_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScoringSummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The pre-match text is looked up as prematchMsg and must be a CustomFontTextView.
      id = R.id.prematchMsg;
      CustomFontTextView prematchMessage = ViewBindings.findChildViewById(rootView, id);
      if (prematchMessage == null) {
        break missingId;
      }

      // The progress bar id comes from the readerui library's R class, unlike the other two ids.
      id = com.sollario.readerui.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scoringSummaryRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a FrameLayout.
      return new FragmentScoringSummaryBinding((FrameLayout) rootView, prematchMessage, progressBar,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

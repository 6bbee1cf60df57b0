/*
 * Binds an error layout whose LinearLayout root holds a refresh control and a message text, and
 * fails fast when either child is absent. bind stores the root itself in rootCopy, then looks up
 * the children in a fixed order, so the exception always names the first missing id.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.sylavel.thedailytelegraph.R;

public final class ErrorMessageBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootCopy;

  @NonNull
  public final TextView refreshButton;

  @NonNull
  public final TextView errorText;

  private ErrorMessageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootCopy,
      @NonNull TextView refreshButton, @NonNull TextView errorText) {
    this.rootView = rootView;
    this.rootCopy = rootCopy;
    this.refreshButton = refreshButton;
    this.errorText = errorText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      LinearLayout rootCopy = (LinearLayout) rootView;

      id = R.id.textview_button_refresh;
      // Searches only below rootView, so the root's own id never satisfies this lookup.
      TextView refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.textview_error_msg;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      return new ErrorMessageBinding((LinearLayout) rootView, rootCopy, refreshButton, errorText);
    }
    // For example, when both children are absent, only textview_button_refresh is reported because
    // that lookup runs first; getResourceName gives the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

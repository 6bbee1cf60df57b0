/*
 * Gathers a loading progress bar and an error message text that sit inside a ConstraintLayout.
 * Only bind is offered, so the caller must supply an already built view tree and pass its root.
 * bind looks up the text first and the progress bar second, throwing with the name of the first id
 * not found.
 */
package app.podcast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.sylavel.handset.podcast.R;
import androidx.viewbinding.ViewBindings;

public final class LoadingWithErrorBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView errorMessageText;

  @NonNull
  public final ContentLoadingProgressBar loadingProgressBar;

  private LoadingWithErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull TextView errorMessageText,
      @NonNull ContentLoadingProgressBar loadingProgressBar) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.errorMessageText = errorMessageText;
    this.loadingProgressBar = loadingProgressBar;
  }

  @NonNull
  public static LoadingWithErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as containerLayout, so containerLayout and the private root refer
      // to the same view. A root that is not a ConstraintLayout throws ClassCastException here,
      // before any lookup.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.view_loading_with_error_message_text;
      TextView errorMessageText = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageText == null) {
        break missingId;
      }

      id = R.id.view_loading_with_error_progress;
      // If the message text was found but this lookup fails, id now names the progress bar in the
      // error.
      ContentLoadingProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      return new LoadingWithErrorBinding((ConstraintLayout) rootView, containerLayout,
          errorMessageText, loadingProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

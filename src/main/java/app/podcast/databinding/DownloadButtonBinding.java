/*
 * Binds the download button layout to typed fields: a border view, an image button, a percentage
 * label and two progress bars, all inside a FrameLayout root. inflate loads the layout and passes
 * its root to bind. bind finds the five children in a fixed order and stops at the first that is
 * missing. It then throws a NullPointerException naming that id, so the order of lookups decides
 * which id a broken layout reports.
 */
package app.podcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.sylavel.handset.podcast.R;

public final class DownloadButtonBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View viewDownloadButtonBorder;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageButton viewDownloadButtonImage;

  @NonNull
  public final TextView viewDownloadButtonPercentage;

  @NonNull
  public final ProgressBar viewDownloadButtonProgress;

  @NonNull
  public final ProgressBar viewDownloadButtonProgressQueued;

  private DownloadButtonBinding(@NonNull FrameLayout rootView, @NonNull View border,
      @NonNull FrameLayout container, @NonNull ImageButton image, @NonNull TextView percentage,
      @NonNull ProgressBar progress, @NonNull ProgressBar progressQueued) {
    this.rootView = rootView;
    this.viewDownloadButtonBorder = border;
    this.container = container;
    this.viewDownloadButtonImage = image;
    this.viewDownloadButtonPercentage = percentage;
    this.viewDownloadButtonProgress = progress;
    this.viewDownloadButtonProgressQueued = progressQueued;
  }

  @NonNull
  public static DownloadButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; the view is added to it
    // afterwards and only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_download_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadButtonBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.view_download_button_border;
      // findChildViewById searches below rootView, not rootView itself, so the border must be a
      // descendant of the root.
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      // The container is the root cast directly, not a looked-up child; a root that is not a
      // FrameLayout throws ClassCastException here, before the remaining lookups.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.view_download_button_image;
      // The lookup's generic return type casts to the declared type on assignment, so a view with
      // this id but of another class throws ClassCastException rather than breaking out.
      ImageButton image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.view_download_button_percentage;
      TextView percentage = ViewBindings.findChildViewById(rootView, id);
      if (percentage == null) {
        break missingId;
      }

      id = R.id.view_download_button_progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.view_download_button_progress_queued;
      ProgressBar progressQueued = ViewBindings.findChildViewById(rootView, id);
      if (progressQueued == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view, so every field of the result is non-null.
      return new DownloadButtonBinding((FrameLayout) rootView, border, container, image, percentage,
          progress, progressQueued);
    }
    // Example: if the percentage label is absent, the border and image were already found and id
    // still holds view_download_button_percentage, which becomes the name in the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

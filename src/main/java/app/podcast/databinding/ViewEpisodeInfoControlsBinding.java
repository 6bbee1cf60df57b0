/*
 * Binds the episode controls group, a LinearLayout root, to typed fields: pause and play buttons,
 * a DownloadButton and a duration label. bind finds the four children in a fixed order and stops
 * at the first one missing. It then throws a NullPointerException naming that id. It is called
 * from ViewEpisodeInfoBinding while the whole episode info view is bound.
 */
package app.podcast.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.sylavel.handset.podcast.R;
import com.sylavel.handset.podcast.ui.view.DownloadButton;

public final class ViewEpisodeInfoControlsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton pause;

  @NonNull
  public final ImageButton play;

  @NonNull
  public final DownloadButton downloadButton;

  @NonNull
  public final TextView duration;

  private ViewEpisodeInfoControlsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton pause, @NonNull ImageButton play,
      @NonNull DownloadButton downloadButton, @NonNull TextView duration) {
    this.rootView = rootView;
    this.pause = pause;
    this.play = play;
    this.downloadButton = downloadButton;
    this.duration = duration;
  }

  @NonNull
  public static ViewEpisodeInfoControlsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.exo_pause;
      ImageButton pause = ViewBindings.findChildViewById(rootView, id);
      if (pause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageButton play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.view_episode_info_controls_download_button;
      // The lookup's generic return type casts to DownloadButton on assignment, so a view with
      // this id of another class throws ClassCastException instead of breaking out.
      DownloadButton downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.view_episode_info_controls_duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      // The root is cast last, so a non-LinearLayout root fails only after all four children were
      // found.
      return new ViewEpisodeInfoControlsBinding((LinearLayout) rootView, pause, play,
          downloadButton, duration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the four views of the news video item layout. inflate builds the layout
 * and hands its root to bind, which looks up each required child by id and fails at once if one is
 * absent. The fields are set only in the private constructor, so a binding never holds a null
 * view. The layout root must be a ConstraintLayout, because bind casts it.
 */
package app.videoplayer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBindings;

import com.brightcove.player.view.BrightcoveExoPlayerVideoView;
import com.sylavel.commonui.R;

public final class NewsVideoItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BrightcoveExoPlayerVideoView brightcoveVideoView;

  @NonNull
  public final MediaRouteButton mediaRouteButton;

  @NonNull
  public final FrameLayout mediaRouteButtonContainer;

  @NonNull
  public final FrameLayout videoFrame;

  private NewsVideoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull BrightcoveExoPlayerVideoView brightcoveVideoView,
      @NonNull MediaRouteButton mediaRouteButton, @NonNull FrameLayout mediaRouteButtonContainer,
      @NonNull FrameLayout videoFrame) {
    this.rootView = rootView;
    this.brightcoveVideoView = brightcoveVideoView;
    this.mediaRouteButton = mediaRouteButton;
    this.mediaRouteButtonContainer = mediaRouteButtonContainer;
    this.videoFrame = videoFrame;
  }

  @NonNull
  public static NewsVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root and uses parent only for layout
    // parameters. The root is added afterwards when asked, so parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.news_video_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsVideoItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first child that was
    // not found, and the throw below reports that id.
    missingId: {
      id = R.id.brightcove_video_view;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      BrightcoveExoPlayerVideoView brightcoveVideoView = ViewBindings.findChildViewById(rootView, id);
      if (brightcoveVideoView == null) {
        break missingId;
      }

      id = R.id.media_route_button;
      MediaRouteButton mediaRouteButton = ViewBindings.findChildViewById(rootView, id);
      if (mediaRouteButton == null) {
        break missingId;
      }

      id = R.id.media_route_button_container;
      FrameLayout mediaRouteButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaRouteButtonContainer == null) {
        break missingId;
      }

      id = R.id.video_frame;
      FrameLayout videoFrame = ViewBindings.findChildViewById(rootView, id);
      if (videoFrame == null) {
        break missingId;
      }

      return new NewsVideoItemBinding((ConstraintLayout) rootView, brightcoveVideoView,
          mediaRouteButton, mediaRouteButtonContainer, videoFrame);
    }
    // getResourceName turns the numeric id into its resource name, so the error message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

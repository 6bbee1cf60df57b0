/*
 * Binds the video player screen layout to typed fields for its mini player container, video view,
 * toolbar and app bar. Both inflate overloads build the layout and pass its root to bind. The
 * one-argument overload inflates without a parent and does not attach. bind resolves the children
 * in a fixed order and throws a NullPointerException naming the first id it cannot find, so a
 * returned binding never holds a null view.
 */
package app.videoplayer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.sylavel.commonui.R;
import com.sylavel.commonui.brighcove.NewsVideoView;

public final class VideoPlayerBinding {
  @NonNull
  private final ConstraintLayout rootView; // root view of the inflated layout

  @NonNull
  public final FrameLayout miniPlayerContainer;

  @NonNull
  public final NewsVideoView newsVideoView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout videoAppBar;

  private VideoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout miniPlayerContainer, @NonNull NewsVideoView newsVideoView,
      @NonNull Toolbar toolbar, @NonNull AppBarLayout videoAppBar) {
    this.rootView = rootView;
    this.miniPlayerContainer = miniPlayerContainer;
    this.newsVideoView = newsVideoView;
    this.toolbar = toolbar;
    this.videoAppBar = videoAppBar;
  }

  @NonNull
  public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_player, parent, false);
    // A true attachToParent needs a non-null parent. Because inflation ran with false, the layout
    // root is what gets added here and what the binding wraps.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block carries the id of the failed lookup to the throw below.
    missingId: {
      id = R.id.cast_mini_player_container;
      FrameLayout miniPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (miniPlayerContainer == null) {
        break missingId;
      }

      id = R.id.news_video_view;
      NewsVideoView newsVideoView = ViewBindings.findChildViewById(rootView, id);
      if (newsVideoView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.video_app_bar;
      AppBarLayout videoAppBar = ViewBindings.findChildViewById(rootView, id);
      if (videoAppBar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException rather than the missing-view error.
      return new VideoPlayerBinding((ConstraintLayout) rootView, miniPlayerContainer, newsVideoView,
          toolbar, videoAppBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

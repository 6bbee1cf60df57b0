/*
 * Binds the episode fragment layout: a FrameLayout root that holds an included error layout and an
 * episode info view. inflate loads the layout and passes its root to bind. bind finds each child
 * and binds it through its own binding class, stopping at the first view not found. It then throws
 * a NullPointerException naming that id. The nested bind calls make the whole episode info tree,
 * including its controls, available from one EpisodeBinding.
 */
package app.podcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.sylavel.handset.podcast.R;

public final class EpisodeBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LoadingWithErrorBinding errorLayout;

  @NonNull
  public final ViewEpisodeInfoBinding episodeInfo;

  private EpisodeBinding(@NonNull FrameLayout rootView, @NonNull LoadingWithErrorBinding errorLayout,
      @NonNull FrameLayout container, @NonNull ViewEpisodeInfoBinding episodeInfo) {
    this.rootView = rootView;
    this.container = container;
    this.errorLayout = errorLayout;
    this.episodeInfo = episodeInfo;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_episode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpisodeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // Bound as soon as it is found, so a view missing inside the error layout throws from there,
      // before the episode info is looked up.
      LoadingWithErrorBinding binding_errorLayout = LoadingWithErrorBinding.bind(errorLayout);

      // The root doubles as container; it is cast, not searched, because findChildViewById only
      // looks below the root.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.viewEpisodeInfo;
      View episodeInfo = ViewBindings.findChildViewById(rootView, id);
      if (episodeInfo == null) {
        break missingId;
      }
      // ViewEpisodeInfoBinding.bind checks its own children and the controls inside them, so its
      // exception names an inner id rather than viewEpisodeInfo.
      ViewEpisodeInfoBinding binding_episodeInfo = ViewEpisodeInfoBinding.bind(episodeInfo);

      return new EpisodeBinding((FrameLayout) rootView, binding_errorLayout, container,
          binding_episodeInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the mini player layout, whose root is itself a PlayerView, so the root and playerView
 * refer to the same object. inflate builds the view with a required parent and may attach it, then
 * bind checks and casts the root.
 */
package app.podcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.ui.PlayerView;
import com.sylavel.handset.podcast.R;

public final class PlayerMiniBinding {
  @NonNull
  private final PlayerView rootView;

  @NonNull
  public final PlayerView playerView;

  private PlayerMiniBinding(@NonNull PlayerView rootView, @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.playerView = playerView;
  }

  @NonNull
  public static PlayerMiniBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_player_mini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerMiniBinding bind(@NonNull View rootView) {
    // This explicit check is the only failure path for a null root; there is no child lookup that
    // could report a missing view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no lookup by id here: the layout's root is the player view, and a root of any other
    // type fails this cast.
    PlayerView playerView = (PlayerView) rootView;

    return new PlayerMiniBinding((PlayerView) rootView, playerView);
  }
}

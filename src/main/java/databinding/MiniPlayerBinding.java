/*
 * Binds the mini player layout: inflate builds it under an optional parent, and bind checks only
 * that a PlayerView is present below the LinearLayout root. Nothing else in the layout gets a
 * field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.sylavel.handset.podcast.R;

/**
 * Typed reference to the player view of mini_player (MiniPlayerView); the other views are looked up by id.
 */
public final class MiniPlayerBinding {
    public final PlayerView playerView;
    private final LinearLayout rootView;

    private MiniPlayerBinding(LinearLayout rootView, PlayerView playerView) {
        this.rootView = rootView;
        this.playerView = playerView;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static MiniPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.mini_player, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true; otherwise the root is returned
            // detached.
            parent.addView(root);
        }
        return bind(root);
    }

    public static MiniPlayerBinding bind(View view) {
        int id = R.id.playerView;
        PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(view, id);
        if (playerView != null) {
            // The root cast assumes a LinearLayout and throws ClassCastException otherwise.
            return new MiniPlayerBinding((LinearLayout) view, playerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

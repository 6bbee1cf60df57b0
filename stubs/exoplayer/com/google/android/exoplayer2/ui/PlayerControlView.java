// Stand-in for ExoPlayer 2's PlayerControlView: the controller that a PlayerView shows over its player, with the play
// and pause buttons at its end (one shows at a time, as the player's state asks) and the listener of its visibility.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.google.android.exoplayer2.Player;

public class PlayerControlView extends FrameLayout {
    public interface VisibilityListener {
        void onVisibilityChange(int visibility);
    }

    private final ImageButton playButton;
    private final ImageButton pauseButton;
    private Player player;
    private final Player.Listener listener = new Player.Listener() {
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            updatePlayPauseButton();
        }
    };

    public PlayerControlView(Context context) {
        super(context);
        playButton = button(context, "exo_play", android.R.drawable.ic_media_play, "Play");
        pauseButton = button(context, "exo_pause", android.R.drawable.ic_media_pause, "Pause");
        playButton.setOnClickListener(v -> {
            if (player.getPlaybackState() == Player.STATE_IDLE) {
                player.prepare();
            } else if (player.getPlaybackState() == Player.STATE_ENDED) {
                player.seekToDefaultPosition();
            }
            player.setPlayWhenReady(true);
        });
        pauseButton.setOnClickListener(v -> player.setPlayWhenReady(false));
        updatePlayPauseButton();
    }

    private ImageButton button(Context context, String idName, int icon, String description) {
        ImageButton button = new ImageButton(context);
        button.setId(context.getResources().getIdentifier(idName, "id", context.getPackageName()));
        button.setImageResource(icon);
        button.setContentDescription(description);
        int size = Math.round(48 * context.getResources().getDisplayMetrics().density);
        addView(button, new LayoutParams(size, size, Gravity.END | Gravity.CENTER_VERTICAL));
        return button;
    }

    void setPlayer(Player player) {
        if (this.player != null) {
            this.player.removeListener(listener);
        }
        this.player = player;
        if (player != null) {
            player.addListener(listener);
        }
        updatePlayPauseButton();
    }

    /** The pause button shows while the player plays or is about to; else the play button. */
    private void updatePlayPauseButton() {
        boolean playing = player != null && player.getPlayWhenReady()
                && player.getPlaybackState() != Player.STATE_IDLE && player.getPlaybackState() != Player.STATE_ENDED;
        playButton.setVisibility(player != null && !playing ? VISIBLE : GONE);
        pauseButton.setVisibility(playing ? VISIBLE : GONE);
    }
}

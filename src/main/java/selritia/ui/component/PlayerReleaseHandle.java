/*
 * Holds one ExoPlayer and releases it when dispose is called, ending the player that
 * VideoPlayerScreen remembered.
 */
package selritia.ui.component;

import androidx.media3.exoplayer.ExoPlayer;

import s0.k0_2;

public final class PlayerReleaseHandle implements k0_2 {

    final ExoPlayer player;

    public PlayerReleaseHandle(ExoPlayer player) {
        this.player = player;
    }

    @Override
    public void dispose() {
        player.release();
    }
}

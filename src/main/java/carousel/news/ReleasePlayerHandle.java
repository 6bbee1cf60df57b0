/*
 * Releases the held ExoPlayer when dispose is called; a null player makes dispose do nothing.
 */
package carousel.news;

import androidx.media3.common.Player;

import s0.k0_2;

public final class ReleasePlayerHandle implements k0_2 {
    final androidx.media3.exoplayer.ExoPlayer player;

    public ReleasePlayerHandle(androidx.media3.exoplayer.ExoPlayer player) {
        this.player = player;
    }

    @Override
    public void dispose() {
        Player currentPlayer = this.player;
        if (currentPlayer != null) {
            currentPlayer.release();
        }
    }
}

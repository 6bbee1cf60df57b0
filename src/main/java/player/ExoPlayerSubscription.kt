package player

import com.google.android.exoplayer2.ExoPlayer

/**
 * The player of a video screen held until the screen ends (missing from the tree; written from its caller,
 * PrerollAdsVideoActivity): closing it stops the player.
 */
class ExoPlayerSubscription(private val exoPlayer: ExoPlayer?) : AutoCloseable {
    override fun close() {
        exoPlayer?.stop()
    }
}

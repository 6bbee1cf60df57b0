package app.ima.ads;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.audio.AudioAttributes;

class PlayingChangedListener internal constructor(
    private val player: ExoPlayer,
    private val audioAttributes: AudioAttributes,
) : Player.Listener {
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
        // Restore the audio attributes saved before the ad break on the first
        // playing-state change, then stop listening.
        player.removeListener(this)
        player.setAudioAttributes(audioAttributes, false)
    }
}

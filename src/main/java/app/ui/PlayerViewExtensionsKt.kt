/*
 * Binds the player to the view with controls hidden, loads the URL as its media item and starts
 * playback; a null player only unbinds the view.
 */
package app.ui

import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

fun PlayerView.attachAndPlay(
    exoPlayer: ExoPlayer?,
    url: String
) {
    player = exoPlayer
    useController = false
    player?.apply {
        setMediaItem(MediaItem.fromUri(Uri.parse(url)))
        prepare()
        play()
    }
}

/*
 * Releases the given ExoPlayer when the disposable effect that returned it is disposed.
 */
package valsara

import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.exoplayer.ExoPlayer

class PlayerReleaseHandle(private val player: ExoPlayer) : DisposableEffectResult {
    override fun dispose() {
        player.release()
    }
}

/*
 * Player manager that also exposes an ExoPlayer, which may be null.
 */
package com.sylavel.newskit.audio.api.exoPlayer

import com.google.android.exoplayer2.ExoPlayer
import com.sylavel.newskit.audio.api.PlayerManager

interface ExoPlayerManager : PlayerManager {
    val exoPlayer: ExoPlayer?
}

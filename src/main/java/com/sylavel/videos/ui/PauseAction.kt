/*
 * Singleton function that pauses the PlaybackControl passed to it.
 */
package com.sylavel.videos.ui

import kotlin.jvm.functions.Function1
import player.PlaybackControl

internal object PauseAction : Function1<PlaybackControl, Unit> {
    override fun invoke(p1: PlaybackControl) {
        p1.pause()
    }
}

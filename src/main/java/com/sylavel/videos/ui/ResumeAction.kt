/*
 * Singleton function that resumes the PlaybackControl passed to it.
 */
package com.sylavel.videos.ui

import kotlin.jvm.functions.Function1
import player.PlaybackControl

internal object ResumeAction : Function1<PlaybackControl, Unit> {
    override fun invoke(p1: PlaybackControl) {
        p1.resume()
    }
}

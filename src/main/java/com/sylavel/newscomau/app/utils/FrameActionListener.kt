/*
 * Generic frame-action callback; the player state argument defaults to PLAY.
 */
package com.sylavel.newscomau.app.utils

interface FrameActionListener {
    fun <T> frameAction(value: T, playerState: PlayerState = PlayerState.PLAY)
}

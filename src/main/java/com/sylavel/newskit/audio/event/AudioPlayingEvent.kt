/*
 * Audio event that carries only whether playback is running.
 */
package com.sylavel.newskit.audio.event

open class AudioPlayingEvent(
    val isPlaying: Boolean
) : AudioEvent()

/*
 * Audio event that carries a seek target as a long value.
 */
package com.sylavel.newskit.audio.event

open class AudioSeekEvent(
    val seekTo: Long
) : AudioEvent()

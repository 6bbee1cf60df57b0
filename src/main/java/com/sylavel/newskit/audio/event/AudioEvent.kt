/*
 * Base type shared by the three audio events below.
 */
package com.sylavel.newskit.audio.event

import com.news.screens.events.Event

sealed class AudioEvent : Event()

/*
 * Event pairing an episode's player state with its audio params and an optional error message.
 */
package com.sylavel.newscomau.app.utils

import com.news.screens.events.Event
import com.sylavel.newscomau.app.frames.audio.params.MEAudioFrameParams

class EpisodeStateEvent (

    val playerState: PlayerState,
    val params: MEAudioFrameParams?,
    val errorMessage:String?=null

) : Event()

/*
 * Holds the optional texts and player styling for an audio frame. The titles and labels can be
 * reassigned, while player is fixed at construction.
 */
package com.sylavel.newscomau.app.frames.audio.params

import com.news.screens.models.styles.Text
import com.sylavel.newskit.audio.params.AudioFrameParams

class MEAudioFrameParams(
    var podcastTitle: Text?,
    var episodeTitle: Text?,
    var podcastFullScreenTitle: Text?,
    var episodeFullScreenTitle: Text?,
    val player: Player?,
    var episodeFullScreenDescription: Text?,
    var episodeFullScreenLabel: Text?
) : AudioFrameParams()

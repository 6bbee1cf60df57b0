package com.sylavel.metroregional.todayspaper.activity

import com.brightcove.player.edge.VideoListener
import com.brightcove.player.model.Video
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.sollario.reader_sdk.component.`object`.content.MediaObject

/**
 * Loads the catalogue's video into the lightbox player and starts it (the reader page's video
 * was tapped to play).
 */
class BrightcovePlayerVideoListener(
    private val view: BrightcoveExoPlayerVideoView,
    private val mediaObject: MediaObject
) : VideoListener() {
    override fun onVideo(video: Video) {
        view.add(video)
        view.start()
    }
}

package com.sylavel.videos.util

import com.brightcove.player.view.BaseVideoView
import java.util.Collections
import java.util.WeakHashMap

/**
 * Every video view the video screens create, so that leaving the screen can stop them all at once.
 * Views are held weakly: a view that is gone needs no release.
 */
object BrightcoveVideoViewMap {
    private val videoViews: MutableSet<BaseVideoView> = Collections.newSetFromMap(WeakHashMap())

    @Synchronized
    fun addVideoView(videoView: BaseVideoView) {
        videoViews.add(videoView)
    }

    /** Stops and empties each view, then forgets them. */
    @Synchronized
    fun releaseAll() {
        videoViews.forEach { videoView ->
            videoView.stopPlayback()
            videoView.clear()
        }
        videoViews.clear()
    }
}

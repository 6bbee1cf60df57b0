package cast

import com.brightcove.player.view.BaseVideoView

/**
 * The playback state a [CastRenderer] keeps for one video view: whether the view plays, and the ad
 * parameters its controller last sent, which go with the media when playback moves to a cast session.
 */
class CastVideoViewState(private val videoView: BaseVideoView) {
    val isPlaying: Boolean
        get() = videoView.isPlaying

    var adVastTagUrl: String? = null
    var adSiteSection: String? = null
}

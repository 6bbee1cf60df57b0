package cast

import app.brightcove.player.VideoConfig
import com.brightcove.player.view.BaseVideoView
import playback.PlaybackController

/**
 * The renderer of a video view (ControllerProvider.createRenderer): content plays in the view, and
 * the view's [CastVideoViewState] keeps what a cast session would take over. Built only when the
 * [VideoConfig] enables full screen.
 */
class CastRenderer(
    config: VideoConfig,
    private val videoView: BaseVideoView,
    private val state: CastVideoViewState,
) : PlaybackController {

    override val isPlaybackActive: Boolean
        get() = state.isPlaying

    override fun pause() {
        videoView.pause()
    }

    override fun sendAdParams(adVastTagUrl: String, adSiteSection: String?) {
        state.adVastTagUrl = adVastTagUrl
        state.adSiteSection = adSiteSection
    }
}

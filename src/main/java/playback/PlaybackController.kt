package playback

/**
 * The renderer a video controller plays its content through (ControllerProvider.createRenderer;
 * SettingsStore reads it as ads.AdRenderer): whether it is playing, pausing it, and the ad
 * parameters it passes to its ad requests.
 */
interface PlaybackController {
    val isPlaybackActive: Boolean

    fun pause()

    fun sendAdParams(adVastTagUrl: String, adSiteSection: String?)
}

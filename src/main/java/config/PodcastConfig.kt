package config

/**
 * The podcast browse page's live-radio banner settings (PodcastBrowseFragment). No live station is
 * configured for this app, so the banner stays hidden and its addresses are empty.
 */
object PodcastConfig {
    fun isBannerEnabled(): Boolean = false

    fun bannerImageUrl(): String = ""

    fun liveStreamUrl(): String = ""

    fun liveCoverImageUrl(): String = ""
}

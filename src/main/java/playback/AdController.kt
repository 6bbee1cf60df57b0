package playback

import app.video.model.AdSource2

/**
 * The ad player of a video view (ControllerProvider.createAdRenderer), written from its one
 * implementation app.ima.ads.ImaAdsHandler (which names it adtag.AdTagSetter; SettingsStore names it
 * ads.AdsPlugin): the ad it is set to play before the content.
 */
interface AdController {
    fun setAdTagSource(ad: AdSource2?)

    val currentAd: AdSource2?
}

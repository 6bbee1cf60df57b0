/*
 * Connects the Brightcove IMA plugin to the video view's event emitter so each ad tag change fills
 * the next IMA ads request, and ad breaks already played for the current video are discarded
 * rather than replayed. The listeners set up at construction drive everything: adsManagerLoaded
 * swaps in the new manager and draws cue-point markers, adBreakStarted either discards a played
 * pod or marks it pending and reports the ad start, and adBreakCompleted commits the pending key
 * and reports the end. setAdTagSource must run before the plugin's ads request fires, and the
 * plugin is built on its first non-empty call.
 */
package app.ima.ads;

import com.brightcove.ima.ImaComponent;
import com.brightcove.player.event.Event;
import com.brightcove.player.mediacontroller.BrightcoveSeekBar;
import com.brightcove.player.view.BaseVideoView;
import com.google.ads.interactivemedia.v3.api.Ad;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.android.exoplayer2.audio.AudioAttributes;

import app.player.ViewUtilsKt;
import app.video.model.AdSource2;
import app.video.model.AdsManagerParams;
import app.video.model.BrightcoveVideoParams;
import tracking.TrackingSource;

import logging.AppLogger;

import playback.AdController as AdTagSetter;

open class ImaAdsHandler(
    private val sdkDebugMode: Boolean,
    private val videoView: BaseVideoView,
    private val seekBar: BrightcoveSeekBar?,
    eventTracker: TrackingSource,
) : AdTagSetter {
    companion object

    private var adsRequestListenerId: Int? = null
    private var adsManager: AdsManager? = null
    private var imaPlugin: ImaComponent? = null
    private var adTagSource: AdSource2? = null
    /**
     * Key of the break now playing; it moves into playedAdKeys only when that break completes.
     */
    private var pendingAdKey: String? = null
    private var adInfo: BrightcoveVideoParams? = null
    /**
     * Keys of the form videoId:podIndex, never cleared here, so a pod played once is discarded on
     * any later start for the same video id.
     */
    private val playedAdKeys = mutableListOf<String>()

    init {
        videoView.eventEmitter.let {
            it.on("adsManagerLoaded") { this.setAdsManager(it.properties["adsManager"] as? AdsManager ?: return@on) }
            it.on("adBreakStarted") { event ->
                this.skipPlayedAdBreak(event)
                // Rebuilt from the manager's current ad even when the break was just discarded;
                // the same object is reported again by adEndEvent.
                adInfo = BrightcoveVideoParams(
                    "", null, "", false, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null,
                    AdsManagerParams(
                        adsManager?.currentAd?.description,
                        adsManager?.currentAd?.title,
                        adsManager?.currentAd?.adId,
                        adsManager?.currentAd?.duration?.toString(),
                    ),
                )
                eventTracker.adStartEvent(adInfo)
            }
            it.on("adBreakCompleted") {
                this.recordPlayedAd(it)
                eventTracker.adEndEvent(adInfo)
            }
            it.on("adStarted") { AppLogger.log(it.type) }
            it.on("didFailToPlayAd") { AppLogger.error(it.type + it.properties) }
            it.on("adCompleted") { AppLogger.log(it.type) }
            it.on("completed") { }
        }
    }

    override fun setAdTagSource(ad: AdSource2?) {
        adTagSource = ad

        // With no tag and no plugin nothing is registered; once the plugin exists, a null tag
        // still answers the request, only without a tag URL.
        if (ad == null && imaPlugin == null) return
        val imaSdkFactory = ImaSdkFactory.getInstance()

        with(videoView.eventEmitter) {
            // Dropping the earlier one-shot listener leaves only the latest tag to answer the next
            // request.
            adsRequestListenerId?.let { off("adsRequestForVideo", it) }
            adsRequestListenerId = once("adsRequestForVideo") {
                adsRequestListenerId = null
                val adsRequest = imaSdkFactory.createAdsRequest().apply {
                    ad?.adUrl?.let { setAdTagUrl(it) }
                }
                it.properties["adsRequests"] = listOf(adsRequest)

                // Passes the event, now carrying adsRequests, back through the emitter so the
                // plugin can go on with it.
                videoView.eventEmitter.respond(it)
            }
        }

        if (imaPlugin == null) {
            imaPlugin = buildPlugin()
        }
    }

    override val currentAd: AdSource2? get() = adTagSource

    protected open fun buildPlugin(): ImaComponent = ImaComponent.Builder(videoView, videoView.eventEmitter)
        .setDebugMode(sdkDebugMode)
        .setUseAdRules(true)
        .build()

    /**
     * For example, video id 42 and pod index 1 give "42:1"; with no current video the id part
     * reads null.
     */
    protected open fun buildAdKey(ad: Ad): String =
        "${videoView.currentVideo?.id}:${ad.adPodInfo.podIndex}"

    protected open fun configureAudioAttributes() {
        ViewUtilsKt.findExoPlayer(videoView)?.let {
            val originalAudioAttributes = it.audioAttributes
            // Use ad-specific audio attributes with audio focus handling; the listener restores the originals.
            it.setAudioAttributes(AudioAttributes.Builder().setUsage(1).setContentType(3).build(), true)
            val playingChangedListener = PlayingChangedListener(it, originalAudioAttributes)
            it.addListener(playingChangedListener)
        }
    }

    protected open fun recordPlayedAd(event: Event) {
        pendingAdKey?.apply { playedAdKeys += this }
        pendingAdKey = null
    }

    protected open fun skipPlayedAdBreak(event: Event) {
        // Without a loaded manager or a current ad nothing is discarded or marked pending.
        val adsManager = adsManager ?: return
        val ad = adsManager.currentAd ?: return
        val key = buildAdKey(ad)

        if (playedAdKeys.contains(key)) {
            adsManager.discardAdBreak()
            return
        }

        configureAudioAttributes()
        pendingAdKey = key
    }

    protected open fun setAdsManager(adsManager: AdsManager) {
        // Destroying the previous manager first keeps only one manager live.
        this.adsManager?.destroy()
        this.adsManager = adsManager
        addCuePointMarkers(adsManager.adCuePoints)
    }

    protected open fun addCuePointMarkers(cuePoints: List<Float>) {
        (seekBar ?: videoView.brightcoveMediaController.brightcoveSeekBar)?.also { seekBar ->
            seekBar.clearMarkers()
            // Markers from an earlier manager are cleared above, so only these cue points remain.
            cuePoints.forEach {
                // Cue points are seconds, so 12.5 becomes 12500 ms; a negative point such as -1
                // gives null and is placed at the bar's max.
                val marker = (it * 1000L).toLong().takeIf { it >= 0L }
                seekBar.addMarker(marker ?: seekBar.max.toLong())
            }
        }
    }
}

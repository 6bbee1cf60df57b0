package app.tracking

import android.app.Activity
import android.app.Application
import android.content.Context
import com.adobe.marketing.mobile.e_2
import com.adobe.marketing.mobile.edge.identity.Identity
import com.adobe.marketing.mobile.Edge
import com.adobe.marketing.mobile.ExperienceEvent
import com.adobe.marketing.mobile.j1_2
import com.adobe.marketing.mobile.n0_2
import com.adobe.marketing.mobile.n1_2
import com.adobe.marketing.mobile.q0_2
import com.adobe.marketing.mobile.MobileCore
import com.google.gson.GsonBuilder
import com.adobe.marketing.mobile.edge.media.Media
import logging.AppLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale
import app.podcast.events.PlayerEventFlows
import analytics.requests.TrackingRequest as TrackingEvent
import app.analytics.AnalyticsFactory.INSTANCE as AnalyticsFactory
import app.analytics.AnalyticsDefaults as DefaultMetadataStore
import analytics2.LoginSuccessEvent
import analytics2.NavigationButtonClickEvent
import analytics2.NewsArticleShareActionEvent
import analytics2.NewsCommentsActionEvent
import analytics2.NewsGiftingActionEvent
import analytics2.NewsHomePageDefconClickEvent
import analytics2.NewsIndexSelectedClickEvent
import analytics2.NewsSportWidgetClickActionEvent
import analytics2.OnrRecipeClickEvent
import analytics2.SubscriptionCompleteEvent
import analytics2.SubscriptionStartEvent
import analytics2.TrackDiscoverNewRecipesViewMoreEvent
import app.content.metadata.AdMetaDataHolder
import app.content.metadata.BannerMetaDataHolder
import app.content.metadata.CaptionMetaDataHolder
import app.content.metadata.DividerMetaDataHolder
import app.content.metadata.EmbedMetaDataHolder
import app.content.metadata.FeatureMetaDataHolder
import app.content.metadata.GalleryMetaDataHolder
import app.content.metadata.HeadlineMetaDataHolder
import app.content.metadata.ImageMetaDataHolder
import app.content.metadata.LinkMetaDataHolder
import app.content.metadata.ListMetaDataHolder
import app.content.metadata.NoteMetaDataHolder
import app.content.metadata.OpinionMetaDataHolder
import app.content.metadata.PollMetaDataHolder
import app.content.metadata.QuoteMetaDataHolder
import app.content.metadata.ReviewMetaDataHolder
import app.content.metadata.StoryMetaDataHolder
import app.content.metadata.TableMetaDataHolder
import app.metadata.MetaDataVariantA
import app.metadata.MetaDataVariantB
import app.metadata.MetaDataVariantC
import app.metadata.MetaDataVariantD
import app.metadata.MetaDataVariantF
import app.metadata.MetaDataVariantG
import app.metadata.MetaDataVariantH
import app.metadata.MetaDataVariantI
import app.metadata.MetaDataVariantJ
import app.metadata.MetaDataVariantK
import app.tracking.types.AnalyticsEvent
import analytics.payload.AepEvent as XdmPayload

/**
 * Connects the app's PlayerEventFlows to the Adobe Experience Platform SDK. Screen and action
 * events become tracking requests queued through BaseTracker, and send later delivers them as Edge
 * XDM events. Media events instead drive a single Media tracker directly.
 */
class AdobeVideoTracker(
    private val applicationContext: Context,
    private val trackingContext: PlayerEventFlows,
    private val trackingScope: CoroutineScope,
    private val adobeAppId: String
) : BaseTracker(trackingScope) {

    /**
     * One Media tracker is created when this object is built and reused for every session, play,
     * pause, state, ad and playhead call made from the media flow.
     */
    private var tracker = Media.createTracker()

    /**
     * setApplication runs before registerExtensions, so the SDK has the Application when the
     * extensions register. The completion callback then configures the SDK, so configuration by
     * app ID happens only after registration has finished.
     */
    fun initializeSdk(application: Application) {
        MobileCore.setApplication(application)
        MobileCore.registerExtensions(
            listOf(
                Identity.EXTENSION,
                e_2.EXTENSION,
                Edge.EXTENSION,
                n0_2.EXTENSION,
                q0_2.EXTENSION,
                j1_2.EXTENSION,
                n1_2.EXTENSION,
                Media.EXTENSION,
                com.adobe.marketing.mobile.edge.consent.Consent.EXTENSION,
            )
        ) {
            // The callback's argument is passed on but ignored by configureAdobeSdk.
            configureAdobeSdk(it)
        }
    }

    override fun initialize(data: AnalyticsEvent) {
        // Hands the whole event to the shared default-metadata store and logs it at debug level.
        DefaultMetadataStore.update(data)
        AppLogger.debug("Default Metadata: " + data)
    }

    override fun attach(activity: Activity) {
        onActivityResumed(activity)
    }

    override fun detach(activity: Activity) {
        onActivityPaused(activity)
    }

    /**
     * Clears the queue state first, so a restarted tracker neither holds a lock nor resends events
     * from the previous run before BaseTracker.start begins.
     */
    override fun start(block: (() -> Unit)?) {
        resetSession()
        super.start(block)
    }

    /**
     * Launches three independent collectors in trackingScope, which run until the scope is
     * cancelled or their flows end. Calling prepare again launches another three, and each event
     * would then be handled once per set.
     */
    override fun prepare() {

        trackingScope.launch {
            // Every screen variant is turned into a user tracking request from its variantMetaData
            // and the app context, then queued so that send delivers it in a later batch.
            trackingContext.eventsFlow().collect { item ->
                enqueue(
                    when (item) {
                        is MetaDataVariantI -> AnalyticsFactory.createUserTracker(
                            item.variantMetaData,
                            applicationContext
                        )

                        is MetaDataVariantD -> AnalyticsFactory.createUserTracker(
                            item.variantMetaData,
                            applicationContext
                        )

                        is MetaDataVariantA -> AnalyticsFactory.createUserTracker(
                            item.variantMetaData,
                            applicationContext
                        )

                        is MetaDataVariantB -> AnalyticsFactory.createUserTracker(
                            item.variantMetaData,
                            applicationContext
                        )

                        is MetaDataVariantC -> AnalyticsFactory.createUserTracker(
                            item.variantMetaData,
                            applicationContext
                        )

                        is MetaDataVariantH -> AnalyticsFactory.createUserTracker(
                            item.variantMetaData,
                            applicationContext
                        )

                        is MetaDataVariantF -> AnalyticsFactory.createUserTracker(
                            item.variantMetaData,
                            applicationContext
                        )

                        is MetaDataVariantG -> AnalyticsFactory.createUserTracker(
                            item.variantMetaData,
                            applicationContext
                        )

                        is MetaDataVariantJ -> AnalyticsFactory.createUserTracker(
                            item.variantMetaData,
                            applicationContext
                        )

                        is MetaDataVariantK -> AnalyticsFactory.createUserTracker(
                            item.variantMetaData,
                            applicationContext
                        )

                        else -> {
                            // Unknown items are logged but still queued as a plain Any, which send
                            // skips because it matches no TrackingEvent type.
                            AppLogger.error("TrackingError", "Unknown screen type: $item")
                            Any()
                        }
                    }
                )
            }
        }


        trackingScope.launch {
            // Action events follow the same pattern as screens, but they build event tracking
            // requests from each item's metadata.
            trackingContext.actionsFlow().collect { item ->
                enqueue(
                    when (item) {
                        is NavigationButtonClickEvent -> AnalyticsFactory.createEventTracker(
                            item.metadata,
                            applicationContext
                        )

                        is NewsHomePageDefconClickEvent -> AnalyticsFactory.createEventTracker(
                            item.metadata,
                            applicationContext
                        )

                        is NewsIndexSelectedClickEvent -> AnalyticsFactory.createEventTracker(
                            item.metadata,
                            applicationContext
                        )

                        is LoginSuccessEvent -> AnalyticsFactory.createEventTracker(
                            item.metadata,
                            applicationContext
                        )

                        is NewsArticleShareActionEvent -> AnalyticsFactory.createEventTracker(
                            item.metadata,
                            applicationContext
                        )

                        is NewsSportWidgetClickActionEvent -> AnalyticsFactory.createEventTracker(
                            item.metadata,
                            applicationContext
                        )

                        is NewsCommentsActionEvent -> AnalyticsFactory.createEventTracker(
                            item.metadata,
                            applicationContext
                        )

                        is NewsGiftingActionEvent -> AnalyticsFactory.createEventTracker(
                            item.metadata,
                            applicationContext
                        )

                        is SubscriptionStartEvent -> AnalyticsFactory.createEventTracker(
                            item.metadata,
                            applicationContext
                        )

                        is SubscriptionCompleteEvent -> AnalyticsFactory.createEventTracker(
                            item.metadata,
                            applicationContext
                        )

                        is OnrRecipeClickEvent -> AnalyticsFactory.createEventTracker(
                            item.metadata,
                            applicationContext
                        )

                        is TrackDiscoverNewRecipesViewMoreEvent -> AnalyticsFactory.createEventTracker(
                            item.metadata,
                            applicationContext
                        )

                        else -> {
                            // Unmatched actions are queued silently as a plain Any, which send
                            // later ignores.
                            Any()
                        }
                    }
                )
            }
        }

        // Unlike the two flows above, media events mostly bypass the queue and call the Media
        // tracker immediately. Only the Table and Caption holders are queued.
        trackingScope.launch {
            // Each state object is created once per collector and reused for its start and end
            // events, so the same named state is opened and closed.
            val muteData = Media.createStateObject("mute")
            val ccData = Media.createStateObject("closedCaptioning")
            val pipData = Media.createStateObject("pictureInPicture")

            trackingContext.mediaFlow().collect {

                // Video and audio share the same play, pause and complete calls on the one
                // tracker. For the playhead, integer division truncates: 45300 ms becomes 45 s,
                // 999 ms becomes 0, and a null playhead becomes 0.
                when (it) {
                    is QuoteMetaDataHolder -> {
                        // Starting a session launches its own coroutine, so this collector keeps
                        // reading while that session waits out its one-second delay.
                        startVideoSession(it)
                    }

                    is PollMetaDataHolder -> {
                        tracker.trackPlay()
                    }

                    is OpinionMetaDataHolder -> {
                        tracker.trackPause()
                    }

                    is NoteMetaDataHolder -> {
                        tracker.trackEvent(Media.Event.StateStart, muteData, null)
                    }

                    is StoryMetaDataHolder -> {
                        tracker.trackEvent(Media.Event.StateEnd, muteData, null)
                    }

                    is ReviewMetaDataHolder -> {
                        tracker.trackComplete()
                    }

                    is LinkMetaDataHolder -> {
                        tracker.trackEvent(Media.Event.StateStart, pipData, null)
                    }

                    is ImageMetaDataHolder -> {
                        tracker.trackEvent(Media.Event.StateStart, ccData, null)
                    }

                    is HeadlineMetaDataHolder -> {
                        tracker.trackEvent(Media.Event.StateEnd, ccData, null)
                    }

                    is BannerMetaDataHolder -> {
                        // An ad start opens a break and then an ad. An ad complete closes them in
                        // reverse order.
                        trackAdStart(it)
                    }

                    is AdMetaDataHolder -> {
                        trackAdComplete(it)
                    }

                    is ListMetaDataHolder -> {
                        // playhead arrives in milliseconds, the tracker expects seconds
                        tracker.updateCurrentPlayhead((it.data.playhead()?.toInt() ?: 0) / 1000)
                    }

                    is GalleryMetaDataHolder -> {
                        startAudioSession(it)
                    }

                    is FeatureMetaDataHolder -> {
                        tracker.trackPlay()
                    }

                    is EmbedMetaDataHolder -> {
                        tracker.trackPause()
                    }

                    is DividerMetaDataHolder -> {
                        tracker.trackComplete()
                    }

                    is TableMetaDataHolder -> {
                        // Table and Caption holders both become page requests built from their
                        // data, and these are delivered by send rather than by the Media tracker.
                        enqueue(AnalyticsFactory.createPageTracker(it.data, applicationContext))
                    }

                    is CaptionMetaDataHolder -> {
                        enqueue(AnalyticsFactory.createPageTracker(it.data, applicationContext))
                    }
                }

                // Runs for every item, including holders that match no branch, which are only
                // logged.
                AppLogger.debug("eventdata: " + it.metaData)

            }
        }

    }

    /**
     * Receives batches from BaseTracker. Page, Event and User requests are sent in list order as
     * XDM events, and any other item is dropped without a log.
     */
    override fun send(events: List<Any>) {
        for (item in events) {
            if (item is TrackingEvent.Page) {
                sendXdmEvent(item.payload)
            } else if (item is TrackingEvent.Event) {
                sendXdmEvent(item.payload)
            } else if (item is TrackingEvent.User) {
                sendXdmEvent(item.payload)

            }
        }
    }

    /**
     * Releases the shared mutex if it is held, so the next start can acquire it. It then empties
     * the pending events and drops the current send flow.
     */
    private fun resetSession() {
        if (mutex.isLocked) {
            mutex.unlock()
        }
        events.clear()
        sendFlow = null
    }

    /**
     * Replaces any earlier runtime configuration overrides with audio player settings, then starts
     * the session one second later. The configuration request is therefore issued before
     * trackSessionStart.
     */
    private fun startAudioSession(it: GalleryMetaDataHolder) {
        trackingScope.launch {
            MobileCore.clearUpdatedConfiguration()
            val customMetadata = hashMapOf(
                "edgeMedia.playerName" to "Acme Podcast Audio Player",
                "edgeMedia.appVersion" to "EXO 2.17.1",
                "edgeMedia.channel" to "audio"
            )
            MobileCore.updateConfiguration(customMetadata)
            delay(1000)
            // Shadows the holder with its data, so the lines below read the fields directly.
            val it = it.data
            // Values may be null and are passed to the session unchanged.
            val contextData =
                mapOf(
                    "showType" to it.showType(),
                    "channel" to it.channel(),
                    "genre" to it.genre()
                )
            val title = it.title()?.lowercase(Locale.ROOT) ?: ""
            val videoId = it.id() ?: ""
            // For example, "1800" gives 1800, while "", "  ", "12.5" or null all give 0.
            val length = it.durationSeconds()?.takeIf { it.isNotBlank() }?.toIntOrNull() ?: 0
            // The audio duration is read as seconds and passed unscaled, the same unit the video
            // session uses for its length.
            val media = Media.createMediaObject(title, videoId, length, "podcast", Media.MediaType.Audio)
            // The audio session starts with the stream type "podcast" and MediaType.Audio.
            tracker.trackSessionStart(media, contextData)
        }
    }

    private fun startVideoSession(it: QuoteMetaDataHolder) {
        trackingScope.launch {
            MobileCore.clearUpdatedConfiguration()
            // Only an aspect ratio of exactly "9:16" selects the vertical player name. Any other
            // value, including null, selects the horizontal one.
            val customMetadata = hashMapOf(
                "edgeMedia.playerName" to if (it.data.aspectRatio() == "9:16") ("Acme Brightcove Video Player - Vertical") else ("Acme Brightcove Video Player - Horizontal"),
                "edgeMedia.appVersion" to "BC 8.4.1",
                "edgeMedia.channel" to "video"
            )
            MobileCore.updateConfiguration(customMetadata)
            delay(1000)
            val it = it.data
            val contextData =
                mapOf(
                    "originator" to it.originator()?.lowercase(Locale.ROOT),
                    "streamFormat" to it.streamFormat(),
                    "keywords" to it.keywords()
                )
            // The media object's name comes from category(), lowercased, and its id comes from
            // name. Both fall back to an empty string.
            val title = it.category()?.lowercase(Locale.ROOT) ?: ""
            // For example, "95" gives 95, but "1:35", a blank string or null give 0.
            val length =
                it.duration()?.takeIf { it.isNotBlank() }?.toIntOrNull() ?: 0
            // The video session is reported with the stream type "vod" and MediaType.Video.
            val media = Media.createMediaObject(title, it.name ?: "", length, "vod", Media.MediaType.Video)
            tracker.trackSessionStart(media, contextData)
        }
    }

    private fun trackAdComplete(it: AdMetaDataHolder) {
        // Closes the ad before its break, the reverse of the order used in trackAdStart.
        tracker.trackEvent(Media.Event.AdComplete, null, null)
        tracker.trackEvent(Media.Event.AdBreakComplete, null, null)
    }

    private fun trackAdStart(it: BannerMetaDataHolder) {
        // Reads every ad field from the holder's data. Missing strings become "" and a missing
        // length becomes 0.
        val it = it.data
        val adName = it.name()?.lowercase(Locale.ROOT) ?: ""
        val adId = it.adId() ?: ""
        // Position is fixed at 1 and also serves as the break index, so each ad is reported as the
        // first ad of break 1.
        val position = 1
        // For example, "15" gives 15, while "15.5" or null give 0.
        val length = it.length()?.toIntOrNull() ?: 0
        val ad = Media.createAdObject(adName, adId, position, length)
        val breakName = it.breakId()?.lowercase(Locale.ROOT) ?: ""
        val breakId = position
        // The break is always reported as starting at offset 0 of the content.
        val offset = 0
        val adBreak =
            Media.createAdBreakObject(breakName, breakId, offset)
        // The break is opened before the ad, so the AdStart event falls inside an open ad break.
        tracker.trackEvent(Media.Event.AdBreakStart, adBreak, null)
        tracker.trackEvent(Media.Event.AdStart, ad, null)
    }

    private fun configureAdobeSdk(o: Any?) {
        // Configures the SDK with the app ID passed to the constructor.
        MobileCore.configureWithAppID(adobeAppId)
    }

    private fun onActivityResumed(activity: Activity) {
        MobileCore.lifecyclePause()
    }

    private fun onActivityPaused(activity: Activity) {
        MobileCore.setApplication(activity.application)
        MobileCore.lifecycleStart(null)
    }

    private fun sendXdmEvent(z: XdmPayload) {

        // Only the payload's schema goes into the ExperienceEvent. No separate free-form data map
        // is set.
        val xdmData = ExperienceEvent.Builder().setXdmSchema(z.schema).build()
        // Pretty-prints the built event with a new Gson instance on each send, purely for the
        // debug log.
        AppLogger.debug("AdobeSDK xdmData: " + GsonBuilder().setPrettyPrinting().create().toJson(xdmData))
        // Sending is asynchronous. The callback receives the list of handles returned for this
        // event and only logs it.
        Edge.sendEvent(xdmData) {
            logXdmEvent(it)
        }

    }

    private fun logXdmEvent(list: List<*>) {
        // Logs the handle list under its own tag, and nothing else reacts to the response.
        AppLogger.debug("AdobeSDKY", "Send XDM Event" + list)
    }

}

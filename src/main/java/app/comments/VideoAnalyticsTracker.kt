/*
 * Turns video player callbacks from the TrackingSource interface into analytics events and hands
 * them to PlayerEventFlows. Each override passes a fixed event name and the nullable
 * BrightcoveVideoParams to trackEvent. Only playHead also passes a playback position, and only
 * mediaCaptionStatus also passes a caption status. trackEvent derives a page key and event fields
 * from the params, then a when on the name picks the delivery path. Named media and ad events go
 * through onMediaSelected in a holder type chosen per name. Caption status, share and every
 * unmatched name are built with other builders and sent through onMediaUpdated in a
 * TableMetaDataHolder.
 */
package app.comments

import android.app.Application
import app.analytics.AnalyticsFactory
import analytics.AnalyticsMapper.AnalyticsEvent as TrackingEvents
import app.podcast.events.PlayerEventFlows
import app.content.metadata.AdMetaDataHolder
import app.content.metadata.BannerMetaDataHolder
import app.content.metadata.HeadlineMetaDataHolder
import app.content.metadata.ImageMetaDataHolder
import app.content.metadata.LinkMetaDataHolder
import app.content.metadata.ListMetaDataHolder
import app.content.metadata.MediaMetaDataHolder
import app.content.metadata.NoteMetaDataHolder
import app.content.metadata.OpinionMetaDataHolder
import app.content.metadata.PollMetaDataHolder
import app.content.metadata.QuoteMetaDataHolder
import app.content.metadata.ReviewMetaDataHolder
import app.content.metadata.StoryMetaDataHolder
import app.content.metadata.TableMetaDataHolder
import app.tracking.types.AnalyticsEvent
import app.video.model.BrightcoveVideoParams
import com.sylavel.thedailytelegraph.R
import tracking.TrackingSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Holds no per-video state: every call rebuilds its event from the params it is given, so calls
 * can arrive in any order.
 */
class VideoAnalyticsTracker(
    private val app: Application,
    private val trackingContextV2: PlayerEventFlows
) : TrackingSource {
    /**
     * With a SupervisorJob, a failing child coroutine does not cancel the scope, so later unmute
     * updates can still be launched after one fails.
     */
    private var job = SupervisorJob()
    /**
     * Used only by the unmute branch below; its coroutines are dispatched on the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main + job)

    /**
     * Shared by every override. params may be null, and then every field that reads it becomes
     * null. playbackPosition reaches only the event built by buildEvent, while captionStatus
     * reaches only the caption, share and default builders.
     */
    private fun trackEvent(
        eventName: String,
        params: BrightcoveVideoParams?,
        playbackPosition: Long? = null,
        captionStatus: String? = null
    ) {

        // The prefix comes from string resources, so it can differ by app configuration and
        // locale.
        val prefix: String = app.getString(R.string.analytics_page_name_prefix)
        // A null params gives an empty route here instead of null, so buildPageKey always receives
        // a non-null route, while the title it receives may still be null.
        val route = params?.route ?: ""
        // The page key is computed once and reused by every builder below, so all paths report the
        // same pageName for the same params.
        val pageName = AnalyticsFactory.INSTANCE.buildPageKey(prefix, route, "video", params?.title)

        // Read once and reused by every builder below.
        val videoDuration: String? = params?.duration

        // Vertical (9:16) videos are reported with a separate player type
        val playerType = if (params?.aspectRatio == "9:16"){
            "Acme Brightcove Video Player - Vertical"
        }else{
            "Acme Brightcove Video Player - Horizontal"
        }

        // Built before the branch choice, so each of the onMediaSelected branches and the unmute
        // update share this single event. For playHead(params, 42000), ashxMediaPosition is 42000;
        // for every other caller it stays null.
        val analyticsEvent = AnalyticsEvent.buildEvent(
            eventName = eventName,
            mediaType = "video",
            assetName = params?.title,
            acid = params?.id,
            assetSource = params?.originalSource,
            assetType = params?.contentType,
            assetKeywords = params?.contentKeyword,
            mediaFormat = params?.mediaFormat,
            url = params?.route,
            pageName = pageName,
            videoDuration = videoDuration,
            abcAdvertDescription = params?.adsManagerParams?.adDescription,
            abcAdvertTitle = params?.adsManagerParams?.adTitle,
            abcAdvertID = params?.adsManagerParams?.adId,
            abcAdvertDuration = params?.adsManagerParams?.adDuration,
            mediaDimensions = params?.aspectRatio,
            ashxMediaPosition = playbackPosition
        )


        // Branches are tried top to bottom, and the first whose constant value equals eventName
        // wins. If two constants ever shared a value, only the earlier branch would run.
        when (eventName) {
            // Each onMediaSelected branch differs only in the holder class that wraps the same
            // analyticsEvent, so the holder type is what tells the receiver which event this was.
            TrackingEvents.MEDIA_LOAD.value -> trackingContextV2.onMediaSelected(
                QuoteMetaDataHolder(
                    analyticsEvent
                )
            )

            TrackingEvents.MEDIA_PLAY.value -> trackingContextV2.onMediaSelected(
                PollMetaDataHolder(
                    analyticsEvent
                )
            )

            TrackingEvents.MEDIA_PAUSE.value -> trackingContextV2.onMediaSelected(
                OpinionMetaDataHolder(
                    analyticsEvent
                )
            )

            TrackingEvents.MEDIA_MUTE.value ->  trackingContextV2.onMediaSelected(
                NoteMetaDataHolder(
                    analyticsEvent
                )
            )

            // Unmute is reported twice: first synchronously through onMediaSelected, then through
            // onMediaUpdated.
            TrackingEvents.MEDIA_UNMUTE.value -> {
                trackingContextV2.onMediaSelected(
                    StoryMetaDataHolder(
                        analyticsEvent
                    )
                )

                // Unmute is also reported as metadata from the tracker's scope
                scope.launch {
                    // This runs after the launch is dispatched on the main dispatcher, not inline,
                    // so it follows the onMediaSelected call above and can land after later
                    // tracker calls. It reuses analyticsEvent, not a caption or default style
                    // event.
                    trackingContextV2.onMediaUpdated(TableMetaDataHolder(analyticsEvent))
                }
            }

            TrackingEvents.MEDIA_COMPLETE.value -> trackingContextV2.onMediaSelected(
                MediaMetaDataHolder(
                    analyticsEvent
                )
            )

            TrackingEvents.MEDIA_UNLOAD.value -> trackingContextV2.onMediaSelected(
                ReviewMetaDataHolder(
                    analyticsEvent
                )
            )

            TrackingEvents.MEDIA_PIP.value -> trackingContextV2.onMediaSelected(
                LinkMetaDataHolder(
                    analyticsEvent
                )
            )

            TrackingEvents.MEDIA_CAPTION_ON.value -> trackingContextV2.onMediaSelected(
                ImageMetaDataHolder(
                    analyticsEvent
                )
            )

            TrackingEvents.MEDIA_CAPTION_OFF.value -> trackingContextV2.onMediaSelected(
                HeadlineMetaDataHolder(
                    analyticsEvent
                )
            )

            TrackingEvents.AD_START_EVENT.value -> trackingContextV2.onMediaSelected(
                BannerMetaDataHolder(
                    analyticsEvent
                )
            )

            TrackingEvents.AD_END_EVENT.value -> trackingContextV2.onMediaSelected(
                AdMetaDataHolder(
                    analyticsEvent
                )
            )

            // The position handed to playHead reaches the receiver only through this branch, as
            // ashxMediaPosition inside analyticsEvent.
            TrackingEvents.PLAY_HEAD.value -> trackingContextV2.onMediaSelected(
                ListMetaDataHolder(
                    analyticsEvent
                )
            )


            // Caption status uses its own builder, which adds autoplay, playlist position, access
            // type, source and player type but has no advert fields and no playback position.
            TrackingEvents.MEDIA_CAPTION_STATUS.value -> {

                // Fixed value sent as abcVideoSource; the same literal is repeated in the share
                // and default branches, so all three must be kept in step.
                val source = "BC 8.4.1"

                // captionStatus is the string passed to mediaCaptionStatus, and it is null on
                // every other path.
                val captionEvent = AnalyticsEvent.buildCaptionStatusEvent(
                    mediaType = "video",
                    assetName = params?.title,
                    acid = params?.id,
                    assetSource = params?.originalSource,
                    assetType = params?.contentType,
                    assetKeywords = params?.contentKeyword,
                    url = params?.route,
                    pageName = pageName,
                    videoDuration = videoDuration,
                    autoplay = params?.isAutoPlay,
                    captionStatus = captionStatus,
                    playlistPosition = params?.playlistIndex,
                    assetStatus = params?.accessType,
                    abcVideoSource = source,
                    playerType = playerType,
                    mediaDimensions = params?.aspectRatio
                )

                // Sent as an update rather than a selection, like the share and default events.
                trackingContextV2.onMediaUpdated(TableMetaDataHolder(captionEvent))
            }

            TrackingEvents.MEDIA_SHARE.value -> {

                val source = "BC 8.4.1"

                // Same fields as the caption event, plus a fixed socialPlatform label and the
                // event name passed as eventType.
                val shareEvent = AnalyticsEvent.buildSocialEvent(
                  eventType = eventName,
                    mediaType = "video",
                    assetName = params?.title,
                    acid = params?.id,
                    assetSource = params?.originalSource,
                    assetType = params?.contentType,
                    assetKeywords = params?.contentKeyword,
                    url = params?.route,
                    pageName = pageName,
                    videoDuration = videoDuration,
                    autoplay = params?.isAutoPlay,
                    captionStatus = captionStatus,
                    playlistPosition = params?.playlistIndex,
                    assetStatus = params?.accessType,
                    abcVideoSource = source,
                    playerType = playerType,
                    mediaDimensions = params?.aspectRatio,
                    socialPlatform = "social media platform"
                )

                trackingContextV2.onMediaUpdated(TableMetaDataHolder(shareEvent))
            }

            else-> {
                val source = "BC 8.4.1"

                val defaultEvent = AnalyticsEvent.buildDefaultEvent(
                    eventType = eventName,
                    mediaType = "video",
                    assetName = params?.title,
                    acid = params?.id,
                    assetSource = params?.originalSource,
                    assetType = params?.contentType,
                    assetKeywords = params?.contentKeyword,
                    url = params?.route,
                    pageName = pageName,
                    videoDuration = videoDuration,
                    autoplay = params?.isAutoPlay,
                    captionStatus = captionStatus,
                    playlistPosition = params?.playlistIndex,
                    assetStatus = params?.accessType,
                    abcVideoSource = source,
                    playerType = playerType,
                    mediaDimensions = params?.aspectRatio
                )

                // Every default event uses TableMetaDataHolder, so the receiver can tell these
                // names apart only by eventType inside the event.
                trackingContextV2.onMediaUpdated(TableMetaDataHolder(defaultEvent))
            }
        }
    }


    /**
     * The overrides hold no logic. Each maps one callback to one event constant, so moving a name
     * into or out of a branch of the when changes how that callback is delivered.
     */
    override fun videoOpenComments(params: BrightcoveVideoParams?) {
        trackEvent(TrackingEvents.VIDEO_OPEN_COMMENTS.value, params)
    }

    override fun mediaLoad(params: BrightcoveVideoParams?) {
        trackEvent(TrackingEvents.MEDIA_LOAD.value, params)
    }

    override fun videoCta(params: BrightcoveVideoParams?) {
        trackEvent(TrackingEvents.VIDEO_CTA.value, params)
    }

    override fun mediaSettings(params: BrightcoveVideoParams?) {
        trackEvent(TrackingEvents.MEDIA_SETTINGS.value, params)
    }

    override fun mediaCaptionOff(params: BrightcoveVideoParams?) {
        trackEvent(TrackingEvents.MEDIA_CAPTION_OFF.value, params)
    }

    override fun mediaSelectScrubbar(params: BrightcoveVideoParams?) {
        trackEvent(TrackingEvents.MEDIA_SELECT_SCRUBBAR.value, params)
    }

    override fun mediaMute(params: BrightcoveVideoParams?) {
        trackEvent(TrackingEvents.MEDIA_MUTE.value, params)
    }

    /**
     * Reaches the social branch, which fills socialPlatform with a fixed label instead of a value
     * from the caller.
     */
    override fun mediaShare(params: BrightcoveVideoParams?) {
       trackEvent(TrackingEvents.MEDIA_SHARE.value, params)
    }

    override fun adEndEvent(params: BrightcoveVideoParams?) {
        trackEvent(TrackingEvents.AD_END_EVENT.value, params)
    }

    override fun mediaUnload(params: BrightcoveVideoParams?) {
        trackEvent(TrackingEvents.MEDIA_UNLOAD.value, params)
    }

    override fun mediaSeeLess(params: BrightcoveVideoParams?) {
        trackEvent(TrackingEvents.MEDIA_SEE_LESS.value, params)
    }

    override fun videoCtaLabel(params: BrightcoveVideoParams?) {
        trackEvent(TrackingEvents.VIDEO_CTA_LABEL.value, params)
    }

    override fun adStartEvent(params: BrightcoveVideoParams?) {
       trackEvent(TrackingEvents.AD_START_EVENT.value, params)
    }

    /**
     * playbackPosition is non-null here, but trackEvent takes it as nullable, so every other
     * caller sends a null position.
     */
    override fun playHead(params: BrightcoveVideoParams?, playbackPosition: Long) {
        trackEvent(TrackingEvents.PLAY_HEAD.value, params, playbackPosition = playbackPosition)
    }

    override fun mediaClose(params: BrightcoveVideoParams?) {
        trackEvent(TrackingEvents.MEDIA_CLOSE.value, params)
    }

    override fun mediaCaptionOn(params: BrightcoveVideoParams?) {
        trackEvent(TrackingEvents.MEDIA_CAPTION_ON.value, params)
    }

    override fun castCount(params: BrightcoveVideoParams?) {
        trackEvent(TrackingEvents.CAST_COUNT.value, params)
    }

    override fun mediaPip(params: BrightcoveVideoParams?) {
        trackEvent(TrackingEvents.MEDIA_PIP.value, params)
    }

    override fun mediaUnLikes(params: BrightcoveVideoParams?) {
        trackEvent(TrackingEvents.MEDIA_UN_LIKES.value, params)
    }

    /**
     * The only caller that supplies captionStatus, so only the caption status event carries a
     * non-null caption status.
     */
    override fun mediaCaptionStatus(params: BrightcoveVideoParams?, captionStatus: String) {
       trackEvent(TrackingEvents.MEDIA_CAPTION_STATUS.value, params, captionStatus = captionStatus)
    }

    /**
     * Reaches the only branch that reports through both onMediaSelected and a launched
     * onMediaUpdated call.
     */
    override fun mediaUnmute(params: BrightcoveVideoParams?) {
        trackEvent(TrackingEvents.MEDIA_UNMUTE.value, params)
    }

    override fun mediaOpenOnMuteOff(params: BrightcoveVideoParams?) {
       trackEvent(TrackingEvents.MEDIA_OPEN_ON_MUTE_OFF.value, params)
    }

    override fun videoRotation(params: BrightcoveVideoParams?) {
        trackEvent(TrackingEvents.VIDEO_ROTATION.value, params)
    }

    override fun mediaSeeMore(params: BrightcoveVideoParams?) {
        trackEvent(TrackingEvents.MEDIA_SEE_MORE.value, params)
    }

    override fun mediaPlay(params: BrightcoveVideoParams?) {
        trackEvent(TrackingEvents.MEDIA_PLAY.value, params)
    }

    override fun mediaOpenOnMute(params: BrightcoveVideoParams?) {
       trackEvent(TrackingEvents.MEDIA_OPEN_ON_MUTE.value, params)
    }

    override fun mediaLikes(params: BrightcoveVideoParams?) {
        trackEvent(TrackingEvents.MEDIA_LIKES.value, params)
    }

    /**
     * Pause goes through onMediaSelected wrapped in OpinionMetaDataHolder.
     */
    override fun mediaPause(params: BrightcoveVideoParams?) {
        trackEvent(TrackingEvents.MEDIA_PAUSE.value, params)
    }
}

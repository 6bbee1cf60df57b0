/*
 * Holds the fields of one analytics event as mutable properties and offers several ways to fill
 * them: named arguments, an eight-field click form, builders for podcast and video player events,
 * and two positional forms that take 111 slots with four bit masks. Both positional forms go
 * through fill, which walks SLOTS, a table matching each slot index to a field or to null. For
 * each field, fill keeps either the given value or a fallback. The positional constructor falls
 * back to the defaults, while copy$default builds a fresh event and falls back to the event it
 * copies. The media accessors let the video and podcast trackers read these fields under their own
 * names.
 */
package app.tracking.types

import kotlin.reflect.KMutableProperty1

/**
 * The fields of one analytics event. Trackers fill in what they know; the payload builder
 * (app.analytics.AnalyticsFactory) merges the app-wide defaults in with copy\$default and turns
 * the result into the payload sent to the tracking SDK.
 */
class AnalyticsEvent(
    var masthead: String? = null,
    var brand: String? = null,
    var platform: String? = null,
    var environment: String? = null,
    var appName: String? = null,
    var appVersion: String? = null,
    var isLoggedIn: Boolean = false,
    var isSubscriber: Boolean = false,
    var thinkId: String? = null,
    var visitorId: String? = null,
    var shareChannel: ShareChannel? = null,
    var subscriptionLevel: Int? = null,
    var siteRegion: String? = null,
    var searchResultCount: Int? = null,
    var searchKeyword: String? = null,
    var searchType: String? = null,
    var searchFilter: String? = null,
    var searchPage: Int? = null,
    var searchSort: String? = null,
    var searchSection: String? = null,
    var searchSource: String? = null,
    var searchTerm: String? = null,
    var searchOrigin: String? = null,
    var subscriptionStatus: String? = null,
    var subscriptionType: String? = null,
    var loginMethod: String? = null,
    var linkName: String? = null,
    var interactionType: String? = null,
    var linkUrl: String? = null,
    var pageName: String? = null,
    var pageUrl: String? = null,
    var pageTitle: String? = null,
    var pageCategory: String? = null,
    var pageSubCategory: String? = null,
    var articleTitle: String? = null,
    var articleAuthor: String? = null,
    var articleId: String? = null,
    var contentSource: String? = null,
    var accessType: AccessType? = null,
    var publishedDate: String? = null,
    var updatedDate: String? = null,
    var articleCategory: String? = null,
    var eventName: String? = null,
    var breachType: BreachType? = null,
    var preferenceName: String? = null,
    var preferenceValue: String? = null,
    var shoppingListName: String? = null,
    var shoppingListAction: String? = null,
    var feedbackType: String? = null,
    var feedbackValue: String? = null,
    var collectionId: String? = null,
    var collectionName: String? = null,
    var collectionType: String? = null,
    var eventAction: String? = null,
    var mediaId: String? = null,
    var mediaType: String? = null,
    var mediaTitle: String? = null,
    var mediaDuration: String? = null,
    var mediaSource: String? = null,
    var mediaPlayer: String? = null,
    var mediaFormat: String? = null,
    var name: String? = null,
    var mediaCategory: String? = null,
    var mediaPosition: String? = null,
    var mediaState: String? = null,
    var mediaStreamType: String? = null,
    var recipeId: String? = null,
    var recipeCategory: String? = null,
    var recipeName: String? = null,
    var recipeCuisine: String? = null,
    var recipeDifficulty: String? = null,
    var recipeCollection: String? = null,
    var recipeAction: String? = null,
    var savedCount: Int? = null,
    var settingName: String? = null,
    var socialPlatform: String? = null,
    var widgetName: String? = null,
    var pageSection: String? = null,
    var galleryId: String? = null,
    var galleryName: String? = null,
    var galleryImageIndex: Int? = null,
    var galleryImageCount: Int? = null,
    var interactionName: String? = null,
    var accountType: String? = null,
    var memberId: String? = null
) {
    /**
     * The click-event form the home tabs build (HomeSectionsFragment): its names for the same
     * fields. The time/day label has no field the payload reads, so it is taken and dropped.
     */
    constructor(
        actionType: String?,
        battle: String?,
        actionName: String?,
        adobePage: String?,
        analyticsMethod: String?,
        event: String?,
        adobePageSection: String?,
        nodeModifiedTimeStamp: String?
    ) : this(
        interactionType = actionType,
        eventName = battle,
        interactionName = actionName,
        pageName = adobePage,
        linkName = analyticsMethod,
        eventAction = event,
        pageSection = adobePageSection
    )

    /**
     * The trackers' positional form (daltalin.AnalyticsTracker): the 111 slots in [SLOTS] order;
     * a slot whose bit is set in the masks keeps its default.
     */
    constructor(
        s0: Any?, s1: Any?, s2: Any?, s3: Any?, s4: Any?, s5: Any?, s6: Any?, s7: Any?,
        s8: Any?, s9: Any?, s10: Any?, s11: Any?, s12: Any?, s13: Any?, s14: Any?, s15: Any?,
        s16: Any?, s17: Any?, s18: Any?, s19: Any?, s20: Any?, s21: Any?, s22: Any?, s23: Any?,
        s24: Any?, s25: Any?, s26: Any?, s27: Any?, s28: Any?, s29: Any?, s30: Any?, s31: Any?,
        s32: Any?, s33: Any?, s34: Any?, s35: Any?, s36: Any?, s37: Any?, s38: Any?, s39: Any?,
        s40: Any?, s41: Any?, s42: Any?, s43: Any?, s44: Any?, s45: Any?, s46: Any?, s47: Any?,
        s48: Any?, s49: Any?, s50: Any?, s51: Any?, s52: Any?, s53: Any?, s54: Any?, s55: Any?,
        s56: Any?, s57: Any?, s58: Any?, s59: Any?, s60: Any?, s61: Any?, s62: Any?, s63: Any?,
        s64: Any?, s65: Any?, s66: Any?, s67: Any?, s68: Any?, s69: Any?, s70: Any?, s71: Any?,
        s72: Any?, s73: Any?, s74: Any?, s75: Any?, s76: Any?, s77: Any?, s78: Any?, s79: Any?,
        s80: Any?, s81: Any?, s82: Any?, s83: Any?, s84: Any?, s85: Any?, s86: Any?, s87: Any?,
        s88: Any?, s89: Any?, s90: Any?, s91: Any?, s92: Any?, s93: Any?, s94: Any?, s95: Any?,
        s96: Any?, s97: Any?, s98: Any?, s99: Any?, s100: Any?, s101: Any?, s102: Any?, s103: Any?,
        s104: Any?, s105: Any?, s106: Any?, s107: Any?, s108: Any?, s109: Any?, s110: Any?,
        mask0: Int, mask1: Int, mask2: Int, mask3: Int, marker: Any?
    ) : this() {
        // This runs after this(), so the primary constructor has already set every default and the
        // body fields below to null. fill then writes over them, which is why assetKeywords keeps
        // its slot 23 value instead of being reset. With no event to fall back on, a slot whose
        // mask bit is set keeps its default: null for the nullable fields, false for isLoggedIn
        // and isSubscriber.
        fill(
            arrayOf(
                s0, s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, s14, s15,
                s16, s17, s18, s19, s20, s21, s22, s23, s24, s25, s26, s27, s28, s29, s30, s31,
                s32, s33, s34, s35, s36, s37, s38, s39, s40, s41, s42, s43, s44, s45, s46, s47,
                s48, s49, s50, s51, s52, s53, s54, s55, s56, s57, s58, s59, s60, s61, s62, s63,
                s64, s65, s66, s67, s68, s69, s70, s71, s72, s73, s74, s75, s76, s77, s78, s79,
                s80, s81, s82, s83, s84, s85, s86, s87, s88, s89, s90, s91, s92, s93, s94, s95,
                s96, s97, s98, s99, s100, s101, s102, s103, s104, s105, s106, s107, s108, s109, s110,
            ), intArrayOf(mask0, mask1, mask2, mask3), null
        )
    }

    /** Sets each slot from [values], or from [from] (else the default) where the slot's mask bit is set. */
    @Suppress("UNCHECKED_CAST")
    private fun fill(values: Array<Any?>, masks: IntArray, from: AnalyticsEvent?) {
        // The slot index does two jobs: it picks the value from values (in SLOTS order) and it
        // picks the mask bit to test. SLOTS, the callers' argument order and the mask bits must
        // therefore stay aligned, and inserting an entry into SLOTS shifts every later slot for
        // callers that pass positions.
        SLOTS.forEachIndexed { slot, property ->
            val field = property as KMutableProperty1<AnalyticsEvent, Any?>? ?: return@forEachIndexed
            // Kotlin applies the infix and before ==, so the test is (mask and bit) == 0. slot /
            // 32 picks one of the four ints and slot % 32 the bit inside it. For slot 40
            // (contentSource) that is masks[1] and 1 shl 8 = 256. If mask1 and 256 is 0,
            // contentSource takes s40; otherwise it takes event's contentSource when copying, or
            // stays null in the constructor.
            if (masks[slot / 32] and (1 shl (slot % 32)) == 0) field.set(this, values[slot])
            else if (from != null) field.set(this, field.get(from))
        }
    }

    /** Media fields no constructor slot holds: the video's aspect ratio, its keywords, the ad break's name. */
    var mediaDimensions: String? = null
    // assetKeywords has slot 23 in SLOTS, so unlike the other three fields here it is set by the
    // positional constructor and carried over by copy$default.
    var assetKeywords: String? = null
    var adBreakName: String? = null
    // Within this class only createDownloadEvent sets it. mediaDimensions, adBreakName and
    // isDownloaded have no slot, so copy$default leaves them null in the copy even when the source
    // event has them.
    var isDownloaded: Boolean? = null

    /**
     * The media tracker's (app.tracking.AdobeVideoTracker) names for the media and ad fields above.
     */
    fun showType() = mediaFormat
    // channel reads mediaSource, which createEvent fills from its channel argument and buildEvent
    // from assetSource.
    fun channel() = mediaSource
    // Several names read one field: genre and category both return mediaCategory, and
    // durationSeconds, duration and length all return mediaDuration. Changing one of those fields
    // changes every name that reads it.
    fun genre() = mediaCategory
    fun category() = mediaCategory
    fun title() = mediaTitle
    fun id() = mediaId
    // adId returns the same mediaId as id. buildEvent drops abcAdvertID, so on a video event this
    // is the video's acid.
    fun adId() = mediaId
    fun durationSeconds() = mediaDuration
    fun duration() = mediaDuration
    fun length() = mediaDuration
    fun originator() = contentSource
    fun streamFormat() = mediaStreamType
    // mediaPosition is a String: buildEvent stores the play head's Long with toString, so 42L
    // reads back here as "42", and a null play head reads back as null.
    fun playhead() = mediaPosition
    // Inside the class, name refers to the property, so name() returns the field that buildEvent
    // fills with the ad's title (abcAdvertTitle).
    fun name() = name
    fun aspectRatio() = mediaDimensions
    fun keywords() = assetKeywords
    // breakId returns adBreakName, which buildEvent fills with abcAdvertDescription.
    fun breakId() = adBreakName

    /**
     * Builds the podcast player's media events (analytics.AudioAnalyticsTracker): the episode's type,
     * name, id and length, the audio's category, type and channel, and the page they were played on.
     */
    class Factory {
        /**
         * Each argument goes to one named field (showType to mediaFormat, genre to mediaCategory,
         * channel to mediaSource, durationSeconds to mediaDuration), so the accessors above read
         * them back under the same names. Every other field keeps its default.
         */
        fun createEvent(eventName: String?, showType: String?, title: String?, id: String?, genre: String?,
                        durationSeconds: String?, mediaType: String?, channel: String?, pageName: String?) =
            AnalyticsEvent(eventName = eventName, mediaFormat = showType, mediaTitle = title, mediaId = id,
                mediaCategory = genre, mediaDuration = durationSeconds, mediaType = mediaType,
                mediaSource = channel, pageName = pageName)

        /**
         * Passes null as the event name, so a download event carries no eventName. isDownloaded is
         * set after the event is built because no constructor parameter holds it.
         */
        fun createDownloadEvent(showType: String?, title: String?, id: String?, genre: String?, isDownloaded: Boolean?,
                                durationSeconds: String?, mediaType: String?, channel: String?, pageName: String?) =
            createEvent(null, showType, title, id, genre, durationSeconds, mediaType, channel, pageName)
                .also { it.isDownloaded = isDownloaded }
    }

    // Only copy$default carries @JvmStatic, so Java calls it on AnalyticsEvent directly, while
    // buildEvent and the other builders are reached through AnalyticsEvent.Companion.
    companion object {
        @JvmField
        val factory = Factory()

        /**
         * The video player's events (app.comments.VideoAnalyticsTracker) by that tracker's names: asset* and acid =
         * the video (title, id, source, type, keywords), abcAdvert* = the ad playing (its title as [name], its
         * description as [adBreakName]), ashxMediaPosition = the play head, captionStatus = the caption setting.
         * Names no field answers to (the ad's id and length, autoplay, playlist position, access status, the
         * player's version label) are taken and dropped.
         */
        fun buildEvent(
            eventName: String? = null, mediaType: String? = null, assetName: String? = null, acid: String? = null,
            assetSource: String? = null, assetType: String? = null, assetKeywords: String? = null,
            mediaFormat: String? = null, url: String? = null, pageName: String? = null, videoDuration: String? = null,
            abcAdvertDescription: String? = null, abcAdvertTitle: String? = null, abcAdvertID: String? = null,
            abcAdvertDuration: String? = null, mediaDimensions: String? = null, ashxMediaPosition: Long? = null,
            autoplay: Boolean? = null, captionStatus: String? = null, playlistPosition: Long? = null,
            assetStatus: String? = null, abcVideoSource: String? = null, playerType: String? = null,
            socialPlatform: String? = null,
        ) = AnalyticsEvent(
            eventName = eventName, mediaType = mediaType, mediaTitle = assetName, mediaId = acid,
            mediaSource = assetSource, mediaCategory = assetType, mediaFormat = mediaFormat, pageUrl = url,
            pageName = pageName, mediaDuration = videoDuration, name = abcAdvertTitle,
            mediaPosition = ashxMediaPosition?.toString(), settingName = captionStatus, mediaPlayer = playerType,
            socialPlatform = socialPlatform,
        ).also {
            // These three are body properties, not constructor parameters, so they are set on the
            // event after it is built. adBreakName takes the ad's description, while name takes
            // its title.
            it.assetKeywords = assetKeywords
            it.mediaDimensions = mediaDimensions
            it.adBreakName = abcAdvertDescription
        }

        /** [buildEvent] for the caption setting's state (its event name is the tracker's "captionStatus"). */
        fun buildCaptionStatusEvent(
            mediaType: String?, assetName: String?, acid: String?, assetSource: String?, assetType: String?,
            assetKeywords: String?, url: String?, pageName: String?, videoDuration: String?, autoplay: Boolean?,
            captionStatus: String?, playlistPosition: Long?, assetStatus: String?, abcVideoSource: String?,
            playerType: String?, mediaDimensions: String?,
        ) = buildEvent(
            analytics.AnalyticsMapper.AnalyticsEvent.MEDIA_CAPTION_STATUS.value, mediaType, assetName, acid,
            assetSource, assetType, assetKeywords, url = url, pageName = pageName, videoDuration = videoDuration,
            mediaDimensions = mediaDimensions, captionStatus = captionStatus, playerType = playerType,
        )

        /** [buildEvent] for a share, with the platform shared to. */
        fun buildSocialEvent(
            eventType: String?, mediaType: String?, assetName: String?, acid: String?, assetSource: String?,
            assetType: String?, assetKeywords: String?, url: String?, pageName: String?, videoDuration: String?,
            autoplay: Boolean?, captionStatus: String?, playlistPosition: Long?, assetStatus: String?,
            abcVideoSource: String?, playerType: String?, mediaDimensions: String?, socialPlatform: String?,
        ) = buildDefaultEvent(
            eventType, mediaType, assetName, acid, assetSource, assetType, assetKeywords, url, pageName,
            videoDuration, autoplay, captionStatus, playlistPosition, assetStatus, abcVideoSource, playerType,
            mediaDimensions,
        ).also { it.socialPlatform = socialPlatform }

        /** [buildEvent] for the player's other events (settings, comments, likes, see more/less...). */
        fun buildDefaultEvent(
            eventType: String?, mediaType: String?, assetName: String?, acid: String?, assetSource: String?,
            assetType: String?, assetKeywords: String?, url: String?, pageName: String?, videoDuration: String?,
            autoplay: Boolean?, captionStatus: String?, playlistPosition: Long?, assetStatus: String?,
            abcVideoSource: String?, playerType: String?, mediaDimensions: String?,
        ) = buildEvent(
            eventType, mediaType, assetName, acid, assetSource, assetType, assetKeywords, url = url,
            pageName = pageName, videoDuration = videoDuration, mediaDimensions = mediaDimensions,
            captionStatus = captionStatus, playerType = playerType,
        )

        /** The positional slots: the fields in the order the positional callers give them, null where a slot has none. */
        private val SLOTS: Array<KMutableProperty1<AnalyticsEvent, *>?> = arrayOf(
            AnalyticsEvent::masthead, AnalyticsEvent::brand, AnalyticsEvent::platform, AnalyticsEvent::environment,
            AnalyticsEvent::appName, AnalyticsEvent::appVersion, AnalyticsEvent::isLoggedIn, AnalyticsEvent::isSubscriber,
            AnalyticsEvent::thinkId, AnalyticsEvent::visitorId, AnalyticsEvent::shareChannel, AnalyticsEvent::subscriptionLevel,
            AnalyticsEvent::siteRegion, AnalyticsEvent::searchPage, AnalyticsEvent::eventAction, AnalyticsEvent::eventName,
            AnalyticsEvent::pageCategory, AnalyticsEvent::pageSubCategory, AnalyticsEvent::pageUrl, AnalyticsEvent::pageTitle,
            AnalyticsEvent::pageName, AnalyticsEvent::interactionType, AnalyticsEvent::pageSection, AnalyticsEvent::assetKeywords,
            AnalyticsEvent::searchOrigin, AnalyticsEvent::searchSource, AnalyticsEvent::linkName, AnalyticsEvent::linkUrl,
            AnalyticsEvent::interactionName, AnalyticsEvent::searchType, AnalyticsEvent::searchResultCount, AnalyticsEvent::searchFilter,
            AnalyticsEvent::searchSort, AnalyticsEvent::searchKeyword, AnalyticsEvent::subscriptionStatus, AnalyticsEvent::searchTerm,
            AnalyticsEvent::subscriptionType, AnalyticsEvent::loginMethod, AnalyticsEvent::searchSection, AnalyticsEvent::recipeId,
            AnalyticsEvent::contentSource, AnalyticsEvent::publishedDate, null, null,
            AnalyticsEvent::recipeCategory, AnalyticsEvent::recipeName, AnalyticsEvent::recipeCuisine, AnalyticsEvent::recipeDifficulty,
            AnalyticsEvent::recipeCollection, AnalyticsEvent::recipeAction, AnalyticsEvent::savedCount, AnalyticsEvent::galleryId,
            null, AnalyticsEvent::galleryName, AnalyticsEvent::galleryImageIndex, AnalyticsEvent::galleryImageCount,
            AnalyticsEvent::articleTitle, AnalyticsEvent::articleAuthor, AnalyticsEvent::articleId, AnalyticsEvent::accessType,
            AnalyticsEvent::updatedDate, null, AnalyticsEvent::articleCategory, AnalyticsEvent::breachType,
            AnalyticsEvent::preferenceName, AnalyticsEvent::preferenceValue, AnalyticsEvent::shoppingListName, AnalyticsEvent::shoppingListAction,
            AnalyticsEvent::feedbackType, AnalyticsEvent::feedbackValue, AnalyticsEvent::collectionId, AnalyticsEvent::collectionName,
            AnalyticsEvent::collectionType, AnalyticsEvent::mediaId, AnalyticsEvent::mediaType, AnalyticsEvent::mediaTitle,
            AnalyticsEvent::mediaDuration, AnalyticsEvent::mediaSource, AnalyticsEvent::mediaPlayer, AnalyticsEvent::mediaFormat,
            AnalyticsEvent::name, AnalyticsEvent::mediaCategory, AnalyticsEvent::mediaPosition, AnalyticsEvent::mediaState,
            AnalyticsEvent::mediaStreamType, AnalyticsEvent::settingName, AnalyticsEvent::socialPlatform, AnalyticsEvent::widgetName,
            null, null, null, null,
            AnalyticsEvent::accountType, AnalyticsEvent::memberId, null, null,
            null, null, null, null,
            null, null, null, null,
            null, null, null, null,
            null, null, null,
        )

        /**
         * Copies [event], taking each of the 111 slots from the arguments where its bit in the
         * masks is clear and from [event] where it is set. Slots that no field answers to are
         * taken as given and dropped.
         */
        @JvmStatic
        fun `copy$default`(
            event: AnalyticsEvent,
            s0: Any?, s1: Any?, s2: Any?, s3: Any?, s4: Any?, s5: Any?, s6: Any?, s7: Any?,
            s8: Any?, s9: Any?, s10: Any?, s11: Any?, s12: Any?, s13: Any?, s14: Any?, s15: Any?,
            s16: Any?, s17: Any?, s18: Any?, s19: Any?, s20: Any?, s21: Any?, s22: Any?, s23: Any?,
            s24: Any?, s25: Any?, s26: Any?, s27: Any?, s28: Any?, s29: Any?, s30: Any?, s31: Any?,
            s32: Any?, s33: Any?, s34: Any?, s35: Any?, s36: Any?, s37: Any?, s38: Any?, s39: Any?,
            s40: Any?, s41: Any?, s42: Any?, s43: Any?, s44: Any?, s45: Any?, s46: Any?, s47: Any?,
            s48: Any?, s49: Any?, s50: Any?, s51: Any?, s52: Any?, s53: Any?, s54: Any?, s55: Any?,
            s56: Any?, s57: Any?, s58: Any?, s59: Any?, s60: Any?, s61: Any?, s62: Any?, s63: Any?,
            s64: Any?, s65: Any?, s66: Any?, s67: Any?, s68: Any?, s69: Any?, s70: Any?, s71: Any?,
            s72: Any?, s73: Any?, s74: Any?, s75: Any?, s76: Any?, s77: Any?, s78: Any?, s79: Any?,
            s80: Any?, s81: Any?, s82: Any?, s83: Any?, s84: Any?, s85: Any?, s86: Any?, s87: Any?,
            s88: Any?, s89: Any?, s90: Any?, s91: Any?, s92: Any?, s93: Any?, s94: Any?, s95: Any?,
            s96: Any?, s97: Any?, s98: Any?, s99: Any?, s100: Any?, s101: Any?, s102: Any?, s103: Any?,
            s104: Any?, s105: Any?, s106: Any?, s107: Any?, s108: Any?, s109: Any?, s110: Any?,
            mask0: Int, mask1: Int, mask2: Int, mask3: Int, marker: Any?
        ): AnalyticsEvent = AnalyticsEvent().apply {
            // Works on a fresh AnalyticsEvent, so event itself is left unchanged. Where a slot's
            // bit is set, fill copies event's value for that field. All four masks at -1 (every
            // bit set) give a copy of every slotted field, and all four at 0 take every slotted
            // field from the arguments.
            fill(
                arrayOf(
                    s0, s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, s14, s15,
                    s16, s17, s18, s19, s20, s21, s22, s23, s24, s25, s26, s27, s28, s29, s30, s31,
                    s32, s33, s34, s35, s36, s37, s38, s39, s40, s41, s42, s43, s44, s45, s46, s47,
                    s48, s49, s50, s51, s52, s53, s54, s55, s56, s57, s58, s59, s60, s61, s62, s63,
                    s64, s65, s66, s67, s68, s69, s70, s71, s72, s73, s74, s75, s76, s77, s78, s79,
                    s80, s81, s82, s83, s84, s85, s86, s87, s88, s89, s90, s91, s92, s93, s94, s95,
                    s96, s97, s98, s99, s100, s101, s102, s103, s104, s105, s106, s107, s108, s109, s110,
                ), intArrayOf(mask0, mask1, mask2, mask3), event
            )
        }
    }
}

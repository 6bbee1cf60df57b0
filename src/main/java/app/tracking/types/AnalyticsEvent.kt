package app.tracking.types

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

    /** Media fields no constructor slot holds: the video's aspect ratio, its keywords, the ad break's name. */
    var mediaDimensions: String? = null
    var assetKeywords: String? = null
    var adBreakName: String? = null
    var isDownloaded: Boolean? = null

    /**
     * The media tracker's (app.tracking.AdobeVideoTracker) names for the media and ad fields above.
     */
    fun showType() = mediaFormat
    fun channel() = mediaSource
    fun genre() = mediaCategory
    fun category() = mediaCategory
    fun title() = mediaTitle
    fun id() = mediaId
    fun adId() = mediaId
    fun durationSeconds() = mediaDuration
    fun duration() = mediaDuration
    fun length() = mediaDuration
    fun originator() = contentSource
    fun streamFormat() = mediaStreamType
    fun playhead() = mediaPosition
    fun name() = name
    fun aspectRatio() = mediaDimensions
    fun keywords() = assetKeywords
    fun breakId() = adBreakName

    /**
     * Builds the podcast player's media events (analytics.AudioAnalyticsTracker): the episode's type,
     * name, id and length, the audio's category, type and channel, and the page they were played on.
     */
    class Factory {
        fun createEvent(eventName: String?, showType: String?, title: String?, id: String?, genre: String?,
                        durationSeconds: String?, mediaType: String?, channel: String?, pageName: String?) =
            AnalyticsEvent(eventName = eventName, mediaFormat = showType, mediaTitle = title, mediaId = id,
                mediaCategory = genre, mediaDuration = durationSeconds, mediaType = mediaType,
                mediaSource = channel, pageName = pageName)

        fun createDownloadEvent(showType: String?, title: String?, id: String?, genre: String?, isDownloaded: Boolean?,
                                durationSeconds: String?, mediaType: String?, channel: String?, pageName: String?) =
            createEvent(null, showType, title, id, genre, durationSeconds, mediaType, channel, pageName)
                .also { it.isDownloaded = isDownloaded }
    }

    companion object {
        @JvmField
        val factory = Factory()

        /**
         * Copies [event], taking each of the 111 slots from the arguments where its bit in the
         * masks is clear and from [event] where it is set. Slots that no field answers to are
         * taken as given and dropped.
         */
        @JvmStatic
        fun `copy$default`(
            event: AnalyticsEvent,
            masthead: String?,
            brand: String?,
            platform: String?,
            environment: String?,
            appName: String?,
            appVersion: String?,
            isLoggedIn: Boolean,
            isSubscriber: Boolean,
            thinkId: String?,
            visitorId: String?,
            shareChannel: ShareChannel?,
            subscriptionLevel: Int?,
            siteRegion: String?,
            searchResultCount: Int?,
            searchKeyword: String?,
            searchType: String?,
            searchFilter: String?,
            searchPage: Int?,
            searchSort: String?,
            searchSection: String?,
            searchSource: String?,
            searchTerm: String?,
            searchOrigin: String?,
            subscriptionStatus: String?,
            subscriptionType: String?,
            loginMethod: String?,
            linkName: String?,
            interactionType: String?,
            linkUrl: String?,
            pageName: String?,
            pageUrl: String?,
            pageTitle: String?,
            pageCategory: String?,
            pageSubCategory: String?,
            articleTitle: String?,
            articleAuthor: String?,
            articleId: String?,
            contentSource: String?,
            accessType: AccessType?,
            publishedDate: String?,
            updatedDate: String?,
            articleCategory: String?,
            eventName: String?,
            breachType: BreachType?,
            preferenceName: String?,
            preferenceValue: String?,
            shoppingListName: String?,
            shoppingListAction: String?,
            feedbackType: String?,
            feedbackValue: String?,
            collectionId: String?,
            collectionName: String?,
            collectionType: String?,
            eventAction: String?,
            mediaId: String?,
            mediaType: String?,
            mediaTitle: String?,
            mediaDuration: String?,
            mediaSource: String?,
            mediaPlayer: String?,
            mediaFormat: String?,
            name: String?,
            mediaCategory: String?,
            mediaPosition: String?,
            mediaState: String?,
            mediaStreamType: String?,
            recipeId: String?,
            recipeCategory: String?,
            recipeName: String?,
            recipeCuisine: String?,
            recipeDifficulty: String?,
            recipeCollection: String?,
            recipeAction: String?,
            savedCount: Int?,
            settingName: String?,
            socialPlatform: String?,
            widgetName: String?,
            pageSection: String?,
            galleryId: String?,
            galleryName: String?,
            galleryImageIndex: Int?,
            galleryImageCount: Int?,
            interactionName: String?,
            unused83: Any?,
            unused84: Any?,
            unused85: Any?,
            unused86: Any?,
            unused87: Any?,
            unused88: Any?,
            unused89: Any?,
            unused90: Any?,
            unused91: Any?,
            accountType: String?,
            memberId: String?,
            unused94: Any?,
            unused95: Any?,
            unused96: Any?,
            unused97: Any?,
            unused98: Any?,
            unused99: Any?,
            unused100: Any?,
            unused101: Any?,
            unused102: Any?,
            unused103: Any?,
            unused104: Any?,
            unused105: Any?,
            unused106: Any?,
            unused107: Any?,
            unused108: Any?,
            unused109: Any?,
            unused110: Any?,
            mask0: Int,
            mask1: Int,
            mask2: Int,
            mask3: Int,
            marker: Any?
        ): AnalyticsEvent {
            val masks = intArrayOf(mask0, mask1, mask2, mask3)
            fun own(slot: Int) = masks[slot / 32] and (1 shl (slot % 32)) != 0
            return AnalyticsEvent(
                masthead = if (own(0)) event.masthead else masthead,
                brand = if (own(1)) event.brand else brand,
                platform = if (own(2)) event.platform else platform,
                environment = if (own(3)) event.environment else environment,
                appName = if (own(4)) event.appName else appName,
                appVersion = if (own(5)) event.appVersion else appVersion,
                isLoggedIn = if (own(6)) event.isLoggedIn else isLoggedIn,
                isSubscriber = if (own(7)) event.isSubscriber else isSubscriber,
                thinkId = if (own(8)) event.thinkId else thinkId,
                visitorId = if (own(9)) event.visitorId else visitorId,
                shareChannel = if (own(10)) event.shareChannel else shareChannel,
                subscriptionLevel = if (own(11)) event.subscriptionLevel else subscriptionLevel,
                siteRegion = if (own(12)) event.siteRegion else siteRegion,
                searchResultCount = if (own(13)) event.searchResultCount else searchResultCount,
                searchKeyword = if (own(14)) event.searchKeyword else searchKeyword,
                searchType = if (own(15)) event.searchType else searchType,
                searchFilter = if (own(16)) event.searchFilter else searchFilter,
                searchPage = if (own(17)) event.searchPage else searchPage,
                searchSort = if (own(18)) event.searchSort else searchSort,
                searchSection = if (own(19)) event.searchSection else searchSection,
                searchSource = if (own(20)) event.searchSource else searchSource,
                searchTerm = if (own(21)) event.searchTerm else searchTerm,
                searchOrigin = if (own(22)) event.searchOrigin else searchOrigin,
                subscriptionStatus = if (own(23)) event.subscriptionStatus else subscriptionStatus,
                subscriptionType = if (own(24)) event.subscriptionType else subscriptionType,
                loginMethod = if (own(25)) event.loginMethod else loginMethod,
                linkName = if (own(26)) event.linkName else linkName,
                interactionType = if (own(27)) event.interactionType else interactionType,
                linkUrl = if (own(28)) event.linkUrl else linkUrl,
                pageName = if (own(29)) event.pageName else pageName,
                pageUrl = if (own(30)) event.pageUrl else pageUrl,
                pageTitle = if (own(31)) event.pageTitle else pageTitle,
                pageCategory = if (own(32)) event.pageCategory else pageCategory,
                pageSubCategory = if (own(33)) event.pageSubCategory else pageSubCategory,
                articleTitle = if (own(34)) event.articleTitle else articleTitle,
                articleAuthor = if (own(35)) event.articleAuthor else articleAuthor,
                articleId = if (own(36)) event.articleId else articleId,
                contentSource = if (own(37)) event.contentSource else contentSource,
                accessType = if (own(38)) event.accessType else accessType,
                publishedDate = if (own(39)) event.publishedDate else publishedDate,
                updatedDate = if (own(40)) event.updatedDate else updatedDate,
                articleCategory = if (own(41)) event.articleCategory else articleCategory,
                eventName = if (own(42)) event.eventName else eventName,
                breachType = if (own(43)) event.breachType else breachType,
                preferenceName = if (own(44)) event.preferenceName else preferenceName,
                preferenceValue = if (own(45)) event.preferenceValue else preferenceValue,
                shoppingListName = if (own(46)) event.shoppingListName else shoppingListName,
                shoppingListAction = if (own(47)) event.shoppingListAction else shoppingListAction,
                feedbackType = if (own(48)) event.feedbackType else feedbackType,
                feedbackValue = if (own(49)) event.feedbackValue else feedbackValue,
                collectionId = if (own(50)) event.collectionId else collectionId,
                collectionName = if (own(51)) event.collectionName else collectionName,
                collectionType = if (own(52)) event.collectionType else collectionType,
                eventAction = if (own(53)) event.eventAction else eventAction,
                mediaId = if (own(54)) event.mediaId else mediaId,
                mediaType = if (own(55)) event.mediaType else mediaType,
                mediaTitle = if (own(56)) event.mediaTitle else mediaTitle,
                mediaDuration = if (own(57)) event.mediaDuration else mediaDuration,
                mediaSource = if (own(58)) event.mediaSource else mediaSource,
                mediaPlayer = if (own(59)) event.mediaPlayer else mediaPlayer,
                mediaFormat = if (own(60)) event.mediaFormat else mediaFormat,
                name = if (own(61)) event.name else name,
                mediaCategory = if (own(62)) event.mediaCategory else mediaCategory,
                mediaPosition = if (own(63)) event.mediaPosition else mediaPosition,
                mediaState = if (own(64)) event.mediaState else mediaState,
                mediaStreamType = if (own(65)) event.mediaStreamType else mediaStreamType,
                recipeId = if (own(66)) event.recipeId else recipeId,
                recipeCategory = if (own(67)) event.recipeCategory else recipeCategory,
                recipeName = if (own(68)) event.recipeName else recipeName,
                recipeCuisine = if (own(69)) event.recipeCuisine else recipeCuisine,
                recipeDifficulty = if (own(70)) event.recipeDifficulty else recipeDifficulty,
                recipeCollection = if (own(71)) event.recipeCollection else recipeCollection,
                recipeAction = if (own(72)) event.recipeAction else recipeAction,
                savedCount = if (own(73)) event.savedCount else savedCount,
                settingName = if (own(74)) event.settingName else settingName,
                socialPlatform = if (own(75)) event.socialPlatform else socialPlatform,
                widgetName = if (own(76)) event.widgetName else widgetName,
                pageSection = if (own(77)) event.pageSection else pageSection,
                galleryId = if (own(78)) event.galleryId else galleryId,
                galleryName = if (own(79)) event.galleryName else galleryName,
                galleryImageIndex = if (own(80)) event.galleryImageIndex else galleryImageIndex,
                galleryImageCount = if (own(81)) event.galleryImageCount else galleryImageCount,
                interactionName = if (own(82)) event.interactionName else interactionName,
                accountType = if (own(92)) event.accountType else accountType,
                memberId = if (own(93)) event.memberId else memberId
            )
        }
    }
}

/*
 * Loads TV hub content for a watch screen, turns it into one flat list of display items in a UI
 * state flow, and turns user clicks into navigation effects and analytics events. fetchNews marks
 * the state as loading, waits for the config-driven load block, then builds sections from
 * videoSectionNewsData and stores the first carousel's video ids in preferences. The click, player
 * and tracking methods look up videos by route or slug in videosByCarousel. Navigation effects
 * travel through a channel that the UI collects as navigationFlow. Each analytics event is a
 * pipe-joined string, sent both raw and HTML-decoded.
 */
package com.sylavel.handset.draneren.viewmodels

import android.app.Application
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsMapper
import app.player.GsonProvider
import app.player.UrlResolver
import app.video.flattenValues
import app.video.toVideoItem
import com.sylavel.api.config.ConfigFetcher
import com.sylavel.api.content.model.NewsStory
import com.sylavel.handset.config.AppConfig
import com.sylavel.handset.config.TVHubConfigItem
import com.sylavel.handset.ui.states.DisplayItem
import com.sylavel.handset.ui.states.NavigationEffect
import com.sylavel.handset.ui.states.TVHubCarouselUiModel
import com.sylavel.handset.ui.states.TVHubMosaicUiModel
import com.sylavel.handset.ui.states.TVHubSectionTitleUiModel
import com.sylavel.handset.ui.states.VideoItem
import com.sylavel.handset.ui.states.VideoSectionNewsData
import com.sylavel.handset.ui.states.VideoSectionUIModel
import com.sylavel.handset.utils.AppPreferences
import com.sylavel.handset.utils.AnalyticsTracker
import com.sylavel.thedailytelegraph.R
import com.sylavel.videos.ui.models.VerticalVideo
import com.sylavel.videos.ui.models.VideoArguments
import logging.AppLogger
import tracking.TrackingContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Holds the screen state for one watch screen and is shared with the load blocks, which receive
 * this instance.
 */
class WatchScreenViewModel(
    val app: Application,
    private val stringEncoderDecoder: UrlResolver,
    internal val trackingContextV2: TrackingContext
) :
    ViewModel() {

    /**
     * buildSections only reads this, so it must be filled before buildSections runs; fetchNews
     * waits for the load block first.
     */
    internal val videoSectionNewsData = VideoSectionNewsData()

    /**
     * Only this class changes the state; the UI sees the read-only uiStateFlow.
     */
    private var uiState = MutableStateFlow(VideoSectionUIModel())
    val uiStateFlow: StateFlow<VideoSectionUIModel> = uiState.asStateFlow()

    /**
     * A Channel created with no arguments has no buffer, so each send suspends until a collector
     * takes the effect. receiveAsFlow hands each effect to just one collector.
     */
    internal var navigationChannel = Channel<NavigationEffect>()
    val navigationFlow: Flow<NavigationEffect> = navigationChannel.receiveAsFlow()

    /**
     * Read once when the view model is built. If the config is missing or is not an AppConfig,
     * this is null, and the config-based tracking methods send nothing.
     */
    val appConfig: AppConfig? = ConfigFetcher.getInstance(app).getConfig(AppConfig::class.java) as? AppConfig

    // in-memory cache for videos per carousel route
    internal val videosByCarousel = HashMap<String, List<VideoItem>>()
    
    // Analytics labels
    internal val contentTypeLabel = "video"
    /**
     * Together with contentTypeLabel, this fills the last two fields of every analytics string
     * built below.
     */
    internal val screenName = "dttv home"

    /**
     * isLoading is set to true before the load starts, but it is set back to false only inside
     * buildSections, and only when there is carousel news.
     */
    fun fetchNews() {
        AppLogger.log("fetch News: ${appConfig?.tvHubConfig}")
        uiState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            // awaitAll suspends until the load block finishes. If the block fails, awaitAll
            // rethrows, and the sections are not built.
            listOf(
                async(block = TvHubConfigLoadCoroutine(this@WatchScreenViewModel))
            ).awaitAll()
            // Sections are built first, and then the ids are saved from videosByCarousel as it
            // stands after the load.
            buildSections()
            saveCarouselVideoIds()
        }
    }

    internal fun saveCarouselVideoIds() {
        // Saves at most the first 7 ids of the "dttv/carousel-1" route. A null id is saved as an
        // empty string. If the route is absent, an empty list is saved, so a carousel of 10 videos
        // stores 7 ids and a missing carousel stores none.
        val firstCarouselVideos = videosByCarousel["dttv/carousel-1"]?.take(7)?.map { it.videoId ?: "" } ?: emptyList()
        AppPreferences.setDttvMustWatchVideos(app, firstCarouselVideos)
    }

    internal fun buildSections() {
        // LinkedHashMap keeps sections in carouselNews order. If a slug repeats, including two
        // missing slugs that both become "", the later section replaces the earlier one's items
        // but stays in the first one's position.
        val map = LinkedHashMap<String, List<DisplayItem>>()

        val tvHubNews = videoSectionNewsData.carouselNews

        if (!tvHubNews.isNullOrEmpty()) {
            tvHubNews.forEach { tvHubNewsItem ->
                val sectionItems = mutableListOf<DisplayItem>()

                // Each section starts with its title row, followed by its mosaics and then its
                // carousel.
                val titleItem = TVHubSectionTitleUiModel(null, tvHubNewsItem.title ?: "", tvHubNewsItem.slug ?: "", 1, null)
                sectionItems.add(titleItem)

                // add mosaic grid(s)
                sectionItems.addAll(
                    toMosaicUiModels(
                        tvHubNewsItem.mosaicNews,
                        tvHubNewsItem.mosaicSize,
                        tvHubNewsItem.slug ?: ""
                    )
                )

                // The carousel is added after the mosaics and is left out when the section has no
                // carousel news.
                val carousel = toCarouselUiModel(tvHubNewsItem.carouselNews, tvHubNewsItem.title ?: "", tvHubNewsItem.slug ?: "")
                if (carousel != null) {
                    sectionItems.add(carousel)
                }

                // Sections are keyed by slug, and the keys are then flattened into one ordered
                // list of display items for the UI state.
                map[tvHubNewsItem.slug ?: ""] = sectionItems
            }

            // flatten map for UI and update state
            val sections = map.flattenValues().filterIsInstance<DisplayItem>()

            // apply to UI state (flat list) and end loading
            uiState.update { it.copy(isLoading = false, videoItemList = sections) }
        }
    }


    /**
     * Splits stories into groups of mosaicSize. For example, 7 stories with a size of 3 make
     * mosaics of 3, 3 and 1 items, and each one still carries size 3. chunked throws if mosaicSize
     * is zero or negative.
     */
    private fun toMosaicUiModels(news: List<NewsStory>?, mosaicSize: Int, slug: String): List<DisplayItem> {
        if (news.isNullOrEmpty()) return emptyList()

        val result = mutableListOf<DisplayItem>()

        news.chunked(mosaicSize).forEach { chunk ->
            val videoItems: List<VideoItem> = chunk.map { it.toVideoItem() }

            result.add(
                TVHubMosaicUiModel(null, videoItems, mosaicSize, slug, 1, null)
            )

        }
        return result
    }

    /**
     * Returns null for null or empty news, so the caller can skip the carousel.
     */
    private fun toCarouselUiModel(news: List<NewsStory>?, title: String, slug: String): DisplayItem? {
        if (news.isNullOrEmpty()) return null
        val vm = news.map { it.toVideoItem() }
        return TVHubCarouselUiModel(null, vm, title, slug, 1, null)
    }

    /**
     * coroutineScope returns only after CarouselLoadCoroutine and every child coroutine it
     * launches have finished, and it rethrows the first failure.
     */
    internal suspend fun collectCarousels(tvHubConfig: List<TVHubConfigItem>?) {
        coroutineScope(CarouselLoadCoroutine(tvHubConfig, this))
    }

    /**
     * An unknown route still navigates, with an empty video list. The screen label is then matched
     * against the config titles for tracking.
     */
    fun onCarouselClick(carouselRoute: String, screenLabel: String) {
        val videoItems = videosByCarousel[carouselRoute].orEmpty()
        navigate(VideoIndexNavigationProvider(carouselRoute, screenLabel, videoItems))
        trackCarouselClickFromConfig(screenLabel)
    }

    /**
     * The carousel's position comes from the order field of the first config entry whose title
     * matches. If there is no config or no match, no event is sent.
     */
    private fun trackCarouselClickFromConfig(carouselTitle: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val appConfigObj = appConfig
            val tvHubConfig = appConfigObj?.tvHubConfig ?: return@launch
            val matchedConfig = tvHubConfig.firstOrNull { it.title == carouselTitle }
            if (matchedConfig != null) {
                // The fields are site prefix, then section prefix, event, position, carousel
                // title, content type and screen name, joined with a pipe character.
                val analyticsData = "${app.getString(R.string.analytics_page_name_prefix)}|${app.getString(
                    R.string.analytics_dttv_page_name_prefix)}|${AnalyticsMapper.AnalyticsEvent.CAROUSEL_CLICK.value}|${matchedConfig.order}|$carouselTitle|$contentTypeLabel|$screenName"
                // fromHtml decodes HTML entities that titles may contain. Both the decoded string
                // and the raw string are passed to the tracker.
                val analyticsDataString = HtmlCompat.fromHtml(analyticsData, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
                AnalyticsTracker.trackEvent(
                    context = trackingContextV2,
                    siteSection = app.getString(R.string.analytics_page_name_prefix),
                    articleId = app.getString(R.string.analytics_dttv_page_name_prefix),
                    eventMeasurement = analyticsDataString,
                    rawEventMeasurement = analyticsData
                )
            }
        }
    }

    /**
     * Returns without navigating if the slug has no cached videos. The start index is taken from
     * the same blank-id-filtered list that becomes the player list, so the two line up. For [A, B
     * with a blank id, C], clicking C gives index 1 in [A, C]. indexOf compares by equals, and if
     * the clicked item is not found, the index falls back to 0. The payload is serialized to JSON
     * with Gson, passed through stringEncoderDecoder.resolveThumbnailUrl, and the result becomes
     * the navigation argument.
     */
    fun openVideoPlayer(selectedVideoItem: VideoItem, slug: String) {

        // 1. Get videos from selected carousel
        val carouselVideos = videosByCarousel[slug] ?: return

        // 2. Find index of clicked video
        val startIndex = carouselVideos.filter { !it.videoId.isNullOrBlank() }.indexOf(selectedVideoItem).takeIf { it != -1 } ?: 0

        // 3. Map videos with an id to VerticalVideo
        val verticalVideos = carouselVideos
            .filter { !it.videoId.isNullOrBlank() }
            .map {
                // Null text fields become empty strings. duration and commentsMetaData are passed
                // through as they are.
                VerticalVideo(
                    videoId = it.videoId ?: "",
                    videoTitle = it.headline ?: "",
                    capiId = it.capiId ?: "",
                    videoDescription = it.standFirst ?: "",
                    link = it.link ?: "",
                    originalSource = it.originalSource ?: "",
                    creditedSource = it.creditedSource ?: "",
                    contentType = it.contentType ?: "",
                    mediaFormat = it.videoType ?: "",
                    contentKeyword = it.keywords ?: "",
                    duration = it.videoDuration,
                    accessType = it.accessType ?: "",
                    commentsMetaData = it.commentsMetaData,
                    route = it.route ?: "",
                    aspectRatio = it.aspectRatio ?: ""
                )
            }

        // 4. Create payload
        val payload = VideoArguments(startIndex, verticalVideos, false)

        // 5. Serialize payload
        val json = GsonProvider.INSTANCE.gson.toJson(payload)

        // 6. Encode payload
        val encodedPayload = stringEncoderDecoder.resolveThumbnailUrl(json)


        // 7. Navigate
        navigate(VerticalVideoNavigationProvider(encodedPayload))
    }

    /**
     * Unlike the config-based variants, this always sends an event and turns the zero-based index
     * into a one-based position, so index 0 is reported as 1.
     */
    fun trackCarouselClick(index: Int, carouselLabel: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val analyticsData = "${app.getString(R.string.analytics_page_name_prefix)}|${app.getString(
                R.string.analytics_dttv_page_name_prefix)}|${AnalyticsMapper.AnalyticsEvent.CAROUSEL_CLICK.value}|${index + 1}|$carouselLabel|$contentTypeLabel|$screenName"
            val analyticsDataString = HtmlCompat.fromHtml(analyticsData, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
            AnalyticsTracker.trackEvent(
                context = trackingContextV2,
                siteSection = app.getString(R.string.analytics_page_name_prefix),
                articleId = app.getString(R.string.analytics_dttv_page_name_prefix),
                eventMeasurement = analyticsDataString,
                rawEventMeasurement = analyticsData
            )
        }
    }

    /**
     * Matches the label against config titles in the same way as carousel clicks, but sends the
     * swipe event. If there is no match, nothing is sent.
     */
    fun trackCarouselSwipe(label: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val appConfigObj = appConfig
            val tvHubConfig = appConfigObj?.tvHubConfig ?: return@launch
            val matchedConfig = tvHubConfig.firstOrNull { it.title == label }
            if (matchedConfig != null) {
                val analyticsData = "${app.getString(R.string.analytics_page_name_prefix)}|${app.getString(
                    R.string.analytics_dttv_page_name_prefix)}|${AnalyticsMapper.AnalyticsEvent.CAROUSEL_SWIPE.value}|${matchedConfig.order}|$label|$contentTypeLabel|$screenName"
                val analyticsDataString = HtmlCompat.fromHtml(analyticsData, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
                AnalyticsTracker.trackEvent(
                    context = trackingContextV2,
                    siteSection = app.getString(R.string.analytics_page_name_prefix),
                    articleId = app.getString(R.string.analytics_dttv_page_name_prefix),
                    eventMeasurement = analyticsDataString,
                    rawEventMeasurement = analyticsData
                )
            }
        }
    }

    /**
     * The position is the one-based index of the first cached video with the same videoId. A
     * missing slug gives 0 + 1 = 1, and an id that is not in the list gives -1 + 1 = 0. The label
     * field here repeats the section prefix string instead of a carousel title.
     */
    fun trackMosaicVideoClick(videoItem: VideoItem, slug: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val videos = videosByCarousel[slug]
            val videoIndex = (videos?.indexOfFirst { it.videoId == videoItem.videoId } ?: 0) + 1

            val analyticsData = "${app.getString(R.string.analytics_page_name_prefix)}|${app.getString(
                R.string.analytics_dttv_page_name_prefix)}|${AnalyticsMapper.AnalyticsEvent.MOSAIC_VIDEO_CLICK.value}|$videoIndex|${app.getString(
                R.string.analytics_dttv_page_name_prefix)}|$contentTypeLabel|$screenName"
            val analyticsDataString = HtmlCompat.fromHtml(analyticsData, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
            AnalyticsTracker.trackEvent(
                context = trackingContextV2,
                siteSection = app.getString(R.string.analytics_page_name_prefix),
                articleId = app.getString(R.string.analytics_dttv_page_name_prefix),
                eventMeasurement = analyticsDataString,
                rawEventMeasurement = analyticsData
            )
        }
    }

    /**
     * The builder runs only while the channel is open for sending. The send happens in a new
     * coroutine, which waits for a collector and is cancelled with viewModelScope if none arrives.
     */
    fun navigate(
        builder: () -> NavigationEffect
    ) {
        if (!navigationChannel.isClosedForSend) {
            val effect = builder()
            viewModelScope.launch {
                navigationChannel.send(effect)
            }
        }
    }
}

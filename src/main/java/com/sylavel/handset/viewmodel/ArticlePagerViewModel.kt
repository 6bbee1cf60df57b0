/*
 * Holds the list of stories behind a swipeable article pager and reports analytics for the page
 * being shown. loadStories fetches a section's content through a callback-based service.
 * requestContent and TcogCallback turn that callback into a coroutine; the result is filtered down
 * to news stories and published in items and itemsFlow, while loadingFlow marks the fetch. The
 * pager position, starting position, section and two origin flags live in the SavedStateHandle, so
 * they survive process recreation, and hasSavedState reports whether all five were written.
 * getStory reads the loaded list by position; buildTrackingJson, contentTypeOf and trackPage turn
 * a story into comment-tracking JSON, a content-type tag string and tracker calls.
 */
package com.sylavel.handset.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine
import com.google.gson.Gson
import com.sylavel.android_analytics.VidoraTracker
import com.sylavel.api.config.ConfigFetcher
import com.sylavel.api.config.model.Section
import com.sylavel.api.content.json.Animation
import com.sylavel.api.content.model.Content
import com.sylavel.api.content.model.Custom
import com.sylavel.api.content.model.Empty
import com.sylavel.api.content.model.ImageGallery
import com.sylavel.api.content.model.NewsStory
import com.sylavel.api.content.model.PaidStatus
import com.sylavel.api.content.model.tcog.TcogResponse
import com.sylavel.comments.manager.CommentTrackingMetaData
import com.sylavel.handset.BaseApplication
import com.sylavel.handset.config.AppConfig
import com.sylavel.handset.helper.impl.ArticleTrackingMetaData
import com.sylavel.handset.utils.TrackingHelper
import com.sylavel.handset.utils.AppUtils
import com.sylavel.handset.utils.NielsenTracker
import com.sylavel.handset.utils.SectionDomains
import com.sylavel.handset.utils.AuthorSections
import com.sylavel.handset.utils.isSubscriber
import com.sylavel.thedailytelegraph.R
import analytics.AnalyticsMapper
import app.analytics.comments.ArticleToCommentMapper
import app.auth.AuthModule
import app.content.ContentService
import app.peltavio.StoryFilters
import app.podcast.events.PlayerEventFlows
import app.recipe2.SitemapHelpersKt
import logging.AppLogger
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import java.util.Locale

class ArticlePagerViewModel(
    private val application: Application,
    private val savedStateHandle: SavedStateHandle,
    private val authApiHelper: AuthModule,
    private val trackingContextV2: PlayerEventFlows,
) : ViewModel() {

    companion object

    /**
     * Plain copy of the last published list, read synchronously by getStory; loadStories assigns
     * it just before itemsFlow so both hold the same list.
     */
    var items = listOf<Content>()

    private val _itemsFlow = MutableStateFlow(listOf<Content>())
    val itemsFlow = _itemsFlow.asStateFlow()

    private val _loadingFlow = MutableStateFlow(false)
    val loadingFlow = _loadingFlow.asStateFlow()

    /**
     * The getter falls back to 0 when the key was never written, so an unset value looks the same
     * as position 0; hasSavedState tells the two apart.
     */
    var initSelection: Int
        get() = savedStateHandle["init_selection"] ?: 0
        set(value) {
            savedStateHandle["init_selection"] = value
        }

    var selection: Int
        get() {
            return savedStateHandle["selection"] ?: 0
        }
        set(value) {
            savedStateHandle["selection"] = value
        }

    var section: Section?
        get() = savedStateHandle["section"]
        set(value) {
            savedStateHandle["section"] = value
        }

    var isFromMyLocal: Boolean
        get() {
            return savedStateHandle["isFromMyLocal"] ?: false
        }
        set(value) {
            savedStateHandle["isFromMyLocal"] = value
        }

    var isFromMyNews: Boolean
        get() {
            return savedStateHandle["isFromMyNews"] ?: false
        }
        set(value) {
            savedStateHandle["isFromMyNews"] = value
        }

    fun buildTrackingJson(position: Int): String {
        var trackingMetaData: CommentTrackingMetaData? = null
        val config = ConfigFetcher.getInstance(application).getConfig(AppConfig::class.java) as AppConfig

        // A story whose primary section has no route throws IllegalArgumentException instead of
        // producing JSON.
        val articleTrackingMetaData = getStory(position)?.let { story ->
            val route = story.primarySection?.route
                ?: throw IllegalArgumentException("Route cannot be null")
            val termsAndConditions =
                config.termsConditions
            val commentGuideLines = config.commentGuidelines
            // The comment count goes in as "0" and both gifting flags as false on this path,
            // whatever the story's real state.
            buildTrackingMetaData(
                story,
                false,
                false,
                route,
                "0",
                termsAndConditions,
                commentGuideLines
            )
        }
        articleTrackingMetaData?.let {

            trackingMetaData = ArticleToCommentMapper.toCommentTrackingMetaData(it)
        }

        // When the position holds no NewsStory, trackingMetaData stays null and Gson writes the
        // literal string "null".
        return Gson().toJson(trackingMetaData)
    }

    /**
     * Returns null both for an out-of-range position and for an entry that is not a NewsStory.
     */
    fun getStory(position: Int): NewsStory? {
        if (position in items.indices) {
            val content = items[position]
            if (content is NewsStory) {
                return content
            }
        }

        return null
    }

    fun loadStories(context: Context, section: Section) {
        viewModelScope.launch {
            _loadingFlow.value = true
            try {
                // Author sections with a sitemap content type route by that type's value; every
                // other section uses its slug, and a null slug becomes an empty route.
                val route =
                    if (section.isAuthor && section.sitemapContentType != null) section.sitemapContentType.value else section.slug
                        ?: ""

                // A failed or unsuccessful response resumes with an empty list rather than
                // throwing, so it publishes an empty pager instead of reaching the catch.
                val tcog = requestContent(context, route, section)

                // After StoryFilters drops excluded content, only NewsStory entries that are not
                // Empty are kept.
                val filteredStories =
                    StoryFilters.filterExcludedContent(context, tcog)
                        .filter { it is NewsStory && it !is Empty }.filterNotNull()
                _loadingFlow.value = false
                items = filteredStories
                _itemsFlow.value = filteredStories

            } catch (e: Exception) {
                AppLogger.error("ArticlePagerViewModel", "Error fetching content", e)
            } finally {
                // Also clears the flag when an exception skipped the success path, so the loading
                // state cannot stay stuck on.
                _loadingFlow.value = false
            }
        }
    }

    /**
     * suspendCoroutine suspends until TcogCallback resumes the continuation; a null route becomes
     * "", and a null section means non-author with a null domain.
     */
    private suspend fun requestContent(
        context: Context,
        route: String?,
        section: Section?,
    ): List<Content> {
        // The callback is cast to Callback<Any> with the unchecked warning suppressed; generics
        // are erased at runtime, so the cast itself never fails.
        return suspendCoroutine { continuation ->
            @Suppress("UNCHECKED_CAST")
            ContentService.requestRoute(
                context,
                route ?: "",
                true,
                false,
                TcogCallback(continuation) as Callback<Any>,
                section?.isAuthor ?: false,
                section?.domain,
                SectionDomains.fromDomain(section?.domain)
            )
        }
    }

    // A callback to handle the Retrofit result
    private class TcogCallback(private val cont: Continuation<List<Content>>) :
        Callback<TcogResponse> {
        /**
         * A null body and a non-2xx response both resolve to an empty list, so callers cannot tell
         * a failure from an empty section.
         */
        override fun onResponse(
            call: Call<TcogResponse>,
            response: retrofit2.Response<TcogResponse>,
        ) {
            if (response.isSuccessful) {
                cont.resumeWith(Result.success(response.body()?.results ?: emptyList()))
            } else {
                cont.resumeWith(Result.success(emptyList()))
            }
        }

        /**
         * The failure is logged and turned into an empty success, so the suspended coroutine
         * resumes normally.
         */
        override fun onFailure(call: Call<TcogResponse>, t: Throwable) {
            AppLogger.error("ArticlePagerViewModel", "Failed to fetch data", t)
            cont.resumeWith(Result.success(emptyList()))
        }

    }

    /**
     * Builds a "+"-joined tag string. For example, a story with a video, comments allowed and no
     * animation gives "video+comment+story"; a plain story with an animation gives
     * "story+htmlvideo"; an ImageGallery gives "gallery".
     */
    fun contentTypeOf(pStory: NewsStory): String {

        if (pStory is ImageGallery) {
            return "gallery"
        }

        var tags = ""
        if (pStory.primary_video != null) {
            tags += if (tags.isEmpty()) "video" else "+video"
        }

        if (pStory.isCommentsAllowed) {
            tags += if (tags.isEmpty()) "comment" else "+comment"
        }

        val body = pStory.body

        // A cheap scan of the body's string form comes first; "edtool" is added only when a Custom
        // block actually has that model.
        if (body.toString().contains("nca-et-embed")) {
            if (body?.any({ it is Custom && it.model == "nca-et-embed" }) == true)
                tags += if (tags.isEmpty()) "edtool" else "+edtool"
        }

        // "story" is always appended for non-galleries, which is why "+htmlvideo" below never
        // needs the empty check.
        tags += if (tags.isEmpty()) "story" else "+story"

        // Either a top-level animation or an Animation block in the body adds the tag, and it is
        // added at most once.
        if (pStory.animation != null) {
            tags += "+htmlvideo"
        } else {
            if (pStory.body?.any { it is Animation } == true)
                tags += "+htmlvideo"
        }

        return tags
    }

    /**
     * True only when all five keys exist, since the property getters would otherwise report
     * defaults that were never saved.
     */
    fun hasSavedState(): Boolean {
        //Check if the state has already been defined
        return savedStateHandle.contains("selection") &&
                savedStateHandle.contains("init_selection") &&
                savedStateHandle.contains("section") &&
                savedStateHandle.contains("isFromMyLocal") &&
                savedStateHandle.contains("isFromMyNews")
    }

    fun isTvCarouselEnabled(): Boolean {

        val config =
            ConfigFetcher.getInstance(application).getConfig(AppConfig::class.java) as AppConfig
        // A missing carousel config counts as disabled.
        return if (config.tvCarouselHomeConfig == null) {
            false
        } else {
            config.tvCarouselHomeConfig.isEnabled
        }
    }

    fun trackPage(pStory: NewsStory) {
        val context = application.applicationContext

        // Subscribers, and anyone reading a non-premium story, get full tracking; a non-subscriber
        // on a premium story only gets the article event, with no listing.
        if (isSubscriber(context) || pStory.paidStatus != PaidStatus.PREMIUM) {

            @Suppress("UNCHECKED_CAST")
            val data: MutableMap<String, Any>? =
                AnalyticsMapper.buildFeatureParams(pStory, isFromMyNews) as MutableMap<String, Any>?

            // Gifting is offered to authenticated subscribers (the pager's gift button shows on the same rule).
            if (authApiHelper.authManager.isAuthenticated && isSubscriber(context)) {
                data!![AnalyticsMapper.AnalyticsEvent.ARTICLE_GIFTING.value] = "enabled"
            }

            val authors = SitemapHelpersKt.getAuthors(context)
            val slug = section?.slug
            // This local shadows the section property, so the Nielsen call below reads
            // this.section to get the pager's section.
            val section =
                if (slug == null || authors == null) null else AuthorSections.findSection(
                    authors,
                    slug
                )
            val listing = if (section == null) {
                null
            } else {
                // An author section path such as "sports-desk" is reported as the listing "sports
                // desk"; with no matching author section the listing is null.
                section.path.replace('-', ' ')
            }

            TrackingHelper.trackArticle(
                trackingContextV2,
                pStory,
                listing,
                context.getString(R.string.analytics_page_name_prefix),
                false
            )

            val nielsenTracker: NielsenTracker = NielsenTracker.getInstance(context)
            // The shared tracker is initialised once with the app id, name and version, and later
            // pages reuse it.
            if (!nielsenTracker.isInitialized) {
                nielsenTracker.initialize(
                    context.getString(R.string.appid),
                    context.getString(com.sollario.readerui.R.string.app_name),
                    AppUtils.getAppVersionName(context)
                )
            }
            nielsenTracker.sendMetadata(
                pStory.id,
                context.getString(com.sollario.readerui.R.string.app_name),
                this.section?.title
            )

            // The page view is sent to Vidora only when the signed-in profile has an id.
            val profileId = authApiHelper.repository.profile?.id
            profileId?.let {
                VidoraTracker.INSTANCE.trackPageView(
                    it,
                    pStory.id,
                    BaseApplication.isDebug(),
                    context.getString(R.string.vidora_api_key)
                )
            }
        } else {
            TrackingHelper.trackArticle(
                trackingContextV2,
                pStory,
                null,
                context.getString(R.string.analytics_page_name_prefix),
                false
            )
        }
    }

    fun buildTrackingMetaData(
        story: NewsStory,
        isEntitled: Boolean,
        isSubscriber: Boolean,
        route: String,
        commentCount: String,
        termsCondition: String,
        commentGuidelines: String,
    ): ArticleTrackingMetaData {

        // The route loses its "app-route/" prefix and is lowercased, e.g. "app-route/News/Local"
        // becomes "news/local" under the default locale.
        return ArticleTrackingMetaData(
            byline = story.byline,
            liveDate = story.dateLive,
            articleId = story.id,
            paidStatus = story.paidStatus.name,
            headline = story.title,
            originalSource = story.originalSource,
            route = route.replace("app-route/", "")
                .lowercase(Locale.getDefault()),
            contentType = story.contentType.name,
            hasVideo = false,
            hasEdTool = false,
            isCommentAllowed = story.isCommentsAllowed,
            link = story.link,
            authors = null,
            cononicalUrl = story.canonicalUrl,
            from = "",
            giftingEnable = isEntitled,
            giftingConsumed = isSubscriber,
            commentCount = commentCount,
            isBeyondWord = false,
            termsConditionUrl = termsCondition,
            commentGuidelinesUrl = commentGuidelines
        )
    }
}

/*
 * Builds the video carousel from the route content named by a config slug, and turns a chosen
 * story into one serialized argument string for vertical video playback. The config is read once
 * in init, and loadCarousel later reads the slug from it. loadCarousel collects the fetch flow,
 * adds one CarouselGroup per successful result and posts the groups through carousel.
 * publishCarousel takes a story and carousel data, builds VideoArguments, converts them to JSON,
 * passes that through the UrlResolver and posts the result to resultJson.
 */
package com.sylavel.handset.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.article2.StoryMapperKt
import carousel.CarouselGroup
import com.sylavel.api.config.ConfigFetcher
import com.sylavel.api.content.model.NewsStory
import com.sylavel.api.content.model.tcog.TcogResponse
import com.sylavel.handset.config.AppConfig
import com.sylavel.videos.ui.models.CommentsMetaData
import com.sylavel.videos.ui.models.VerticalVideo
import com.sylavel.videos.ui.models.VideoArguments
import app.content.ContentService
import timber.log.Timber
import kotlinx.coroutines.launch
import app.content2.ContentRepository
import app.result.Result2
import app.player.GsonProvider
import app.player.UrlResolver

class DTTVCarouselViewModel(
    app: Application,
    private val repo: ContentRepository,
    private val stringEncoderDecoder: UrlResolver
) : ViewModel() {

    val application: Application
    private val appConfig: AppConfig?

    private val mutableCarousel = MutableLiveData<List<CarouselGroup>>()
    val carousel: LiveData<List<CarouselGroup>> get() = mutableCarousel

    val resultJson = MutableLiveData<String>()

    init {
        this.application = app
        // The as? cast gives null when the fetched config is not an AppConfig, and loadCarousel
        // then posts an empty list.
        appConfig = ConfigFetcher.getInstance(app).getConfig(AppConfig::class.java) as? AppConfig
    }

    fun loadCarousel() {
        val slug = appConfig?.tvCarouselHomeConfig?.slug

        // The groups are posted once, after collect returns, not once per emitted result.
        viewModelScope.launch {
            val results = ArrayList<CarouselGroup>()
            // With no slug nothing is fetched and observers get an empty list, not an unset value.
            if (slug == null) {
                mutableCarousel.value = results
                return@launch
            }
            ContentService.fetchRouteContents(application, slug).collect {
                if (it is Result2.Success) {
                    // A null response adds no group but still logs as fetched; from 10 results,
                    // take(7) passes the first 7 to filterNewsStories.
                    val carouselContent = it.value as TcogResponse?
                    carouselContent?.results?.let { it1 ->
                        results.add(
                            CarouselGroup(StoryMapperKt.filterNewsStories(it1.take(7)) as List<NewsStory>
                        ))
                    }
                    Timber.d("Data fetched")
                } else {
                    Timber.d("Data fetching failed")
                }
            }
            mutableCarousel.value = results
        }
    }

    fun publishCarousel(selectedVideoItem: NewsStory, carousalData: List<CarouselGroup>) {
        // Keeps only the groups that contain the selected story; when it appears in two groups,
        // last() picks the later one.
        var selectedVideoGroup = carousalData.filter { it.stories.isNotEmpty() && (it.stories.find { i -> i == selectedVideoItem } != null) }
        if (selectedVideoGroup.isNotEmpty()) {
            selectedVideoGroup.last().let {

                    val allStreams = it.stories

                    var currentIndex = allStreams.filter { !(it.primaryVideo.originId.isNullOrBlank()) }.indexOf(selectedVideoItem)

                    // If the story has no originId, it is not in the filtered list, indexOf
                    // returns -1 and playback starts at index 0.
                    if (currentIndex == -1) {
                        currentIndex = 0
                    }

                    // Stories with a null or blank originId are dropped, and currentIndex is
                    // taken from the same filtered list.
                    val updatedStreams = allStreams.filter { !(it.primaryVideo.originId.isNullOrBlank()) }

                    val newStreamsList = updatedStreams.map {
                        VerticalVideo(
                            it.primaryVideo.originId, it.title ?: "",
                            it.id, it.standFirst ?: "", it.link ?: "", it.originalSource ?: "", it.credited_source,
                            it.contentType.toString(), it.primaryVideo.videoTypes, it.keywords,
                            duration = it.videoLengthMilliseconds.toString(),
                            commentsMetaData =  CommentsMetaData(
                                it.byline,
                                it.dateLive ?: "",
                                it.id,
                                it.paidStatus.name,
                                it.headline,
                                it.originalSource,
                                it.primarySection.route,
                                it.contentType.name,
                                it.isCommentsAllowed,
                                it.isCommentsShown,
                                it.canonicalUrl,
                                it.commentsCount
                            )
                        )
                    }
                    // The index counts only stories with an originId; for example, stories A(no
                    // id), B, C with C selected give index 1 in [B, C].
                    val videoData = VideoArguments(currentIndex, newStreamsList, true)

                    val json = GsonProvider.INSTANCE.gson.toJson(videoData)

                    // The JSON string goes through the injected resolver, and its result, not the
                    // raw JSON, is what observers of resultJson receive.
                    val encodedVideoInfo = stringEncoderDecoder.resolveThumbnailUrl(json)

                    resultJson.value = encodedVideoInfo

            }
        }
    }

}

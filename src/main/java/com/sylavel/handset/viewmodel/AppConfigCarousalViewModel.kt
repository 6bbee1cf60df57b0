/*
 * Builds the carousal sections from app config. Each configured section's route contents are
 * fetched concurrently, and only successful, non-empty responses are kept, trimmed to that
 * section's article limit. Comment counts are then loaded for those stories, the configured order
 * is restored, and the finished list is published through sections. Nothing is emitted until
 * loadCarousalSections runs, or when the config or its section list is null.
 */
package com.sylavel.handset.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.article2.StoryMapperKt
import app.comments2.CommentRepository
import app.content.ContentService
import app.result.Result2
import com.sylavel.api.config.ConfigFetcher
import com.sylavel.api.content.model.tcog.TcogResponse
import com.sylavel.handset.config.AppConfig
import timber.log.Timber
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import carousal.Carousal

class AppConfigCarousalViewModel(
    val app: Application,
    private  val commentRepo: CommentRepository
) : ViewModel() {

    /**
     * Null when the fetched config is not an AppConfig, in which case loadCarousalSections does
     * nothing.
     */
    private val appConfig: AppConfig? = ConfigFetcher.getInstance(app).getConfig(AppConfig::class.java) as? AppConfig

    private val sectionsState = MutableLiveData<List<Carousal>>()

    val sections: LiveData<List<Carousal>> = sectionsState

    fun loadCarousalSections() {
        appConfig?.carousalSections?.let { sectionsConfig ->
            viewModelScope.launch {
                // Every async child below adds to this one list. Sections whose fetch fails or
                // returns no results are left out, so the list can be shorter than the config.
                val carousalList = mutableListOf<Carousal>()
                sectionsConfig.map { carousal ->
                    async {
                        val result = ContentService.fetchRouteContents(
                            app, carousal.slug
                        )

                        // Each Success emission with results adds its own entry.
                        result.collect { gotResult ->
                            when (gotResult) {
                                is Result2.Success -> {
                                    val tcogResponse: TcogResponse? = gotResult.value as? TcogResponse
                                    tcogResponse?.let { tcogRes ->
                                        if (tcogRes.results?.isNotEmpty() == true) {
                                            tcogRes.results?.let { articles ->
                                                val topArticles = articles.take(carousal.articleLimit)
                                                // The kept list has at most articleLimit items; for
                                                // example, a limit of 5 with 12 results keeps the
                                                // first 5.
                                                carousalList.add(Carousal(carousal, topArticles))
                                            }
                                        }
                                    }
                                }
                                else -> {
                                    Timber.d("Top stories carousal fetch failed for ${carousal.slug}")
                                }
                            }
                        }
                    }
                }.awaitAll()
                // Runs only after every fetch has finished, and publishing waits for it.
                fetchSectionsSuspend(carousalList)
                // Results arrive in completion order; restore the configured section order.
                val sorting = HashMap<String, Int>()
                // For example, slugs [news, sport] map to news→0 and sport→1; a repeated slug
                // keeps its last index.
                sectionsConfig.forEachIndexed { index, carousalSection ->
                    sorting[carousalSection.slug] = index
                }
                if (carousalList.size > 1) {
                    carousalList.sortWith(SectionSlugComparator(sorting))
                }
                // Set once, after all the work above, so observers receive one complete list,
                // which is empty if every fetch failed.
                sectionsState.value = carousalList
            }
        }
    }

    private class SectionSlugComparator(private val indexBySlug: HashMap<String, Int>) : Comparator<Carousal> {
        /**
         * compareValues places null first, so a slug missing from the map sorts ahead of indexed
         * ones.
         */
        override fun compare(a: Carousal, b: Carousal): Int = compareValues(
            indexBySlug[a.section.slug],
            indexBySlug[b.section.slug]
        )

    }

    private suspend fun fetchSectionsSuspend(sections: List<Carousal>) {
        coroutineScope {
            sections.map { section ->
                async {
                    // Hands the raw continuation to loadCommentCounts, whose return value either
                    // completes the call at once or signals that it has suspended.
                    suspendCoroutineUninterceptedOrReturn<Any?> {
                        StoryMapperKt.loadCommentCounts(commentRepo, section.stories, it)
                    }
                }
            }.awaitAll()
        }
    }
}

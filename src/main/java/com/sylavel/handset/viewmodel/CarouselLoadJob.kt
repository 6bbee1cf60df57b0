/*
 * Builds the home screen's article carousels. It fetches each section's route in parallel within
 * the given scope, trims successful results to the section's article limit, and waits for every
 * fetch. It then restores the section order and stores the list in the model's homeData with a
 * fresh random UUID.
 */
package com.sylavel.handset.viewmodel

import app.home.model.HomeCoreData
import carousal.Carousal
import com.sylavel.api.config.model.Section
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import result.ApiResult
import timber.log.Timber
import java.util.UUID

internal class CarouselLoadJob(
    private val sections: List<Section>,
    private val model: HomeViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        val carousels = ArrayList<Carousal>()

        // Each section gets one async that collects its whole route flow. A section whose flow
        // emits several successes therefore adds several carousels, and a failure is only logged,
        // so that section is left out.
        val jobs = sections.map { s: Section ->
            scope.async {

                model.contentRepo
                    .fetchRoute(s.slug, model.apiKey)
                    .collect { result ->
                        when (result) {
                            is ApiResult.Success ->
                                result.value?.results
                                    ?.take(s.articleLimit)
                                    ?.also { carousels.add(Carousal(s!!, it)) }

                            else ->
                                Timber.d("Carousal news fetch failed for ${s.slug}")
                        }
                    }
            }
        }

        jobs.awaitAll()

        // Keeps the carousels in the order their sections were given
        val sectionOrder = sections
            .withIndex()
            .associateTo(HashMap<String, Int>()) {
                it.value.slug to it.index
            }

        // Fetches finish in any order. For sections a, b, c completing as c then a, the list [c,
        // a] sorts by index to [a, c].
        if (carousels.size > 1) {
            carousels.sortBy { sectionOrder[it.section.slug] }
        }

        model.homeData = HomeCoreData.`copy$default`(
            model.homeData, null, carousels, null, null, null, null, null, null, UUID.randomUUID(), 511 - 2 - 256, null
        )
    }
}

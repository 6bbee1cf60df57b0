/*
 * Loads every carousel section concurrently, then puts the results back into the configured
 * section order and publishes them on the view model. Each section gets its own
 * CarouselSectionLoader, and all of them append into one shared list. A slug-to-index map built
 * from carouselSections then drives CarouselNewsComparator.
 */
package com.sylavel.metroregional.topstories.viewmodel

import com.sylavel.metroregional.repo.model.config.Section
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import homemodel.CarouselNews
import java.util.UUID

class CarouselNewsBuilder(
    private val carouselSections: List<Section>,
    private val model: TopStoriesHomeViewModel,
    private val useCache: Boolean,
) {
    suspend fun CoroutineScope.buildCarouselNews() {
        val tempCarouselNews = mutableListOf<CarouselNews>()
        // awaitAll must finish before sorting, because entries are added in completion order
        // rather than configuration order.
        carouselSections.map { async { CarouselSectionLoader(it, model, useCache, tempCarouselNews).run() } }.awaitAll()

        HashMap<String?, Int>().apply {
            // If two sections share a slug, the later index overwrites the earlier one.
            carouselSections.forEachIndexed { index, section -> this[section.slug] = index }
        }.let { sortHash ->
            if (tempCarouselNews.size > 1)
                tempCarouselNews.sortWith(CarouselNewsComparator(sortHash))
        }
        // Assign a new UUID
        val newUUID = UUID.randomUUID()
        // copy swaps in the sorted list together with a new random uuid, so each rebuild gets a
        // distinct uuid.
        model.homeCoreData = model.homeCoreData.copy(carouselNews = tempCarouselNews, uuid = newUUID)
    }
}

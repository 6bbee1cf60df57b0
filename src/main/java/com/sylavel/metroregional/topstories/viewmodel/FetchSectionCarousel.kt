package com.sylavel.metroregional.topstories.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import home.HealthContent

/**
 *   For the health route, fetches content for each enabled section in the Firebase health carousel config,
 *   collects the resulting articles, sorts them by sort key, and updates homeCoreData.
 */
internal fun TopStoriesHomeViewModel.fetchSectionCarousel(
    scope: CoroutineScope,
    route: String,
    useCache: Boolean,
): Job = scope.launch {
    // Other routes return without touching homeCoreData, so health content is left as it was.
    if (route != "health") return@launch

    val allItems = mutableListOf<HealthContent>()

    // Without a section config the carousel is still updated, with an empty list
    firebaseConfig?.healthCarouselSections?.map { section ->
        async {
            // Sections with no route or that are disabled add nothing.
            val attrRoute = section.route ?: return@async
            if (!section.isEnabled) return@async
            contentRepo.fetch(attrRoute, apiKey, useCache).collect { collector ->
                val items = when (collector) {
                    is ContentResult.Success -> collector.value.items.orEmpty()
                    is ContentResult.Error -> emptyList()
                    else -> emptyList()
                }.map {
                    // Each article gets its own entry carrying its section's title and sort key.
                    HealthContent(
                        attributeRoute = attrRoute,
                        attributeTitle = section.title,
                        sortKey = section.sortKey,
                        articles = listOf(it),
                    )
                }
                allItems.addAll(items)
            }
        }
    }?.awaitAll()

    // The sort is stable, so articles with the same sort key keep their fetched order.
    if (allItems.size > 1) {
        allItems.sortBy { it.sortKey }
    }
    // This runs only after every section's fetch has finished.
    homeCoreData = homeCoreData.copy(
        healthContent = allItems,
    )
}

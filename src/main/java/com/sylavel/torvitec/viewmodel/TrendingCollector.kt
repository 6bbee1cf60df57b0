/*
 * Handles the site map sections by storing them for the UI and then choosing what to load. If a
 * section's content value matches the given content, and that content is not of type
 * trending_recipes, the first such section becomes the current gallery and its recipes load.
 * Otherwise a trending gallery click is reported and the first section's route is loaded as the
 * trending list.
 */
package com.sylavel.torvitec.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import com.sylavel.torvitec.models.Content
import app.recipe.model.Section2

internal class TrendingCollector(
    private val model: RecipeIndexViewModel,
    private val content: Content?,
    private val scope: CoroutineScope
) : FlowCollector<List<Section2>> {
    override suspend fun emit(feeds: List<Section2>) {
        model.recipeItems.value = feeds
        if (content != null) {
            val item = feeds.firstOrNull { feed ->
                val feedContent = feed.content
                content.value == feedContent?.value && content.type != "trending_recipes"
            }
            if (item != null) {
                // The matched section's index, for example 2 for the third section.
                model.pageOffset = feeds.indexOf(item)
                model.galleryId = item.content?.value ?: ""
                model.featureName = item.title ?: ""
                // Reported before startRecipeLoad, using the galleryId just set.
                model.reportGalleryClick(model.galleryId, item.title ?: "")
                model.startRecipeLoad(model.galleryId)
            } else {
                model.reportGalleryClick(
                    "del-trending-mr-recipes.json",
                    "trending_recipes"
                )
                // The first section's route is the trending url. An empty feeds list loads
                // nothing.
                feeds.firstOrNull()?.let { model.startTrendingLoad(it.route ?: "") }
            }
        } else {
            model.reportGalleryClick(
                "del-trending-mr-recipes.json",
                "trending_recipes"
            )
            feeds.firstOrNull()?.let { model.startTrendingLoad(it.route ?: "") }
        }
    }
}

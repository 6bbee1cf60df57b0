/*
 * Publishes recipe sections to the view model and its core data, then asks for trending recipe ids
 * for the first section's route.
 */
package com.sylavel.metroregional.topstories.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import recipes.RecipeSection

internal class RecipeSiteMapCollector(private val viewModel: TopStoriesHomeViewModel) : FlowCollector<List<RecipeSection>> {
    override suspend fun emit(value: List<RecipeSection>) {
        viewModel._section.value = value
        // Reads back through section.value, so core data receives the list just assigned to
        // _section.
        viewModel.homeCoreData = viewModel.homeCoreData.copy(recipeSections = viewModel.section.value)
        // An empty list still clears the sections but starts no trending fetch.
        if (value.isNotEmpty()) {
            viewModel.getTrendingRecipesIds(value[0].route ?: "")
        }
    }
}

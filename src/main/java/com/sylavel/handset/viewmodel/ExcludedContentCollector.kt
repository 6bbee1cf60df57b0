/*
 * Drops recipes that carry the exclude-from-app category and publishes at most five of the rest to
 * storiesFlow. It then refreshes homeData from storiesStateFlow and rebuilds the UI blocks.
 */
package com.sylavel.handset.viewmodel

import app.home.model.HomeCoreData
import kotlinx.coroutines.flow.FlowCollector
import app.recipe.model.Recipe

class ExcludedContentCollector(private val viewModel: HomeViewModel) : FlowCollector<List<Recipe>> {
    override suspend fun emit(value: List<Recipe>) {
        handleFilteredContent(value)
    }

    private suspend fun handleFilteredContent(filteredRecipes: List<Recipe>) {
        // Recipes with null categories count as not excluded and are kept.
        val filtered = filteredRecipes.filterNot { recipe ->
            recipe.categories?.contains("/del/display/exclude-from-app") ?: false
        }

        // Keeps the first five survivors in their original order. For example, eight survivors
        // give items one to five, and two survivors give both.
        viewModel.storiesFlow.value = filtered.take(5)
        viewModel.homeData = HomeCoreData.`copy$default`(
            viewModel.homeData, null, null, null, null, null, null, null, viewModel.storiesStateFlow.value, null, 511 - 128, null
        )
        viewModel.buildUiBlocks()
    }

}

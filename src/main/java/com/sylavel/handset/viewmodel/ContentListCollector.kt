/*
 * Handles each emitted recipe list in three steps: it sets storiesFlow, copies storiesStateFlow's
 * current value into homeData, and then calls buildUiBlocks. buildUiBlocks runs only after both
 * fields have been updated.
 */
package com.sylavel.handset.viewmodel

import app.home.model.HomeCoreData
import kotlinx.coroutines.flow.FlowCollector
import app.recipe.model.Recipe

class ContentListCollector(private val viewModel: HomeViewModel) : FlowCollector<List<Recipe>> {
    override suspend fun emit(value: List<Recipe>) {
        handleContentList(value)
    }
    private suspend fun handleContentList(storiesAndQandas: List<Recipe>) {
        viewModel.storiesFlow.value=storiesAndQandas
        viewModel.homeData = HomeCoreData.`copy$default`(
            viewModel.homeData, null, null, null, null, null, null, null, viewModel.storiesStateFlow.value, null, 511 - 128, null
        )
        viewModel.buildUiBlocks()
    }

}

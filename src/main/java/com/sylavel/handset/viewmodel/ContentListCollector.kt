package com.sylavel.handset.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import app.recipe.model.Recipe

class ContentListCollector(private val viewModel: HomeViewModel) : FlowCollector<List<Recipe>> {
    override suspend fun emit(value: List<Recipe>) {
        handleContentList(value)
    }
    private suspend fun handleContentList(storiesAndQandas: List<Recipe>) {
        // The whole list is published unfiltered and untrimmed, unlike the excluded-content path.
        viewModel.carouselsFlow.value=storiesAndQandas
        viewModel.setHomeData(
            viewModel.getHomeData().copy(
                recipeTrendingCarousal = viewModel.storiesState.value
            )
        )
        // Must follow setHomeData so the rebuilt blocks read the updated carousel.
        viewModel.rebuildUiBlocks()
    }

}

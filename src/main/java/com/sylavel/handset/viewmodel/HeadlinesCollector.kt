package com.sylavel.handset.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import app.recipe.model.Section2

internal class HeadlinesCollector(private val model: HomeViewModel) : FlowCollector<List<Section2>> {

    override suspend fun emit(value: List<Section2>) {
        handleResponse(value)
    }

    private suspend fun handleResponse(headlines: List<Section2>) {
        // Home data is read back from the carousel state flow right after this write.
        model.getCarouselsState().value = headlines
        model.setHomeData(model.getHomeData().copy(homeContent = model.getCarouselsStateFlow().value))
        // Trending recipes follow the first headline's route; an empty list loads none.
        if (headlines.isNotEmpty()) {
            model.loadTrendingRecipes(headlines[0].route.orEmpty())
        }
    }
}

/*
 * Publishes each headlines list to carouselsFlow and copies carouselsStateFlow's current value
 * into homeData.
 */
package com.sylavel.handset.viewmodel

import app.home.model.HomeCoreData
import kotlinx.coroutines.flow.FlowCollector
import app.recipe.model.Section2

internal class HeadlinesCollector(private val model: HomeViewModel) : FlowCollector<List<Section2>> {

    override suspend fun emit(value: List<Section2>) {
        handleResponse(value)
    }

    private suspend fun handleResponse(headlines: List<Section2>) {
        model.carouselsFlow.value = headlines
        model.homeData = HomeCoreData.`copy$default`(model.homeData, null, null, null, null, null, null, model.carouselsStateFlow.value, null, null, 511 - 64, null)
        // Trending recipes load from the first headline's route only, with a null route passed as
        // an empty string. An empty list triggers no load.
        if (headlines.isNotEmpty()) {
            model.loadTrendingRecipes(headlines[0].route.orEmpty())
        }
    }
}

/*
 * Asks the model for the recipe site map, passing no parameters.
 */
package com.sylavel.metroregional.topstories.viewmodel

suspend fun fetchHomeDataStep6(model: TopStoriesHomeViewModel) {
    model.fetchRecipeSiteMap()
}

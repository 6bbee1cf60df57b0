package com.sylavel.metroregional.topstories.viewmodel

/**
 * Rebuilds the home UI state as a success state when the weather data changes.
 */
internal class ObserveWeatherChangesRebuild(
    private val viewModel: TopStoriesHomeViewModel
) : () -> Unit {
    /**
     * The route is always "home", whatever route triggered the change.
     */
    override fun invoke() {
        viewModel.buildSuccessState("home")
    }
}

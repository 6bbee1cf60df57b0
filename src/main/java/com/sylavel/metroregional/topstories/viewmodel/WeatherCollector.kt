package com.sylavel.metroregional.topstories.viewmodel

import com.news.weather.model.WeatherToday
import kotlinx.coroutines.flow.FlowCollector

/**
 *   Updates home core data with weather data and invokes an optional success callback.
 */
internal class WeatherCollector(
    private val viewModel: TopStoriesHomeViewModel,
    private val onSuccess: (() -> Unit)?,
) : FlowCollector<WeatherToday> {
    override suspend fun emit(weather: WeatherToday) {
        viewModel.homeCoreData = viewModel.homeCoreData.copy(weather = weather)
        // The callback runs only after the weather is stored, so it sees the updated data.
        onSuccess?.invoke()
    }
}

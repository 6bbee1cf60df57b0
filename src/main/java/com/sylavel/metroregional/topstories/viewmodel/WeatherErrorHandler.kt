package com.sylavel.metroregional.topstories.viewmodel

import com.news.weather.model.WeatherToday
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger

/**
 *   Creates an error handler for the weather flow, logging the error and clearing the weather in home core data.
 */
internal fun TopStoriesHomeViewModel.weatherErrorHandler(): suspend FlowCollector<WeatherToday>.(Throwable) -> Unit =
    { e ->
        Logger.w("Weather fetch w: ${e.message}")
        homeCoreData = homeCoreData.copy(weather = null)
    }

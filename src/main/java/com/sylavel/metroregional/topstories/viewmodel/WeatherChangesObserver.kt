/*
 * Runs the view model's weather observation as a suspendable task.
 */
package com.sylavel.metroregional.topstories.viewmodel

class WeatherChangesObserver(private val model: TopStoriesHomeViewModel) {
    suspend fun run() {
        model.observeWeatherChanges()
    }
}

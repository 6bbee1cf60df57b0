/*
 * Wraps the list of days that make up a multi-day forecast.
 */
package com.news.weather.model

data class WeatherWeeklyForecast(
    val weatherWeeklyDaysList: List<WeatherWeeklyDay>,
)

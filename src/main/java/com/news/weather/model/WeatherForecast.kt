/*
 * One forecast entry; its local time, state and integer temperature may each be null.
 */
package com.news.weather.model

data class WeatherForecast(
    val localTime: String?,
    val state: String?,
    val temperature: Int?
)

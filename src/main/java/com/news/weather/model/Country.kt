/*
 * A country whose code, name, region and list of weather locations may each be null.
 */
package com.news.weather.model

data class Country(
    val code: String?,
    val name: String?,
    val region: String?,
    val locations: List<WeatherLocation>?
)

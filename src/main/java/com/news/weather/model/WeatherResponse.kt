/*
 * Top-level weather result holding a nullable list of countries, each with its own locations.
 */
package com.news.weather.model

data class WeatherResponse(
    val countries: List<Country>?
)

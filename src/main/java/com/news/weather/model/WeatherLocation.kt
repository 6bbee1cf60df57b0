/*
 * A place within a country; its name, state, postcode and code may each be null.
 */
package com.news.weather.model

data class WeatherLocation(
    val name: String?,
    val state: String?,
    val postcode: String?,
    val code: String?
)

/*
 * Wraps a non-null list of forecasts, unlike the nullable fields elsewhere.
 */
package com.news.weather.model

data class WeatherHourlyForecastWrapper(val weatherForecasts: List<WeatherForecast>)

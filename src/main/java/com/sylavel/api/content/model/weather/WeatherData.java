package com.sylavel.api.content.model.weather;

import java.util.List;

/**
 * The weather service's reply (WeatherAPI.loadWeather): the countries asked for, each with its
 * locations. The section page's weather row shows the first location of the first country.
 */
public class WeatherData {
    public List<Country> countries;
}

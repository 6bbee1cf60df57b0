package com.sylavel.api.content.model.weather;

import java.util.List;

/**
 * The daily forecasts for a location, today first, and the location they are reported for.
 */
public class LocalForecast {
    public Location relatedLocation;
    public List<Forecast> forecasts;
}

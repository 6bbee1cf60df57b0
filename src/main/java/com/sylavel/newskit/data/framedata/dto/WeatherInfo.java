/*
 * Immutable holder for a place's current weather (status, rainfall, and current, minimum and
 * maximum temperature) plus a forecast list of DayInfo entries, all set in the constructor and
 * returned by getters.
 */
package com.sylavel.newskit.data.framedata.dto;

import java.util.List;

public class WeatherInfo {
    private final String place;
    private final String status;
    private final String rainfall;
    private final Double temperature;
    private final Double minTemperature;
    private final Double maxTemperature;
    /**
     * The list reference is stored and returned as is, so changes made through the caller's list
     * or through the getter's result are seen by every holder of this object.
     */
    private final List<DayInfo> forecast;

    public WeatherInfo(String place, String status, String rainfall, Double temperature, Double minTemperature, Double maxTemperature, List<DayInfo> forecast) {
        this.place = place;
        this.status = status;
        this.rainfall = rainfall;
        this.temperature = temperature;
        this.minTemperature = minTemperature;
        this.maxTemperature = maxTemperature;
        this.forecast = forecast;
    }

    public String getPlace() {
        return place;
    }

    public String getStatus() {
        return status;
    }

    public String getRainfall() {
        return rainfall;
    }

    public Double getTemperature() {
        return temperature;
    }

    public Double getMinTemperature() {
        return minTemperature;
    }

    public Double getMaxTemperature() {
        return maxTemperature;
    }

    public List<DayInfo> getForecast() {
        return forecast;
    }
}

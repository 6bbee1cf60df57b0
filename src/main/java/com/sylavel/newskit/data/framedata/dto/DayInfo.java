/*
 * Immutable holder for one day's weather values: a date, a status text, a rainfall text and boxed
 * minimum and maximum temperatures, all set once in the constructor and read back through getters.
 */
package com.sylavel.newskit.data.framedata.dto;

import java.util.Date;

public class DayInfo {

    /**
     * Stored as passed with no copy, and Date is mutable, so a caller changing that Date later
     * also changes what getDay returns.
     */
    private final Date day;
    private final String status;
    private final String rainfall;
    private final Double minTemperature;
    private final Double maxTemperature;

    public DayInfo(Date day, String status, String rainfall, Double minTemperature, Double maxTemperature) {
        this.day = day;
        this.status = status;
        this.rainfall = rainfall;
        this.minTemperature = minTemperature;
        this.maxTemperature = maxTemperature;
    }

    public Date getDay() {
        return day;
    }

    public String getStatus() {
        return status;
    }

    public String getRainfall() {
        return rainfall;
    }

    public Double getMinTemperature() {
        return minTemperature;
    }

    public Double getMaxTemperature() {
        return maxTemperature;
    }
}

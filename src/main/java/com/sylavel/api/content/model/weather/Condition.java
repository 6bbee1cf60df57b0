package com.sylavel.api.content.model.weather;

/**
 * Current conditions at a location; the temperature is in degrees Celsius.
 */
public class Condition {
    public double temperature;
}

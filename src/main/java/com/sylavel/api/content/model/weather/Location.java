package com.sylavel.api.content.model.weather;

import java.util.List;

/**
 * A weather location: its name, current conditions and local forecast. A local forecast names
 * the location it is for as another Location.
 */
public class Location {
    public String name;
    public List<Condition> conditions;
    public LocalForecast localForecast;
}

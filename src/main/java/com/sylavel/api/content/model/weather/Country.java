package com.sylavel.api.content.model.weather;

import java.util.List;

/**
 * A country in the weather reply, with its locations.
 */
public class Country {
    public List<Location> locations;
}

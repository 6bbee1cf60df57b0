package com.news.weather;

/**
 * String ids of the weather module as its classes import them (com.news.weather.R$string): the
 * default weather location, which lives in the app's resources.
 */
public final class R$string {
    public static final int weather_location_code = com.sylavel.thedailytelegraph.R.string.weather_location_code;
    public static final int weather_location_name = com.sylavel.thedailytelegraph.R.string.weather_location_name;
    public static final int weather_location_postcode = com.sylavel.thedailytelegraph.R.string.weather_location_postcode;
    public static final int weather_location_state = com.sylavel.thedailytelegraph.R.string.weather_location_state;

    private R$string() {
    }
}

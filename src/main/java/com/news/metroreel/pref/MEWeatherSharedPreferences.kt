/*
 * Stores one selected WeatherLocation as four string entries in its own preferences file, reading
 * each field back with a string-resource default.
 */
package com.news.metroreel.pref

import android.content.Context
import android.content.SharedPreferences
import com.news.metroreel.R
import com.news.weather.model.WeatherLocation

/**
 * MEWeatherSharedPreferences stores the selected weather location
 */

class MEWeatherSharedPreferences(context: Context) {
    private val PREFERENCES_FILE = "weather_preferences"

    // WeatherLocation
    private val LOCATION_NAME = "location_name"
    private val LOCATION_STATE = "location_state"
    private val LOCATION_POSTCODE = "location_postcode"
    private val LOCATION_CODE = "location_code"

    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE)

    /**
     * Defaults are resolved once from the Context at construction, and each unset field falls back
     * to its own default independently.
     */
    private val defaultLocationName = context.getString(R.string.weather_location_name)
    private val defaultLocationState = context.getString(R.string.weather_location_state)
    private val defaultLocationPostcode = context.getString(R.string.weather_location_postcode)
    private val defaultLocationCode = context.getString(R.string.weather_location_code)

    var weatherZoneLocation: WeatherLocation
        get() {
            // Builds a new WeatherLocation on every read; a missing field takes its default while
            // stored fields keep their values, so a partial save mixes both.
            return WeatherLocation(
                name = sharedPreferences.getString(LOCATION_NAME, defaultLocationName),
                state = sharedPreferences.getString(LOCATION_STATE, defaultLocationState),
                postcode = sharedPreferences.getString(LOCATION_POSTCODE, defaultLocationPostcode),
                code = sharedPreferences.getString(LOCATION_CODE, defaultLocationCode)
            )
        }
        set(value) {
            // All four fields go into one editor and are applied together in the background.
            sharedPreferences.edit()
                .putString(LOCATION_NAME, value.name)
                .putString(LOCATION_STATE, value.state)
                .putString(LOCATION_POSTCODE, value.postcode)
                .putString(LOCATION_CODE, value.code)
                .apply()
        }
}

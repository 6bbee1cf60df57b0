/*
 * Turns a weather response into a WeatherHourlyForecastWrapper, reading only the first country and
 * first location. deserialize walks countries, then locations, then part_day_forecasts, and hands
 * that object to parseForecasts. parseForecasts maps each forecasts entry to a WeatherForecast in
 * array order. A null element or an empty countries array yields a wrapper around an empty list.
 */
package com.news.weather.deserializer;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.news.weather.model.WeatherForecast;
import com.news.weather.model.WeatherHourlyForecastWrapper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class WeatherHourlyForecastDeserializer implements JsonDeserializer {

    /**
     * An empty object gives an empty list. Otherwise forecasts must exist, and every entry needs
     * local_time, icon_phrase and a numeric temperature, since a missing member makes get return
     * null and the chained call throw.
     */
    private final List parseForecasts(JsonObject jsonObject) {
        List result = new ArrayList();
        if (jsonObject.size() > 0) {
            JsonArray forecasts = jsonObject.get("forecasts").getAsJsonArray();
            for (int i = 0; i < forecasts.size(); i++) {
                JsonObject obj = forecasts.get(i).getAsJsonObject();
                result.add(
                        new WeatherForecast(
                                obj.get("local_time").getAsString(),
                                obj.get("icon_phrase").getAsString(),
                                obj.get("temperature").getAsInt()
                        )
                );
            }
        }
        return result;
    }

    @Override
    public WeatherHourlyForecastWrapper deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Stays empty on every path that skips parsing, so a wrapper is still returned.
        List result = new ArrayList();
        if (json != null) {
            JsonObject jsonObject = json.getAsJsonObject();
            JsonArray countries = jsonObject.get("countries").getAsJsonArray();
            if (countries.size() > 0) {
                JsonObject country = countries.get(0).getAsJsonObject();
                JsonArray locations = country.get("locations").getAsJsonArray();
                // An empty locations array yields an empty wrapper, like the today and weekly
                // parsers.
                if (locations.size() > 0) {
                    JsonObject location = locations.get(0).getAsJsonObject();
                    // part_day_forecasts must be present as a JSON object; if it is absent, get
                    // returns null and the chained call throws.
                    JsonObject forecast_24 = location.get("part_day_forecasts").getAsJsonObject();
                    result = parseForecasts(forecast_24);
                }
            }
        }
        return new WeatherHourlyForecastWrapper(result);
    }
}

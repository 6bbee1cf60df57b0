/*
 * Converts a weather response into a WeatherWeeklyForecast holding one WeatherWeeklyDay per entry
 * of the first location's forecasts array, in array order. deserialize walks countries and
 * locations, taking the first of each, and parseDay maps a single entry. A null element, or an
 * empty countries or locations array, gives an empty forecast.
 */
package com.news.weather.deserializer;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.news.weather.model.WeatherWeeklyDay;
import com.news.weather.model.WeatherWeeklyForecast;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class WeatherWeeklyForecastDeserializer implements JsonDeserializer {

    /**
     * Each entry needs day_name, numeric min and max, and icon_phrase. A missing member makes get
     * return null and the chained call throw.
     */
    private final WeatherWeeklyDay parseDay(JsonObject jsonObject) {
        return new WeatherWeeklyDay(
                jsonObject.get("day_name").getAsString(),
                jsonObject.get("min").getAsInt(),
                jsonObject.get("max").getAsInt(),
                jsonObject.get("icon_phrase").getAsString()
        );
    }

    @Override
    public WeatherWeeklyForecast deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        List result = new ArrayList();
        if (json != null) {
            JsonObject jsonObject = json.getAsJsonObject();
            JsonArray countries = jsonObject.get("countries").getAsJsonArray();
            if (countries.size() > 0) {
                JsonObject country = countries.get(0).getAsJsonObject();
                JsonArray locations = country.get("locations").getAsJsonArray();
                if (locations.size() > 0) {
                    JsonObject location = locations.get(0).getAsJsonObject();
                    JsonObject localForecasts = location.get("local_forecasts").getAsJsonObject();
                    // local_forecasts gets no size check here, so it must contain forecasts. Five
                    // entries, for example, give five days in the same order.
                    JsonArray weekForecasts = localForecasts.get("forecasts").getAsJsonArray();
                    for (int i = 0; i < weekForecasts.size(); i++) {
                        JsonObject forecast = weekForecasts.get(i).getAsJsonObject();
                        result.add(parseDay(forecast));
                    }
                }
            }
        }
        return new WeatherWeeklyForecast(result);
    }
}

/*
 * Builds a WeatherToday from the first country's first location, filling one WeatherToday.Builder
 * in steps. deserialize finds that location and passes the builder to applyConditions for the
 * current readings, then to applyLocalForecasts for the day's range and outlook. It then adds the
 * district precis if there is one, and the location name. When countries or locations is empty,
 * the builder is built with nothing set.
 */
package com.news.weather.deserializer;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.news.weather.model.WeatherToday;

import java.lang.reflect.Type;

public final class WeatherTodayDeserializer implements JsonDeserializer {

    /**
     * Reads only the first conditions entry. temperature and feels_like are parsed as floats, and
     * both wind members are required. relative_humidity, rainfall_since_9am and local_time pass
     * null to their setters only when the member is absent; a member that is present but holds
     * JSON null still fails in getAsInt or getAsString.
     */
    private final void applyConditions(WeatherToday.Builder builder, JsonArray conditionsArray) {
        if (conditionsArray.size() > 0) {
            JsonObject conditionsObject = conditionsArray.get(0).getAsJsonObject();
            builder.
                setCurrentTemperature(conditionsObject.get("temperature").getAsFloat()).
                setFeelsLikeTemperature(conditionsObject.get("feels_like").getAsFloat()).
                setWindDirectionCompass(conditionsObject.get("wind_direction_compass").getAsString()).
                setWindSpeed(conditionsObject.get("wind_speed").getAsInt()).
                setHumidity(null != conditionsObject.get("relative_humidity") ?
                        conditionsObject.get("relative_humidity").getAsInt() : null).
                setRainfall(null != conditionsObject.get("rainfall_since_9am") ?
                        conditionsObject.get("rainfall_since_9am").getAsInt() : null).
                setLocalTime(null !=  conditionsObject.get("local_time") ?
                        conditionsObject.get("local_time").getAsString() : null);
        }
    }

    /**
     * An empty local_forecasts object or an empty forecasts array leaves these fields unset.
     * Otherwise the first forecast must carry all six members read below.
     */
    private final void applyLocalForecasts(WeatherToday.Builder builder, JsonObject local_forecasts) {
        if (local_forecasts.size() > 0) {
            JsonArray forecasts = local_forecasts.get("forecasts").getAsJsonArray();
            if (forecasts.size() > 0) {
                JsonObject forecast = forecasts.get(0).getAsJsonObject();
                builder.
                    setMinTemperature(forecast.get("min").getAsInt()).
                    setMaxTemperature(forecast.get("max").getAsInt()).
                    setWeatherStatus(forecast.get("icon_phrase").getAsString()).
                    setRainProbability(forecast.get("rain_prob").getAsInt()).
                    setCurrentDayOfWeek(forecast.get("day_name").getAsString()).
                    setUVText(forecast.get("uv_text").getAsString());
            }
        }
    }

    @Override
    public WeatherToday deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        WeatherToday.Builder builder = new WeatherToday.Builder();
        JsonObject jsonObject = json.getAsJsonObject();
        JsonArray countries = jsonObject.get("countries").getAsJsonArray();
        if (countries.size() > 0) {
            JsonObject country = countries.get(0).getAsJsonObject();
            JsonArray locations = country.get("locations").getAsJsonArray();
            if (locations.size() > 0) {
                JsonObject location = locations.get(0).getAsJsonObject();
                JsonArray conditions = location.get("conditions").getAsJsonArray();
                // Both members must be present, conditions as an array and local_forecasts as an
                // object, before either helper runs.
                JsonObject localForecasts = location.get("local_forecasts").getAsJsonObject();
                applyConditions(builder, conditions);
                applyLocalForecasts(builder, localForecasts);
                // district_forecasts is optional, but once present it must be an object holding a
                // forecasts array. An empty array leaves the description unset.
                if (location.has("district_forecasts")) {
                    JsonArray district_forecasts = location.getAsJsonObject("district_forecasts").get("forecasts").getAsJsonArray();
                    if (district_forecasts.size() > 0) {
                        builder.setWeatherDescription(
                                district_forecasts.get(0).getAsJsonObject().get("precis").getAsString()
                        );
                    }
                }
                // name is read for every parsed location, so a location without it fails the whole
                // parse.
                builder.setLocationName(location.get("name").getAsString());
            }
        }
        return builder.build();
    }
}

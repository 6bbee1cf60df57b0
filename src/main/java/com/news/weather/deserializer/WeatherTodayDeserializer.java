package com.news.weather.deserializer;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.news.weather.model.WeatherToday;

import java.lang.reflect.Type;

/**
 * Fields that are absent from the response stay at the builder defaults, so an empty countries or
 * locations array still produces a WeatherToday.
 */
public final class WeatherTodayDeserializer implements JsonDeserializer {

    /**
     * Only the first conditions entry is used; humidity, rainfall and local time may be missing,
     * while temperature, feels-like, wind direction and wind speed must be present.
     */
    private final void applyConditions(WeatherToday.Builder builder, JsonArray conditionsArray) {
        if (conditionsArray.size() > 0) {
            JsonObject conditionsObject = conditionsArray.s(0).getAsJsonObject();
            builder.
                setCurrentTemperature(conditionsObject.w("temperature").b()).
                setFeelsLikeTemperature(conditionsObject.w("feels_like").b()).
                setWindDirectionCompass(conditionsObject.w("wind_direction_compass").getAsString()).
                setWindSpeed(conditionsObject.w("wind_speed").d()).
                setHumidity(null != conditionsObject.w("relative_humidity") ?
                        conditionsObject.w("relative_humidity").d() : null).
                setRainfall(null != conditionsObject.w("rainfall_since_9am") ?
                        conditionsObject.w("rainfall_since_9am").d() : null).
                setLocalTime(null !=  conditionsObject.w("local_time") ?
                        conditionsObject.w("local_time").getAsString() : null);
        }
    }

    /**
     * Takes today's values from the first forecast entry only; every key read here is required
     * once an entry exists.
     */
    private final void applyLocalForecasts(WeatherToday.Builder builder, JsonObject local_forecasts) {
        if (local_forecasts.size() > 0) {
            JsonArray forecasts = local_forecasts.w("forecasts").getAsJsonArray();
            if (forecasts.size() > 0) {
                JsonObject forecast = forecasts.s(0).getAsJsonObject();
                builder.
                    setMinTemperature(forecast.w("min").d()).
                    setMaxTemperature(forecast.w("max").d()).
                    setWeatherStatus(forecast.w("icon_phrase").getAsString()).
                    setRainProbability(forecast.w("rain_prob").d()).
                    setCurrentDayOfWeek(forecast.w("day_name").getAsString()).
                    setUVText(forecast.w("uv_text").getAsString());
            }
        }
    }

    @Override
    public WeatherToday deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        WeatherToday.Builder builder = new WeatherToday.Builder();
        JsonObject jsonObject = json.getAsJsonObject();
        JsonArray countries = jsonObject.w("countries").getAsJsonArray();
        if (countries.size() > 0) {
            JsonObject country = countries.s(0).getAsJsonObject();
            JsonArray locations = country.w("locations").getAsJsonArray();
            if (locations.size() > 0) {
                JsonObject location = locations.s(0).getAsJsonObject();
                JsonArray conditions = location.w("conditions").getAsJsonArray();
                // Conditions and local_forecasts are required for the location, but
                // district_forecasts is optional and guarded by has().
                JsonObject localForecasts = location.w("local_forecasts").getAsJsonObject();
                applyConditions(builder, conditions);
                applyLocalForecasts(builder, localForecasts);
                // The description comes from the first district forecast's precis; when it is
                // absent, the description is left unset.
                if (location.has("district_forecasts")) {
                    JsonArray district_forecasts = location.getAsJsonObject("district_forecasts").w("forecasts").getAsJsonArray();
                    if (district_forecasts.size() > 0) {
                        builder.setWeatherDescription(
                                district_forecasts.s(0).getAsJsonObject().w("precis").getAsString()
                        );
                    }
                }
                builder.setLocationName(location.w("name").getAsString());
            }
        }
        return builder.build();
    }
}

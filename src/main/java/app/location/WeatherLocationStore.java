/*
 * Persists one weather location in a SharedPreferences file named "weather_preferences", storing
 * name, state, postcode and code under four separate string keys. The default for each field comes
 * from an app string resource, read once in the constructor through
 * WeatherIconMapper.getStringOrThrow. Construction therefore fails with MissingResourceException
 * if any of those four strings is empty. getLocation reads each field back, and saveLocation
 * writes all four together.
 */
package app.location;

import android.content.Context;
import android.content.SharedPreferences;

import com.news.weather.R$string;
import com.news.weather.model.WeatherLocation;

import kotlin.jvm.internal.Intrinsics;

public final class WeatherLocationStore {
   private final String codeKey;
   private final Context context;
   private final String defaultCode;
   private final String defaultName;
   private final String defaultPostcode;
   private final String defaultState;
   private final String nameKey;
   private final String postcodeKey;
   private final SharedPreferences prefs;
   private final String prefsName;
   private final String stateKey;

   public WeatherLocationStore(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
      this.prefsName = "weather_preferences";
      this.nameKey = "location_name";
      this.stateKey = "location_state";
      this.postcodeKey = "location_postcode";
      this.codeKey = "location_code";
      // Mode 0 is Context.MODE_PRIVATE.
      this.prefs = context.getSharedPreferences("weather_preferences", 0);
      WeatherIconMapper weatherIconMapper = WeatherIconMapper.INSTANCE;
      // Defaults are resolved once here rather than on each read, so a missing resource shows up
      // when the store is created.
      this.defaultName = weatherIconMapper.getStringOrThrow(context, R$string.weather_location_name, "R.string.weather_location_name");
      this.defaultState = weatherIconMapper.getStringOrThrow(context, R$string.weather_location_state, "R.string.weather_location_state");
      this.defaultPostcode = weatherIconMapper.getStringOrThrow(context, R$string.weather_location_postcode, "R.string.weather_location_postcode");
      this.defaultCode = weatherIconMapper.getStringOrThrow(context, R$string.weather_location_code, "R.string.weather_location_code");
   }

   public final WeatherLocation getLocation() {
      // Each field falls back to its own default independently: a file holding only a saved name
      // returns that name with the default state, postcode and code.
      return new WeatherLocation(this.prefs.getString(this.nameKey, this.defaultName), 
            this.prefs.getString(this.stateKey, this.defaultState), 
            this.prefs.getString(this.postcodeKey, this.defaultPostcode), 
            this.prefs.getString(this.codeKey, this.defaultCode));
   }

   public final void saveLocation(WeatherLocation value) {
      Intrinsics.checkNotNullParameter(value, "value");
      // All four keys go in one edit, so they are replaced together; apply updates memory at once
      // and writes to disk asynchronously without reporting failure.
      this.prefs.edit()
            .putString(this.nameKey, value.getName())
            .putString(this.stateKey, value.getState())
            .putString(this.postcodeKey, value.getPostcode())
            .putString(this.codeKey, value.getCode())
            .apply();
   }
}

/*
 * Maps lower-case weather description strings to drawable resource ids, and provides
 * string-resource helpers that treat an empty string as missing. The static block builds one
 * read-only lookup table when the class loads. iconForDescription lowercases its input with the
 * default locale, looks it up, and falls back to an id the caller supplies when nothing matches.
 * getStringOrThrow and throwMissingResource are reached through the singleton INSTANCE, and
 * WeatherLocationStore uses them to require that certain strings are defined.
 */
package app.location;

import android.content.Context;

import com.news.weather.R$drawable;

import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import kotlin.collections.MapsKt;

public final class WeatherIconMapper {
   /**
    * Singleton through which the instance methods getStringOrThrow and throwMissingResource are
    * called, for example from WeatherLocationStore's constructor.
    */
   public static final WeatherIconMapper INSTANCE = new WeatherIconMapper();
   /**
    * Filled once in the static block and only read afterwards; values are boxed Integer drawable
    * ids, and many keys share one id, e.g. "clear" and "sunny".
    */
   private static final Map iconMap;

   // Lower-case weather descriptions mapped to their icon drawables.
   static {
      // Ids used by several keys are read into locals first; ids used by a single key are read
      // inline in the table.
      int sunny = R$drawable.ic_weather_sunny;
      int sunRain = R$drawable.ic_weather_sun_rain;
      int cloudy = R$drawable.ic_weather_cloudy;
      int mostlyCloudy = R$drawable.ic_weather_mostly_cloudy;
      int drizzle = R$drawable.ic_weather_drizzle;
      int thunderstorms = R$drawable.ic_weather_thunderstorms;
      int windyRain = R$drawable.ic_weather_windy_rain;
      iconMap = MapsKt.mapOf(new Pair[]{
            new Pair("sunny", sunny),
            new Pair("clear", sunny),
            new Pair("clearing shower", sunRain),
            new Pair("clearing showers", sunRain),
            new Pair("drizzle clearing", sunRain),
            new Pair("late shower", sunRain),
            new Pair("possible shower", sunRain),
            new Pair("showers easing", sunRain),
            new Pair("rain clearing", sunRain),
            new Pair("cloudy", cloudy),
            new Pair("overcast", cloudy),
            new Pair("fog", cloudy),
            new Pair("mostly cloudy", mostlyCloudy),
            new Pair("cloud increasing", mostlyCloudy),
            new Pair("increasing sunshine", mostlyCloudy),
            new Pair("mostly sunny", mostlyCloudy),
            new Pair("mostly clear", mostlyCloudy),
            new Pair("fog then sunny", mostlyCloudy),
            new Pair("hazy", mostlyCloudy),
            new Pair("rain", drizzle),
            new Pair("drizzle", drizzle),
            new Pair("heavy shower", drizzle),
            new Pair("heavy showers", drizzle),
            new Pair("heavy rain", drizzle),
            new Pair("rain (developing)", drizzle),
            new Pair("shower", drizzle),
            new Pair("showers", drizzle),
            new Pair("showers increasing", drizzle),
            new Pair("thunderstorms", thunderstorms),
            new Pair("possible thunderstorm", thunderstorms),
            new Pair("thunderstorms clearing", R$drawable.ic_weather_thunderstorms_clearing),
            new Pair("snow", R$drawable.ic_weather_snow),
            new Pair("snow clearing", R$drawable.ic_weather_snow_clearing),
            new Pair("windy and snow", R$drawable.ic_weather_snow_windy),
            new Pair("cloud and wind increasing", R$drawable.ic_weather_cloud_wind),
            new Pair("windy", R$drawable.ic_weather_windy),
            new Pair("windy and rain", windyRain),
            new Pair("windy with showers", windyRain),
            new Pair("windy with rain", windyRain),
            new Pair("frost then sunny", R$drawable.ic_weather_frost_sunny),
            new Pair("late thunder", R$drawable.ic_weather_late_thunder)
      });
   }

   private WeatherIconMapper(){
   }

   /**
    * Matching is exact after lowercasing: "Mostly Sunny" becomes "mostly sunny" and returns the
    * mostly-cloudy drawable, while "partly cloudy" or " sunny" with a leading space has no key and
    * returns fallbackRes.
    */
   public static final int iconForDescription(String description, int fallbackRes) {
      Map map = iconMap;
      String key;
      if (description != null) {
         Locale locale = Locale.getDefault();
         Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
         key = description.toLowerCase(locale);
         Intrinsics.checkNotNullExpressionValue(key, "toLowerCase(...)");
      } else {
         // A null description skips lowercasing and looks up a null key, which no entry has, so
         // fallbackRes is returned.
         key = null;
      }
      Integer icon = (Integer) map.get(key);
      return icon != null ? icon.intValue() : fallbackRes;
   }

   /**
    * Returns the string for resId, but an empty string counts as missing and raises
    * MissingResourceException; resName is used only in that exception.
    */
   public final String getStringOrThrow(Context context, int resId, String resName) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(resName, "resName");
      String string = context.getString(resId);
      Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
      if (string.length() == 0) {
         // throwMissingResource never returns normally, so the return below is reached only with a
         // non-empty string.
         INSTANCE.throwMissingResource(resName);
      }
      return string;
   }

   public final void throwMissingResource(String resource) {
      Intrinsics.checkNotNullParameter(resource, "resource");
      // The exception carries the resource name in its message and as its key, with this class's
      // name as the class name.
      throw new MissingResourceException(
            "app module should define '" + resource + "' in its string resource file.",
            WeatherIconMapper.class.getName(),
            resource);
   }
}

/*
 * Singleton utility that holds a lookup table and a hex encoder. The table maps lowercase weather
 * summary phrases to drawable resource IDs, and it is built once when the class loads. Several
 * phrases share one icon; for example, sunny and clear both map to the sunny drawable.
 * SignatureInterceptor uses the encoder to print its MD5 digest.
 */
package weather;

import com.sylavel.thedailytelegraph.R;

import java.util.Arrays;
import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

public final class WeatherIconMapper {
    /**
     * Sole instance; callers such as SignatureInterceptor reach toHex through this field.
     */
    public static final WeatherIconMapper INSTANCE = new WeatherIconMapper();

    // Weather summary text to icon resource.
    private static final Map<String, Integer> iconBySummary = MapsKt.mapOf(new Pair[]{
            new Pair("sunny", Integer.valueOf(R.drawable.ic_weather_sunny)),
            new Pair("clear", Integer.valueOf(R.drawable.ic_weather_sunny)),
            new Pair("clearing shower", Integer.valueOf(R.drawable.ic_weather_sun_rain)),
            new Pair("clearing showers", Integer.valueOf(R.drawable.ic_weather_sun_rain)),
            new Pair("drizzle clearing", Integer.valueOf(R.drawable.ic_weather_sun_rain)),
            new Pair("late shower", Integer.valueOf(R.drawable.ic_weather_sun_rain)),
            new Pair("possible shower", Integer.valueOf(R.drawable.ic_weather_sun_rain)),
            new Pair("showers easing", Integer.valueOf(R.drawable.ic_weather_sun_rain)),
            new Pair("rain clearing", Integer.valueOf(R.drawable.ic_weather_sun_rain)),
            new Pair("cloudy", Integer.valueOf(R.drawable.ic_weather_cloudy)),
            new Pair("overcast", Integer.valueOf(R.drawable.ic_weather_cloudy)),
            new Pair("fog", Integer.valueOf(R.drawable.ic_weather_cloudy)),
            new Pair("mostly cloudy", Integer.valueOf(R.drawable.ic_weather_mostly_cloudy)),
            new Pair("cloud increasing", Integer.valueOf(R.drawable.ic_weather_mostly_cloudy)),
            new Pair("increasing sunshine", Integer.valueOf(R.drawable.ic_weather_mostly_cloudy)),
            new Pair("mostly sunny", Integer.valueOf(R.drawable.ic_weather_mostly_cloudy)),
            new Pair("mostly clear", Integer.valueOf(R.drawable.ic_weather_mostly_cloudy)),
            new Pair("fog then sunny", Integer.valueOf(R.drawable.ic_weather_mostly_cloudy)),
            new Pair("hazy", Integer.valueOf(R.drawable.ic_weather_mostly_cloudy)),
            new Pair("rain", Integer.valueOf(R.drawable.ic_weather_drizzle)),
            new Pair("drizzle", Integer.valueOf(R.drawable.ic_weather_drizzle)),
            new Pair("heavy shower", Integer.valueOf(R.drawable.ic_weather_drizzle)),
            new Pair("heavy showers", Integer.valueOf(R.drawable.ic_weather_drizzle)),
            new Pair("heavy rain", Integer.valueOf(R.drawable.ic_weather_drizzle)),
            new Pair("rain (developing)", Integer.valueOf(R.drawable.ic_weather_drizzle)),
            new Pair("shower", Integer.valueOf(R.drawable.ic_weather_drizzle)),
            new Pair("showers", Integer.valueOf(R.drawable.ic_weather_drizzle)),
            new Pair("showers increasing", Integer.valueOf(R.drawable.ic_weather_drizzle)),
            new Pair("thunderstorms", Integer.valueOf(R.drawable.ic_weather_thunderstorms)),
            new Pair("possible thunderstorm", Integer.valueOf(R.drawable.ic_weather_thunderstorms)),
            new Pair("thunderstorms clearing", Integer.valueOf(R.drawable.ic_weather_thunderstorms_clearing)),
            new Pair("snow", Integer.valueOf(R.drawable.ic_weather_snow)),
            new Pair("snow clearing", Integer.valueOf(R.drawable.ic_weather_snow_clearing)),
            new Pair("windy and snow", Integer.valueOf(R.drawable.ic_weather_snow_windy)),
            new Pair("cloud and wind increasing", Integer.valueOf(R.drawable.ic_weather_cloud_wind)),
            new Pair("windy", Integer.valueOf(R.drawable.ic_weather_windy)),
            new Pair("windy and rain", Integer.valueOf(R.drawable.ic_weather_windy_rain)),
            new Pair("windy with showers", Integer.valueOf(R.drawable.ic_weather_windy_rain)),
            new Pair("windy with rain", Integer.valueOf(R.drawable.ic_weather_windy_rain)),
            new Pair("frost then sunny", Integer.valueOf(R.drawable.ic_weather_frost_sunny)),
            new Pair("late thunder", Integer.valueOf(R.drawable.ic_weather_late_thunder))
    });

    /**
     * Private, so INSTANCE stays the only instance.
     */
    private WeatherIconMapper() {
    }

    /**
     * Encodes each byte as exactly two lowercase hex digits, in input order, so the output is
     * twice as long as the input. A 16-byte MD5 digest becomes 32 characters, and an empty array
     * yields an empty string. A null array throws NullPointerException at bytes.length.
     */
    public final String toHex(byte[] bytes) {
        // The capacity is only an initial size; the builder grows to hold the 2 * length
        // characters that are actually appended.
        StringBuilder builder = new StringBuilder(bytes.length);
        for (byte b : bytes) {
            // Masking with 0xFF turns the signed byte into a value from 0 to 255. Without the
            // mask, byte -1 would print as ffffffff instead of ff. The zero padding makes byte 10
            // print as 0a. Arrays.copyOf just supplies the one-element varargs array for
            // String.format.
            String hex = String.format("%02x", Arrays.copyOf(new Object[]{b & 0xFF}, 1));
            builder.append(hex);
        }
        String sb = builder.toString();
        return sb;
    }
}

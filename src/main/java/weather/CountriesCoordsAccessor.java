/*
 * Singleton property reference to WeatherResponse.countries; getWeatherByCoords passes it as a
 * Function1 to pull the country list out of each response, casting its argument to
 * WeatherResponse.
 */
package weather;

import com.news.weather.model.WeatherResponse;

import kotlin.jvm.internal.PropertyReference1Impl;

final class CountriesCoordsAccessor extends PropertyReference1Impl {
    public static final CountriesCoordsAccessor INSTANCE = new CountriesCoordsAccessor();

    CountriesCoordsAccessor() {
        super(WeatherResponse.class, "countries", "getCountries()Ljava/util/List;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((WeatherResponse) obj).getCountries();
    }
}

/*
 * Singleton property reference to WeatherResponse.countries that getWeatherByLocation passes as a
 * Function1; get casts the response to WeatherResponse and returns its country list unchanged.
 */
package weather;

import com.news.weather.model.WeatherResponse;

import kotlin.jvm.internal.PropertyReference1Impl;

final class CountriesNameAccessor extends PropertyReference1Impl {
    public static final CountriesNameAccessor INSTANCE = new CountriesNameAccessor();

    CountriesNameAccessor() {
        super(WeatherResponse.class, "countries", "getCountries()Ljava/util/List;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((WeatherResponse) obj).getCountries();
    }
}

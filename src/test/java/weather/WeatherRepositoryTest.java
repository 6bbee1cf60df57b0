/*
 * Builds a WeatherRepository from NetworkModule's providers and loads today's weather from the
 * server that StandInServer.start() runs, checking the parsed fields and the query that was sent.
 * WeatherLocationStore supplies the location code from the weather_preferences shared preferences.
 * Tests that change the stored location either restore it or overwrite it. Each call blocks on the
 * returned single with blockingGet.
 */
package weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.location.WeatherLocationStore;

import com.news.weather.model.WeatherLocation;
import com.news.weather.model.WeatherToday;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;
import weather.di.NetworkModule;

@RunWith(RobolectricTestRunner.class)
public class WeatherRepositoryTest {
    @BeforeClass
    public static void startServer() {
        StandInServer.start();
    }

    /**
     * Chains the providers in dependency order: the auth interceptor into the OkHttp client, the
     * client and Gson into Retrofit, Retrofit into the API, and the API into the repository.
     */
    private static WeatherRepository repository() {
        NetworkModule module = new NetworkModule();
        return module.provideWeatherRepository(module.provideWeatherApi(module.provideRetrofit(
                module.provideOkHttpClient(module.provideWeatherAuthInterceptor()), module.provideGson())));
    }

    @Test
    public void loadsTodaysSummaryForTheStoredLocation() {
        // With nothing saved, the store falls back to a default location whose code the query
        // check below expects to be 624.
        String code = new WeatherLocationStore(RuntimeEnvironment.getApplication()).getLocation().getCode();

        WeatherToday today = repository().getTodayWeatherSummary(code).blockingGet();

        assertEquals("Sydney", today.getLocationName());
        assertEquals(21.5f, today.getCurrentTemperature(), 0f);
        assertEquals(27, today.getMaxTemperature());
        assertEquals("Mostly sunny.", today.getWeatherDescription());
        String query = StandInServer.lastRequest("/").query;
        // The query must carry the location code and parameters named k and u, and must not carry
        // days or dist_fc.
        assertTrue(query, query.contains("lc=624") && query.contains("k=") && query.contains("u="));
        assertFalse(query, query.contains("days=") || query.contains("dist_fc="));
    }

    @Test
    public void aChosenPlaceGetsItsOwnForecast() {
        WeatherLocationStore store = new WeatherLocationStore(RuntimeEnvironment.getApplication());
        store.saveLocation(new WeatherLocation("Melbourne", "VIC", "3000", "5594"));

        WeatherToday today = repository().getTodayWeatherSummary(store.getLocation().getCode()).blockingGet();

        assertEquals("Melbourne", today.getLocationName());
        assertEquals(19, today.getMaxTemperature());
        // Restores Sydney with code 624, so that tests run after this one read the default code
        // again.
        store.saveLocation(new WeatherLocation("Sydney", "NSW", "2000", "624"));
    }

    @Test
    public void aPartialSaveKeepsTheDefaultsForTheOtherFields() {
        WeatherLocationStore store = new WeatherLocationStore(RuntimeEnvironment.getApplication());
        // Writes only the name, straight into the preferences file the store reads; mode 0 is
        // MODE_PRIVATE.
        RuntimeEnvironment.getApplication().getSharedPreferences("weather_preferences", 0).edit()
                .putString("location_name", "Darwin").apply();
        assertEquals("Darwin", store.getLocation().getName());
        // The code was never written, yet it still reads as the default 624, so each field falls
        // back to its default on its own.
        assertEquals("624", store.getLocation().getCode());

        store.saveLocation(new WeatherLocation("Darwin", "NT", "0800", "99"));
        // A full save overwrites every field, including the postcode.
        assertEquals("0800", store.getLocation().getPostcode());
    }
}

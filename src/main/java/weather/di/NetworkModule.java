/*
 * Builds the weather networking objects as a chain. An interceptor goes into an OkHttpClient, and
 * that client plus a Gson with three custom deserializers go into a Retrofit. The Retrofit creates
 * the WeatherApi, and the API backs a WeatherRepository. The module keeps no state and builds a
 * new object on each call, so callers must pass in the result of the step before.
 */
package weather.di;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.news.weather.WeatherApi;
import com.news.weather.deserializer.WeatherHourlyForecastDeserializer;
import com.news.weather.deserializer.WeatherTodayDeserializer;
import com.news.weather.deserializer.WeatherWeeklyForecastDeserializer;
import com.news.weather.model.WeatherHourlyForecastWrapper;
import com.news.weather.model.WeatherToday;
import com.news.weather.model.WeatherWeeklyForecast;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import standin.StandInUrl;

import weather.SignatureInterceptor;
import weather.WeatherRepository;

public final class NetworkModule {

    public final Retrofit provideRetrofit(OkHttpClient client, Gson gson) {
        Intrinsics.checkNotNullParameter(client, "client");
        Intrinsics.checkNotNullParameter(gson, "gson");
        // Response bodies are parsed with the given Gson, and RxJava2CallAdapterFactory lets
        // WeatherApi methods return RxJava 2 types.
        Retrofit build = new Retrofit.Builder().baseUrl(StandInUrl.rebase("https://api.weather.example")).client(client).addConverterFactory(GsonConverterFactory.create(gson)).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        return build;
    }

    public final WeatherApi provideWeatherApi(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(WeatherApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (WeatherApi) create;
    }

    public final SignatureInterceptor provideWeatherAuthInterceptor() {
        return new SignatureInterceptor();
    }

    public final Gson provideGson() {
        // The three registered deserializers replace Gson's default reflective parsing for exactly
        // these three model types; every other type is still parsed the default way.
        Gson gson = new GsonBuilder().registerTypeAdapter(WeatherToday.class, new WeatherTodayDeserializer()).registerTypeAdapter(WeatherWeeklyForecast.class, new WeatherWeeklyForecastDeserializer()).registerTypeAdapter(WeatherHourlyForecastWrapper.class, new WeatherHourlyForecastDeserializer()).create();
        Intrinsics.checkNotNullExpressionValue(gson, "create(...)");
        return gson;
    }

    public final OkHttpClient provideOkHttpClient(SignatureInterceptor weatherAuthInterceptor) {
        Intrinsics.checkNotNullParameter(weatherAuthInterceptor, "weatherAuthInterceptor");
        // Connect, read and write each time out after 10000 ms, or 10 seconds. The interceptor is
        // added as an application interceptor, so it runs on every call made through this client.
        return new OkHttpClient.Builder().connectTimeout(10000L, TimeUnit.MILLISECONDS).readTimeout(10000L, TimeUnit.MILLISECONDS).writeTimeout(10000L, TimeUnit.MILLISECONDS).addInterceptor(
                weatherAuthInterceptor).build();
    }

    public final WeatherRepository provideWeatherRepository(WeatherApi weatherApi) {
        Intrinsics.checkNotNullParameter(weatherApi, "weatherApi");
        return new WeatherRepository(weatherApi);
    }
}

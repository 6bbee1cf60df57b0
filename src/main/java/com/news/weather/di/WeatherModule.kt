/*
 * Dagger bindings that build the weather service client in layers. First comes a Gson with custom
 * deserializers for three weather model types. Next comes an OkHttp client with the app's timeouts
 * and an interceptor, then a Retrofit built on both, and from that the WeatherApi proxy and a
 * WeatherRepository wrapping it. The middle layers carry the @Weather qualifier, so they never
 * collide with other Gson, OkHttpClient or Retrofit bindings in the graph; only WeatherApi and
 * WeatherRepository are unqualified. Every binding is a singleton, so one instance is shared
 * within the component.
 */
package com.news.weather.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.news.screens.SKAppConfig
import com.news.weather.WeatherApi
import com.news.weather.deserializer.WeatherHourlyForecastDeserializer
import com.news.weather.deserializer.WeatherTodayDeserializer
import com.news.weather.deserializer.WeatherWeeklyForecastDeserializer
import com.news.weather.model.WeatherHourlyForecastWrapper
import com.news.weather.model.WeatherToday
import com.news.weather.model.WeatherWeeklyForecast
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import standin.StandInUrl
import weather.SignatureInterceptor as WeatherAuthInterceptor
import weather.WeatherRepository

@Module
class WeatherModule {

    @Weather
    @Provides
    @Singleton
    fun provideWeatherGson(): Gson {
        // registerTypeAdapter applies to exactly the listed class, so subclasses and any other
        // types still go through Gson's default reflective mapping.
        return GsonBuilder()
            .registerTypeAdapter(WeatherToday::class.java, WeatherTodayDeserializer())
            .registerTypeAdapter(WeatherWeeklyForecast::class.java, WeatherWeeklyForecastDeserializer())
            .registerTypeAdapter(WeatherHourlyForecastWrapper::class.java, WeatherHourlyForecastDeserializer())
            .create()
    }

    @Weather
    @Provides
    @Singleton
    fun provideWeatherAuthInterceptor(): WeatherAuthInterceptor {
        return WeatherAuthInterceptor()
    }

    @Weather
    @Provides
    @Singleton
    fun provideWeatherHttpClient(appConfig: SKAppConfig, @Weather weatherAuthInterceptor: WeatherAuthInterceptor): OkHttpClient {
        return OkHttpClient.Builder()
                .connectTimeout(appConfig.connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(appConfig.readTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(appConfig.writeTimeout, TimeUnit.MILLISECONDS)
                .addInterceptor(weatherAuthInterceptor)
                .build()
    }

    @Weather
    @Provides
    @Singleton
    fun provideRetrofit(@Weather client: OkHttpClient, @Weather gson: Gson): Retrofit {
        return Retrofit.Builder()
                .baseUrl(StandInUrl.rebase("https://ws1.theweather.com.au"))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
    }

    @Provides
    @Singleton
    fun provideWeatherApi(@Weather retrofit: Retrofit): WeatherApi {
        return retrofit.create(WeatherApi::class.java)
    }

    @Provides
    @Singleton
    fun provideWeatherRepository(weatherApi: WeatherApi): WeatherRepository {
        return WeatherRepository(weatherApi)
    }
}

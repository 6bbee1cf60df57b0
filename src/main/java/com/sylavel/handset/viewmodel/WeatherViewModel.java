/*
 * Fetches today's weather summary for the stored location and exposes it as LiveData. loadWeather
 * subscribes to the repository on the io scheduler and delivers the result on the main thread,
 * where onSuccess sets the LiveData value. The current subscription is kept so that a new load or
 * onCleared can dispose it.
 */
package com.sylavel.handset.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.location.WeatherLocationStore;

import com.news.weather.model.WeatherToday;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.SingleObserver;

import logging.AppLogger;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

import weather.WeatherRepository;

public final class WeatherViewModel extends ViewModel {

    private final WeatherRepository weatherRepo;
    private final WeatherLocationStore weatherSharedPreferences;
    private Disposable disposable;
    private final MutableLiveData mutableWeather = new MutableLiveData();
    private final LiveData weather = this.mutableWeather;

    public WeatherViewModel(WeatherRepository weatherRepo, WeatherLocationStore weatherSharedPreferences) {
        super();
        Intrinsics.checkNotNullParameter(weatherRepo, "weatherRepo");
        Intrinsics.checkNotNullParameter(weatherSharedPreferences, "weatherSharedPreferences");
        this.weatherRepo = weatherRepo;
        this.weatherSharedPreferences = weatherSharedPreferences;
    }

    public final void loadWeather() {
        // Disposing the previous request first means a slower earlier response cannot overwrite a
        // newer one.
        Disposable current = this.disposable;
        if (current != null) {
            current.dispose();
        }

        // The location code is read each time loadWeather runs, so a changed saved location is
        // picked up on the next call.
        this.weatherRepo.getTodayWeatherSummary(this.weatherSharedPreferences.getLocation().getCode())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((SingleObserver)(new SingleObserver() {
                    @Override
                    public void onSuccess(Object weatherToday) {
                        Intrinsics.checkNotNullParameter((WeatherToday)weatherToday, "weatherToday");
                        // setValue is allowed here because observeOn delivers on the main thread.
                        WeatherViewModel.this.mutableWeather.setValue(weatherToday);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Intrinsics.checkNotNullParameter(e, "e");
                        // Failures are only logged; the LiveData keeps its last value.
                        AppLogger.INSTANCE.log("Weather fetch failure.");
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        Intrinsics.checkNotNullParameter(disposable, "d");
                        // onSubscribe runs before any result, so disposable refers to this request
                        // when the next load or onCleared disposes it.
                        WeatherViewModel.this.disposable = disposable;
                    }
                }));
    }

    public final LiveData getWeather() {
        return this.weather;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        Disposable current = this.disposable;
        if (current != null) {
            current.dispose();
        }

    }
}

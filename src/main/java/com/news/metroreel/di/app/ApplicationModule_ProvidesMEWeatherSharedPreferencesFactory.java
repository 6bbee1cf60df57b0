/*
 * Supplies MEWeatherSharedPreferences built from the Application by
 * ApplicationModule.providesMEWeatherSharedPreferences. get asks the application provider each
 * time and calls the module anew, and the factory keeps no instance of its own.
 */
package com.news.metroreel.di.app;

import android.app.Application;
import com.news.metroreel.pref.MEWeatherSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesMEWeatherSharedPreferencesFactory implements Factory<MEWeatherSharedPreferences> {
  private final Provider<Application> applicationProvider;

  public ApplicationModule_ProvidesMEWeatherSharedPreferencesFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MEWeatherSharedPreferences get() {
    return providesMEWeatherSharedPreferences(applicationProvider.get());
  }

  public static ApplicationModule_ProvidesMEWeatherSharedPreferencesFactory create(Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvidesMEWeatherSharedPreferencesFactory(applicationProvider);
  }

  /**
   * A caller that already holds the Application can use this directly; a null from the module ends
   * in a NullPointerException carrying the message shown.
   */
  public static MEWeatherSharedPreferences providesMEWeatherSharedPreferences(Application application) {
    return Preconditions.checkNotNull(ApplicationModule.providesMEWeatherSharedPreferences(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}

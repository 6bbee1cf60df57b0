/*
 * Lets Dagger build the app rating prompt on demand. It holds a provider for each of the module
 * method's three inputs. get() pulls one value from each provider and passes the values to the
 * module's provideAppRating. The factory keeps no instance, so each get() call builds a new
 * AppRating.
 */
package com.sylavel.newskit.di.app;

import android.app.Application;
import android.content.SharedPreferences;

import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.ui.rating.AppRating;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the app rating prompt, built from the application, the app config and the shared
 * preferences.
 */
public final class NewsKitDynamicProviderDefaultsModule_ProvideAppRatingFactory
    implements Factory<AppRating> {
  private final Provider<Application> applicationProvider;

  private final Provider<NKAppConfig> appConfigProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public NewsKitDynamicProviderDefaultsModule_ProvideAppRatingFactory(
      Provider<Application> applicationProvider, Provider<NKAppConfig> appConfigProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.appConfigProvider = appConfigProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AppRating get() {
    // Each provider is asked for its value when get() runs, not when the factory is made. Inputs
    // that are themselves built on demand are therefore first built here.
    return provideAppRating(applicationProvider.get(), appConfigProvider.get(), sharedPreferencesProvider.get());
  }

  /**
   * A static entry point that only forwards the three providers to the constructor, in the same
   * order.
   */
  public static NewsKitDynamicProviderDefaultsModule_ProvideAppRatingFactory create(
      Provider<Application> applicationProvider, Provider<NKAppConfig> appConfigProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new NewsKitDynamicProviderDefaultsModule_ProvideAppRatingFactory(applicationProvider, appConfigProvider, sharedPreferencesProvider);
  }

  public static AppRating provideAppRating(Application application, NKAppConfig appConfig,
      SharedPreferences sharedPreferences) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // since a Provides method may not hand out null.
    return Preconditions.checkNotNullFromProvides(NewsKitDynamicProviderDefaultsModule.provideAppRating(application, appConfig, sharedPreferences));
  }
}

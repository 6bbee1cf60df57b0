/*
 * Supplies SharedPreferences by handing the Application from appProvider to
 * PreferenceModule.provideSharedPreferences. Its output type is the one the RxSharedPreferences
 * factory asks for through its own provider.
 */
package com.news.screens.di.app;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final PreferenceModule module;

  private final Provider<Application> appProvider;

  public PreferenceModule_ProvideSharedPreferencesFactory(PreferenceModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Application is looked up on every call. The module alone decides how preferences are
    // obtained from it, and a null result throws.
    return provideSharedPreferences(module, appProvider.get());
  }

  public static PreferenceModule_ProvideSharedPreferencesFactory create(PreferenceModule module,
      Provider<Application> appProvider) {
    return new PreferenceModule_ProvideSharedPreferencesFactory(module, appProvider);
  }

  public static SharedPreferences provideSharedPreferences(PreferenceModule instance,
      Application app) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(app));
  }
}

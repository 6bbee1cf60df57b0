/*
 * Adapts NAAppModule's provideSharedPreferenceManager into a Dagger Factory. get() resolves the
 * Application, and the static helper calls the module, which builds a new SharedPreferencesManager
 * each time. Consecutive get() calls therefore return distinct objects unless something wrapping
 * this factory caches them.
 */
package com.sylavel.newscomau.app.di.modules;

import android.app.Application;

import com.sylavel.newscomau.app.utils.SharedPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NAAppModule_ProvideSharedPreferenceManagerFactory implements Factory<SharedPreferencesManager> {
  private final NAAppModule module;

  private final Provider<Application> appContextProvider;

  public NAAppModule_ProvideSharedPreferenceManagerFactory(NAAppModule module,
      Provider<Application> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public SharedPreferencesManager get() {
    return provideSharedPreferenceManager(module, appContextProvider.get());
  }

  public static NAAppModule_ProvideSharedPreferenceManagerFactory create(NAAppModule module,
      Provider<Application> appContextProvider) {
    return new NAAppModule_ProvideSharedPreferenceManagerFactory(module, appContextProvider);
  }

  public static SharedPreferencesManager provideSharedPreferenceManager(NAAppModule instance,
      Application appContext) {
    // The module method shown never returns null, but the check still guards any subclass of
    // NAAppModule that overrides it.
    return Preconditions.checkNotNull(
        instance.provideSharedPreferenceManager(appContext),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

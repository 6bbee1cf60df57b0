/*
 * Produces a UiModeHelper by resolving the Android Application from its provider and passing it to
 * the module's static provideUiModeHelperProvider method. That method returns the helper itself,
 * with its result null-checked.
 */
package com.news.screens.di.app;

import android.app.Application;

import com.news.screens.util.styles.UiModeHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideUiModeHelperProviderFactory implements Factory<UiModeHelper> {
  private final Provider<Application> appProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideUiModeHelperProviderFactory(
      Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public UiModeHelper get() {
    // The Application is fetched from appProvider on each call. This factory stores nothing, so
    // the module method runs on every get().
    return provideUiModeHelperProvider(appProvider.get());
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideUiModeHelperProviderFactory create(
      Provider<Application> appProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideUiModeHelperProviderFactory(appProvider);
  }

  public static UiModeHelper provideUiModeHelperProvider(Application app) {
    // Throws NullPointerException if the module returns null for the helper.
    return Preconditions.checkNotNullFromProvides(ScreenKitDynamicProviderDefaultsModule.provideUiModeHelperProvider(app));
  }
}

/*
 * Produces a Preference<Float> for text scale, the type the TextScaleCycler factory takes as
 * input, by passing RxSharedPreferences to ScreenKitModule.provideTextScale.
 */
package com.news.screens.di.app;

import com.news.screens.preferences.Preference;
import com.news.screens.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenKitModule_ProvideTextScaleFactory
    implements Factory<Preference<Float>> {
  private final Provider<RxSharedPreferences> prefsProvider;

  public ScreenKitModule_ProvideTextScaleFactory(Provider<RxSharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public Preference<Float> get() {
    // The preferences object is requested only here, not in the constructor, so building the
    // factory does not require RxSharedPreferences to be available yet.
    return provideTextScale(prefsProvider.get());
  }

  public static ScreenKitModule_ProvideTextScaleFactory create(
      Provider<RxSharedPreferences> prefsProvider) {
    return new ScreenKitModule_ProvideTextScaleFactory(prefsProvider);
  }

  public static Preference<Float> provideTextScale(RxSharedPreferences prefs) {
    // A null preference from the module method ends in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ScreenKitModule.provideTextScale(prefs));
  }
}

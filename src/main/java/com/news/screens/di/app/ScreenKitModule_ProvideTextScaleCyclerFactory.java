/*
 * Builds a TextScaleCycler by passing a text-scale Preference<Float> from the injected provider to
 * ScreenKitModule.provideTextScaleCycler. A null result is turned into a NullPointerException
 * rather than returned.
 */
package com.news.screens.di.app;

import com.news.screens.preferences.Preference;
import com.news.screens.ui.misc.TextScaleCycler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenKitModule_ProvideTextScaleCyclerFactory
    implements Factory<TextScaleCycler> {
  private final Provider<Preference<Float>> textScaleProvider;

  public ScreenKitModule_ProvideTextScaleCyclerFactory(
      Provider<Preference<Float>> textScaleProvider) {
    this.textScaleProvider = textScaleProvider;
  }

  @Override
  public TextScaleCycler get() {
    // The preference is fetched and the module method called on every get, so this factory never
    // returns a cached cycler of its own.
    return provideTextScaleCycler(textScaleProvider.get());
  }

  public static ScreenKitModule_ProvideTextScaleCyclerFactory create(
      Provider<Preference<Float>> textScaleProvider) {
    return new ScreenKitModule_ProvideTextScaleCyclerFactory(textScaleProvider);
  }

  public static TextScaleCycler provideTextScaleCycler(Preference<Float> textScale) {
    // Static so callers can build a cycler from a preference they already hold, without a provider
    // or factory instance.
    return Preconditions.checkNotNullFromProvides(ScreenKitModule.provideTextScaleCycler(textScale));
  }
}

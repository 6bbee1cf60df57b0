/*
 * Builds a TextStyleHelper from a ColorStyleHelper, a TypefaceCache and an IntentHelper through
 * ScreenKitDynamicProviderDefaultsModule.provideTextStyleHelper. Construction only keeps the three
 * providers. Each get() resolves them in parameter order and hands them to the static
 * provideTextStyleHelper, whose null check makes a null module result fail at this point.
 */
package com.news.screens.di.app;

import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.util.TypefaceCache;
import com.news.screens.util.styles.ColorStyleHelper;
import com.news.screens.util.styles.TextStyleHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideTextStyleHelperFactory implements Factory<TextStyleHelper> {
  private final Provider<ColorStyleHelper> colorStyleHelperProvider;

  private final Provider<TypefaceCache> typefaceCacheProvider;

  private final Provider<IntentHelper> intentHelperProvider;

  /**
   * Stores providers instead of instances, so the three helpers are obtained only when get() runs,
   * and again on every call, unless their providers reuse objects.
   */
  public ScreenKitDynamicProviderDefaultsModule_ProvideTextStyleHelperFactory(
      Provider<ColorStyleHelper> colorStyleHelperProvider,
      Provider<TypefaceCache> typefaceCacheProvider, Provider<IntentHelper> intentHelperProvider) {
    this.colorStyleHelperProvider = colorStyleHelperProvider;
    this.typefaceCacheProvider = typefaceCacheProvider;
    this.intentHelperProvider = intentHelperProvider;
  }

  @Override
  public TextStyleHelper get() {
    return provideTextStyleHelper(colorStyleHelperProvider.get(), typefaceCacheProvider.get(), intentHelperProvider.get());
  }

  /**
   * Each call returns a distinct factory wrapping the given providers.
   */
  public static ScreenKitDynamicProviderDefaultsModule_ProvideTextStyleHelperFactory create(
      Provider<ColorStyleHelper> colorStyleHelperProvider,
      Provider<TypefaceCache> typefaceCacheProvider, Provider<IntentHelper> intentHelperProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideTextStyleHelperFactory(colorStyleHelperProvider, typefaceCacheProvider, intentHelperProvider);
  }

  /**
   * Static entry for callers that already hold the three helpers; a null module result still
   * throws NullPointerException.
   */
  public static TextStyleHelper provideTextStyleHelper(ColorStyleHelper colorStyleHelper,
      TypefaceCache typefaceCache, IntentHelper intentHelper) {
    return Preconditions.checkNotNullFromProvides(ScreenKitDynamicProviderDefaultsModule.provideTextStyleHelper(colorStyleHelper, typefaceCache, intentHelper));
  }
}

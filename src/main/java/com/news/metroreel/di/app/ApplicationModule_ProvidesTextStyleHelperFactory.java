/*
 * Supplies a TextStyleHelper built by ApplicationModule.providesTextStyleHelper from a colour
 * style helper, a typeface cache, a version checker and an intent helper. The constructor and
 * create only store the four providers and resolve none of them, so nothing is built until get
 * runs. A module result of null is turned into a NullPointerException, so callers receive either a
 * helper or an exception.
 */
package com.news.metroreel.di.app;

import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.util.TypefaceCache;
import com.news.screens.util.styles.ColorStyleHelper;
import com.news.screens.util.styles.TextStyleHelper;
import com.news.screens.util.versions.VersionChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesTextStyleHelperFactory implements Factory<TextStyleHelper> {
  private final Provider<ColorStyleHelper> colorStyleHelperProvider;
  private final Provider<TypefaceCache> typefaceCacheProvider;
  private final Provider<VersionChecker> versionCheckerProvider;
  private final Provider<IntentHelper> intentHelperProvider;

  public ApplicationModule_ProvidesTextStyleHelperFactory(Provider<ColorStyleHelper> colorStyleHelperProvider, Provider<TypefaceCache> typefaceCacheProvider, Provider<VersionChecker> versionCheckerProvider, Provider<IntentHelper> intentHelperProvider) {
    this.colorStyleHelperProvider = colorStyleHelperProvider;
    this.typefaceCacheProvider = typefaceCacheProvider;
    this.versionCheckerProvider = versionCheckerProvider;
    this.intentHelperProvider = intentHelperProvider;
  }

  @Override
  public TextStyleHelper get() {
    // The four providers are read in field order on each call, and the helper is built again from
    // whatever they return now; this factory caches no TextStyleHelper.
    return providesTextStyleHelper(colorStyleHelperProvider.get(), typefaceCacheProvider.get(), versionCheckerProvider.get(), intentHelperProvider.get());
  }

  public static ApplicationModule_ProvidesTextStyleHelperFactory create(Provider<ColorStyleHelper> colorStyleHelperProvider, Provider<TypefaceCache> typefaceCacheProvider, Provider<VersionChecker> versionCheckerProvider, Provider<IntentHelper> intentHelperProvider) {
    return new ApplicationModule_ProvidesTextStyleHelperFactory(colorStyleHelperProvider, typefaceCacheProvider, versionCheckerProvider, intentHelperProvider);
  }

  /**
   * A caller that already holds the four values can use this directly; it goes through the same
   * null check as get.
   */
  public static TextStyleHelper providesTextStyleHelper(ColorStyleHelper colorStyleHelper, TypefaceCache typefaceCache, VersionChecker versionChecker, IntentHelper intentHelper) {
    return Preconditions.checkNotNull(ApplicationModule.providesTextStyleHelper(colorStyleHelper, typefaceCache, versionChecker, intentHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a BarStyleApplier built from an ImageLoader and a ColorStyleHelper, each pulled from
 * its own provider. The module binding is unscoped, so each get() constructs a new applier. The
 * two dependencies are singletons in the module and may therefore be shared across appliers.
 */
package com.news.screens.di.app;

import com.news.screens.ui.screen.fragment.BarStyleApplier;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.styles.ColorStyleHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideBarStyleApplierFactory implements Factory<BarStyleApplier> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ColorStyleHelper> colorStyleHelperProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideBarStyleApplierFactory(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ColorStyleHelper> colorStyleHelperProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.colorStyleHelperProvider = colorStyleHelperProvider;
  }

  @Override
  public BarStyleApplier get() {
    // Both providers are read on every call, image loader first, matching the parameter order of
    // the module method.
    return provideBarStyleApplier(imageLoaderProvider.get(), colorStyleHelperProvider.get());
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideBarStyleApplierFactory create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ColorStyleHelper> colorStyleHelperProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideBarStyleApplierFactory(imageLoaderProvider, colorStyleHelperProvider);
  }

  public static BarStyleApplier provideBarStyleApplier(ImageLoader imageLoader,
      ColorStyleHelper colorStyleHelper) {
    // The module result is passed through checkNotNullFromProvides, which throws on null rather
    // than returning it.
    return Preconditions.checkNotNullFromProvides(ScreenKitDynamicProviderDefaultsModule.provideBarStyleApplier(imageLoader, colorStyleHelper));
  }
}

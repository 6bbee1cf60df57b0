/*
 * Produces an ImageLoader from an ImageUriTransformer via
 * ScreenKitDynamicProviderDefaultsModule.provideImageLoader. The transformer provider is only
 * stored at construction and is resolved on each get(). The static provideImageLoader then applies
 * Dagger's null check to the module's result.
 */
package com.news.screens.di.app;

import com.news.screens.transformer.ImageUriTransformer;
import com.news.screens.ui.tools.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideImageLoaderFactory implements Factory<ImageLoader> {
  private final Provider<ImageUriTransformer> imageUriTransformerProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideImageLoaderFactory(
      Provider<ImageUriTransformer> imageUriTransformerProvider) {
    this.imageUriTransformerProvider = imageUriTransformerProvider;
  }

  @Override
  public ImageLoader get() {
    return provideImageLoader(imageUriTransformerProvider.get());
  }

  /**
   * Builds a fresh factory per call around the given provider.
   */
  public static ScreenKitDynamicProviderDefaultsModule_ProvideImageLoaderFactory create(
      Provider<ImageUriTransformer> imageUriTransformerProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideImageLoaderFactory(imageUriTransformerProvider);
  }

  /**
   * Callable directly with a ready transformer, skipping the provider; a null result still raises
   * NullPointerException.
   */
  public static ImageLoader provideImageLoader(ImageUriTransformer imageUriTransformer) {
    return Preconditions.checkNotNullFromProvides(ScreenKitDynamicProviderDefaultsModule.provideImageLoader(imageUriTransformer));
  }
}

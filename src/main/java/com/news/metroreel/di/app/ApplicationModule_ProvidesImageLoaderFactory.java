/*
 * A Dagger factory for ImageLoader. get() takes the ImageUriTransformer from its provider and
 * hands it to ApplicationModule.providesImageLoader; create() only stores the provider.
 */
package com.news.metroreel.di.app;

import com.news.screens.transformer.ImageUriTransformer;
import com.news.screens.ui.tools.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesImageLoaderFactory implements Factory<ImageLoader> {
  private final Provider<ImageUriTransformer> transformerProvider;

  public ApplicationModule_ProvidesImageLoaderFactory(Provider<ImageUriTransformer> transformerProvider) {
    this.transformerProvider = transformerProvider;
  }

  @Override
  public ImageLoader get() {
    return providesImageLoader(transformerProvider.get());
  }

  public static ApplicationModule_ProvidesImageLoaderFactory create(Provider<ImageUriTransformer> transformerProvider) {
    return new ApplicationModule_ProvidesImageLoaderFactory(transformerProvider);
  }

  public static ImageLoader providesImageLoader(ImageUriTransformer transformer) {
    // If the module returns null, this throws a NullPointerException with the message, instead of
    // passing null on.
    return Preconditions.checkNotNull(ApplicationModule.providesImageLoader(transformer), "Cannot return null from a non-@Nullable @Provides method");
  }
}

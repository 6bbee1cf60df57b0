/*
 * Supplies ImageLoader through a Dagger Factory whose get() calls the stored module's
 * providesImageLoader via the static helper.
 */
package com.news.screens.di.app;

import com.news.screens.ui.tools.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory implements Factory<ImageLoader> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public ImageLoader get() {
    return providesImageLoader(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory(module);
  }

  /**
   * The module method runs on each request; checkNotNullFromProvides throws NullPointerException
   * if it yields null, so no null loader leaves this factory.
   */
  public static ImageLoader providesImageLoader(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesImageLoader());
  }
}

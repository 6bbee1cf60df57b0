/*
 * Stateless Dagger Factory that returns the null-checked result of
 * ScreenKitModule.provideImageUriTransformer() on each get() call.
 */
package com.news.screens.di.app;

import com.news.screens.transformer.ImageUriTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitModule_ProvideImageUriTransformerFactory implements Factory<ImageUriTransformer> {
  @Override
  public ImageUriTransformer get() {
    return provideImageUriTransformer();
  }

  public static ScreenKitModule_ProvideImageUriTransformerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageUriTransformer provideImageUriTransformer() {
    return Preconditions.checkNotNullFromProvides(
        ScreenKitModule.provideImageUriTransformer());
  }

  /**
   * Holder idiom: the JVM initializes this nested class the first time create() touches it, so the
   * one shared factory is built lazily and thread-safely.
   */
  private static final class InstanceHolder {
    private static final ScreenKitModule_ProvideImageUriTransformerFactory INSTANCE = new ScreenKitModule_ProvideImageUriTransformerFactory();
  }
}

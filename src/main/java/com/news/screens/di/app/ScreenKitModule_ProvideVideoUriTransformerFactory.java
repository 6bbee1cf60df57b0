/*
 * Supplies a VideoUriTransformer from ScreenKitModule.provideVideoUriTransformer, which takes no
 * arguments, so one shared factory instance serves every caller.
 */
package com.news.screens.di.app;

import com.news.screens.transformer.VideoUriTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitModule_ProvideVideoUriTransformerFactory
    implements Factory<VideoUriTransformer> {
  @Override
  public VideoUriTransformer get() {
    return provideVideoUriTransformer();
  }

  public static ScreenKitModule_ProvideVideoUriTransformerFactory create() {
    // The holder class defers building the shared factory until create is first called. Class
    // initialization guarantees that happens once.
    return InstanceHolder.INSTANCE;
  }

  public static VideoUriTransformer provideVideoUriTransformer() {
    // Each call still runs the module method again, so the transformers themselves are not shared
    // by this code.
    return Preconditions.checkNotNullFromProvides(ScreenKitModule.provideVideoUriTransformer());
  }

  private static final class InstanceHolder {
    private static final ScreenKitModule_ProvideVideoUriTransformerFactory INSTANCE =
        new ScreenKitModule_ProvideVideoUriTransformerFactory();
  }
}

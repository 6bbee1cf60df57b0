/*
 * Dagger Factory for FrameViewHolderRegistry. get() resolves the FrameRegistry Provider and passes
 * the result to ScreenKitModule.provideFrameViewHolderRegistry, then null-checks the returned
 * registry.
 */
package com.news.screens.di.app;

import com.news.screens.frames.FrameRegistry;
import com.news.screens.frames.FrameViewHolderRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenKitModule_ProvideFrameViewHolderRegistryFactory implements Factory<FrameViewHolderRegistry> {
  private final Provider<FrameRegistry> frameRegistryProvider;

  public ScreenKitModule_ProvideFrameViewHolderRegistryFactory(
      Provider<FrameRegistry> frameRegistryProvider) {
    this.frameRegistryProvider = frameRegistryProvider;
  }

  @Override
  public FrameViewHolderRegistry get() {
    // Resolves the FrameRegistry on each call and keeps no result, so each get() runs the module
    // method again; this class itself caches nothing between calls.
    return provideFrameViewHolderRegistry(frameRegistryProvider.get());
  }

  public static ScreenKitModule_ProvideFrameViewHolderRegistryFactory create(
      Provider<FrameRegistry> frameRegistryProvider) {
    return new ScreenKitModule_ProvideFrameViewHolderRegistryFactory(frameRegistryProvider);
  }

  public static FrameViewHolderRegistry provideFrameViewHolderRegistry(FrameRegistry frameRegistry) {
    return Preconditions.checkNotNullFromProvides(
        ScreenKitModule.provideFrameViewHolderRegistry(frameRegistry));
  }
}

/*
 * Hands out a SchedulersProvider from ScreenKitModule.provideSchedulersProvider, which needs no
 * inputs, so every create call shares one factory.
 */
package com.news.screens.di.app;

import com.news.screens.repository.config.SchedulersProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitModule_ProvideSchedulersProviderFactory
    implements Factory<SchedulersProvider> {
  @Override
  public SchedulersProvider get() {
    return provideSchedulersProvider();
  }

  public static ScreenKitModule_ProvideSchedulersProviderFactory create() {
    // Reading the nested holder's field first builds the factory only when create is first called.
    // JVM class initialization does that exactly once, even across threads.
    return InstanceHolder.INSTANCE;
  }

  public static SchedulersProvider provideSchedulersProvider() {
    return Preconditions.checkNotNullFromProvides(ScreenKitModule.provideSchedulersProvider());
  }

  private static final class InstanceHolder {
    private static final ScreenKitModule_ProvideSchedulersProviderFactory INSTANCE =
        new ScreenKitModule_ProvideSchedulersProviderFactory();
  }
}

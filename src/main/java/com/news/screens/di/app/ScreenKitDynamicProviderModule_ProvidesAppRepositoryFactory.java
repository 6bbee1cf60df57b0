/*
 * Provides AppRepository by forwarding each get() through the static providesAppRepository to the
 * module captured in the constructor.
 */
package com.news.screens.di.app;

import com.news.screens.repository.repositories.AppRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory implements Factory<AppRepository> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public AppRepository get() {
    return providesAppRepository(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory(module);
  }

  /**
   * Whether requests receive one shared repository or a fresh one depends only on the module
   * method, since this factory keeps no copy; null results throw NullPointerException.
   */
  public static AppRepository providesAppRepository(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesAppRepository());
  }
}

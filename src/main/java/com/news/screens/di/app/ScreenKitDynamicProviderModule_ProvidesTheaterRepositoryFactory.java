/*
 * Provides TheaterRepository by forwarding each get() through the static providesTheaterRepository
 * to the module captured at construction.
 */
package com.news.screens.di.app;

import com.news.screens.repository.repositories.TheaterRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory implements Factory<TheaterRepository> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  /**
   * Every call goes back to the module, so repeated requests share one repository only if the
   * module returns one; this class keeps no instance.
   */
  @Override
  public TheaterRepository get() {
    return providesTheaterRepository(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory(module);
  }

  /**
   * Null results throw NullPointerException.
   */
  public static TheaterRepository providesTheaterRepository(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesTheaterRepository());
  }
}

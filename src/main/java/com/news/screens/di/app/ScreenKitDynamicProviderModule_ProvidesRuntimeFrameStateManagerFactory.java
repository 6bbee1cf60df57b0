/*
 * Supplies RuntimeFrameStateManager to Dagger: the module given at construction is kept in a final
 * field, and get() passes it to the static providesRuntimeFrameStateManager.
 */
package com.news.screens.di.app;

import com.news.screens.frames.states.RuntimeFrameStateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesRuntimeFrameStateManagerFactory implements Factory<RuntimeFrameStateManager> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesRuntimeFrameStateManagerFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  /**
   * Each get() reaches the module anew, so whether state is shared across dependents depends on
   * what the module returns, not on this factory.
   */
  @Override
  public RuntimeFrameStateManager get() {
    return providesRuntimeFrameStateManager(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesRuntimeFrameStateManagerFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesRuntimeFrameStateManagerFactory(module);
  }

  /**
   * A null result throws NullPointerException.
   */
  public static RuntimeFrameStateManager providesRuntimeFrameStateManager(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesRuntimeFrameStateManager());
  }
}

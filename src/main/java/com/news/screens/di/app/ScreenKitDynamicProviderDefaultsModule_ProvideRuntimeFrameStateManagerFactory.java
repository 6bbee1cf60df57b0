/*
 * Offers a RuntimeFrameStateManager from
 * ScreenKitDynamicProviderDefaultsModule.provideRuntimeFrameStateManager as a Dagger Factory
 * without inputs. create() returns one shared instance from InstanceHolder. get() forwards to the
 * static method, which throws NullPointerException if the module returns null.
 */
package com.news.screens.di.app;

import com.news.screens.frames.states.RuntimeFrameStateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideRuntimeFrameStateManagerFactory implements Factory<RuntimeFrameStateManager> {
  /**
   * No caching happens here; each call reaches the module again.
   */
  @Override
  public RuntimeFrameStateManager get() {
    return provideRuntimeFrameStateManager();
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideRuntimeFrameStateManagerFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static RuntimeFrameStateManager provideRuntimeFrameStateManager() {
    return Preconditions.checkNotNullFromProvides(ScreenKitDynamicProviderDefaultsModule.provideRuntimeFrameStateManager());
  }

  private static final class InstanceHolder {
    private static final ScreenKitDynamicProviderDefaultsModule_ProvideRuntimeFrameStateManagerFactory INSTANCE = new ScreenKitDynamicProviderDefaultsModule_ProvideRuntimeFrameStateManagerFactory();
  }
}

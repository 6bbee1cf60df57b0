/*
 * Supplies a TheaterErrorHandler from
 * ScreenKitDynamicProviderDefaultsModule.provideTheaterErrorHandler via a Dagger Factory that
 * takes no inputs. It is therefore shared through one lazily created instance.
 */
package com.news.screens.di.app;

import com.news.screens.ui.theater.fragment.error.TheaterErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideTheaterErrorHandlerFactory implements Factory<TheaterErrorHandler> {
  @Override
  public TheaterErrorHandler get() {
    return provideTheaterErrorHandler();
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideTheaterErrorHandlerFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws NullPointerException on a null module result; every get() repeats the module call.
   */
  public static TheaterErrorHandler provideTheaterErrorHandler() {
    return Preconditions.checkNotNullFromProvides(ScreenKitDynamicProviderDefaultsModule.provideTheaterErrorHandler());
  }

  private static final class InstanceHolder {
    private static final ScreenKitDynamicProviderDefaultsModule_ProvideTheaterErrorHandlerFactory INSTANCE = new ScreenKitDynamicProviderDefaultsModule_ProvideTheaterErrorHandlerFactory();
  }
}

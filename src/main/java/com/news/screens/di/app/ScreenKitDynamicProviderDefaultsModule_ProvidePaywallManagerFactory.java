/*
 * Provides the PaywallManager from ScreenKitDynamicProviderDefaultsModule.providePaywallManager as
 * a Dagger Factory with no dependencies.
 */
package com.news.screens.di.app;

import com.news.screens.paywall.PaywallManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderDefaultsModule_ProvidePaywallManagerFactory implements Factory<PaywallManager> {
  /**
   * This factory stores no result, so each call invokes the module method again.
   */
  @Override
  public PaywallManager get() {
    return providePaywallManager();
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvidePaywallManagerFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static PaywallManager providePaywallManager() {
    return Preconditions.checkNotNullFromProvides(ScreenKitDynamicProviderDefaultsModule.providePaywallManager());
  }

  /**
   * Created when InstanceHolder is first loaded, which happens in create(), so at most one factory
   * exists.
   */
  private static final class InstanceHolder {
    private static final ScreenKitDynamicProviderDefaultsModule_ProvidePaywallManagerFactory INSTANCE = new ScreenKitDynamicProviderDefaultsModule_ProvidePaywallManagerFactory();
  }
}

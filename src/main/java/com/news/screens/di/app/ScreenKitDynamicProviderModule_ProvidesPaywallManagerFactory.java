/*
 * Exposes the module's providesPaywallManager as a Factory of PaywallManager, delegating each
 * get() through a static helper.
 */
package com.news.screens.di.app;

import com.news.screens.paywall.PaywallManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory implements Factory<PaywallManager> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public PaywallManager get() {
    return providesPaywallManager(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory(module);
  }

  /**
   * A module that returns null makes this throw NullPointerException via checkNotNullFromProvides;
   * a non-null PaywallManager is returned unchanged.
   */
  public static PaywallManager providesPaywallManager(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesPaywallManager());
  }
}

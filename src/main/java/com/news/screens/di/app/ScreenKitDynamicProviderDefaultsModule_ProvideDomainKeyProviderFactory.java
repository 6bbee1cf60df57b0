/*
 * Supplies the DomainKeyProvider from ScreenKitDynamicProviderDefaultsModule through Dagger's
 * Factory interface. get() forwards to the static provideDomainKeyProvider, which rejects a null
 * result, and create() hands back one shared factory instance.
 */
package com.news.screens.di.app;

import com.news.screens.repository.persistence.domain.DomainKeyProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideDomainKeyProviderFactory implements Factory<DomainKeyProvider> {
  @Override
  public DomainKeyProvider get() {
    return provideDomainKeyProvider();
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideDomainKeyProviderFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The factory keeps no result, so each call reaches the module method again.
   */
  public static DomainKeyProvider provideDomainKeyProvider() {
    return Preconditions.checkNotNullFromProvides(ScreenKitDynamicProviderDefaultsModule.provideDomainKeyProvider());
  }

  /**
   * INSTANCE is built when this holder class is first touched, from create(), and JVM class
   * initialization yields exactly one instance.
   */
  private static final class InstanceHolder {
    private static final ScreenKitDynamicProviderDefaultsModule_ProvideDomainKeyProviderFactory INSTANCE = new ScreenKitDynamicProviderDefaultsModule_ProvideDomainKeyProviderFactory();
  }
}

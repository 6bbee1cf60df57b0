/*
 * Supplies DomainKeyProvider on request: get() routes to the static providesDomainKeyProvider,
 * which reads from the module stored at construction and null-checks the value.
 */
package com.news.screens.di.app;

import com.news.screens.repository.persistence.domain.DomainKeyProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesDomainKeyProviderFactory implements Factory<DomainKeyProvider> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesDomainKeyProviderFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public DomainKeyProvider get() {
    return providesDomainKeyProvider(module);
  }

  /**
   * Returns a new factory on each call; factories made from one module all delegate to that same
   * module.
   */
  public static ScreenKitDynamicProviderModule_ProvidesDomainKeyProviderFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesDomainKeyProviderFactory(module);
  }

  /**
   * A null from the module throws NullPointerException here.
   */
  public static DomainKeyProvider providesDomainKeyProvider(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesDomainKeyProvider());
  }
}

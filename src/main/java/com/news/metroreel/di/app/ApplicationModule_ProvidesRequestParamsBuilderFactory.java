/*
 * Supplies a RequestParamsBuilder from the same two inputs as the MERequestParamsBuilderImpl
 * factory, a SKAppConfig and a ConfigProvider, through
 * ApplicationModule.providesRequestParamsBuilder. The theater repository factory below takes this
 * type as its last input. get resolves both providers on every call and keeps nothing, so reuse
 * depends on the providers.
 */
package com.news.metroreel.di.app;

import com.news.screens.SKAppConfig;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.util.config.ConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesRequestParamsBuilderFactory implements Factory<RequestParamsBuilder> {
  private final Provider<SKAppConfig> configProvider;
  private final Provider<ConfigProvider> configProviderProvider;

  public ApplicationModule_ProvidesRequestParamsBuilderFactory(Provider<SKAppConfig> configProvider, Provider<ConfigProvider> configProviderProvider) {
    this.configProvider = configProvider;
    this.configProviderProvider = configProviderProvider;
  }

  @Override
  public RequestParamsBuilder get() {
    return providesRequestParamsBuilder(configProvider.get(), configProviderProvider.get());
  }

  public static ApplicationModule_ProvidesRequestParamsBuilderFactory create(Provider<SKAppConfig> configProvider, Provider<ConfigProvider> configProviderProvider) {
    return new ApplicationModule_ProvidesRequestParamsBuilderFactory(configProvider, configProviderProvider);
  }

  /**
   * A null result is never returned; Preconditions.checkNotNull throws a NullPointerException with
   * the message instead.
   */
  public static RequestParamsBuilder providesRequestParamsBuilder(SKAppConfig config, ConfigProvider configProvider) {
    return Preconditions.checkNotNull(ApplicationModule.providesRequestParamsBuilder(config, configProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}

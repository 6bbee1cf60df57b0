/*
 * Creates a RequestParamsBuilder from an SKAppConfig and a ConfigProvider by way of
 * ScreenKitDynamicProviderDefaultsModule.provideRequestParamsBuilderProvider. Both inputs are
 * looked up from their providers on each get(). They are passed, app config first, to the static
 * method, which rejects a null result.
 */
package com.news.screens.di.app;

import com.news.screens.SKAppConfig;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.util.config.ConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideRequestParamsBuilderProviderFactory implements Factory<RequestParamsBuilder> {
  private final Provider<SKAppConfig> appConfigProvider;

  /**
   * This field holds a Provider of ConfigProvider, so configProvider.get() returns the
   * ConfigProvider itself, not a configuration value.
   */
  private final Provider<ConfigProvider> configProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideRequestParamsBuilderProviderFactory(
      Provider<SKAppConfig> appConfigProvider, Provider<ConfigProvider> configProvider) {
    this.appConfigProvider = appConfigProvider;
    this.configProvider = configProvider;
  }

  @Override
  public RequestParamsBuilder get() {
    return provideRequestParamsBuilderProvider(appConfigProvider.get(), configProvider.get());
  }

  /**
   * New factory per call; nothing is shared between the factories it returns.
   */
  public static ScreenKitDynamicProviderDefaultsModule_ProvideRequestParamsBuilderProviderFactory create(
      Provider<SKAppConfig> appConfigProvider, Provider<ConfigProvider> configProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideRequestParamsBuilderProviderFactory(appConfigProvider, configProvider);
  }

  public static RequestParamsBuilder provideRequestParamsBuilderProvider(SKAppConfig appConfig,
      ConfigProvider configProvider) {
    return Preconditions.checkNotNullFromProvides(ScreenKitDynamicProviderDefaultsModule.provideRequestParamsBuilderProvider(appConfig, configProvider));
  }
}

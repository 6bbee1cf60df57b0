/*
 * Supplies an MERequestParamsBuilderImpl by handing the current SKAppConfig and ConfigProvider to
 * ApplicationModule.providesMERequestParamsBuilderImpl. create and the constructor only hold the
 * two providers. Each get call resolves both providers again, in that order, and calls the module
 * afresh, so any reuse of one instance has to come from the providers or the graph that owns this
 * factory.
 */
package com.news.metroreel.di.app;

import com.news.metroreel.util.MERequestParamsBuilderImpl;
import com.news.screens.SKAppConfig;
import com.news.screens.util.config.ConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesMERequestParamsBuilderImplFactory implements Factory<MERequestParamsBuilderImpl> {
  private final Provider<SKAppConfig> configProvider;
  private final Provider<ConfigProvider> configProviderProvider;

  public ApplicationModule_ProvidesMERequestParamsBuilderImplFactory(Provider<SKAppConfig> configProvider, Provider<ConfigProvider> configProviderProvider) {
    this.configProvider = configProvider;
    this.configProviderProvider = configProviderProvider;
  }

  @Override
  public MERequestParamsBuilderImpl get() {
    return providesMERequestParamsBuilderImpl(configProvider.get(), configProviderProvider.get());
  }

  public static ApplicationModule_ProvidesMERequestParamsBuilderImplFactory create(Provider<SKAppConfig> configProvider, Provider<ConfigProvider> configProviderProvider) {
    return new ApplicationModule_ProvidesMERequestParamsBuilderImplFactory(configProvider, configProviderProvider);
  }

  /**
   * This static form serves a caller that already holds both values; if the module returns null,
   * it throws a NullPointerException with the message below instead of returning it.
   */
  public static MERequestParamsBuilderImpl providesMERequestParamsBuilderImpl(SKAppConfig config, ConfigProvider configProvider) {
    return Preconditions.checkNotNull(ApplicationModule.providesMERequestParamsBuilderImpl(config, configProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}

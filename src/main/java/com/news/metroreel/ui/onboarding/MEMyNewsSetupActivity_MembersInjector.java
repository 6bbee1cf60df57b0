/*
 * Fills the news-setup onboarding activity's app repository, app config, theater repository and
 * request params builder fields. The constructor or create stores four providers, and
 * injectMembers resolves each one once per call. The values are assigned through public static
 * setters, which write package-visible fields directly and can be called on their own.
 */
package com.news.metroreel.ui.onboarding;

import com.news.screens.SKAppConfig;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MEMyNewsSetupActivity_MembersInjector implements MembersInjector<MEMyNewsSetupActivity> {
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<SKAppConfig> appConfigProvider;

  private final Provider<TheaterRepository> theaterRepositoryProvider;

  private final Provider<RequestParamsBuilder> requestParamsBuilderProvider;

  /**
   * The providers are stored as given. A null one is not detected until its get() is called during
   * injection.
   */
  public MEMyNewsSetupActivity_MembersInjector(Provider<AppRepository> appRepositoryProvider,
      Provider<SKAppConfig> appConfigProvider,
      Provider<TheaterRepository> theaterRepositoryProvider,
      Provider<RequestParamsBuilder> requestParamsBuilderProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.appConfigProvider = appConfigProvider;
    this.theaterRepositoryProvider = theaterRepositoryProvider;
    this.requestParamsBuilderProvider = requestParamsBuilderProvider;
  }

  public static MembersInjector<MEMyNewsSetupActivity> create(
      Provider<AppRepository> appRepositoryProvider, Provider<SKAppConfig> appConfigProvider,
      Provider<TheaterRepository> theaterRepositoryProvider,
      Provider<RequestParamsBuilder> requestParamsBuilderProvider) {
    return new MEMyNewsSetupActivity_MembersInjector(appRepositoryProvider, appConfigProvider, theaterRepositoryProvider, requestParamsBuilderProvider);
  }

  /**
   * The assignments run in a fixed order, so a provider that throws leaves every field after it
   * untouched.
   */
  @Override
  public void injectMembers(MEMyNewsSetupActivity instance) {
    injectAppRepository(instance, appRepositoryProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectTheaterRepository(instance, theaterRepositoryProvider.get());
    injectRequestParamsBuilder(instance, requestParamsBuilderProvider.get());
  }

  /**
   * There is no null check here, and the setter can be used without an injector to set this field
   * alone.
   */
  public static void injectAppRepository(MEMyNewsSetupActivity instance,
      AppRepository appRepository) {
    instance.appRepository = appRepository;
  }

  public static void injectAppConfig(MEMyNewsSetupActivity instance, SKAppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectTheaterRepository(MEMyNewsSetupActivity instance,
      TheaterRepository theaterRepository) {
    instance.theaterRepository = theaterRepository;
  }

  public static void injectRequestParamsBuilder(MEMyNewsSetupActivity instance,
      RequestParamsBuilder requestParamsBuilder) {
    instance.requestParamsBuilder = requestParamsBuilder;
  }
}

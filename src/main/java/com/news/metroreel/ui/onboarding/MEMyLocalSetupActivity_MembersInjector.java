/*
 * Fills the local-setup onboarding activity's app repository, app config, schedulers provider,
 * theater repository and request params builder fields. The five providers are captured by the
 * constructor or by create and are resolved only inside injectMembers. That method takes one value
 * from each provider per call and assigns it through the matching public static setter. The
 * setters write package-visible fields directly, so other code can set a single field without any
 * providers.
 */
package com.news.metroreel.ui.onboarding;

import com.news.screens.SKAppConfig;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MEMyLocalSetupActivity_MembersInjector
    implements MembersInjector<MEMyLocalSetupActivity> {
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<SKAppConfig> appConfigProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<TheaterRepository> theaterRepositoryProvider;

  private final Provider<RequestParamsBuilder> requestParamsBuilderProvider;

  /**
   * The providers are stored without null checks, so a null provider fails only when injectMembers
   * calls get() on it.
   */
  public MEMyLocalSetupActivity_MembersInjector(Provider<AppRepository> appRepositoryProvider,
      Provider<SKAppConfig> appConfigProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<TheaterRepository> theaterRepositoryProvider,
      Provider<RequestParamsBuilder> requestParamsBuilderProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.appConfigProvider = appConfigProvider;
    this.schedulersProvider = schedulersProvider;
    this.theaterRepositoryProvider = theaterRepositoryProvider;
    this.requestParamsBuilderProvider = requestParamsBuilderProvider;
  }

  /**
   * The five parameter types differ, so a misordered call to the constructor does not compile.
   */
  public static MembersInjector<MEMyLocalSetupActivity> create(
      Provider<AppRepository> appRepositoryProvider, Provider<SKAppConfig> appConfigProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<TheaterRepository> theaterRepositoryProvider,
      Provider<RequestParamsBuilder> requestParamsBuilderProvider) {
    return new MEMyLocalSetupActivity_MembersInjector(appRepositoryProvider, appConfigProvider, schedulersProvider, theaterRepositoryProvider, requestParamsBuilderProvider);
  }

  /**
   * Each call fetches new values, so injecting the same activity twice replaces all five fields
   * with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(MEMyLocalSetupActivity instance) {
    // The fields are set in parameter order. If a provider throws, the fields after it keep their
    // previous values.
    injectAppRepository(instance, appRepositoryProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectSchedulersProvider(instance, schedulersProvider.get());
    injectTheaterRepository(instance, theaterRepositoryProvider.get());
    injectRequestParamsBuilder(instance, requestParamsBuilderProvider.get());
  }

  /**
   * Like the other setters here, this one assigns without checking for null, so passing null
   * leaves the field null.
   */
  public static void injectAppRepository(MEMyLocalSetupActivity instance,
      AppRepository appRepository) {
    instance.appRepository = appRepository;
  }

  public static void injectAppConfig(MEMyLocalSetupActivity instance, SKAppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectSchedulersProvider(MEMyLocalSetupActivity instance,
      SchedulersProvider schedulersProvider) {
    instance.schedulersProvider = schedulersProvider;
  }

  public static void injectTheaterRepository(MEMyLocalSetupActivity instance,
      TheaterRepository theaterRepository) {
    instance.theaterRepository = theaterRepository;
  }

  public static void injectRequestParamsBuilder(MEMyLocalSetupActivity instance,
      RequestParamsBuilder requestParamsBuilder) {
    instance.requestParamsBuilder = requestParamsBuilder;
  }
}

/*
 * Fills the splash activity's router, network, app repository and app config fields. Each
 * injectMembers call resolves each of the four stored providers once and assigns the result
 * through a public static setter. The setters can also be called directly to set one field without
 * any providers.
 */
package com.news.metroreel.ui;

import com.news.metroreel.MERouter;
import com.news.screens.SKAppConfig;
import com.news.screens.repository.repositories.AppRepository;
import com.sylavel.newskit.util.Network;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MESplashActivity_MembersInjector
    implements MembersInjector<MESplashActivity> {
  private final Provider<MERouter> routerProvider;

  private final Provider<Network> networkProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<SKAppConfig> appConfigProvider;

  /**
   * The providers are stored without checks, so a null one surfaces as a NullPointerException at
   * its get() call during injection.
   */
  public MESplashActivity_MembersInjector(Provider<MERouter> routerProvider,
      Provider<Network> networkProvider, Provider<AppRepository> appRepositoryProvider,
      Provider<SKAppConfig> appConfigProvider) {
    this.routerProvider = routerProvider;
    this.networkProvider = networkProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<MESplashActivity> create(Provider<MERouter> routerProvider,
      Provider<Network> networkProvider, Provider<AppRepository> appRepositoryProvider,
      Provider<SKAppConfig> appConfigProvider) {
    return new MESplashActivity_MembersInjector(routerProvider, networkProvider, appRepositoryProvider, appConfigProvider);
  }

  @Override
  public void injectMembers(MESplashActivity instance) {
    // The fields are set in a fixed order (router, network, repository, config). A provider that
    // throws stops injection there and leaves the later fields unset.
    injectRouter(instance, routerProvider.get());
    injectNetwork(instance, networkProvider.get());
    injectAppRepository(instance, appRepositoryProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
  }

  /**
   * Each setter assigns a package-visible field directly, with no null check.
   */
  public static void injectRouter(MESplashActivity instance, MERouter router) {
    instance.router = router;
  }

  public static void injectNetwork(MESplashActivity instance, Network network) {
    instance.network = network;
  }

  public static void injectAppRepository(MESplashActivity instance, AppRepository appRepository) {
    instance.appRepository = appRepository;
  }

  public static void injectAppConfig(MESplashActivity instance, SKAppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}

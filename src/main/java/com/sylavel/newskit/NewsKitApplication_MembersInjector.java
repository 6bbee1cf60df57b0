/*
 * Populates six fields of a NewsKitApplication from Providers. The constructor or create stores
 * one Provider per dependency, and injectMembers asks each Provider for a value and writes it
 * through the matching static setter. The static setters assign the fields directly, so they work
 * without Providers but need the fields to be reachable from this package. Nothing here checks for
 * null values.
 */
package com.sylavel.newskit;

import com.google.gson.Gson;
import com.news.screens.analytics.AnalyticsManager;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.repository.offline.OfflineManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsKitApplication_MembersInjector implements MembersInjector<NewsKitApplication> {
  private final Provider<NKAppConfig> appConfigProvider;

  private final Provider<NetworkReceiver> networkReceiverProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<OfflineManager> offlineManagerProvider;

  public NewsKitApplication_MembersInjector(Provider<NKAppConfig> appConfigProvider,
      Provider<NetworkReceiver> networkReceiverProvider, Provider<Gson> gsonProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<OfflineManager> offlineManagerProvider) {
    this.appConfigProvider = appConfigProvider;
    this.networkReceiverProvider = networkReceiverProvider;
    this.gsonProvider = gsonProvider;
    this.schedulersProvider = schedulersProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.offlineManagerProvider = offlineManagerProvider;
  }

  /**
   * Factory equivalent to the constructor, taking the Providers in the same order.
   */
  public static MembersInjector<NewsKitApplication> create(
      Provider<NKAppConfig> appConfigProvider, Provider<NetworkReceiver> networkReceiverProvider,
      Provider<Gson> gsonProvider, Provider<SchedulersProvider> schedulersProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<OfflineManager> offlineManagerProvider) {
    return new NewsKitApplication_MembersInjector(appConfigProvider, networkReceiverProvider,
        gsonProvider, schedulersProvider, analyticsManagerProvider, offlineManagerProvider);
  }

  @Override
  public void injectMembers(NewsKitApplication instance) {
    // Each Provider is queried once per call, in this order: config, network receiver, Gson,
    // schedulers, analytics, offline manager. A Provider that throws stops the injection and
    // leaves the later fields unset.
    injectAppConfig(instance, appConfigProvider.get());
    injectNetworkReceiver(instance, networkReceiverProvider.get());
    injectGson(instance, gsonProvider.get());
    injectSchedulersProvider(instance, schedulersProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectOfflineManager(instance, offlineManagerProvider.get());
  }

  /**
   * Overwrites any existing value, so calling injectMembers twice replaces every field with
   * whatever the Providers return at that time.
   */
  public static void injectAppConfig(NewsKitApplication instance, NKAppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectNetworkReceiver(NewsKitApplication instance,
      NetworkReceiver networkReceiver) {
    instance.networkReceiver = networkReceiver;
  }

  public static void injectGson(NewsKitApplication instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectSchedulersProvider(NewsKitApplication instance,
      SchedulersProvider schedulersProvider) {
    instance.schedulersProvider = schedulersProvider;
  }

  public static void injectAnalyticsManager(NewsKitApplication instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * This is the last field written, so it is set only if every earlier Provider call succeeded.
   */
  public static void injectOfflineManager(NewsKitApplication instance,
      OfflineManager offlineManager) {
    instance.offlineManager = offlineManager;
  }
}

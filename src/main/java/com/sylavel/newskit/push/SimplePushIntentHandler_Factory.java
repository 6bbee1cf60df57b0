/*
 * Dagger factory for SimplePushIntentHandler. Each get() resolves an OfflineManager from the
 * provider at that moment and builds a new handler with it. The static newInstance lets callers
 * skip the provider when they already hold an OfflineManager.
 */
package com.sylavel.newskit.push;

import com.news.screens.repository.offline.OfflineManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimplePushIntentHandler_Factory implements Factory<SimplePushIntentHandler> {
  private final Provider<OfflineManager> offlineManagerProvider;

  public SimplePushIntentHandler_Factory(Provider<OfflineManager> offlineManagerProvider) {
    this.offlineManagerProvider = offlineManagerProvider;
  }

  @Override
  public SimplePushIntentHandler get() {
    return newInstance(offlineManagerProvider.get());
  }

  public static SimplePushIntentHandler_Factory create(
      Provider<OfflineManager> offlineManagerProvider) {
    return new SimplePushIntentHandler_Factory(offlineManagerProvider);
  }

  public static SimplePushIntentHandler newInstance(OfflineManager offlineManager) {
    return new SimplePushIntentHandler(offlineManager);
  }
}

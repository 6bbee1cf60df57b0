/*
 * Provides a PushIntentHandler wired to the OfflineManager. get resolves the manager provider,
 * passes it to the module's providePushIntentHandler and returns the null-checked result.
 */
package com.sylavel.newskit.di.app;

import com.news.screens.repository.offline.OfflineManager;
import com.sylavel.newskit.push.PushIntentHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsKitDynamicProviderDefaultsModule_ProvidePushIntentHandlerFactory
    implements Factory<PushIntentHandler> {
  private final Provider<OfflineManager> managerProvider;

  public NewsKitDynamicProviderDefaultsModule_ProvidePushIntentHandlerFactory(
      Provider<OfflineManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public PushIntentHandler get() {
    // The OfflineManager is fetched on each call. This factory stores no handler, so reuse across
    // calls is left to the module and the graph.
    return providePushIntentHandler(managerProvider.get());
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvidePushIntentHandlerFactory create(
      Provider<OfflineManager> managerProvider) {
    return new NewsKitDynamicProviderDefaultsModule_ProvidePushIntentHandlerFactory(managerProvider);
  }

  public static PushIntentHandler providePushIntentHandler(OfflineManager manager) {
    // Fails fast with NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(NewsKitDynamicProviderDefaultsModule.providePushIntentHandler(manager));
  }
}

/*
 * Builds an AnalyticsManager by fetching the EventBus from its provider and passing it to the
 * module's provideAnalyticsManager. get() does this on every call, and the static helper lets
 * callers supply an EventBus directly.
 */
package com.news.screens.di.app;

import com.news.screens.analytics.AnalyticsManager;
import com.news.screens.events.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideAnalyticsManagerFactory implements Factory<AnalyticsManager> {
  private final Provider<EventBus> eventBusProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideAnalyticsManagerFactory(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public AnalyticsManager get() {
    // The EventBus provider is asked on every call and nothing is cached here, so any sharing of
    // the result depends on how this factory is wrapped.
    return provideAnalyticsManager(eventBusProvider.get());
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideAnalyticsManagerFactory create(
      Provider<EventBus> eventBusProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideAnalyticsManagerFactory(eventBusProvider);
  }

  public static AnalyticsManager provideAnalyticsManager(EventBus eventBus) {
    // checkNotNullFromProvides throws if the module method returns null, so null never reaches an
    // injection point.
    return Preconditions.checkNotNullFromProvides(ScreenKitDynamicProviderDefaultsModule.provideAnalyticsManager(eventBus));
  }
}

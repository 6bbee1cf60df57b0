/*
 * Exposes the module's push intent handler as a Dagger Factory. get() and the static
 * providePushIntentHandler both end in one module call, whose result is null-checked before it is
 * handed to the graph.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.push.PushIntentHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvidePushIntentHandlerFactory implements Factory<PushIntentHandler> {
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvidePushIntentHandlerFactory(
      NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public PushIntentHandler get() {
    return providePushIntentHandler(module);
  }

  public static NewsKitDynamicProviderModule_ProvidePushIntentHandlerFactory create(
      NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvidePushIntentHandlerFactory(module);
  }

  public static PushIntentHandler providePushIntentHandler(NewsKitDynamicProviderModule instance) {
    // A null from the module throws here instead of being injected; any other value passes through
    // as is.
    return Preconditions.checkNotNullFromProvides(instance.providePushIntentHandler());
  }
}

/*
 * Builds the Router binding from an IntentHelper. get() resolves the helper and passes it to
 * NewsKitModule.providesRouter, and fails with a NullPointerException if that call returns null.
 */
package com.sylavel.newskit.di.app;

import com.news.screens.ui.Router;
import com.news.screens.ui.misc.intent.IntentHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsKitModule_ProvidesRouterFactory implements Factory<Router> {
  private final Provider<IntentHelper> intentHelperProvider;

  public NewsKitModule_ProvidesRouterFactory(Provider<IntentHelper> intentHelperProvider) {
    this.intentHelperProvider = intentHelperProvider;
  }

  @Override
  public Router get() {
    // The helper is looked up and the module is called on every get(). This class keeps no
    // previously built Router.
    return providesRouter(intentHelperProvider.get());
  }

  public static NewsKitModule_ProvidesRouterFactory create(
      Provider<IntentHelper> intentHelperProvider) {
    return new NewsKitModule_ProvidesRouterFactory(intentHelperProvider);
  }

  public static Router providesRouter(IntentHelper intentHelper) {
    return Preconditions.checkNotNullFromProvides(NewsKitModule.providesRouter(intentHelper));
  }
}

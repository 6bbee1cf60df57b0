/*
 * Builds the IntentHelper for NewsKitModule.provideIntentHelper. The factory holds two providers,
 * and each get() resolves an Application and a VideoUriTransformer from them. The static helper
 * passes both to the module method and throws if it returns null.
 */
package com.sylavel.newskit.di.app;

import android.app.Application;

import com.news.screens.transformer.VideoUriTransformer;
import com.news.screens.ui.misc.intent.IntentHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsKitModule_ProvideIntentHelperFactory implements Factory<IntentHelper> {
  /**
   * Providers are stored instead of instances, so each dependency is resolved lazily at get() time
   * rather than when the factory is created.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<VideoUriTransformer> videoUriTransformerProvider;

  public NewsKitModule_ProvideIntentHelperFactory(Provider<Application> applicationProvider,
      Provider<VideoUriTransformer> videoUriTransformerProvider) {
    this.applicationProvider = applicationProvider;
    this.videoUriTransformerProvider = videoUriTransformerProvider;
  }

  @Override
  public IntentHelper get() {
    // Both providers are queried on every call. Because the module method is unscoped, each call
    // yields a new IntentHelperImpl.
    return provideIntentHelper(applicationProvider.get(), videoUriTransformerProvider.get());
  }

  public static NewsKitModule_ProvideIntentHelperFactory create(
      Provider<Application> applicationProvider,
      Provider<VideoUriTransformer> videoUriTransformerProvider) {
    return new NewsKitModule_ProvideIntentHelperFactory(applicationProvider, videoUriTransformerProvider);
  }

  public static IntentHelper provideIntentHelper(Application application,
      VideoUriTransformer videoUriTransformer) {
    // Direct callers that already hold both objects can skip the providers, and they still get the
    // same null check.
    return Preconditions.checkNotNullFromProvides(NewsKitModule.provideIntentHelper(application, videoUriTransformer));
  }
}

/*
 * Dagger factory that produces AppRating by calling provideAppRating on the module it was built
 * with. Nothing is cached, so each get() reaches the module again.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.ui.rating.AppRating;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvideAppRatingFactory implements Factory<AppRating> {
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvideAppRatingFactory(NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public AppRating get() {
    return provideAppRating(module);
  }

  public static NewsKitDynamicProviderModule_ProvideAppRatingFactory create(
      NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvideAppRatingFactory(module);
  }

  public static AppRating provideAppRating(NewsKitDynamicProviderModule module) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
    // missing binding fails here rather than at its later use.
    return Preconditions.checkNotNullFromProvides(module.provideAppRating());
  }
}

/*
 * Dagger members injector for ArticleShareContent.Injected. It assigns an EventBus, ImageLoader,
 * BitmapSaver and VersionChecker straight onto the instance's fields. injectMembers pulls one
 * value from each provider per call, so a provider's scoping alone decides whether repeated
 * injections share an object. The static inject methods write fields directly, so those fields
 * must stay non-private and keep these names.
 */
package com.sylavel.newskit.ui;

import com.news.screens.events.EventBus;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.bitmaps.BitmapSaver;
import com.news.screens.util.versions.VersionChecker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleShareContent_Injected_MembersInjector implements MembersInjector<ArticleShareContent.Injected> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<BitmapSaver> bitmapSaverProvider;

  private final Provider<VersionChecker> versionCheckerProvider;

  public ArticleShareContent_Injected_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<BitmapSaver> bitmapSaverProvider,
      Provider<VersionChecker> versionCheckerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.bitmapSaverProvider = bitmapSaverProvider;
    this.versionCheckerProvider = versionCheckerProvider;
  }

  public static MembersInjector<ArticleShareContent.Injected> create(
      Provider<EventBus> eventBusProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<BitmapSaver> bitmapSaverProvider, Provider<VersionChecker> versionCheckerProvider) {
    return new ArticleShareContent_Injected_MembersInjector(
        eventBusProvider, imageLoaderProvider, bitmapSaverProvider, versionCheckerProvider);
  }

  /**
   * Assigns all four fields in a fixed order on every call. If a provider throws, the fields after
   * it stay unset, while those already assigned keep their new values.
   */
  @Override
  public void injectMembers(ArticleShareContent.Injected instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectBitmapSaver(instance, bitmapSaverProvider.get());
    injectVersionChecker(instance, versionCheckerProvider.get());
  }

  /**
   * Static so generated components can inject a single field with a value they already hold,
   * without building the injector.
   */
  public static void injectEventBus(ArticleShareContent.Injected instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectImageLoader(ArticleShareContent.Injected instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectBitmapSaver(ArticleShareContent.Injected instance, BitmapSaver bitmapSaver) {
    instance.bitmapSaver = bitmapSaver;
  }

  public static void injectVersionChecker(ArticleShareContent.Injected instance, VersionChecker versionChecker) {
    instance.versionChecker = versionChecker;
  }
}

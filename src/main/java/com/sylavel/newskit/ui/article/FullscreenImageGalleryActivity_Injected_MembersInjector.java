/*
 * Dagger member injector for FullscreenImageGalleryActivity.Injected that sets four
 * package-visible fields from their providers. It is built through create(), and injectMembers
 * fetches one value per provider. It writes the text scale, image loader, URI transformer and
 * event bus straight onto the instance. The event bus is the one field that the
 * FullscreenGalleryActivity injector does not supply.
 */
package com.sylavel.newskit.ui.article;

import com.news.screens.events.EventBus;
import com.news.screens.transformer.ImageUriTransformer;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.ui.tools.TextScale;
import com.sylavel.newskit.ui.article.FullscreenImageGalleryActivity.Injected;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The four providers are kept as given and are only queried when injectMembers runs.
 */
public final class FullscreenImageGalleryActivity_Injected_MembersInjector implements MembersInjector<Injected> {
  private final Provider<TextScale> textScaleProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ImageUriTransformer> imageUriTransformerProvider;

  private final Provider<EventBus> eventBusProvider;

  public FullscreenImageGalleryActivity_Injected_MembersInjector(
      Provider<TextScale> textScaleProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<ImageUriTransformer> imageUriTransformerProvider,
      Provider<EventBus> eventBusProvider) {
    this.textScaleProvider = textScaleProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.imageUriTransformerProvider = imageUriTransformerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<Injected> create(
      Provider<TextScale> textScaleProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<ImageUriTransformer> imageUriTransformerProvider,
      Provider<EventBus> eventBusProvider) {
    return new FullscreenImageGalleryActivity_Injected_MembersInjector(textScaleProvider, imageLoaderProvider, imageUriTransformerProvider, eventBusProvider);
  }

  /**
   * Each call fetches fresh values from the providers, whatever their scope returns, and writes
   * them in declaration order, with the event bus last.
   */
  @Override
  public void injectMembers(Injected instance) {
    injectTextScale(instance, textScaleProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectImageUriTransformer(instance, imageUriTransformerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectTextScale(Injected instance, TextScale textScale) {
    instance.textScale = textScale;
  }

  public static void injectImageLoader(Injected instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectImageUriTransformer(Injected instance,
      ImageUriTransformer imageUriTransformer) {
    instance.imageUriTransformer = imageUriTransformer;
  }

  /**
   * This sets the eventBus field that sendAnalyticData checks for null before it sends an event.
   */
  public static void injectEventBus(Injected instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}

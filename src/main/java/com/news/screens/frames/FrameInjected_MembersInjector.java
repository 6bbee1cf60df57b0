/*
 * Fills the ten dependency fields of a FrameInjected instance. The injector keeps one Provider per
 * dependency. injectMembers asks each provider for a value and passes it to a static inject
 * method, which assigns the matching field directly. The static methods can also be called on
 * their own to set a single field, and create is a static factory that only forwards its arguments
 * to the constructor.
 */
package com.news.screens.frames;

import com.news.screens.SKAppConfig;
import com.news.screens.events.EventBus;
import com.news.screens.frames.states.RuntimeFrameStateManager;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.transformer.ImageUriTransformer;
import com.news.screens.ui.Router;
import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.ui.tools.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class FrameInjected_MembersInjector implements MembersInjector<FrameInjected> {
  /**
   * Providers are kept rather than values, so get() runs again on every injectMembers call.
   * Whether that returns a shared or a new object depends on the binding behind each provider.
   */
  private final Provider<SKAppConfig> appConfigProvider;

  private final Provider<Router> routerProvider;

  private final Provider<IntentHelper> intentHelperProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ImageUriTransformer> imageUriTransformerProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<RuntimeFrameStateManager> stateManagerProvider;

  /**
   * Only stores the providers; none is called here, so building the injector resolves no
   * dependency.
   */
  public FrameInjected_MembersInjector(
      Provider<SKAppConfig> appConfigProvider,
      Provider<Router> routerProvider,
      Provider<IntentHelper> intentHelperProvider,
      Provider<OkHttpClient> httpClientProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ImageUriTransformer> imageUriTransformerProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<RuntimeFrameStateManager> stateManagerProvider) {
    this.appConfigProvider = appConfigProvider;
    this.routerProvider = routerProvider;
    this.intentHelperProvider = intentHelperProvider;
    this.httpClientProvider = httpClientProvider;
    this.eventBusProvider = eventBusProvider;
    this.imageUriTransformerProvider = imageUriTransformerProvider;
    this.schedulersProvider = schedulersProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.stateManagerProvider = stateManagerProvider;
  }

  /**
   * Returns the injector through its MembersInjector interface, with the providers in the same
   * order as the constructor.
   */
  public static MembersInjector<FrameInjected> create(
      Provider<SKAppConfig> appConfigProvider,
      Provider<Router> routerProvider,
      Provider<IntentHelper> intentHelperProvider,
      Provider<OkHttpClient> httpClientProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ImageUriTransformer> imageUriTransformerProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<RuntimeFrameStateManager> stateManagerProvider) {
    return new FrameInjected_MembersInjector(
        appConfigProvider,
        routerProvider,
        intentHelperProvider,
        httpClientProvider,
        eventBusProvider,
        imageUriTransformerProvider,
        schedulersProvider,
        imageLoaderProvider,
        appRepositoryProvider,
        stateManagerProvider);
  }

  /**
   * Fields are set in a fixed order: app config, router, intent helper, HTTP client, event bus,
   * image URI transformer, schedulers, image loader, app repository, state manager. A provider
   * that throws leaves every later field unset.
   */
  @Override
  public void injectMembers(FrameInjected instance) {
    // Each provider's get() is called just before its field is assigned, not all up front.
    injectAppConfig(instance, appConfigProvider.get());
    injectRouter(instance, routerProvider.get());
    injectIntentHelper(instance, intentHelperProvider.get());
    injectHttpClient(instance, httpClientProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectImageUriTransformer(instance, imageUriTransformerProvider.get());
    injectSchedulersProvider(instance, schedulersProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppRepository(instance, appRepositoryProvider.get());
    injectStateManager(instance, stateManagerProvider.get());
  }

  /**
   * Assigns the field directly, so FrameInjected's fields must be visible from this package; the
   * value, including null, is stored as given.
   */
  public static void injectAppConfig(FrameInjected instance, SKAppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectRouter(FrameInjected instance, Router router) {
    instance.router = router;
  }

  public static void injectIntentHelper(FrameInjected instance, IntentHelper intentHelper) {
    instance.intentHelper = intentHelper;
  }

  @Named("FrameHttpClient")
  public static void injectHttpClient(FrameInjected instance, OkHttpClient httpClient) {
    instance.httpClient = httpClient;
  }

  public static void injectEventBus(FrameInjected instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectImageUriTransformer(FrameInjected instance,
      ImageUriTransformer imageUriTransformer) {
    instance.imageUriTransformer = imageUriTransformer;
  }

  public static void injectSchedulersProvider(FrameInjected instance,
      SchedulersProvider schedulersProvider) {
    instance.schedulersProvider = schedulersProvider;
  }

  public static void injectImageLoader(FrameInjected instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppRepository(FrameInjected instance, AppRepository appRepository) {
    instance.appRepository = appRepository;
  }

  /**
   * This is the last setter in injectMembers, so the state manager is assigned only after every
   * other field.
   */
  public static void injectStateManager(FrameInjected instance,
      RuntimeFrameStateManager stateManager) {
    instance.stateManager = stateManager;
  }
}

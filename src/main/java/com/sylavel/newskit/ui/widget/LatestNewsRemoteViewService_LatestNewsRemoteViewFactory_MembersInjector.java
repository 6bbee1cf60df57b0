/*
 * Fills the four injected fields of LatestNewsRemoteViewFactory from providers. The constructor,
 * or create, stores one provider per dependency. Each injectMembers call asks every provider for
 * an instance once and writes it through the matching static setter, in the order image loader,
 * app config, collection repository, config provider. The setters assign the factory's
 * package-private fields directly, which is why those fields cannot be private. A setter can also
 * be called on its own to set just one field.
 */
package com.sylavel.newskit.ui.widget;

import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.config.ConfigProvider;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.data.repository.repositories.CollectionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LatestNewsRemoteViewService_LatestNewsRemoteViewFactory_MembersInjector implements MembersInjector<LatestNewsRemoteViewService.LatestNewsRemoteViewFactory> {
  /**
   * Each provider decides whether get returns a shared instance or a new one; this class only
   * calls it.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<NKAppConfig> appConfigProvider;

  private final Provider<CollectionRepository> collectionRepositoryProvider;

  private final Provider<ConfigProvider> configProvider;

  public LatestNewsRemoteViewService_LatestNewsRemoteViewFactory_MembersInjector(
      Provider<ImageLoader> imageLoaderProvider, Provider<NKAppConfig> appConfigProvider,
      Provider<CollectionRepository> collectionRepositoryProvider,
      Provider<ConfigProvider> configProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.appConfigProvider = appConfigProvider;
    this.collectionRepositoryProvider = collectionRepositoryProvider;
    this.configProvider = configProvider;
  }

  public static MembersInjector<LatestNewsRemoteViewService.LatestNewsRemoteViewFactory> create(
      Provider<ImageLoader> imageLoaderProvider, Provider<NKAppConfig> appConfigProvider,
      Provider<CollectionRepository> collectionRepositoryProvider,
      Provider<ConfigProvider> configProvider) {
    return new LatestNewsRemoteViewService_LatestNewsRemoteViewFactory_MembersInjector(imageLoaderProvider, appConfigProvider, collectionRepositoryProvider, configProvider);
  }

  @Override
  public void injectMembers(LatestNewsRemoteViewService.LatestNewsRemoteViewFactory instance) {
    // Dependencies are fetched at injection time, so a later change in a provider does not reach
    // an already injected factory.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectсollectionRepository(instance, collectionRepositoryProvider.get());
    injectConfigProvider(instance, configProvider.get());
  }

  /**
   * Writes straight to the field, overwriting any value set earlier, including one set from an
   * earlier injection.
   */
  public static void injectImageLoader(
      LatestNewsRemoteViewService.LatestNewsRemoteViewFactory instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppConfig(LatestNewsRemoteViewService.LatestNewsRemoteViewFactory instance,
      NKAppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectсollectionRepository(
      LatestNewsRemoteViewService.LatestNewsRemoteViewFactory instance,
      CollectionRepository сollectionRepository) {
    instance.сollectionRepository = сollectionRepository;
  }

  public static void injectConfigProvider(
      LatestNewsRemoteViewService.LatestNewsRemoteViewFactory instance,
      ConfigProvider configProvider) {
    instance.configProvider = configProvider;
  }
}

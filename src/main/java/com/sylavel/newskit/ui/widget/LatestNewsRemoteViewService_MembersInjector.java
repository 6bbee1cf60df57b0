/*
 * Sets the service's image loader from a provider. Each injectMembers call takes one instance and
 * assigns it through the static setter, which writes the package-private field directly.
 */
package com.sylavel.newskit.ui.widget;

import com.news.screens.ui.tools.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LatestNewsRemoteViewService_MembersInjector implements MembersInjector<LatestNewsRemoteViewService> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public LatestNewsRemoteViewService_MembersInjector(
      Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<LatestNewsRemoteViewService> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new LatestNewsRemoteViewService_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(LatestNewsRemoteViewService instance) {
    // Called from the service's onCreate through the component.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(LatestNewsRemoteViewService instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}

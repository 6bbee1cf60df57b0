/*
 * Dagger factory for NewsKitTheaterDynamicProvider. get and newInstance each construct a new
 * provider, while create always returns one shared factory. Scoping to one instance per theater
 * happens outside this class.
 */
package com.sylavel.newskit.di.theater;

import dagger.internal.Factory;

public final class NewsKitTheaterDynamicProvider_Factory implements Factory<NewsKitTheaterDynamicProvider> {
  @Override
  public NewsKitTheaterDynamicProvider get() {
    return new NewsKitTheaterDynamicProvider();
  }

  public static NewsKitTheaterDynamicProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewsKitTheaterDynamicProvider newInstance() {
    return new NewsKitTheaterDynamicProvider();
  }

  /**
   * Holder idiom: INSTANCE is created lazily and thread-safely the first time create touches this
   * class.
   */
  private static final class InstanceHolder {
    private static final NewsKitTheaterDynamicProvider_Factory INSTANCE = new NewsKitTheaterDynamicProvider_Factory();
  }
}

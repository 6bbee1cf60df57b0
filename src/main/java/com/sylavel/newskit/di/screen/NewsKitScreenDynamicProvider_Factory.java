/*
 * Dagger factory for NewsKitScreenDynamicProvider. get and newInstance each construct a new
 * provider with the no-argument constructor, while create always returns one shared factory
 * object.
 */
package com.sylavel.newskit.di.screen;

import dagger.internal.Factory;

public final class NewsKitScreenDynamicProvider_Factory implements Factory<NewsKitScreenDynamicProvider> {
  @Override
  public NewsKitScreenDynamicProvider get() {
    return new NewsKitScreenDynamicProvider();
  }

  public static NewsKitScreenDynamicProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewsKitScreenDynamicProvider newInstance() {
    return new NewsKitScreenDynamicProvider();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE only when create first loads this class, and class
   * initialization makes that single creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final NewsKitScreenDynamicProvider_Factory INSTANCE = new NewsKitScreenDynamicProvider_Factory();
  }
}

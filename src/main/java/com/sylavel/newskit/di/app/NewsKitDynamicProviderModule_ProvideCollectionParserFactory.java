/*
 * Turns the module's provideCollectionParser binding into a Factory<CollectionParser> for the
 * generated component, calling the module again on each get().
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.data.repository.parse.parsers.CollectionParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvideCollectionParserFactory implements Factory<CollectionParser> {
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvideCollectionParserFactory(
      NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public CollectionParser get() {
    return provideCollectionParser(module);
  }

  public static NewsKitDynamicProviderModule_ProvideCollectionParserFactory create(
      NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvideCollectionParserFactory(module);
  }

  public static CollectionParser provideCollectionParser(NewsKitDynamicProviderModule module) {
    // A non-null parser passes straight through and null throws NullPointerException, so callers
    // of get() never receive null.
    return Preconditions.checkNotNullFromProvides(module.provideCollectionParser());
  }
}

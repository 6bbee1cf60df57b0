/*
 * Provides SavedFileParser through the module's provideFileParser. Dagger matches on the factory's
 * type parameter, not on the method name.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.data.repository.parse.parsers.SavedFileParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvideFileParserFactory implements Factory<SavedFileParser> {
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvideFileParserFactory(
      NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public SavedFileParser get() {
    return provideFileParser(module);
  }

  public static NewsKitDynamicProviderModule_ProvideFileParserFactory create(
      NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvideFileParserFactory(module);
  }

  public static SavedFileParser provideFileParser(NewsKitDynamicProviderModule module) {
    // Fails with NullPointerException if the module supplies no parser.
    return Preconditions.checkNotNullFromProvides(module.provideFileParser());
  }
}

/*
 * Builds a SavedFileParser from the Gson instance. get resolves the Gson provider and passes the
 * result to the module's provideFileParser, whose return value is null-checked before it is handed
 * out.
 */
package com.sylavel.newskit.di.app;

import com.google.gson.Gson;
import com.sylavel.newskit.data.repository.parse.parsers.SavedFileParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsKitDynamicProviderDefaultsModule_ProvideFileParserFactory
    implements Factory<SavedFileParser> {
  private final Provider<Gson> gsonProvider;

  public NewsKitDynamicProviderDefaultsModule_ProvideFileParserFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SavedFileParser get() {
    return provideFileParser(gsonProvider.get());
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvideFileParserFactory create(
      Provider<Gson> gsonProvider) {
    return new NewsKitDynamicProviderDefaultsModule_ProvideFileParserFactory(gsonProvider);
  }

  public static SavedFileParser provideFileParser(Gson gson) {
    // A null from the module method raises NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(NewsKitDynamicProviderDefaultsModule.provideFileParser(gson));
  }
}

/*
 * Lets Dagger build the collection parser on demand from one Gson provider. get() reads the Gson
 * at call time and hands it to the module method, which adds CollectionTheater.class. Nothing is
 * kept between calls, so each get() call gives a new parser.
 */
package com.sylavel.newskit.di.app;

import com.google.gson.Gson;
import com.sylavel.newskit.data.repository.parse.parsers.CollectionParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the collection parser, built from whatever Gson instance the graph supplies.
 */
public final class NewsKitDynamicProviderDefaultsModule_ProvideCollectionParserFactory
    implements Factory<CollectionParser> {
  private final Provider<Gson> gsonProvider;

  public NewsKitDynamicProviderDefaultsModule_ProvideCollectionParserFactory(
      Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CollectionParser get() {
    // The Gson comes fresh from its provider on every call; the factory stores no Gson of its own.
    return provideCollectionParser(gsonProvider.get());
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvideCollectionParserFactory create(
      Provider<Gson> gsonProvider) {
    return new NewsKitDynamicProviderDefaultsModule_ProvideCollectionParserFactory(gsonProvider);
  }

  public static CollectionParser provideCollectionParser(Gson gson) {
    // A null parser from the module method is turned into a NullPointerException here instead of
    // being injected.
    return Preconditions.checkNotNullFromProvides(NewsKitDynamicProviderDefaultsModule.provideCollectionParser(gson));
  }
}

/*
 * Dagger factory that supplies an EditionParser: get() takes a Gson from the injected provider and
 * hands it to the module's provideEditionParser. The static helper wraps that result in
 * checkNotNullFromProvides, so a null parser throws instead of entering the graph.
 */
package com.sylavel.newskit.di.app;

import com.google.gson.Gson;
import com.sylavel.newskit.data.repository.parse.parsers.EditionParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the edition parser, built from whatever Gson instance the graph supplies.
 */
public final class NewsKitDynamicProviderDefaultsModule_ProvideEditionParserFactory
    implements Factory<EditionParser> {
  private final Provider<Gson> gsonProvider;

  public NewsKitDynamicProviderDefaultsModule_ProvideEditionParserFactory(
      Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public EditionParser get() {
    // Each get() asks the provider for a Gson again and calls the module again, because this
    // factory caches nothing itself.
    return provideEditionParser(gsonProvider.get());
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvideEditionParserFactory create(
      Provider<Gson> gsonProvider) {
    return new NewsKitDynamicProviderDefaultsModule_ProvideEditionParserFactory(gsonProvider);
  }

  public static EditionParser provideEditionParser(Gson gson) {
    return Preconditions.checkNotNullFromProvides(NewsKitDynamicProviderDefaultsModule.provideEditionParser(gson));
  }
}

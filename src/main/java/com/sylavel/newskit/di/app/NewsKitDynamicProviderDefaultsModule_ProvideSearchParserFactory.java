/*
 * Builds a SearchParser from the Gson instance. get resolves the Gson provider and passes it to
 * the module's provideSearchParser, whose result is null-checked before it is returned.
 */
package com.sylavel.newskit.di.app;

import com.google.gson.Gson;
import com.sylavel.newskit.data.repository.parse.parsers.SearchParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsKitDynamicProviderDefaultsModule_ProvideSearchParserFactory
    implements Factory<SearchParser> {
  private final Provider<Gson> gsonProvider;

  public NewsKitDynamicProviderDefaultsModule_ProvideSearchParserFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SearchParser get() {
    return provideSearchParser(gsonProvider.get());
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvideSearchParserFactory create(
      Provider<Gson> gsonProvider) {
    return new NewsKitDynamicProviderDefaultsModule_ProvideSearchParserFactory(gsonProvider);
  }

  public static SearchParser provideSearchParser(Gson gson) {
    // Throws NullPointerException if the module method returns null, so no null parser is
    // injected.
    return Preconditions.checkNotNullFromProvides(NewsKitDynamicProviderDefaultsModule.provideSearchParser(gson));
  }
}

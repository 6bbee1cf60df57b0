/*
 * Lets Dagger build the article parser on demand from one Gson provider. get() reads the Gson at
 * call time and passes it to the module method. Nothing is cached here, so each get() call gives a
 * new parser.
 */
package com.sylavel.newskit.di.app;

import com.google.gson.Gson;
import com.sylavel.newskit.data.repository.parse.parsers.ArticleParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the article parser, built from whatever Gson instance the graph supplies.
 */
public final class NewsKitDynamicProviderDefaultsModule_ProvideArticleParserFactory
    implements Factory<ArticleParser> {
  private final Provider<Gson> gsonProvider;

  public NewsKitDynamicProviderDefaultsModule_ProvideArticleParserFactory(
      Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ArticleParser get() {
    // The Gson is fetched on every call, so this factory never holds a Gson between calls.
    return provideArticleParser(gsonProvider.get());
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvideArticleParserFactory create(
      Provider<Gson> gsonProvider) {
    return new NewsKitDynamicProviderDefaultsModule_ProvideArticleParserFactory(gsonProvider);
  }

  public static ArticleParser provideArticleParser(Gson gson) {
    // Wraps the module call so that a null parser fails at once with a NullPointerException
    // instead of being injected.
    return Preconditions.checkNotNullFromProvides(NewsKitDynamicProviderDefaultsModule.provideArticleParser(gson));
  }
}

/*
 * Adapts NewsKitModule.provideAppParser to a Dagger Factory. get() pulls a Gson from its provider,
 * and the static helper passes it to the module method and rejects a null parser.
 */
package com.sylavel.newskit.di.app;

import com.google.gson.Gson;
import com.news.screens.repository.parse.AppParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsKitModule_ProvideAppParserFactory implements Factory<AppParser> {
  private final Provider<Gson> gsonProvider;

  public NewsKitModule_ProvideAppParserFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AppParser get() {
    // Gson is fetched on every get(). Whether parsers share one Gson depends on how the Gson
    // binding is scoped.
    return provideAppParser(gsonProvider.get());
  }

  public static NewsKitModule_ProvideAppParserFactory create(Provider<Gson> gsonProvider) {
    return new NewsKitModule_ProvideAppParserFactory(gsonProvider);
  }

  public static AppParser provideAppParser(Gson gson) {
    return Preconditions.checkNotNullFromProvides(NewsKitModule.provideAppParser(gson));
  }
}

/*
 * Creates a TheaterParser from a Gson instance through
 * ScreenKitDynamicProviderDefaultsModule.provideTheaterParser. The Gson provider is kept
 * unresolved until get(), which fetches Gson on every call and passes it to the static
 * provideTheaterParser, where a null result is rejected.
 */
package com.news.screens.di.app;

import com.google.gson.Gson;
import com.news.screens.repository.parse.TheaterParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideTheaterParserFactory implements Factory<TheaterParser> {
  private final Provider<Gson> gsonProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideTheaterParserFactory(
      Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TheaterParser get() {
    return provideTheaterParser(gsonProvider.get());
  }

  /**
   * Returns a new factory for each call, wrapping the given Gson provider without resolving it.
   */
  public static ScreenKitDynamicProviderDefaultsModule_ProvideTheaterParserFactory create(
      Provider<Gson> gsonProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideTheaterParserFactory(gsonProvider);
  }

  public static TheaterParser provideTheaterParser(Gson gson) {
    return Preconditions.checkNotNullFromProvides(ScreenKitDynamicProviderDefaultsModule.provideTheaterParser(gson));
  }
}

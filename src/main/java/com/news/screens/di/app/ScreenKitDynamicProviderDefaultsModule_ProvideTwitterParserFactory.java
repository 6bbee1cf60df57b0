/*
 * Builds a TwitterParser by resolving a Gson instance from its provider and forwarding it to the
 * module's static provideTwitterParser method.
 */
package com.news.screens.di.app;

import com.google.gson.Gson;
import com.news.screens.repository.network.twitter.TwitterParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideTwitterParserFactory implements Factory<TwitterParser> {
  private final Provider<Gson> gsonProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideTwitterParserFactory(
      Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TwitterParser get() {
    // Gson is requested on every call. Whether the same Gson object comes back depends on how that
    // provider is bound, not on this factory.
    return provideTwitterParser(gsonProvider.get());
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideTwitterParserFactory create(
      Provider<Gson> gsonProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideTwitterParserFactory(gsonProvider);
  }

  public static TwitterParser provideTwitterParser(Gson gson) {
    // A null parser from the module is turned into a NullPointerException here rather than passed
    // on.
    return Preconditions.checkNotNullFromProvides(ScreenKitDynamicProviderDefaultsModule.provideTwitterParser(gson));
  }
}

/*
 * Exposes the module's providesTwitterParser as a Factory of TwitterParser, with the module fixed
 * in a final field at construction.
 */
package com.news.screens.di.app;

import com.news.screens.repository.network.twitter.TwitterParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesTwitterParserFactory implements Factory<TwitterParser> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesTwitterParserFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public TwitterParser get() {
    return providesTwitterParser(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesTwitterParserFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesTwitterParserFactory(module);
  }

  /**
   * Returns the module's parser after a null check that throws NullPointerException on null;
   * nothing is cached, so each call reaches the module again.
   */
  public static TwitterParser providesTwitterParser(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesTwitterParser());
  }
}

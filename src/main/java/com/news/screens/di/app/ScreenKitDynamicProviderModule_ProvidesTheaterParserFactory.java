/*
 * Makes the module's providesTheaterParser available as a Factory of TheaterParser, calling that
 * method anew on each get().
 */
package com.news.screens.di.app;

import com.news.screens.repository.parse.TheaterParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesTheaterParserFactory implements Factory<TheaterParser> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesTheaterParserFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public TheaterParser get() {
    return providesTheaterParser(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesTheaterParserFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesTheaterParserFactory(module);
  }

  /**
   * checkNotNullFromProvides returns the parser unchanged or throws NullPointerException if the
   * module gave null; the factory stores nothing between requests.
   */
  public static TheaterParser providesTheaterParser(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesTheaterParser());
  }
}

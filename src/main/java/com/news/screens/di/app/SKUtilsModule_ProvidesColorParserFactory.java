/*
 * Exposes SKUtilsModule.providesColorParser as a dependency-free Dagger Factory. Every get() calls
 * the module again, and a null result throws.
 */
package com.news.screens.di.app;

import com.news.screens.util.color.ColorParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SKUtilsModule_ProvidesColorParserFactory implements Factory<ColorParser> {
  private final SKUtilsModule module;

  public SKUtilsModule_ProvidesColorParserFactory(SKUtilsModule module) {
    this.module = module;
  }

  @Override
  public ColorParser get() {
    return providesColorParser(module);
  }

  public static SKUtilsModule_ProvidesColorParserFactory create(SKUtilsModule module) {
    return new SKUtilsModule_ProvidesColorParserFactory(module);
  }

  /**
   * Static entry point, used when the component holds the module but not this factory.
   */
  public static ColorParser providesColorParser(SKUtilsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesColorParser());
  }
}

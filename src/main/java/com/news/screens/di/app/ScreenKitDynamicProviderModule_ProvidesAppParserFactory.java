/*
 * Turns the module's providesAppParser into a Factory of AppParser, calling that method anew each
 * time get() runs.
 */
package com.news.screens.di.app;

import com.news.screens.repository.parse.AppParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesAppParserFactory implements Factory<AppParser> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesAppParserFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public AppParser get() {
    return providesAppParser(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesAppParserFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesAppParserFactory(module);
  }

  /**
   * The static form needs only a module instance; checkNotNullFromProvides makes a null AppParser
   * fail at once with NullPointerException.
   */
  public static AppParser providesAppParser(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesAppParser());
  }
}

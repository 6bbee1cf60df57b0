/*
 * Provides TextStyleHelper by holding one module and forwarding each get() to its
 * providesTextStyleHelper via a static helper.
 */
package com.news.screens.di.app;

import com.news.screens.util.styles.TextStyleHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory implements Factory<TextStyleHelper> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public TextStyleHelper get() {
    return providesTextStyleHelper(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory(module);
  }

  /**
   * No caching happens here; a null from the module is reported as NullPointerException by
   * checkNotNullFromProvides, otherwise the helper passes through unchanged.
   */
  public static TextStyleHelper providesTextStyleHelper(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesTextStyleHelper());
  }
}

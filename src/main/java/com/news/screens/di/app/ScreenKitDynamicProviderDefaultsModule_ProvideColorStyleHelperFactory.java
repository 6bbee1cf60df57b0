/*
 * Produces a ColorStyleHelper by fetching a UiModeHelper and a ColorParser from their providers
 * and passing them to the module method, which constructs a ColorStyleHelperImpl. The static
 * helper does the same for callers that already hold both objects. Any single-instance behaviour
 * required by the module's @Singleton comes from wrapping this factory, not from the factory
 * itself.
 */
package com.news.screens.di.app;

import com.news.screens.util.color.ColorParser;
import com.news.screens.util.styles.ColorStyleHelper;
import com.news.screens.util.styles.UiModeHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideColorStyleHelperFactory implements Factory<ColorStyleHelper> {
  private final Provider<UiModeHelper> uiModeHelperProvider;

  private final Provider<ColorParser> colorParserProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideColorStyleHelperFactory(
      Provider<UiModeHelper> uiModeHelperProvider, Provider<ColorParser> colorParserProvider) {
    this.uiModeHelperProvider = uiModeHelperProvider;
    this.colorParserProvider = colorParserProvider;
  }

  @Override
  public ColorStyleHelper get() {
    // The UI mode helper is fetched before the color parser on each call, and neither result is
    // cached.
    return provideColorStyleHelper(uiModeHelperProvider.get(), colorParserProvider.get());
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideColorStyleHelperFactory create(
      Provider<UiModeHelper> uiModeHelperProvider, Provider<ColorParser> colorParserProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideColorStyleHelperFactory(uiModeHelperProvider, colorParserProvider);
  }

  public static ColorStyleHelper provideColorStyleHelper(UiModeHelper uiModeHelper,
      ColorParser colorParser) {
    // checkNotNullFromProvides turns a null from the module method into an exception.
    return Preconditions.checkNotNullFromProvides(ScreenKitDynamicProviderDefaultsModule.provideColorStyleHelper(uiModeHelper, colorParser));
  }
}

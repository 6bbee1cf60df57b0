/*
 * Supplies a FieldValidator on demand by taking a ColorParser from its provider and passing it to
 * the GsonModule's provideColorStringValidator. The instance get(), the static create() and the
 * static provideColorStringValidator() all end in that one module call. A null result is rejected
 * with a NullPointerException from Preconditions.checkNotNullFromProvides instead of being handed
 * on.
 */
package com.news.screens.di.app;

import com.news.screens.repository.typeadapter.validators.FieldValidator;
import com.news.screens.util.color.ColorParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GsonModule_ProvideColorStringValidatorFactory implements Factory<FieldValidator> {
  private final GsonModule module;

  private final Provider<ColorParser> colorParserProvider;

  public GsonModule_ProvideColorStringValidatorFactory(GsonModule module,
      Provider<ColorParser> colorParserProvider) {
    this.module = module;
    this.colorParserProvider = colorParserProvider;
  }

  @Override
  public FieldValidator get() {
    // Nothing is cached here, so every call asks the provider for a parser and calls the module
    // again.
    return provideColorStringValidator(module, colorParserProvider.get());
  }

  public static GsonModule_ProvideColorStringValidatorFactory create(GsonModule module,
      Provider<ColorParser> colorParserProvider) {
    return new GsonModule_ProvideColorStringValidatorFactory(module, colorParserProvider);
  }

  public static FieldValidator provideColorStringValidator(GsonModule instance,
      ColorParser colorParser) {
    return Preconditions.checkNotNullFromProvides(instance.provideColorStringValidator(colorParser));
  }
}

/*
 * Assembles the app's Gson by gathering nine dependencies and passing them in one call to
 * GsonModule.provideGson: the app config, a GsonBuilder, runtime type adapter factories for
 * FrameParams, ContentEntry, Theater, Addition and Action, a concrete-type factory for
 * VendorExtensions, and a VerifyTypeAdapterFactory. Each dependency comes from its own Provider,
 * which is stored at construction and queried only inside get(). The static provideGson does the
 * same forwarding for values already in hand. Both paths end in a null check that throws
 * NullPointerException, so no caller receives a null Gson.
 */
package com.news.screens.di.app;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.news.screens.SKAppConfig;
import com.news.screens.models.base.Action;
import com.news.screens.models.base.Addition;
import com.news.screens.models.base.ContentEntry;
import com.news.screens.models.base.FrameParams;
import com.news.screens.models.base.Theater;
import com.news.screens.models.base.VendorExtensions;
import com.news.screens.repository.typeadapter.ConcreteTypeRuntimeTypeAdapterFactory;
import com.news.screens.repository.typeadapter.RuntimeTypeAdapterFactory;
import com.news.screens.repository.typeadapter.VerifyTypeAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GsonModule_ProvideGsonFactory implements Factory<Gson> {
  /**
   * Module whose provideGson does the real building; this factory only collects and forwards its
   * arguments.
   */
  private final GsonModule module;

  private final Provider<SKAppConfig> appConfigProvider;

  private final Provider<GsonBuilder> gsonBuilderProvider;

  private final Provider<RuntimeTypeAdapterFactory<FrameParams>> frameParamsRuntimeTypeAdapterFactoryProvider;

  private final Provider<RuntimeTypeAdapterFactory<ContentEntry>> contentEntryRuntimeTypeAdapterFactoryProvider;

  /**
   * Declared as a ConcreteTypeRuntimeTypeAdapterFactory with a wildcard bound, unlike the
   * RuntimeTypeAdapterFactory type that the five other adapter providers use, so a factory for any
   * VendorExtensions subtype fits.
   */
  private final Provider<ConcreteTypeRuntimeTypeAdapterFactory<? extends VendorExtensions>> extensionsRuntimeTypeAdapterFactoryProvider;

  private final Provider<RuntimeTypeAdapterFactory<Theater<?, ?>>> theaterRuntimeTypeAdapterFactoryProvider;

  private final Provider<RuntimeTypeAdapterFactory<Addition>> additionsRuntimeTypeAdapterFactoryProvider;

  private final Provider<RuntimeTypeAdapterFactory<Action>> actionsRuntimeTypeAdapterFactoryProvider;

  /**
   * Provider for the verifying adapter factory, which reaches provideGson as the last argument.
   */
  private final Provider<VerifyTypeAdapterFactory> verifyTypeAdapterFactoryProvider;

  /**
   * Stores the ten references and queries no provider, so a dependency that fails to build shows
   * up at the first get(), not here.
   */
  public GsonModule_ProvideGsonFactory(GsonModule module,
      Provider<SKAppConfig> appConfigProvider, Provider<GsonBuilder> gsonBuilderProvider,
      Provider<RuntimeTypeAdapterFactory<FrameParams>> frameParamsRuntimeTypeAdapterFactoryProvider,
      Provider<RuntimeTypeAdapterFactory<ContentEntry>> contentEntryRuntimeTypeAdapterFactoryProvider,
      Provider<ConcreteTypeRuntimeTypeAdapterFactory<? extends VendorExtensions>> extensionsRuntimeTypeAdapterFactoryProvider,
      Provider<RuntimeTypeAdapterFactory<Theater<?, ?>>> theaterRuntimeTypeAdapterFactoryProvider,
      Provider<RuntimeTypeAdapterFactory<Addition>> additionsRuntimeTypeAdapterFactoryProvider,
      Provider<RuntimeTypeAdapterFactory<Action>> actionsRuntimeTypeAdapterFactoryProvider,
      Provider<VerifyTypeAdapterFactory> verifyTypeAdapterFactoryProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
    this.gsonBuilderProvider = gsonBuilderProvider;
    this.frameParamsRuntimeTypeAdapterFactoryProvider = frameParamsRuntimeTypeAdapterFactoryProvider;
    this.contentEntryRuntimeTypeAdapterFactoryProvider = contentEntryRuntimeTypeAdapterFactoryProvider;
    this.extensionsRuntimeTypeAdapterFactoryProvider = extensionsRuntimeTypeAdapterFactoryProvider;
    this.theaterRuntimeTypeAdapterFactoryProvider = theaterRuntimeTypeAdapterFactoryProvider;
    this.additionsRuntimeTypeAdapterFactoryProvider = additionsRuntimeTypeAdapterFactoryProvider;
    this.actionsRuntimeTypeAdapterFactoryProvider = actionsRuntimeTypeAdapterFactoryProvider;
    this.verifyTypeAdapterFactoryProvider = verifyTypeAdapterFactoryProvider;
  }

  @Override
  public Gson get() {
    return provideGson(module, appConfigProvider.get(), gsonBuilderProvider.get(), frameParamsRuntimeTypeAdapterFactoryProvider.get(), contentEntryRuntimeTypeAdapterFactoryProvider.get(), extensionsRuntimeTypeAdapterFactoryProvider.get(), theaterRuntimeTypeAdapterFactoryProvider.get(), additionsRuntimeTypeAdapterFactoryProvider.get(), actionsRuntimeTypeAdapterFactoryProvider.get(), verifyTypeAdapterFactoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor, with the identical parameter list and order.
   */
  public static GsonModule_ProvideGsonFactory create(GsonModule module,
      Provider<SKAppConfig> appConfigProvider, Provider<GsonBuilder> gsonBuilderProvider,
      Provider<RuntimeTypeAdapterFactory<FrameParams>> frameParamsRuntimeTypeAdapterFactoryProvider,
      Provider<RuntimeTypeAdapterFactory<ContentEntry>> contentEntryRuntimeTypeAdapterFactoryProvider,
      Provider<ConcreteTypeRuntimeTypeAdapterFactory<? extends VendorExtensions>> extensionsRuntimeTypeAdapterFactoryProvider,
      Provider<RuntimeTypeAdapterFactory<Theater<?, ?>>> theaterRuntimeTypeAdapterFactoryProvider,
      Provider<RuntimeTypeAdapterFactory<Addition>> additionsRuntimeTypeAdapterFactoryProvider,
      Provider<RuntimeTypeAdapterFactory<Action>> actionsRuntimeTypeAdapterFactoryProvider,
      Provider<VerifyTypeAdapterFactory> verifyTypeAdapterFactoryProvider) {
    return new GsonModule_ProvideGsonFactory(module, appConfigProvider, gsonBuilderProvider, frameParamsRuntimeTypeAdapterFactoryProvider, contentEntryRuntimeTypeAdapterFactoryProvider, extensionsRuntimeTypeAdapterFactoryProvider, theaterRuntimeTypeAdapterFactoryProvider, additionsRuntimeTypeAdapterFactoryProvider, actionsRuntimeTypeAdapterFactoryProvider, verifyTypeAdapterFactoryProvider);
  }

  /**
   * Lets callers with resolved values skip the providers. The module's result passes through
   * checkNotNullFromProvides, which throws NullPointerException when provideGson returns null.
   */
  public static Gson provideGson(GsonModule instance, SKAppConfig appConfig, GsonBuilder builder,
      RuntimeTypeAdapterFactory<FrameParams> frameParamsAdapterFactory,
      RuntimeTypeAdapterFactory<ContentEntry> contentEntryAdapterFactory,
      ConcreteTypeRuntimeTypeAdapterFactory<? extends VendorExtensions> extensionsAdapterFactory,
      RuntimeTypeAdapterFactory<Theater<?, ?>> theaterAdapterFactory,
      RuntimeTypeAdapterFactory<Addition> additionsAdapterFactory,
      RuntimeTypeAdapterFactory<Action> actionsAdapterFactory,
      VerifyTypeAdapterFactory verifyTypeAdapterFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideGson(appConfig, builder, frameParamsAdapterFactory, contentEntryAdapterFactory, extensionsAdapterFactory, theaterAdapterFactory, additionsAdapterFactory, actionsAdapterFactory, verifyTypeAdapterFactory));
  }
}

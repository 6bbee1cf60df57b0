/*
 * Builds a DownloadsHelper for the dependency graph. It reads an RxSharedPreferences and an
 * IdentifierProvider from their providers and passes both to FileModule.providesDownloadsHelper.
 * The instance get() path and the static providesDownloadsHelper entry point share that one
 * delegation, and create builds the instance. A change to the module method's parameters must
 * therefore be mirrored in the constructor, create, get() and the static method.
 */
package com.sylavel.newskit.di.app;

import com.news.screens.preferences.RxSharedPreferences;
import com.sylavel.newskit.downloads.scheduling.DownloadsHelper;
import com.sylavel.newskit.util.identifier.IdentifierProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FileModule_ProvidesDownloadsHelperFactory
    implements Factory<DownloadsHelper> {
  private final FileModule module;

  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  private final Provider<IdentifierProvider> identifierProvider;

  public FileModule_ProvidesDownloadsHelperFactory(
      FileModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider,
      Provider<IdentifierProvider> identifierProvider) {
    this.module = module;
    this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
    this.identifierProvider = identifierProvider;
  }

  @Override
  public DownloadsHelper get() {
    // Both providers are queried on every call, so whether the helper is shared depends on the
    // scope of the bindings behind them, not on this class.
    return providesDownloadsHelper(
        module, rxSharedPreferencesProvider.get(), identifierProvider.get());
  }

  public static FileModule_ProvidesDownloadsHelperFactory create(
      FileModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider,
      Provider<IdentifierProvider> identifierProvider) {
    return new FileModule_ProvidesDownloadsHelperFactory(
        module, rxSharedPreferencesProvider, identifierProvider);
  }

  public static DownloadsHelper providesDownloadsHelper(
      FileModule instance,
      RxSharedPreferences rxSharedPreferences,
      IdentifierProvider identifierProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null helper fails here, when it is resolved, rather than at its first use.
    return Preconditions.checkNotNullFromProvides(
        instance.providesDownloadsHelper(rxSharedPreferences, identifierProvider));
  }
}

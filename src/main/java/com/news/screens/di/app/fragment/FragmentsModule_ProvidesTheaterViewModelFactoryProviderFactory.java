/*
 * Builds a TheaterViewModelFactoryProvider from the graph's Set of TheaterViewModelEntry objects
 * by calling the non-static FragmentsModule.providesTheaterViewModelFactoryProvider. It parallels
 * the screen version, holding the module alongside a set provider and combining them on each get.
 */
package com.news.screens.di.app.fragment;

import com.news.screens.di.app.fragment.viewmodel.TheaterViewModelEntry;
import com.news.screens.di.app.fragment.viewmodel.TheaterViewModelFactoryProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class FragmentsModule_ProvidesTheaterViewModelFactoryProviderFactory
    implements Factory<TheaterViewModelFactoryProvider> {
  private final FragmentsModule module;

  /**
   * Yields the Set of theater entries. It is consulted only when get runs, so the set reflects the
   * graph at that time.
   */
  private final Provider<Set<TheaterViewModelEntry>> entriesProvider;

  public FragmentsModule_ProvidesTheaterViewModelFactoryProviderFactory(
      FragmentsModule module, Provider<Set<TheaterViewModelEntry>> entriesProvider) {
    this.module = module;
    this.entriesProvider = entriesProvider;
  }

  @Override
  public TheaterViewModelFactoryProvider get() {
    // The set goes to the module method unchanged, so an empty set is not rejected or filled in by
    // this code.
    return providesTheaterViewModelFactoryProvider(module, entriesProvider.get());
  }

  public static FragmentsModule_ProvidesTheaterViewModelFactoryProviderFactory create(
      FragmentsModule module, Provider<Set<TheaterViewModelEntry>> entriesProvider) {
    return new FragmentsModule_ProvidesTheaterViewModelFactoryProviderFactory(
        module, entriesProvider);
  }

  public static TheaterViewModelFactoryProvider providesTheaterViewModelFactoryProvider(
      FragmentsModule instance, Set<TheaterViewModelEntry> entries) {
    // A null result from the module method raises a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.providesTheaterViewModelFactoryProvider(entries));
  }
}

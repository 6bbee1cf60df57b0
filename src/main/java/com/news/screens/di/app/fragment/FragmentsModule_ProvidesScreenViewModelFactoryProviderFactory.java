/*
 * Turns the graph's Set of ScreenViewModelEntry objects into a ScreenViewModelFactoryProvider
 * through the non-static FragmentsModule.providesScreenViewModelFactoryProvider. The factory keeps
 * the module and the set provider, and combines them each time get is called.
 */
package com.news.screens.di.app.fragment;

import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelEntry;
import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelFactoryProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class FragmentsModule_ProvidesScreenViewModelFactoryProviderFactory
    implements Factory<ScreenViewModelFactoryProvider> {
  private final FragmentsModule module;

  /**
   * The set is requested at get time, not at construction. Its contents are therefore whatever the
   * provider yields at that moment.
   */
  private final Provider<Set<ScreenViewModelEntry>> entriesProvider;

  public FragmentsModule_ProvidesScreenViewModelFactoryProviderFactory(
      FragmentsModule module, Provider<Set<ScreenViewModelEntry>> entriesProvider) {
    this.module = module;
    this.entriesProvider = entriesProvider;
  }

  @Override
  public ScreenViewModelFactoryProvider get() {
    // An empty set is passed through as-is; this code adds no entries and does not check for
    // missing ones.
    return providesScreenViewModelFactoryProvider(module, entriesProvider.get());
  }

  public static FragmentsModule_ProvidesScreenViewModelFactoryProviderFactory create(
      FragmentsModule module, Provider<Set<ScreenViewModelEntry>> entriesProvider) {
    return new FragmentsModule_ProvidesScreenViewModelFactoryProviderFactory(
        module, entriesProvider);
  }

  public static ScreenViewModelFactoryProvider providesScreenViewModelFactoryProvider(
      FragmentsModule instance, Set<ScreenViewModelEntry> entries) {
    // A null provider from the module method becomes a NullPointerException here rather than
    // reaching consumers.
    return Preconditions.checkNotNullFromProvides(instance.providesScreenViewModelFactoryProvider(entries));
  }
}

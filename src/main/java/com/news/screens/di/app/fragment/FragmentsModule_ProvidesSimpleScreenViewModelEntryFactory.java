/*
 * Creates a ScreenViewModelEntry through FragmentsModule.providesSimpleScreenViewModelEntry,
 * supplying a BarStyleApplier from the graph. It mirrors the empty-screen entry factory, differing
 * only in which module method it calls.
 */
package com.news.screens.di.app.fragment;

import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelEntry;
import com.news.screens.ui.screen.fragment.BarStyleApplier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentsModule_ProvidesSimpleScreenViewModelEntryFactory
    implements Factory<ScreenViewModelEntry> {
  /**
   * The FragmentsModule whose instance method creates the entries. It is kept for the factory's
   * lifetime.
   */
  private final FragmentsModule module;

  private final Provider<BarStyleApplier> barStyleApplierProvider;

  public FragmentsModule_ProvidesSimpleScreenViewModelEntryFactory(
      FragmentsModule module, Provider<BarStyleApplier> barStyleApplierProvider) {
    this.module = module;
    this.barStyleApplierProvider = barStyleApplierProvider;
  }

  @Override
  public ScreenViewModelEntry get() {
    // Both the applier lookup and the module call run on every get, so each call can return a
    // distinct entry.
    return providesSimpleScreenViewModelEntry(module, barStyleApplierProvider.get());
  }

  public static FragmentsModule_ProvidesSimpleScreenViewModelEntryFactory create(
      FragmentsModule module, Provider<BarStyleApplier> barStyleApplierProvider) {
    return new FragmentsModule_ProvidesSimpleScreenViewModelEntryFactory(
        module, barStyleApplierProvider);
  }

  public static ScreenViewModelEntry providesSimpleScreenViewModelEntry(
      FragmentsModule instance, BarStyleApplier barStyleApplier) {
    // checkNotNullFromProvides turns a null entry from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesSimpleScreenViewModelEntry(barStyleApplier));
  }
}

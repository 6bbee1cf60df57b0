/*
 * Creates a ScreenViewModelEntry by calling providesEmptyScreenViewModelEntry on a FragmentsModule
 * instance with a BarStyleApplier from the graph. The module method is non-static, so the module
 * object travels with the factory and is passed to the static helper on every get.
 */
package com.news.screens.di.app.fragment;

import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelEntry;
import com.news.screens.ui.screen.fragment.BarStyleApplier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentsModule_ProvidesEmptyScreenViewModelEntryFactory
    implements Factory<ScreenViewModelEntry> {
  /**
   * Module instance fixed at construction. Every entry this factory makes comes from this same
   * object's method.
   */
  private final FragmentsModule module;

  private final Provider<BarStyleApplier> barStyleApplierProvider;

  public FragmentsModule_ProvidesEmptyScreenViewModelEntryFactory(
      FragmentsModule module, Provider<BarStyleApplier> barStyleApplierProvider) {
    this.module = module;
    this.barStyleApplierProvider = barStyleApplierProvider;
  }

  @Override
  public ScreenViewModelEntry get() {
    // A BarStyleApplier is requested from its provider on each call, and a new entry is built each
    // time.
    return providesEmptyScreenViewModelEntry(module, barStyleApplierProvider.get());
  }

  public static FragmentsModule_ProvidesEmptyScreenViewModelEntryFactory create(
      FragmentsModule module, Provider<BarStyleApplier> barStyleApplierProvider) {
    return new FragmentsModule_ProvidesEmptyScreenViewModelEntryFactory(
        module, barStyleApplierProvider);
  }

  public static ScreenViewModelEntry providesEmptyScreenViewModelEntry(
      FragmentsModule instance, BarStyleApplier barStyleApplier) {
    // Throws a NullPointerException if the module method returns null, so callers never see a null
    // entry.
    return Preconditions.checkNotNullFromProvides(instance.providesEmptyScreenViewModelEntry(barStyleApplier));
  }
}

/*
 * Provides the collection ScreenViewModelEntry. The NewsKitFragmentsModule instance is stored as
 * is, while the TextScaleCycler and BarStyleApplier are read from their Providers only when get()
 * is called. Both are then passed to the module's providesCollectionScreenViewModelEntry.
 */
package com.sylavel.newskit.di.app.fragment;

import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelEntry;
import com.news.screens.ui.misc.TextScaleCycler;
import com.news.screens.ui.screen.fragment.BarStyleApplier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsKitFragmentsModule_ProvidesCollectionScreenViewModelEntryFactory implements Factory<ScreenViewModelEntry> {
  /**
   * Needed because the entry comes from an instance method of the module. Unlike the article
   * entry, it receives no bookmark, event bus or recently viewed dependencies.
   */
  private final NewsKitFragmentsModule module;

  private final Provider<TextScaleCycler> textScaleCyclerProvider;

  private final Provider<BarStyleApplier> barStyleApplierProvider;

  public NewsKitFragmentsModule_ProvidesCollectionScreenViewModelEntryFactory(
      NewsKitFragmentsModule module, Provider<TextScaleCycler> textScaleCyclerProvider,
      Provider<BarStyleApplier> barStyleApplierProvider) {
    this.module = module;
    this.textScaleCyclerProvider = textScaleCyclerProvider;
    this.barStyleApplierProvider = barStyleApplierProvider;
  }

  @Override
  public ScreenViewModelEntry get() {
    // The TextScaleCycler is resolved before the BarStyleApplier, following the argument order.
    return providesCollectionScreenViewModelEntry(module, textScaleCyclerProvider.get(), barStyleApplierProvider.get());
  }

  public static NewsKitFragmentsModule_ProvidesCollectionScreenViewModelEntryFactory create(
      NewsKitFragmentsModule module, Provider<TextScaleCycler> textScaleCyclerProvider,
      Provider<BarStyleApplier> barStyleApplierProvider) {
    return new NewsKitFragmentsModule_ProvidesCollectionScreenViewModelEntryFactory(module, textScaleCyclerProvider, barStyleApplierProvider);
  }

  public static ScreenViewModelEntry providesCollectionScreenViewModelEntry(
      NewsKitFragmentsModule module, TextScaleCycler textScaleCycler,
      BarStyleApplier barStyleApplier) {
    // Throws a NullPointerException if the module returns null, rather than handing null to the
    // graph.
    return Preconditions.checkNotNullFromProvides(module.providesCollectionScreenViewModelEntry(textScaleCycler, barStyleApplier));
  }
}

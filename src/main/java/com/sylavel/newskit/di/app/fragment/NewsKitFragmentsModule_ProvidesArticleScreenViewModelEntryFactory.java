/*
 * Produces the article ScreenViewModelEntry by combining a NewsKitFragmentsModule instance with
 * five collaborators: a TextScaleCycler, a BookmarkManager, an EventBus, a RecentlyViewedManager
 * and a BarStyleApplier. The module reference is held directly, while the collaborators stay
 * behind Providers until get() runs. get() resolves them in parameter order and delegates to the
 * static providesArticleScreenViewModelEntry. That method calls the module's instance method and
 * throws if the result is null.
 */
package com.sylavel.newskit.di.app.fragment;

import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelEntry;
import com.news.screens.events.EventBus;
import com.news.screens.ui.misc.TextScaleCycler;
import com.news.screens.ui.screen.fragment.BarStyleApplier;
import com.sylavel.newskit.data.RecentlyViewedManager;
import com.sylavel.newskit.ui.collection.BookmarkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsKitFragmentsModule_ProvidesArticleScreenViewModelEntryFactory implements Factory<ScreenViewModelEntry> {
  /**
   * Held as a plain object rather than a Provider, because the entry comes from an instance method
   * on this module.
   */
  private final NewsKitFragmentsModule module;

  private final Provider<TextScaleCycler> textScaleCyclerProvider;

  private final Provider<BookmarkManager> bookmarkManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<RecentlyViewedManager> recentlyViewedManagerProvider;

  private final Provider<BarStyleApplier> barStyleApplierProvider;

  public NewsKitFragmentsModule_ProvidesArticleScreenViewModelEntryFactory(
      NewsKitFragmentsModule module, Provider<TextScaleCycler> textScaleCyclerProvider,
      Provider<BookmarkManager> bookmarkManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<RecentlyViewedManager> recentlyViewedManagerProvider,
      Provider<BarStyleApplier> barStyleApplierProvider) {
    this.module = module;
    this.textScaleCyclerProvider = textScaleCyclerProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.recentlyViewedManagerProvider = recentlyViewedManagerProvider;
    this.barStyleApplierProvider = barStyleApplierProvider;
  }

  @Override
  public ScreenViewModelEntry get() {
    // Each get() resolves all five Providers again and asks the module for an entry. Nothing is
    // cached between calls.
    return providesArticleScreenViewModelEntry(module, textScaleCyclerProvider.get(), bookmarkManagerProvider.get(), eventBusProvider.get(), recentlyViewedManagerProvider.get(), barStyleApplierProvider.get());
  }

  public static NewsKitFragmentsModule_ProvidesArticleScreenViewModelEntryFactory create(
      NewsKitFragmentsModule module, Provider<TextScaleCycler> textScaleCyclerProvider,
      Provider<BookmarkManager> bookmarkManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<RecentlyViewedManager> recentlyViewedManagerProvider,
      Provider<BarStyleApplier> barStyleApplierProvider) {
    return new NewsKitFragmentsModule_ProvidesArticleScreenViewModelEntryFactory(module, textScaleCyclerProvider, bookmarkManagerProvider, eventBusProvider, recentlyViewedManagerProvider, barStyleApplierProvider);
  }

  /**
   * Usable without the factory when a caller already holds the module and the five resolved
   * objects.
   */
  public static ScreenViewModelEntry providesArticleScreenViewModelEntry(
      NewsKitFragmentsModule module, TextScaleCycler textScaleCycler,
      BookmarkManager bookmarkManager, EventBus eventBus,
      RecentlyViewedManager recentlyViewedManager, BarStyleApplier barStyleApplier) {
    // A null entry from the module raises a NullPointerException here, so consumers of the binding
    // never receive null.
    return Preconditions.checkNotNullFromProvides(module.providesArticleScreenViewModelEntry(textScaleCycler, bookmarkManager, eventBus, recentlyViewedManager, barStyleApplier));
  }
}

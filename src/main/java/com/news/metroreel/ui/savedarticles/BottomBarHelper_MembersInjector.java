/*
 * Fills the bookmark manager, event bus and router fields of an existing BottomBarHelper through
 * Dagger's members-injection contract, pulling one value from each held provider per injectMembers
 * call. The static inject methods let a caller set a single field without building this injector.
 */
package com.news.metroreel.ui.savedarticles;

import com.news.screens.events.EventBus;
import com.news.screens.ui.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BottomBarHelper_MembersInjector implements MembersInjector<BottomBarHelper> {
  private final Provider<MEBookmarkManager> bookmarkManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Router> routerProvider;

  public BottomBarHelper_MembersInjector(Provider<MEBookmarkManager> bookmarkManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<Router> routerProvider) {
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<BottomBarHelper> create(
      Provider<MEBookmarkManager> bookmarkManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<Router> routerProvider) {
    return new BottomBarHelper_MembersInjector(bookmarkManagerProvider, eventBusProvider, routerProvider);
  }

  @Override
  public void injectMembers(BottomBarHelper instance) {
    // Fields are filled in bookmark manager, event bus, router order; get is called on each
    // provider every time injectMembers runs, so whether the helper receives a fresh or a shared
    // object depends on how that provider is bound.
    injectBookmarkManager(instance, bookmarkManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectBookmarkManager(BottomBarHelper instance,
      MEBookmarkManager bookmarkManager) {
    instance.bookmarkManager = bookmarkManager;
  }

  public static void injectEventBus(BottomBarHelper instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectRouter(BottomBarHelper instance, Router router) {
    instance.router = router;
  }
}

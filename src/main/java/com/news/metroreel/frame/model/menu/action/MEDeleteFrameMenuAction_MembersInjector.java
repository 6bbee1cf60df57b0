/*
 * Sets the bookmark manager field of an MEDeleteFrameMenuAction from a Dagger provider that is
 * fixed when the injector is built. Each injectMembers call asks the provider for a value exactly
 * once, and the static injectBookmarkManager lets a caller set that field without going through a
 * provider.
 */
package com.news.metroreel.frame.model.menu.action;

import com.news.metroreel.ui.savedarticles.MEBookmarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Generated MEDeleteFrameMenuAction_MembersInjector for
 * {@link com.news.metroreel.frame.model.menu.action.MEDeleteFrameMenuAction}.
 */
public final class MEDeleteFrameMenuAction_MembersInjector implements MembersInjector<MEDeleteFrameMenuAction> {
  private final Provider<MEBookmarkManager> bookmarkManagerProvider;

  public MEDeleteFrameMenuAction_MembersInjector(Provider<MEBookmarkManager> bookmarkManagerProvider) {
    this.bookmarkManagerProvider = bookmarkManagerProvider;
  }

  public static MembersInjector<MEDeleteFrameMenuAction> create(Provider<MEBookmarkManager> bookmarkManagerProvider) {
    return new MEDeleteFrameMenuAction_MembersInjector(bookmarkManagerProvider);
  }

  @Override
  public void injectMembers(MEDeleteFrameMenuAction action) {
    // One get() happens per injected action; whether two actions receive the same manager depends
    // on how the provider is bound.
    injectBookmarkManager(action, bookmarkManagerProvider.get());
  }

  public static void injectBookmarkManager(MEDeleteFrameMenuAction instance, MEBookmarkManager bookmarkManager) {
    // Writing the field directly means it cannot be private to MEDeleteFrameMenuAction.
    instance.bookmarkManager = bookmarkManager;
  }
}

/*
 * Dagger member injector for FrameMenuPresenter: it holds one provider, and each injectMembers
 * call fetches a bookmark manager from it and writes it into the presenter's bookmarkManager
 * field.
 */
package com.news.metroreel.frame.model.menu.frame;

import com.news.metroreel.ui.savedarticles.MEBookmarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FrameMenuPresenter_MembersInjector implements MembersInjector<FrameMenuPresenter> {
  private final Provider<MEBookmarkManager> bookmarkManagerProvider;

  public FrameMenuPresenter_MembersInjector(Provider<MEBookmarkManager> bookmarkManagerProvider) {
    this.bookmarkManagerProvider = bookmarkManagerProvider;
  }

  public static MembersInjector<FrameMenuPresenter> create(
      Provider<MEBookmarkManager> bookmarkManagerProvider) {
    return new FrameMenuPresenter_MembersInjector(bookmarkManagerProvider);
  }

  @Override
  public void injectMembers(FrameMenuPresenter instance) {
    // The provider is asked again on every call, so each injected presenter gets whatever that
    // binding supplies at that moment; a null instance fails only after get() has already run.
    injectBookmarkManager(instance, bookmarkManagerProvider.get());
  }

  public static void injectBookmarkManager(FrameMenuPresenter instance,
      MEBookmarkManager bookmarkManager) {
    instance.bookmarkManager = bookmarkManager;
  }
}

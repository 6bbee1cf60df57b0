/*
 * Fills the bookmarkManager field of MEBookmarkedArticleFrame's nested
 * MEBookmarkedArticleFrameInjected holder from a single MEBookmarkManager provider. injectMembers
 * reads the provider once per call, and the static injectBookmarkManager performs the plain field
 * assignment so a ready value can be set without the provider.
 */
package com.news.metroreel.ui.savedarticles;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MEBookmarkedArticleFrame_MEBookmarkedArticleFrameInjected_MembersInjector implements MembersInjector<MEBookmarkedArticleFrame.MEBookmarkedArticleFrameInjected> {
  private final Provider<MEBookmarkManager> bookmarkManagerProvider;

  public MEBookmarkedArticleFrame_MEBookmarkedArticleFrameInjected_MembersInjector(
      Provider<MEBookmarkManager> bookmarkManagerProvider) {
    this.bookmarkManagerProvider = bookmarkManagerProvider;
  }

  public static MembersInjector<MEBookmarkedArticleFrame.MEBookmarkedArticleFrameInjected> create(
      Provider<MEBookmarkManager> bookmarkManagerProvider) {
    return new MEBookmarkedArticleFrame_MEBookmarkedArticleFrameInjected_MembersInjector(bookmarkManagerProvider);
  }

  @Override
  public void injectMembers(
      MEBookmarkedArticleFrame.MEBookmarkedArticleFrameInjected instance) {
    // get is called on every injection, so two holders injected in turn share one manager only if
    // the provider's binding returns the same object.
    injectBookmarkManager(instance, bookmarkManagerProvider.get());
  }

  public static void injectBookmarkManager(
      MEBookmarkedArticleFrame.MEBookmarkedArticleFrameInjected instance,
      MEBookmarkManager bookmarkManager) {
    instance.bookmarkManager = bookmarkManager;
  }
}

/*
 * Sets the bookmarkManager field on MESavedArticlesActivity's nested MESavedArticlesInjection
 * holder from one MEBookmarkManager provider. injectMembers resolves the provider each time it
 * runs, and the static injectBookmarkManager does the assignment so a caller with an existing
 * manager can skip the provider.
 */
package com.news.metroreel.ui.savedarticles;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MESavedArticlesActivity_MESavedArticlesInjection_MembersInjector implements MembersInjector<MESavedArticlesActivity.MESavedArticlesInjection> {
  private final Provider<MEBookmarkManager> bookmarkManagerProvider;

  public MESavedArticlesActivity_MESavedArticlesInjection_MembersInjector(
      Provider<MEBookmarkManager> bookmarkManagerProvider) {
    this.bookmarkManagerProvider = bookmarkManagerProvider;
  }

  public static MembersInjector<MESavedArticlesActivity.MESavedArticlesInjection> create(
      Provider<MEBookmarkManager> bookmarkManagerProvider) {
    return new MESavedArticlesActivity_MESavedArticlesInjection_MembersInjector(bookmarkManagerProvider);
  }

  @Override
  public void injectMembers(MESavedArticlesActivity.MESavedArticlesInjection instance) {
    injectBookmarkManager(instance, bookmarkManagerProvider.get());
  }

  public static void injectBookmarkManager(
      MESavedArticlesActivity.MESavedArticlesInjection instance,
      MEBookmarkManager bookmarkManager) {
    // Plain assignment with no null check; a null manager is stored as is.
    instance.bookmarkManager = bookmarkManager;
  }
}

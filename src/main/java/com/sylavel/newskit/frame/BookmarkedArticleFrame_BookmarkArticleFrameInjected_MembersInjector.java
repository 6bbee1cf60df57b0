/*
 * Dagger members injector for BookmarkedArticleFrame.BookmarkArticleFrameInjected. injectMembers
 * takes one BookmarkManager from the provider and writes it into the instance's package-private
 * bookmarkManager field through the static injectBookmarkManager, which the component can also
 * call directly.
 */
package com.sylavel.newskit.frame;

import com.sylavel.newskit.ui.collection.BookmarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookmarkedArticleFrame_BookmarkArticleFrameInjected_MembersInjector implements MembersInjector<BookmarkedArticleFrame.BookmarkArticleFrameInjected> {
  private final Provider<BookmarkManager> bookmarkManagerProvider;

  public BookmarkedArticleFrame_BookmarkArticleFrameInjected_MembersInjector(
      Provider<BookmarkManager> bookmarkManagerProvider) {
    this.bookmarkManagerProvider = bookmarkManagerProvider;
  }

  public static MembersInjector<BookmarkedArticleFrame.BookmarkArticleFrameInjected> create(
      Provider<BookmarkManager> bookmarkManagerProvider) {
    return new BookmarkedArticleFrame_BookmarkArticleFrameInjected_MembersInjector(bookmarkManagerProvider);
  }

  @Override
  public void injectMembers(BookmarkedArticleFrame.BookmarkArticleFrameInjected instance) {
    // The provider is queried on every injection. Whether each call yields the same manager
    // depends on that binding's scope.
    injectBookmarkManager(instance, bookmarkManagerProvider.get());
  }

  public static void injectBookmarkManager(
      BookmarkedArticleFrame.BookmarkArticleFrameInjected instance, BookmarkManager bookmarkManager) {
    instance.bookmarkManager = bookmarkManager;
  }
}

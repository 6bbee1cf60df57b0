/*
 * Fills the four service fields of BaseArticleFrame.ArticleFrameInjected from Provider objects.
 * The constructor or create stores one provider per field; injectMembers then calls get() on each
 * provider and hands the result to a static setter, in the order bookmark manager, repository,
 * schedulers and config. The static setters can also be called on their own to assign a single
 * field, which works only because the fields are package-private and this class shares their
 * package.
 */
package com.sylavel.newskit.frame;

import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.util.config.ConfigProvider;
import com.sylavel.newskit.data.repository.repositories.ArticleRepository;
import com.sylavel.newskit.ui.collection.BookmarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseArticleFrame_ArticleFrameInjected_MembersInjector implements MembersInjector<BaseArticleFrame.ArticleFrameInjected> {
  private final Provider<BookmarkManager> bookmarkManagerProvider;

  private final Provider<ArticleRepository> articleRepositoryProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ConfigProvider> configProvider;

  public BaseArticleFrame_ArticleFrameInjected_MembersInjector(
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ConfigProvider> configProvider) {
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.configProvider = configProvider;
  }

  public static MembersInjector<BaseArticleFrame.ArticleFrameInjected> create(
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ConfigProvider> configProvider) {
    return new BaseArticleFrame_ArticleFrameInjected_MembersInjector(bookmarkManagerProvider, articleRepositoryProvider, schedulersProvider, configProvider);
  }

  /**
   * Each call asks every provider again, so whether two frames share an instance depends on how
   * each provider is scoped.
   */
  @Override
  public void injectMembers(BaseArticleFrame.ArticleFrameInjected instance) {
    injectBookmarkManager(instance, bookmarkManagerProvider.get());
    injectArticleRepository(instance, articleRepositoryProvider.get());
    injectSchedulersProvider(instance, schedulersProvider.get());
    injectConfigProvider(instance, configProvider.get());
  }

  /**
   * Plain field assignment with no null check; the setters below work the same way.
   */
  public static void injectBookmarkManager(BaseArticleFrame.ArticleFrameInjected instance,
      BookmarkManager bookmarkManager) {
    instance.bookmarkManager = bookmarkManager;
  }

  public static void injectArticleRepository(BaseArticleFrame.ArticleFrameInjected instance,
      ArticleRepository articleRepository) {
    instance.articleRepository = articleRepository;
  }

  public static void injectSchedulersProvider(BaseArticleFrame.ArticleFrameInjected instance,
      SchedulersProvider schedulersProvider) {
    instance.schedulersProvider = schedulersProvider;
  }

  public static void injectConfigProvider(BaseArticleFrame.ArticleFrameInjected instance,
      ConfigProvider configProvider) {
    instance.configProvider = configProvider;
  }
}

/*
 * Fills three fields of an MEBookmarkFrameMenuAction from Dagger providers: the bookmark manager,
 * the theater repository and the request-params builder. The providers are fixed when the object
 * is built, either directly or through create. Each injectMembers call asks every provider for a
 * value exactly once, so whether actions end up sharing instances depends on how those providers
 * are bound. The static inject methods each set one field and can also be called on their own.
 */
package com.news.metroreel.frame.model.menu.action;

import com.news.metroreel.ui.savedarticles.MEBookmarkManager;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.repositories.TheaterRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Generated MEBookmarkFrameMenuAction_MembersInjector for
 * {@link com.news.metroreel.frame.model.menu.action.MEBookmarkFrameMenuAction}.
 */
public final class MEBookmarkFrameMenuAction_MembersInjector implements MembersInjector<MEBookmarkFrameMenuAction> {
  /**
   * Provider fields are final and assigned only in the constructor, so a single injector always
   * draws from the same three providers.
   */
  private final Provider<MEBookmarkManager> bookmarkManagerProvider;
  private final Provider<TheaterRepository> theaterRepositoryProvider;
  private final Provider<RequestParamsBuilder> requestParamsBuilderProvider;

  public MEBookmarkFrameMenuAction_MembersInjector(Provider<MEBookmarkManager> bookmarkManagerProvider, Provider<TheaterRepository> theaterRepositoryProvider, Provider<RequestParamsBuilder> requestParamsBuilderProvider) {
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.theaterRepositoryProvider = theaterRepositoryProvider;
    this.requestParamsBuilderProvider = requestParamsBuilderProvider;
  }

  /**
   * A static factory that matches the constructor argument for argument, so callers can obtain the
   * injector as a MembersInjector without naming the concrete class.
   */
  public static MembersInjector<MEBookmarkFrameMenuAction> create(Provider<MEBookmarkManager> bookmarkManagerProvider, Provider<TheaterRepository> theaterRepositoryProvider, Provider<RequestParamsBuilder> requestParamsBuilderProvider) {
    return new MEBookmarkFrameMenuAction_MembersInjector(bookmarkManagerProvider, theaterRepositoryProvider, requestParamsBuilderProvider);
  }

  @Override
  public void injectMembers(MEBookmarkFrameMenuAction action) {
    // Fields are set in this fixed order, with one get() per provider; if a provider throws, the
    // fields after it stay unset on that action.
    injectBookmarkManager(action, bookmarkManagerProvider.get());
    injectTheaterRepository(action, theaterRepositoryProvider.get());
    injectRequestParamsBuilder(action, requestParamsBuilderProvider.get());
  }

  /**
   * Writes straight to the action's field, which therefore cannot be private, since Java blocks
   * this class from writing it otherwise; the same holds for the two methods below.
   */
  public static void injectBookmarkManager(MEBookmarkFrameMenuAction instance, MEBookmarkManager bookmarkManager) {
    instance.bookmarkManager = bookmarkManager;
  }

  public static void injectTheaterRepository(MEBookmarkFrameMenuAction instance, TheaterRepository theaterRepository) {
    instance.theaterRepository = theaterRepository;
  }

  public static void injectRequestParamsBuilder(MEBookmarkFrameMenuAction instance, RequestParamsBuilder requestParamsBuilder) {
    instance.requestParamsBuilder = requestParamsBuilder;
  }
}

/*
 * Dagger members injector for the MESportLiveScoreFrame view holder. It stores providers for a
 * TheaterRepository and a RequestParamsBuilder, and on each injectMembers call it fetches one
 * value from each and writes it into the matching field.
 */
package com.news.metroreel.frame;

import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.repositories.TheaterRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MESportLiveScoreFrame_MESportLiveScoreFrameViewHolder_MembersInjector implements MembersInjector<MESportLiveScoreFrame.MESportLiveScoreFrameViewHolder> {
  private final Provider<TheaterRepository> theaterRepositoryProvider;

  private final Provider<RequestParamsBuilder> requestParamsBuilderProvider;

  public MESportLiveScoreFrame_MESportLiveScoreFrameViewHolder_MembersInjector(Provider<TheaterRepository> theaterRepositoryProvider1, Provider<RequestParamsBuilder> requestParamsBuilderProvider2) {
    this.theaterRepositoryProvider = theaterRepositoryProvider1;
    this.requestParamsBuilderProvider = requestParamsBuilderProvider2;
  }

  /**
   * Static factory with the same effect as the constructor, taking the two providers in the same
   * order.
   */
  public static MembersInjector<MESportLiveScoreFrame.MESportLiveScoreFrameViewHolder> create(Provider<TheaterRepository> theaterRepositoryProvider1, Provider<RequestParamsBuilder> requestParamsBuilderProvider2) {
    return new MESportLiveScoreFrame_MESportLiveScoreFrameViewHolder_MembersInjector( theaterRepositoryProvider1,  requestParamsBuilderProvider2);
  }

  @Override
  public void injectMembers(MESportLiveScoreFrame.MESportLiveScoreFrameViewHolder instance) {
    // Providers are read at injection time, so nothing is fetched until a view holder is injected.
    injectTheaterRepository(instance, theaterRepositoryProvider.get());
    injectRequestParamsBuilder(instance, requestParamsBuilderProvider.get());
  }

  public static void injectTheaterRepository(MESportLiveScoreFrame.MESportLiveScoreFrameViewHolder instance,
      TheaterRepository theaterRepository) {
    instance.theaterRepository = theaterRepository;
  }

  public static void injectRequestParamsBuilder(MESportLiveScoreFrame.MESportLiveScoreFrameViewHolder instance,
      RequestParamsBuilder requestParamsBuilder) {
    // Assigns the field directly with no null check, so a null builder is stored as given.
    instance.requestParamsBuilder = requestParamsBuilder;
  }
}

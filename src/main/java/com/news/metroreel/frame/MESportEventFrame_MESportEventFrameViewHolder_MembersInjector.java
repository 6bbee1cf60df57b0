/*
 * Dagger members injector that fills the theaterRepository and requestParamsBuilder fields of an
 * MESportEventFrame view holder from two providers. Each injectMembers call pulls one value from
 * each provider and assigns it through the static helpers, which can also be called directly with
 * ready values.
 */
package com.news.metroreel.frame;

import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.repositories.TheaterRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MESportEventFrame_MESportEventFrameViewHolder_MembersInjector implements MembersInjector<MESportEventFrame.MESportEventFrameViewHolder> {
  /**
   * Queried on every injectMembers call, not once at construction.
   */
  private final Provider<TheaterRepository> theaterRepositoryProvider;

  private final Provider<RequestParamsBuilder> requestParamsBuilderProvider;

  public MESportEventFrame_MESportEventFrameViewHolder_MembersInjector(Provider<TheaterRepository> theaterRepositoryProvider1, Provider<RequestParamsBuilder> requestParamsBuilderProvider2) {
    this.theaterRepositoryProvider = theaterRepositoryProvider1;
    this.requestParamsBuilderProvider = requestParamsBuilderProvider2;
  }

  public static MembersInjector<MESportEventFrame.MESportEventFrameViewHolder> create(Provider<TheaterRepository> theaterRepositoryProvider1, Provider<RequestParamsBuilder> requestParamsBuilderProvider2) {
    return new MESportEventFrame_MESportEventFrameViewHolder_MembersInjector( theaterRepositoryProvider1,  requestParamsBuilderProvider2);
  }

  @Override
  public void injectMembers(MESportEventFrame.MESportEventFrameViewHolder instance) {
    // The repository is set before the params builder, and each get() call determines whether the
    // value is new or shared.
    injectTheaterRepository(instance, theaterRepositoryProvider.get());
    injectRequestParamsBuilder(instance, requestParamsBuilderProvider.get());
  }

  public static void injectTheaterRepository(MESportEventFrame.MESportEventFrameViewHolder instance, TheaterRepository theaterRepository) {
    // The field is assigned directly, so the view holder's field must stay visible to this
    // package.
    instance.theaterRepository = theaterRepository;
  }

  public static void injectRequestParamsBuilder(MESportEventFrame.MESportEventFrameViewHolder instance, RequestParamsBuilder requestParamsBuilder) {
    instance.requestParamsBuilder = requestParamsBuilder;
  }
}

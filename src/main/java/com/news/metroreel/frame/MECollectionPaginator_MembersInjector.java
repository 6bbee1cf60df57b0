/*
 * Dagger members injector that sets MECollectionPaginator.requestParamsBuilder. The Provider is
 * held from construction, and each injectMembers call fetches an MERequestParamsBuilderImpl from
 * it at that moment, so the builder is obtained per injection rather than once per injector. The
 * static injectRequestParamsBuilder writes the field directly, so the field must be visible from
 * this package.
 */
package com.news.metroreel.frame;

import com.news.metroreel.util.MERequestParamsBuilderImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MECollectionPaginator_MembersInjector implements MembersInjector<MECollectionPaginator> {
  private final Provider<MERequestParamsBuilderImpl> requestParamsBuilderProvider;

  public MECollectionPaginator_MembersInjector(Provider<MERequestParamsBuilderImpl> requestParamsBuilderProvider) {  
    this.requestParamsBuilderProvider = requestParamsBuilderProvider;
  }

  public static MembersInjector<MECollectionPaginator> create(Provider<MERequestParamsBuilderImpl> requestParamsBuilderProvider) {  
      return new MECollectionPaginator_MembersInjector(requestParamsBuilderProvider);
  }

  @Override
  public void injectMembers(MECollectionPaginator instance) {  
    injectRequestParamsBuilder(instance, requestParamsBuilderProvider.get());
  }

  public static void injectRequestParamsBuilder(MECollectionPaginator instance, MERequestParamsBuilderImpl requestParamsBuilder) {
    instance.requestParamsBuilder = requestParamsBuilder;
  }
}

/*
 * Sets the two injectable fields of a FacetFollowButton from Dagger providers. injectMembers takes
 * one value from each provider, AuthAPI first and then C3poRepo, and writes it straight into the
 * button through the static inject methods. Those methods can also be called alone to set a single
 * field.
 */
package com.news.metroreel.ui.widget;

import com.news.c3po.C3poRepo;
import com.sylavel.api.auth.AuthAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FacetFollowButton_MembersInjector implements MembersInjector<FacetFollowButton> {
  private final Provider<AuthAPI> authAPIProvider;

  private final Provider<C3poRepo> c3poRepoProvider;

  public FacetFollowButton_MembersInjector(Provider<AuthAPI> authAPIProvider,
      Provider<C3poRepo> c3poRepoProvider) {
    this.authAPIProvider = authAPIProvider;
    this.c3poRepoProvider = c3poRepoProvider;
  }

  public static MembersInjector<FacetFollowButton> create(Provider<AuthAPI> authAPIProvider,
      Provider<C3poRepo> c3poRepoProvider) {
    return new FacetFollowButton_MembersInjector(authAPIProvider, c3poRepoProvider);
  }

  @Override
  public void injectMembers(FacetFollowButton instance) {
    // Every injectMembers call asks both providers anew, so whether buttons share one object
    // depends on how the provider is bound.
    injectAuthAPI(instance, authAPIProvider.get());
    injectC3poRepo(instance, c3poRepoProvider.get());
  }

  public static void injectAuthAPI(FacetFollowButton instance, AuthAPI authAPI) {
    instance.authAPI = authAPI;
  }

  public static void injectC3poRepo(FacetFollowButton instance, C3poRepo c3poRepo) {
    instance.c3poRepo = c3poRepo;
  }
}

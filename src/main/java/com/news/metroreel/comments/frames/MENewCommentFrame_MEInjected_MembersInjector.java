/*
 * Injects an AuthAPI into MENewCommentFrame.MEInjected. create wraps the provider, and
 * injectMembers asks it for an instance and hands that to the static injectAuthAPI.
 */
package com.news.metroreel.comments.frames;

import com.sylavel.api.auth.AuthAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MENewCommentFrame_MEInjected_MembersInjector implements MembersInjector<MENewCommentFrame.MEInjected> {
  private final  Provider<AuthAPI> authAPIProvider;

  public MENewCommentFrame_MEInjected_MembersInjector(Provider<AuthAPI> authAPIProvider) {
    this.authAPIProvider = authAPIProvider;
  }

  public static MembersInjector<MENewCommentFrame.MEInjected> create(Provider<AuthAPI> authAPIProvider) {
    return new MENewCommentFrame_MEInjected_MembersInjector(authAPIProvider);
  }

  @Override
  public void injectMembers(MENewCommentFrame.MEInjected instance) {
    // The provider is queried at injection time, not at construction, so each call receives
    // whatever instance the provider currently supplies.
    injectAuthAPI(instance, authAPIProvider.get());
  }

  public static void injectAuthAPI(MENewCommentFrame.MEInjected instance, AuthAPI authAPI) {
    instance.authAPI = authAPI;
  }
}

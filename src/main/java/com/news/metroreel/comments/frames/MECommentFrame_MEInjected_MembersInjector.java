/*
 * Fills the authAPI field of an MECommentFrame.MEInjected holder for Dagger. The provider is kept
 * at construction and asked for an AuthAPI on each injectMembers call, which passes it to the
 * static injectAuthAPI setter.
 */
package com.news.metroreel.comments.frames;

import com.sylavel.api.auth.AuthAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MECommentFrame_MEInjected_MembersInjector implements MembersInjector<MECommentFrame.MEInjected> {
  private final  Provider<AuthAPI> authAPIProvider;

  public MECommentFrame_MEInjected_MembersInjector(Provider<AuthAPI> authAPIProvider) {
    this.authAPIProvider = authAPIProvider;
  }

  public static MembersInjector<MECommentFrame.MEInjected> create(Provider<AuthAPI> authAPIProvider) {
    return new MECommentFrame_MEInjected_MembersInjector(authAPIProvider);
  }

  @Override
  public void injectMembers(MECommentFrame.MEInjected instance) {
    injectAuthAPI(instance, authAPIProvider.get());
  }

  /**
   * Can also be called directly to set the field without a provider, and it overwrites any earlier
   * value.
   */
  public static void injectAuthAPI(MECommentFrame.MEInjected instance, AuthAPI authAPI) {
    instance.authAPI = authAPI;
  }
}

/*
 * Sets the authAPI field of MEEmptyCommentsFrame.MEEmptyContentFrameInjected for Dagger; the
 * empty-comments click handler reads this field to check authentication. The AuthAPI provider is
 * stored once and queried on every injectMembers call.
 */
package com.news.metroreel.comments.frames;

import com.sylavel.api.auth.AuthAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MEEmptyCommentsFrame_MEEmptyContentFrameInjected_MembersInjector implements MembersInjector<MEEmptyCommentsFrame.MEEmptyContentFrameInjected> {
  private final  Provider<AuthAPI> authAPIProvider;

  public MEEmptyCommentsFrame_MEEmptyContentFrameInjected_MembersInjector(Provider<AuthAPI> authAPIProvider) {
    this.authAPIProvider = authAPIProvider;
  }

  public static MembersInjector<MEEmptyCommentsFrame.MEEmptyContentFrameInjected> create(Provider<AuthAPI> authAPIProvider) {
    return new MEEmptyCommentsFrame_MEEmptyContentFrameInjected_MembersInjector(authAPIProvider);
  }

  @Override
  public void injectMembers(MEEmptyCommentsFrame.MEEmptyContentFrameInjected instance) {
    injectAuthAPI(instance, authAPIProvider.get());
  }

  /**
   * Writes the package-private field directly, which only code in the same package can do.
   */
  public static void injectAuthAPI(MEEmptyCommentsFrame.MEEmptyContentFrameInjected instance, AuthAPI authAPI) {
    instance.authAPI = authAPI;
  }
}

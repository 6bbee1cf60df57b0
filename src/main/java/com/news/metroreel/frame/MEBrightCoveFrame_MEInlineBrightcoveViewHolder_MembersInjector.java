/*
 * Dagger members injector that fills the authAPI field of
 * MEBrightCoveFrame.MEInlineBrightcoveViewHolder. The constructor and create only store the
 * Provider; injectMembers asks it for an AuthAPI at injection time and passes the result to the
 * static injectAuthAPI, which assigns the field directly and can also be called with an instance
 * supplied by hand.
 */
package com.news.metroreel.frame;

import com.sylavel.api.auth.AuthAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MEBrightCoveFrame_MEInlineBrightcoveViewHolder_MembersInjector implements MembersInjector<MEBrightCoveFrame.MEInlineBrightcoveViewHolder> {
  private final Provider<AuthAPI> authAPIProvider;

  public MEBrightCoveFrame_MEInlineBrightcoveViewHolder_MembersInjector(Provider<AuthAPI> authAPIProvider) {  
    this.authAPIProvider = authAPIProvider;
  }

  public static MembersInjector<MEBrightCoveFrame.MEInlineBrightcoveViewHolder> create(Provider<AuthAPI> authAPIProvider) {  
      return new MEBrightCoveFrame_MEInlineBrightcoveViewHolder_MembersInjector(authAPIProvider);
  }

  @Override
  public void injectMembers(MEBrightCoveFrame.MEInlineBrightcoveViewHolder instance) {  
    injectAuthAPI(instance, authAPIProvider.get());
  }

  public static void injectAuthAPI(MEBrightCoveFrame.MEInlineBrightcoveViewHolder instance, AuthAPI authAPI) {
    instance.authAPI = authAPI;
  }
}

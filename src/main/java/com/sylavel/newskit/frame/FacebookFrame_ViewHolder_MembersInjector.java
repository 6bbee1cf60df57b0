/*
 * Fills FacebookFrame.ViewHolder's appConfig: injectMembers takes a value from the provider on
 * each call and assigns it straight to the field. The field therefore cannot be private, since
 * this class writes it from the same package.
 */
package com.sylavel.newskit.frame;

import com.sylavel.newskit.NKAppConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FacebookFrame_ViewHolder_MembersInjector implements MembersInjector<FacebookFrame.ViewHolder> {
  private final Provider<NKAppConfig> appConfigProvider;

  public FacebookFrame_ViewHolder_MembersInjector(Provider<NKAppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<FacebookFrame.ViewHolder> create(
      Provider<NKAppConfig> appConfigProvider) {
    return new FacebookFrame_ViewHolder_MembersInjector(appConfigProvider);
  }

  @Override
  public void injectMembers(FacebookFrame.ViewHolder instance) {
    injectAppConfig(instance, appConfigProvider.get());
  }

  public static void injectAppConfig(
      FacebookFrame.ViewHolder instance, NKAppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}

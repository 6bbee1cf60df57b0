/*
 * Sets the appConfig field of an OoyalaFrame.ViewHolder from a Provider of NKAppConfig. create and
 * the constructor only keep the provider; each injectMembers call asks it for a value and hands
 * that to injectAppConfig, which does the single assignment.
 */
package com.sylavel.newskit.frame;

import com.sylavel.newskit.NKAppConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OoyalaFrame_ViewHolder_MembersInjector
    implements MembersInjector<OoyalaFrame.ViewHolder> {
  private final Provider<NKAppConfig> appConfigProvider;

  public OoyalaFrame_ViewHolder_MembersInjector(Provider<NKAppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<OoyalaFrame.ViewHolder> create(
      Provider<NKAppConfig> appConfigProvider) {
    return new OoyalaFrame_ViewHolder_MembersInjector(appConfigProvider);
  }

  @Override
  public void injectMembers(OoyalaFrame.ViewHolder instance) {
    injectAppConfig(instance, appConfigProvider.get());
  }

  /**
   * Being static, this can also be called with a config obtained elsewhere, skipping the provider.
   */
  public static void injectAppConfig(OoyalaFrame.ViewHolder instance, NKAppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}

/*
 * Sets the NKAppConfig field of a BrightcoveFrameActivity from a Dagger provider. injectMembers
 * asks the provider on each call and passes the value to the static injectAppConfig, which assigns
 * the package-visible field directly.
 */
package com.sylavel.newskit.ui.article;

import com.sylavel.newskit.NKAppConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrightcoveFrameActivity_MembersInjector
    implements MembersInjector<BrightcoveFrameActivity> {
  private final Provider<NKAppConfig> appConfigProvider;

  public BrightcoveFrameActivity_MembersInjector(Provider<NKAppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<BrightcoveFrameActivity> create(
      Provider<NKAppConfig> appConfigProvider) {
    return new BrightcoveFrameActivity_MembersInjector(appConfigProvider);
  }

  @Override
  public void injectMembers(BrightcoveFrameActivity instance) {
    injectAppConfig(instance, appConfigProvider.get());
  }

  /**
   * Direct field write, usable to set the config without going through a provider.
   */
  public static void injectAppConfig(BrightcoveFrameActivity instance, NKAppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}

/*
 * Sets the onboarding activity's router field from a single provider, resolving it once each time
 * injectMembers runs.
 */
package com.news.metroreel.ui.onboarding;

import com.news.metroreel.MERouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MEOnboardingActivity_MembersInjector
    implements MembersInjector<MEOnboardingActivity> {
  private final Provider<MERouter> routerProvider;

  public MEOnboardingActivity_MembersInjector(Provider<MERouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<MEOnboardingActivity> create(Provider<MERouter> routerProvider) {
    return new MEOnboardingActivity_MembersInjector(routerProvider);
  }

  /**
   * A null provider passed to the constructor surfaces here as a NullPointerException when get()
   * is called.
   */
  @Override
  public void injectMembers(MEOnboardingActivity instance) {
    injectRouter(instance, routerProvider.get());
  }

  public static void injectRouter(MEOnboardingActivity instance, MERouter router) {
    instance.router = router;
  }
}

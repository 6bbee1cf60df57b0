/*
 * Creates the UserManager from the Application and the PaywallManager. get() resolves both from
 * their providers, in that order, and hands them to the module's static provideUserManager method.
 * The static provideUserManager overload lets code that already holds both objects skip the
 * providers while keeping the null check.
 */
package com.news.screens.di.app;

import android.app.Application;

import com.news.screens.paywall.PaywallManager;
import com.news.screens.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideUserManagerFactory implements Factory<UserManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<PaywallManager> paywallManagerProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideUserManagerFactory(
      Provider<Application> applicationProvider, Provider<PaywallManager> paywallManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.paywallManagerProvider = paywallManagerProvider;
  }

  @Override
  public UserManager get() {
    // If applicationProvider.get() throws, the PaywallManager provider is not asked and no
    // UserManager is built, because the arguments are evaluated left to right.
    return provideUserManager(applicationProvider.get(), paywallManagerProvider.get());
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideUserManagerFactory create(
      Provider<Application> applicationProvider, Provider<PaywallManager> paywallManagerProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideUserManagerFactory(applicationProvider, paywallManagerProvider);
  }

  public static UserManager provideUserManager(Application application,
      PaywallManager paywallManager) {
    // A null UserManager from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ScreenKitDynamicProviderDefaultsModule.provideUserManager(application, paywallManager));
  }
}

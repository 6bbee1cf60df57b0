/*
 * Supplies a C3poRepo to the Dagger graph by taking the current Application and AuthAPI from their
 * providers and passing both to C3poModule.getRepo. Each get() call resolves both providers again
 * and calls the module again, because nothing is cached in this class.
 */
package com.news.metroreel.di.c3po;

import android.app.Application;

import com.news.c3po.C3poRepo;
import com.sylavel.api.auth.AuthAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class C3poModule_GetRepoFactory implements Factory<C3poRepo> {
  private final C3poModule module;

  private final Provider<Application> appContextProvider;

  private final Provider<AuthAPI> authAPIProvider;

  public C3poModule_GetRepoFactory(C3poModule module,
      Provider<Application> appContextProvider, Provider<AuthAPI> authAPIProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.authAPIProvider = authAPIProvider;
  }

  @Override
  public C3poRepo get() {
    return getRepo(module, appContextProvider.get(), authAPIProvider.get());
  }

  public static C3poModule_GetRepoFactory create(C3poModule module,
      Provider<Application> appContextProvider, Provider<AuthAPI> authAPIProvider) {
    return new C3poModule_GetRepoFactory(module, appContextProvider, authAPIProvider);
  }

  /**
   * This can be called without a factory instance when the arguments are already at hand. If the
   * module method returns null, it throws NullPointerException with the message below, so the null
   * never enters the graph.
   */
  public static C3poRepo getRepo(C3poModule module, Application appContext, AuthAPI authAPI) {
    return Preconditions.checkNotNull(
        module.getRepo(appContext, authAPI), "Cannot return null from a non-@Nullable @Provides method");
  }
}

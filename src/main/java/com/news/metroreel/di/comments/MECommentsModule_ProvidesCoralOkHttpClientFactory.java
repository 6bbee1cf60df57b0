/*
 * Supplies an OkHttpClient by passing the current AuthAPI to
 * MECommentsModule.providesCoralOkHttpClient. Each get() resolves AuthAPI and builds through the
 * module again. Any reuse of one client object therefore depends on how the binding is scoped in
 * the graph, not on this class.
 */
package com.news.metroreel.di.comments;

import com.sylavel.api.auth.AuthAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class MECommentsModule_ProvidesCoralOkHttpClientFactory implements Factory<OkHttpClient> {
  private final MECommentsModule module;

  private final Provider<AuthAPI> authAPIProvider;

  public MECommentsModule_ProvidesCoralOkHttpClientFactory(MECommentsModule module,
      Provider<AuthAPI> authAPIProvider) {
    this.module = module;
    this.authAPIProvider = authAPIProvider;
  }

  @Override
  public OkHttpClient get() {
    return providesCoralOkHttpClient(module, authAPIProvider.get());
  }

  public static MECommentsModule_ProvidesCoralOkHttpClientFactory create(MECommentsModule module,
      Provider<AuthAPI> authAPIProvider) {
    return new MECommentsModule_ProvidesCoralOkHttpClientFactory(module, authAPIProvider);
  }

  /**
   * If the module returns a null client, this throws NullPointerException with the message below.
   */
  public static OkHttpClient providesCoralOkHttpClient(MECommentsModule instance,
      AuthAPI authAPI) {
    return Preconditions.checkNotNull(
        instance.providesCoralOkHttpClient(authAPI), "Cannot return null from a non-@Nullable @Provides method");
  }
}

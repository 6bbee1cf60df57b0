/*
 * Supplies the CommentRepository by combining two other bindings, the OkHttpClient and the
 * endpoint String. Each get() resolves both providers and passes their values to the module's
 * providesCommentRepository. This class keeps no cached repository, so each call goes through the
 * module again.
 */
package com.news.metroreel.di.comments;

import com.sylavel.coraltalk.service.CommentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class MECommentsModule_ProvidesCommentRepositoryFactory implements Factory<CommentRepository> {
  private final MECommentsModule module;

  private final Provider<OkHttpClient> coralOkHttpClientProvider;

  private final Provider<String> coralEndpointProvider;

  public MECommentsModule_ProvidesCommentRepositoryFactory(MECommentsModule module,
      Provider<OkHttpClient> coralOkHttpClientProvider, Provider<String> coralEndpointProvider) {
    this.module = module;
    this.coralOkHttpClientProvider = coralOkHttpClientProvider;
    this.coralEndpointProvider = coralEndpointProvider;
  }

  @Override
  public CommentRepository get() {
    // The client is resolved before the endpoint. If either provider throws, the module method is
    // never called.
    return providesCommentRepository(module, coralOkHttpClientProvider.get(), coralEndpointProvider.get());
  }

  public static MECommentsModule_ProvidesCommentRepositoryFactory create(MECommentsModule module,
      Provider<OkHttpClient> coralOkHttpClientProvider, Provider<String> coralEndpointProvider) {
    return new MECommentsModule_ProvidesCommentRepositoryFactory(module, coralOkHttpClientProvider, coralEndpointProvider);
  }

  /**
   * If the module returns a null repository, this fails at once with NullPointerException carrying
   * the message below.
   */
  public static CommentRepository providesCommentRepository(MECommentsModule instance,
      OkHttpClient coralOkHttpClient, String coralEndpoint) {
    return Preconditions.checkNotNull(
        instance.providesCommentRepository(coralOkHttpClient, coralEndpoint), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Injects the five provider setters into a CoralCommentsDynamicProvider that already exists, such
 * as one created outside the graph. The instance form stores the providers once, and injectMembers
 * applies all of them in a fixed order: first the two general comment bindings through
 * CommentsDynamicProvider_MembersInjector, then the Coral frame factory, service and repository.
 * The static inject methods are shared with CoralCommentsDynamicProvider_Factory, so both paths
 * end in the same setters.
 */
package com.sylavel.newskit.comments.coral.di;

import com.sylavel.coraltalk.service.CommentRepository;
import com.sylavel.newskit.comments.api.CommentFrameFactory;
import com.sylavel.newskit.comments.api.CommentService;
import com.sylavel.newskit.comments.coral.api.CoralCommentFrameFactory;
import com.sylavel.newskit.comments.coral.api.CoralCommentService;
import com.sylavel.newskit.comments.di.CommentsDynamicProvider_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoralCommentsDynamicProvider_MembersInjector implements MembersInjector<CoralCommentsDynamicProvider> {
  private final Provider<CommentService> commentServiceProvider;

  private final Provider<CommentFrameFactory> commentFrameFactoryProvider;

  private final Provider<CoralCommentFrameFactory> coralCommentFrameFactoryProvider;

  private final Provider<CoralCommentService> coralCommentServiceProvider;

  private final Provider<CommentRepository> coralCommentRepositoryProvider;

  public CoralCommentsDynamicProvider_MembersInjector(
      Provider<CommentService> commentServiceProvider,
      Provider<CommentFrameFactory> commentFrameFactoryProvider,
      Provider<CoralCommentFrameFactory> coralCommentFrameFactoryProvider,
      Provider<CoralCommentService> coralCommentServiceProvider,
      Provider<CommentRepository> coralCommentRepositoryProvider) {
    this.commentServiceProvider = commentServiceProvider;
    this.commentFrameFactoryProvider = commentFrameFactoryProvider;
    this.coralCommentFrameFactoryProvider = coralCommentFrameFactoryProvider;
    this.coralCommentServiceProvider = coralCommentServiceProvider;
    this.coralCommentRepositoryProvider = coralCommentRepositoryProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on injectMembers. Each call
   * builds a new injector over the given providers.
   */
  public static MembersInjector<CoralCommentsDynamicProvider> create(
      Provider<CommentService> commentServiceProvider,
      Provider<CommentFrameFactory> commentFrameFactoryProvider,
      Provider<CoralCommentFrameFactory> coralCommentFrameFactoryProvider,
      Provider<CoralCommentService> coralCommentServiceProvider,
      Provider<CommentRepository> coralCommentRepositoryProvider) {
    return new CoralCommentsDynamicProvider_MembersInjector(commentServiceProvider, commentFrameFactoryProvider, coralCommentFrameFactoryProvider, coralCommentServiceProvider, coralCommentRepositoryProvider);
  }

  @Override
  public void injectMembers(CoralCommentsDynamicProvider instance) {
    // The CommentService and CommentFrameFactory setters are handled by
    // CommentsDynamicProvider_MembersInjector, which this class reuses instead of repeating them.
    CommentsDynamicProvider_MembersInjector.injectSetDefaultCommentServiceProvider(instance, commentServiceProvider);
    CommentsDynamicProvider_MembersInjector.injectSetDefaultCommentFrameFactory(instance, commentFrameFactoryProvider);
    injectSetDefaultCoralCommentFrameFactoryProvider(instance, coralCommentFrameFactoryProvider);
    injectSetDefaultCoralCommentServiceProvider(instance, coralCommentServiceProvider);
    injectSetDefaultCoralCommentRepositoryProvider(instance, coralCommentRepositoryProvider);
  }

  /**
   * Public and static so that CoralCommentsDynamicProvider_Factory.get can apply the same setter
   * to a newly built instance.
   */
  public static void injectSetDefaultCoralCommentFrameFactoryProvider(
      CoralCommentsDynamicProvider instance,
      Provider<CoralCommentFrameFactory> coralCommentFrameFactoryProvider) {
    instance.setDefaultCoralCommentFrameFactoryProvider(coralCommentFrameFactoryProvider);
  }

  public static void injectSetDefaultCoralCommentServiceProvider(
      CoralCommentsDynamicProvider instance,
      Provider<CoralCommentService> coralCommentServiceProvider) {
    instance.setDefaultCoralCommentServiceProvider(coralCommentServiceProvider);
  }

  /**
   * Takes the CommentRepository type from the coraltalk service package, stored here under the
   * name coralCommentRepositoryProvider.
   */
  public static void injectSetDefaultCoralCommentRepositoryProvider(
      CoralCommentsDynamicProvider instance,
      Provider<CommentRepository> coralCommentRepositoryProvider) {
    instance.setDefaultCoralCommentRepositoryProvider(coralCommentRepositoryProvider);
  }
}

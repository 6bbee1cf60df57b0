/*
 * Sets FollowFrameInjected.followManager from a Provider. injectMembers calls get() each time it
 * runs and passes the result to the static injectFollowManager, which assigns the package-private
 * field directly; create is a static shortcut to the constructor.
 */
package com.sylavel.newskit.frame;

import com.news.screens.repository.local.storage.FollowManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowFrame_FollowFrameInjected_MembersInjector implements MembersInjector<FollowFrame.FollowFrameInjected> {
  private final Provider<FollowManager> followManagerProvider;

  public FollowFrame_FollowFrameInjected_MembersInjector(Provider<FollowManager> followManagerProvider) {
    this.followManagerProvider = followManagerProvider;
  }

  public static MembersInjector<FollowFrame.FollowFrameInjected> create(Provider<FollowManager> followManagerProvider) {
    return new FollowFrame_FollowFrameInjected_MembersInjector(followManagerProvider);
  }

  @Override
  public void injectMembers(FollowFrame.FollowFrameInjected instance) {
    // Whether get() returns a shared instance depends on how the provider is bound.
    injectFollowManager(instance, followManagerProvider.get());
  }

  public static void injectFollowManager(FollowFrame.FollowFrameInjected instance, FollowManager followManager) {
    instance.followManager = followManager;
  }
}

/*
 * Fills the two @Inject fields of NACategoryHeaderFrame.NACategoryHeaderFrameInjected. A Dagger
 * MembersInjector holds one provider for the FollowManager and one for the
 * SharedPreferencesManager. injectMembers takes one value from each and assigns it through a
 * static helper that writes the field directly. That works because the target class lives in the
 * same package and its fields are not private.
 */
package com.sylavel.newscomau.app.frames;

import com.news.screens.repository.local.storage.FollowManager;
import com.sylavel.newscomau.app.utils.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NACategoryHeaderFrame_NACategoryHeaderFrameInjected_MembersInjector implements MembersInjector<NACategoryHeaderFrame.NACategoryHeaderFrameInjected> {
  private final Provider<FollowManager> followManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * Only the providers are kept; no instance is obtained until injectMembers runs.
   */
  public NACategoryHeaderFrame_NACategoryHeaderFrameInjected_MembersInjector(Provider<FollowManager> followManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.followManagerProvider = followManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  public static MembersInjector<NACategoryHeaderFrame.NACategoryHeaderFrameInjected> create(Provider<FollowManager> followManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new NACategoryHeaderFrame_NACategoryHeaderFrameInjected_MembersInjector(followManagerProvider, sharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(NACategoryHeaderFrame.NACategoryHeaderFrameInjected instance) {
    // Each call asks the providers again, so whether separate frames share a FollowManager depends
    // on what those providers return. The follow manager is assigned before the preferences
    // manager.
    injectFollowManager(instance, followManagerProvider.get());
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
  }

  /**
   * Static so the assignment can be done without an injector instance.
   */
  public static void injectFollowManager(NACategoryHeaderFrame.NACategoryHeaderFrameInjected instance, FollowManager followManager) {
    instance.followManager = followManager;
  }

  public static void injectSharedPreferencesManager(NACategoryHeaderFrame.NACategoryHeaderFrameInjected instance, SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }
}

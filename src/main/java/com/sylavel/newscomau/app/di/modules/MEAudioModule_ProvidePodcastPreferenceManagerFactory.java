/*
 * Supplies PodcastSharePreferenceManager to Dagger by forwarding to MEAudioModule's
 * providePodcastPreferenceManager. get() reads the Application from the provider on each call and
 * routes it through the static helper, which rejects a null result. Whether callers share one
 * instance depends on the module method and on any scoping around this factory.
 */
package com.sylavel.newscomau.app.di.modules;

import android.app.Application;

import com.sylavel.newscomau.app.utils.PodcastSharePreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MEAudioModule_ProvidePodcastPreferenceManagerFactory implements Factory<PodcastSharePreferenceManager> {
  private final MEAudioModule module;

  private final Provider<Application> appContextProvider;

  public MEAudioModule_ProvidePodcastPreferenceManagerFactory(MEAudioModule module,
      Provider<Application> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public PodcastSharePreferenceManager get() {
    return providePodcastPreferenceManager(module, appContextProvider.get());
  }

  public static MEAudioModule_ProvidePodcastPreferenceManagerFactory create(MEAudioModule module,
      Provider<Application> appContextProvider) {
    return new MEAudioModule_ProvidePodcastPreferenceManagerFactory(module, appContextProvider);
  }

  /**
   * Usable without a factory instance; a null return from the module raises NullPointerException
   * with the message below.
   */
  public static PodcastSharePreferenceManager providePodcastPreferenceManager(
      MEAudioModule instance, Application appContext) {
    return Preconditions.checkNotNull(
        instance.providePodcastPreferenceManager(appContext),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

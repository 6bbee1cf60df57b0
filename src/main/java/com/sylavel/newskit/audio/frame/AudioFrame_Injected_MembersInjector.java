/*
 * Fills the mediaBrowserHelper field of an AudioFrame.Injected. The provider is kept from
 * construction and resolved once per injectMembers call, so each injected object receives whatever
 * get() returns at that moment. injectMediaBrowserHelper performs only the field write, for a
 * caller that already holds a helper.
 */
package com.sylavel.newskit.audio.frame;

import com.sylavel.newskit.audio.api.MediaBrowserHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AudioFrame_Injected_MembersInjector
    implements MembersInjector<AudioFrame.Injected> {
  private final Provider<MediaBrowserHelper> mediaBrowserHelperProvider;

  public AudioFrame_Injected_MembersInjector(
      Provider<MediaBrowserHelper> mediaBrowserHelperProvider) {
    this.mediaBrowserHelperProvider = mediaBrowserHelperProvider;
  }

  public static MembersInjector<AudioFrame.Injected> create(
      Provider<MediaBrowserHelper> mediaBrowserHelperProvider) {
    return new AudioFrame_Injected_MembersInjector(mediaBrowserHelperProvider);
  }

  @Override
  public void injectMembers(AudioFrame.Injected instance) {
    // get() runs once per call here, unlike the audio DI injector, which passes Provider objects
    // through unresolved.
    injectMediaBrowserHelper(instance, mediaBrowserHelperProvider.get());
  }

  public static void injectMediaBrowserHelper(
      AudioFrame.Injected instance, MediaBrowserHelper mediaBrowserHelper) {
    // A direct field write, so the field must be reachable from this package and is set even if
    // the value is null.
    instance.mediaBrowserHelper = mediaBrowserHelper;
  }
}

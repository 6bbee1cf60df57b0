/*
 * Fits the MEAudioDynamicProvider constructor to Dagger's Factory interface. The graph obtains a
 * factory through create, which holds the two Provider arguments, and every get builds a new
 * MEAudioDynamicProvider from them through newInstance. newInstance also lets callers build one
 * directly without a factory object.
 */
package com.sylavel.newscomau.app.di;

import com.sylavel.newskit.audio.api.MediaBrowserHelper;
import com.sylavel.newskit.audio.api.PlayerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates MEAudioDynamicProvider from the ME audio module's media browser helper and player manager providers (the
 * providers themselves are handed on: the provider resolves them on each call).
 */
public final class MEAudioDynamicProvider_Factory implements Factory<MEAudioDynamicProvider> {
  /**
   * Stored as passed, without a null check; only the Provider is kept, not a resolved helper.
   */
  private final Provider<MediaBrowserHelper> meMediaBrowserHelperProvider;

  private final Provider<PlayerManager> mePlayerManagerProvider;

  public MEAudioDynamicProvider_Factory(Provider<MediaBrowserHelper> meMediaBrowserHelperProvider,
      Provider<PlayerManager> mePlayerManagerProvider) {
    this.meMediaBrowserHelperProvider = meMediaBrowserHelperProvider;
    this.mePlayerManagerProvider = mePlayerManagerProvider;
  }

  @Override
  public MEAudioDynamicProvider get() {
    // Returns a new instance on each call; the factory keeps no reference to what it built.
    return newInstance(meMediaBrowserHelperProvider, mePlayerManagerProvider);
  }

  public static MEAudioDynamicProvider_Factory create(
      Provider<MediaBrowserHelper> meMediaBrowserHelperProvider,
      Provider<PlayerManager> mePlayerManagerProvider) {
    // Static entry point; it only wraps the providers and resolves neither.
    return new MEAudioDynamicProvider_Factory(meMediaBrowserHelperProvider, mePlayerManagerProvider);
  }

  public static MEAudioDynamicProvider newInstance(Provider<MediaBrowserHelper> meMediaBrowserHelperProvider,
      Provider<PlayerManager> mePlayerManagerProvider) {
    return new MEAudioDynamicProvider(meMediaBrowserHelperProvider, mePlayerManagerProvider);
  }
}

/*
 * Supplies a MediaNotificationHelper to Dagger by calling the no-argument
 * providesMediaNotificationHelper on the AudioDynamicProviderModule it holds. No providers are
 * involved, so the module alone decides what is returned.
 */
package com.sylavel.newskit.audio.di;

import com.sylavel.newskit.audio.api.MediaNotificationHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AudioDynamicProviderModule_ProvidesMediaNotificationHelperFactory implements Factory<MediaNotificationHelper> {
  private final AudioDynamicProviderModule module;

  public AudioDynamicProviderModule_ProvidesMediaNotificationHelperFactory(
      AudioDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public MediaNotificationHelper get() {
    return providesMediaNotificationHelper(module);
  }

  public static AudioDynamicProviderModule_ProvidesMediaNotificationHelperFactory create(
      AudioDynamicProviderModule module) {
    return new AudioDynamicProviderModule_ProvidesMediaNotificationHelperFactory(module);
  }

  public static MediaNotificationHelper providesMediaNotificationHelper(
      AudioDynamicProviderModule module) {
    // Reaches the module on every get; a null from the module raises a NullPointerException
    // instead of being handed to the caller.
    return Preconditions.checkNotNullFromProvides(module.providesMediaNotificationHelper());
  }
}

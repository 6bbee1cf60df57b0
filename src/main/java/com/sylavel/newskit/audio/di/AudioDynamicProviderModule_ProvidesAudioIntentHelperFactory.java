/*
 * Supplies an AudioIntentHelper to Dagger by calling the no-argument providesAudioIntentHelper on
 * the AudioDynamicProviderModule it holds. No other dependency is involved.
 */
package com.sylavel.newskit.audio.di;

import com.sylavel.newskit.audio.api.AudioIntentHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AudioDynamicProviderModule_ProvidesAudioIntentHelperFactory implements Factory<AudioIntentHelper> {
  private final AudioDynamicProviderModule module;

  public AudioDynamicProviderModule_ProvidesAudioIntentHelperFactory(AudioDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public AudioIntentHelper get() {
    return providesAudioIntentHelper(module);
  }

  public static AudioDynamicProviderModule_ProvidesAudioIntentHelperFactory create(
      AudioDynamicProviderModule module) {
    return new AudioDynamicProviderModule_ProvidesAudioIntentHelperFactory(module);
  }

  public static AudioIntentHelper providesAudioIntentHelper(AudioDynamicProviderModule module) {
    // Every get reaches the module method again, and a null return raises a NullPointerException
    // instead of being passed on.
    return Preconditions.checkNotNullFromProvides(module.providesAudioIntentHelper());
  }
}

/*
 * Supplies a MediaSessionManagerFactory to Dagger by calling the no-argument
 * providesMediaSessionManagerFactory on the AudioDynamicProviderModule it holds. No providers are
 * needed, so the module alone decides the returned object.
 */
package com.sylavel.newskit.audio.di;

import com.sylavel.newskit.audio.api.MediaSessionManagerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AudioDynamicProviderModule_ProvidesMediaSessionManagerFactoryFactory implements Factory<MediaSessionManagerFactory> {
  private final AudioDynamicProviderModule module;

  public AudioDynamicProviderModule_ProvidesMediaSessionManagerFactoryFactory(
      AudioDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public MediaSessionManagerFactory get() {
    return providesMediaSessionManagerFactory(module);
  }

  public static AudioDynamicProviderModule_ProvidesMediaSessionManagerFactoryFactory create(
      AudioDynamicProviderModule module) {
    return new AudioDynamicProviderModule_ProvidesMediaSessionManagerFactoryFactory(module);
  }

  public static MediaSessionManagerFactory providesMediaSessionManagerFactory(
      AudioDynamicProviderModule module) {
    // The module method is called again on each get; a null return becomes a NullPointerException
    // here.
    return Preconditions.checkNotNullFromProvides(module.providesMediaSessionManagerFactory());
  }
}

/*
 * Supplies MediaBrowserHelper to Dagger by calling MEAudioModule's providesMediaBrowserHelper with
 * the Application taken from its provider. The static create method and the constructor are
 * interchangeable, and the static providesMediaBrowserHelper lets callers skip the factory object
 * entirely.
 */
package com.sylavel.newscomau.app.di.modules;

import android.app.Application;

import com.sylavel.newskit.audio.api.MediaBrowserHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MEAudioModule_ProvidesMediaBrowserHelperFactory implements Factory<MediaBrowserHelper> {
  private final MEAudioModule module;

  private final Provider<Application> applicationProvider;

  public MEAudioModule_ProvidesMediaBrowserHelperFactory(MEAudioModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MediaBrowserHelper get() {
    // The Application is fetched on every get() and nothing is cached here, so repeated calls
    // reach the module method again.
    return providesMediaBrowserHelper(module, applicationProvider.get());
  }

  public static MEAudioModule_ProvidesMediaBrowserHelperFactory create(MEAudioModule module,
      Provider<Application> applicationProvider) {
    return new MEAudioModule_ProvidesMediaBrowserHelperFactory(module, applicationProvider);
  }

  public static MediaBrowserHelper providesMediaBrowserHelper(MEAudioModule instance,
      Application application) {
    return Preconditions.checkNotNull(
        instance.providesMediaBrowserHelper(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds VideoSnippetViewModel from the Application alone: get() reads appProvider once per call
 * and passes the result to newInstance, so each get() returns a new ViewModel, while create() only
 * wraps the provider.
 */
package com.sylavel.metroregional.topstories.viewmodel;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoSnippetViewModel_Factory implements Factory<VideoSnippetViewModel> {
  private final Provider<Application> appProvider;

  public VideoSnippetViewModel_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public VideoSnippetViewModel get() {
    return newInstance(appProvider.get());
  }

  public static VideoSnippetViewModel_Factory create(Provider<Application> appProvider) {
    return new VideoSnippetViewModel_Factory(appProvider);
  }

  public static VideoSnippetViewModel newInstance(Application app) {
    return new VideoSnippetViewModel(app);
  }
}

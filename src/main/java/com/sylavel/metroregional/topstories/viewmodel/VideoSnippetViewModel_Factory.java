package com.sylavel.metroregional.topstories.viewmodel;

import android.app.Application;

import q70.d_2;

import sa0.a_2;

/**
 * The only dependency is the Application. Each get() resolves it again and returns a new
 * VideoSnippetViewModel.
 */
public final class VideoSnippetViewModel_Factory implements d_2<VideoSnippetViewModel> {
  private final a_2<Application> appProvider;

  public VideoSnippetViewModel_Factory(a_2<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public VideoSnippetViewModel get() {
    return newInstance(appProvider.get());
  }

  public static VideoSnippetViewModel_Factory create(a_2<Application> appProvider) {
    return new VideoSnippetViewModel_Factory(appProvider);
  }

  public static VideoSnippetViewModel newInstance(Application app) {
    return new VideoSnippetViewModel(app);
  }
}

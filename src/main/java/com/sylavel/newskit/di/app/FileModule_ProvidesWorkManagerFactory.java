/*
 * Resolves the Application from its provider and passes it to FileModule.providesWorkManager to
 * obtain a WorkManager, rejecting a null result through checkNotNullFromProvides. The Application
 * is read on each get(). The static method gives the same result to a caller that already holds an
 * Application.
 */
package com.sylavel.newskit.di.app;

import android.app.Application;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FileModule_ProvidesWorkManagerFactory
    implements Factory<WorkManager> {
  private final FileModule module;

  private final Provider<Application> applicationProvider;

  public FileModule_ProvidesWorkManagerFactory(
      FileModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WorkManager get() {
    return providesWorkManager(module, applicationProvider.get());
  }

  public static FileModule_ProvidesWorkManagerFactory create(
      FileModule module, Provider<Application> applicationProvider) {
    return new FileModule_ProvidesWorkManagerFactory(module, applicationProvider);
  }

  public static WorkManager providesWorkManager(FileModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesWorkManager(application));
  }
}

/*
 * Factory for a File that takes the Application from its provider on each get and hands it to
 * FileModule.provideMediaDir, passing the result through Dagger's null check.
 */
package com.sylavel.newskit.di.app;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FileModule_ProvideMediaDirFactory implements Factory<File> {
  private final FileModule module;

  private final Provider<Application> applicationProvider;

  public FileModule_ProvideMediaDirFactory(FileModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public File get() {
    return provideMediaDir(module, applicationProvider.get());
  }

  public static FileModule_ProvideMediaDirFactory create(FileModule module,
      Provider<Application> applicationProvider) {
    return new FileModule_ProvideMediaDirFactory(module, applicationProvider);
  }

  public static File provideMediaDir(FileModule instance, Application application) {
    // A null directory from the module becomes a NullPointerException here rather than reaching
    // code that injects the File.
    return Preconditions.checkNotNullFromProvides(instance.provideMediaDir(application));
  }
}

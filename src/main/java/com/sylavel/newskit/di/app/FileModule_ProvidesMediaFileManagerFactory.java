/*
 * Produces the FileManager by resolving a FileRepository, a DownloadsScheduler and a
 * DownloadsHelper and passing them to FileModule.providesMediaFileManager. The scheduler and
 * helper it needs are of the same types the neighbouring scheduler and helper factories produce.
 * When its providers are wired to those factories, one get() here therefore runs theirs as well.
 * Keep the argument order identical across the constructor, create, get() and the static method.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.data.repository.repositories.FileRepository;
import com.sylavel.newskit.downloads.scheduling.DownloadsHelper;
import com.sylavel.newskit.downloads.scheduling.DownloadsScheduler;
import com.sylavel.newskit.file.FileManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FileModule_ProvidesMediaFileManagerFactory
    implements Factory<FileManager> {
  private final FileModule module;

  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<DownloadsScheduler> downloadsSchedulerProvider;

  private final Provider<DownloadsHelper> downloadsHelperProvider;

  public FileModule_ProvidesMediaFileManagerFactory(
      FileModule module,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<DownloadsScheduler> downloadsSchedulerProvider,
      Provider<DownloadsHelper> downloadsHelperProvider) {
    this.module = module;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.downloadsSchedulerProvider = downloadsSchedulerProvider;
    this.downloadsHelperProvider = downloadsHelperProvider;
  }

  @Override
  public FileManager get() {
    // All three providers are read on every call, in field order. A failure inside any of them
    // propagates out of get() before the module method runs.
    return providesMediaFileManager(
        module,
        fileRepositoryProvider.get(),
        downloadsSchedulerProvider.get(),
        downloadsHelperProvider.get());
  }

  public static FileModule_ProvidesMediaFileManagerFactory create(
      FileModule module,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<DownloadsScheduler> downloadsSchedulerProvider,
      Provider<DownloadsHelper> downloadsHelperProvider) {
    return new FileModule_ProvidesMediaFileManagerFactory(
        module, fileRepositoryProvider, downloadsSchedulerProvider, downloadsHelperProvider);
  }

  public static FileManager providesMediaFileManager(
      FileModule instance,
      FileRepository fileRepository,
      DownloadsScheduler downloadsScheduler,
      DownloadsHelper downloadsHelper) {
    // A null return from the module method is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.providesMediaFileManager(fileRepository, downloadsScheduler, downloadsHelper));
  }
}

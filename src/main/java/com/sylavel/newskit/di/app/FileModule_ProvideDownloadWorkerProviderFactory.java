/*
 * Dagger factory that builds a WorkerProvider by fetching a FileRepository from its provider and
 * passing it to FileModule.provideDownloadWorkerProvider. Nothing is cached, so every get call
 * asks the provider again and invokes the module method again.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.data.repository.repositories.FileRepository;
import com.sylavel.newskit.downloads.provider.WorkerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FileModule_ProvideDownloadWorkerProviderFactory implements Factory<WorkerProvider> {
  private final FileModule module;

  private final Provider<FileRepository> fileRepositoryProvider;

  public FileModule_ProvideDownloadWorkerProviderFactory(FileModule module,
      Provider<FileRepository> fileRepositoryProvider) {
    this.module = module;
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  @Override
  public WorkerProvider get() {
    return provideDownloadWorkerProvider(module, fileRepositoryProvider.get());
  }

  public static FileModule_ProvideDownloadWorkerProviderFactory create(FileModule module,
      Provider<FileRepository> fileRepositoryProvider) {
    return new FileModule_ProvideDownloadWorkerProviderFactory(module, fileRepositoryProvider);
  }

  public static WorkerProvider provideDownloadWorkerProvider(FileModule instance,
      FileRepository fileRepository) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // WorkerProvider from this path is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadWorkerProvider(fileRepository));
  }
}

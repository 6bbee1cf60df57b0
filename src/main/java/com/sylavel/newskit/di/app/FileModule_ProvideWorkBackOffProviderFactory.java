/*
 * Factory with no dependency besides the FileModule: each get calls provideWorkBackOffProvider on
 * the stored module and null-checks the result.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.downloads.backoff.WorkBackOffProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FileModule_ProvideWorkBackOffProviderFactory implements Factory<WorkBackOffProvider> {
  private final FileModule module;

  public FileModule_ProvideWorkBackOffProviderFactory(FileModule module) {
    this.module = module;
  }

  @Override
  public WorkBackOffProvider get() {
    return provideWorkBackOffProvider(module);
  }

  public static FileModule_ProvideWorkBackOffProviderFactory create(FileModule module) {
    return new FileModule_ProvideWorkBackOffProviderFactory(module);
  }

  public static WorkBackOffProvider provideWorkBackOffProvider(FileModule instance) {
    // checkNotNullFromProvides throws NullPointerException on a null return; a non-null value is
    // returned as given, with no caching in this class.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkBackOffProvider());
  }
}

/*
 * Hands out the WorkConstraintsProvider made by FileModule.provideWorkConstraintsProvider, calling
 * the module afresh on every get, since the factory keeps only the module reference.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.downloads.constraints.WorkConstraintsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FileModule_ProvideWorkConstraintsProviderFactory implements Factory<WorkConstraintsProvider> {
  private final FileModule module;

  public FileModule_ProvideWorkConstraintsProviderFactory(FileModule module) {
    this.module = module;
  }

  @Override
  public WorkConstraintsProvider get() {
    return provideWorkConstraintsProvider(module);
  }

  public static FileModule_ProvideWorkConstraintsProviderFactory create(FileModule module) {
    return new FileModule_ProvideWorkConstraintsProviderFactory(module);
  }

  public static WorkConstraintsProvider provideWorkConstraintsProvider(FileModule instance) {
    // Null from the module surfaces here as NullPointerException; this static form works with any
    // FileModule instance without creating a factory.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkConstraintsProvider());
  }
}

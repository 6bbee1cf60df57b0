/*
 * Supplies a DownloadsScheduler by resolving a WorkManager, a WorkConstraintsProvider and a
 * WorkBackOffProvider and passing them, in that order, to FileModule.providesDownloadsScheduler.
 * The module and the three providers are captured once at construction. Each get() then reads
 * current values from the providers and runs the module method again. The static
 * providesDownloadsScheduler lets a caller that already holds resolved arguments skip the
 * providers entirely.
 */
package com.sylavel.newskit.di.app;

import androidx.work.WorkManager;

import com.sylavel.newskit.downloads.backoff.WorkBackOffProvider;
import com.sylavel.newskit.downloads.constraints.WorkConstraintsProvider;
import com.sylavel.newskit.downloads.scheduling.DownloadsScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FileModule_ProvidesDownloadsSchedulerFactory
    implements Factory<DownloadsScheduler> {
  private final FileModule module;

  private final Provider<WorkManager> workManagerProvider;

  private final Provider<WorkConstraintsProvider> workConstraintsProvider;

  private final Provider<WorkBackOffProvider> workBackOffProvider;

  public FileModule_ProvidesDownloadsSchedulerFactory(
      FileModule module,
      Provider<WorkManager> workManagerProvider,
      Provider<WorkConstraintsProvider> workConstraintsProvider,
      Provider<WorkBackOffProvider> workBackOffProvider) {
    this.module = module;
    this.workManagerProvider = workManagerProvider;
    this.workConstraintsProvider = workConstraintsProvider;
    this.workBackOffProvider = workBackOffProvider;
  }

  @Override
  public DownloadsScheduler get() {
    // No caching happens here: each call reads the three providers in field order and runs the
    // module method once more. An exception from any provider leaves get() before the module is
    // reached.
    return providesDownloadsScheduler(
        module,
        workManagerProvider.get(),
        workConstraintsProvider.get(),
        workBackOffProvider.get());
  }

  public static FileModule_ProvidesDownloadsSchedulerFactory create(
      FileModule module,
      Provider<WorkManager> workManagerProvider,
      Provider<WorkConstraintsProvider> workConstraintsProvider,
      Provider<WorkBackOffProvider> workBackOffProvider) {
    return new FileModule_ProvidesDownloadsSchedulerFactory(
        module, workManagerProvider, workConstraintsProvider, workBackOffProvider);
  }

  public static DownloadsScheduler providesDownloadsScheduler(
      FileModule instance,
      WorkManager workManager,
      WorkConstraintsProvider workConstraintsProvider,
      WorkBackOffProvider workBackOffProvider) {
    // A null from the module method becomes a NullPointerException here, instead of a null
    // scheduler reaching whatever depends on it.
    return Preconditions.checkNotNullFromProvides(
        instance.providesDownloadsScheduler(
            workManager, workConstraintsProvider, workBackOffProvider));
  }
}

/*
 * Dagger members injector that fills the providers field of WorkerFactoryImpl with a set of
 * WorkerProvider objects. injectMembers fetches the set from its Provider on each call and hands
 * it to the static injectProviders. That method writes the field directly, so this class must live
 * in the same package as WorkerFactoryImpl.
 */
package com.sylavel.newskit.downloads.scheduling;

import com.sylavel.newskit.downloads.provider.WorkerProvider;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class WorkerFactoryImpl_MembersInjector implements MembersInjector<WorkerFactoryImpl> {
  private final Provider<Set<WorkerProvider>> providersProvider;

  public WorkerFactoryImpl_MembersInjector(Provider<Set<WorkerProvider>> providersProvider) {
    this.providersProvider = providersProvider;
  }

  public static MembersInjector<WorkerFactoryImpl> create(
      Provider<Set<WorkerProvider>> providersProvider) {
    return new WorkerFactoryImpl_MembersInjector(providersProvider);
  }

  @Override
  public void injectMembers(WorkerFactoryImpl instance) {
    // Calls get() on every injection. Whether separate instances share one set depends on how the
    // set binding is scoped.
    injectProviders(instance, providersProvider.get());
  }

  public static void injectProviders(
      WorkerFactoryImpl instance, Set<WorkerProvider> providers) {
    instance.providers = providers;
  }
}

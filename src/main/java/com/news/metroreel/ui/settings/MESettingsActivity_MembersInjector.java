/*
 * Supplies an existing MESettingsActivity with its PersistenceManager and MERouter: injectMembers
 * pulls one object from each of the two Providers kept since construction and passes it to the
 * matching static setter, which writes the activity's field directly.
 */
package com.news.metroreel.ui.settings;

import com.news.metroreel.MERouter;
import com.news.screens.repository.persistence.PersistenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MESettingsActivity_MembersInjector implements MembersInjector<MESettingsActivity> {
  private final Provider<PersistenceManager> persistenceManagerProvider;

  private final Provider<MERouter> routerProvider;

  public MESettingsActivity_MembersInjector(Provider<PersistenceManager> persistenceManagerProvider,
      Provider<MERouter> routerProvider) {
    this.persistenceManagerProvider = persistenceManagerProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<MESettingsActivity> create(
      Provider<PersistenceManager> persistenceManagerProvider, Provider<MERouter> routerProvider) {
    return new MESettingsActivity_MembersInjector(persistenceManagerProvider, routerProvider);
  }

  /**
   * The persistence manager is set before the router, and neither assignment reads the other
   * field.
   */
  @Override
  public void injectMembers(MESettingsActivity instance) {
    injectPersistenceManager(instance, persistenceManagerProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectPersistenceManager(MESettingsActivity instance,
      PersistenceManager persistenceManager) {
    // Whatever the provider returned, null included, is stored unchanged; the field must be
    // reachable from this package for the write to compile.
    instance.persistenceManager = persistenceManager;
  }

  public static void injectRouter(MESettingsActivity instance, MERouter router) {
    instance.router = router;
  }
}

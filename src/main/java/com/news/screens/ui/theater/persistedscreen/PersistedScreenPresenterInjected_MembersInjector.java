/*
 * Lets Dagger set the persistedScreenPositioner field on a PersistedScreenPresenterInjected
 * instance. The single Provider kept from construction is asked for a value once per injectMembers
 * call. That value is assigned through the static injectPersistedScreenPositioner, which can also
 * be called alone with a ready value.
 */
package com.news.screens.ui.theater.persistedscreen;

import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenPositioner;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersistedScreenPresenterInjected_MembersInjector implements MembersInjector<PersistedScreenPresenterInjected> {
  private final Provider<PersistedScreenPositioner> persistedScreenPositionerProvider;

  public PersistedScreenPresenterInjected_MembersInjector(
      Provider<PersistedScreenPositioner> persistedScreenPositionerProvider) {
    this.persistedScreenPositionerProvider = persistedScreenPositionerProvider;
  }

  public static MembersInjector<PersistedScreenPresenterInjected> create(
      Provider<PersistedScreenPositioner> persistedScreenPositionerProvider) {
    return new PersistedScreenPresenterInjected_MembersInjector(persistedScreenPositionerProvider);
  }

  @Override
  public void injectMembers(PersistedScreenPresenterInjected instance) {
    injectPersistedScreenPositioner(instance, persistedScreenPositionerProvider.get());
  }

  public static void injectPersistedScreenPositioner(PersistedScreenPresenterInjected instance,
      PersistedScreenPositioner persistedScreenPositioner) {
    // Direct field write with no null check; a null from the Provider is stored as is.
    instance.persistedScreenPositioner = persistedScreenPositioner;
  }
}

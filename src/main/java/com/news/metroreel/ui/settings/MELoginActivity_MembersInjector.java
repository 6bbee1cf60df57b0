/*
 * Gives an existing MELoginActivity its EventBus: injectMembers takes one object from the stored
 * Provider and hands it to the static setter, which assigns the activity's field.
 */
package com.news.metroreel.ui.settings;

import com.news.screens.events.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MELoginActivity_MembersInjector implements MembersInjector<MELoginActivity> {
  private final Provider<EventBus> eventBusProvider;

  public MELoginActivity_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<MELoginActivity> create(Provider<EventBus> eventBusProvider) {
    return new MELoginActivity_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(MELoginActivity instance) {
    // get() runs on every injection rather than once at construction.
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectEventBus(MELoginActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}

/*
 * Sets the EventBus field of an existing SettingsFragment with one object taken from the Provider
 * that was passed to the constructor or to create.
 */
package com.news.metroreel.ui.settings;

import com.news.screens.events.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<EventBus> eventBusProvider;

  public SettingsFragment_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<SettingsFragment> create(Provider<EventBus> eventBusProvider) {
    return new SettingsFragment_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // The provider is queried afresh each time, so injecting the same fragment again replaces the
    // field.
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectEventBus(SettingsFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}

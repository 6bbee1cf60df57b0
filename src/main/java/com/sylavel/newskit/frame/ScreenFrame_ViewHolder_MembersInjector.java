/*
 * Sets the eventBus field of a ScreenFrame.ViewHolder. Each injectMembers call takes one EventBus
 * from the stored Provider and assigns it through injectEventBus. ScreenFrame.ViewHolder builds
 * its EventsManager from that field.
 */
package com.sylavel.newskit.frame;

import com.news.screens.events.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScreenFrame_ViewHolder_MembersInjector implements MembersInjector<ScreenFrame.ViewHolder> {
  private final Provider<EventBus> eventBusProvider;

  public ScreenFrame_ViewHolder_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<ScreenFrame.ViewHolder> create(Provider<EventBus> eventBusProvider) {
    return new ScreenFrame_ViewHolder_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(ScreenFrame.ViewHolder instance) {
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Static, so an EventBus already at hand can be assigned directly without a provider.
   */
  public static void injectEventBus(ScreenFrame.ViewHolder instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}

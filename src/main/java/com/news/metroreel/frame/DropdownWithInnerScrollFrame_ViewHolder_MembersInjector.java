/*
 * Dagger members injector that supplies the eventBus field of
 * DropdownWithInnerScrollFrame.ViewHolder. The Provider is stored at construction and queried on
 * every injectMembers call, and the value goes through the static injectEventBus, which assigns
 * the field directly.
 */
package com.news.metroreel.frame;

import com.news.screens.events.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DropdownWithInnerScrollFrame_ViewHolder_MembersInjector implements MembersInjector<DropdownWithInnerScrollFrame.ViewHolder> {
  private final Provider<EventBus> eventBusProvider;

  public DropdownWithInnerScrollFrame_ViewHolder_MembersInjector(Provider<EventBus> eventBusProvider) {  
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<DropdownWithInnerScrollFrame.ViewHolder> create(Provider<EventBus> eventBusProvider) {  
      return new DropdownWithInnerScrollFrame_ViewHolder_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(DropdownWithInnerScrollFrame.ViewHolder instance) {  
    // Whether each view holder gets the same EventBus depends on the Provider's binding scope, not
    // on this class.
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectEventBus(DropdownWithInnerScrollFrame.ViewHolder instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}

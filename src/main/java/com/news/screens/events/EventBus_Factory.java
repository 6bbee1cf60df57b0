package com.news.screens.events;

import dagger.internal.Factory;

/**
 * Factory for EventBus through its empty @Inject constructor. It is stateless, so one instance is
 * reused for all lookups.
 */
public final class EventBus_Factory implements Factory<EventBus> {
  @Override
  public EventBus get() {
    return newInstance();
  }

  public static EventBus_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventBus newInstance() {
    return new EventBus();
  }

  private static final class InstanceHolder {
    private static final EventBus_Factory INSTANCE = new EventBus_Factory();
  }
}

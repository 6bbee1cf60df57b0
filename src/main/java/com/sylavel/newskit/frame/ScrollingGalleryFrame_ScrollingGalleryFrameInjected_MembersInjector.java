/*
 * Sets the eventBus field of a ScrollingGalleryFrame.ScrollingGalleryFrameInjected from a stored
 * Provider of EventBus. create and the constructor only keep the provider. The value is fetched on
 * each injectMembers call and then assigned by the static injectEventBus.
 */
package com.sylavel.newskit.frame;

import com.news.screens.events.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScrollingGalleryFrame_ScrollingGalleryFrameInjected_MembersInjector implements MembersInjector<ScrollingGalleryFrame.ScrollingGalleryFrameInjected> {
  private final Provider<EventBus> eventBusProvider;

  public ScrollingGalleryFrame_ScrollingGalleryFrameInjected_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<ScrollingGalleryFrame.ScrollingGalleryFrameInjected> create(Provider<EventBus> eventBusProvider) {
    return new ScrollingGalleryFrame_ScrollingGalleryFrameInjected_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(ScrollingGalleryFrame.ScrollingGalleryFrameInjected instance) {
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Static, so an EventBus already at hand can be assigned directly without going through a
   * provider.
   */
  public static void injectEventBus(ScrollingGalleryFrame.ScrollingGalleryFrameInjected instance,
      EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}

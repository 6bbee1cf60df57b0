package com.sylavel.handset.podcast.model;

/**
 * Event to be fired when the item that is currently playing (or paused), is deleted
 */
public final class PodcastPlayingItemDeleteEvent {
    public static final PodcastPlayingItemDeleteEvent INSTANCE = new PodcastPlayingItemDeleteEvent();
    private PodcastPlayingItemDeleteEvent() {
    }
}

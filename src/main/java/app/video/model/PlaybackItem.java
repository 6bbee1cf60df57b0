package app.video.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base class to describe a Video or Playlist to play.
 */
public abstract class PlaybackItem {

    private PlaybackItem() {
    }

    public abstract AdSource2 getAd();

    public abstract String getId3();

    // Entry point for subclasses; the marker is always null.
    public PlaybackItem(DefaultConstructorMarker marker) {
        this();
    }
}

package com.brightcove.ssai.exception;

import java.util.List;
import java.util.Objects;

/**
 * The class is holder for a list of tracking event objects.
 * @see TrackingException#equals(Object)
 * @see TrackingException#hasTrackingEvents()
 */
public class TrackingException extends Exception {

    /**
     * The list is held as given. equals and hashCode depend on its contents, so changing the list
     * later changes both.
     */
    private final List trackingEvents;

    public TrackingException(List trackingEvents) {
        this.trackingEvents = trackingEvents;
    }

    public List getTrackingEvents() {
        return trackingEvents;
    }

    /**
     * @return <code>true</code> if {@link #trackingEvents} is not <code>null</code> and not empty.
     */
    public boolean hasTrackingEvents() {
        return trackingEvents != null && !trackingEvents.isEmpty();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TrackingException that = (TrackingException) o;
        return Objects.equals(trackingEvents, that.trackingEvents);
    }

    @Override
    public int hashCode() {
        // A null list hashes to 0, which matches equals treating two null lists as equal.
        return trackingEvents != null ? trackingEvents.hashCode() : 0;
    }
}

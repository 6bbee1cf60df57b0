package tracking.events;

import java.util.List;

import app.ads2.Timeline;

/**
 * One kind of ad tracking event. Implementations see the playhead interval from lastPosition to
 * currentPosition, and while collecting they may already emit beacons through their emitter.
 */
interface Tracker {

    /**
     * Collects tracking events from the given {@link Timeline} based on the specified time range.
     * <p>
     * This method compares the last and current position and checks the {@link Timeline} structure
     * to decide which tracking events are relevant. It collects the tracking events and returns
     * them as a {@link List}. If no events are collected, an empty list is returned.
     *
     * @param timeline The {@link Timeline} containing the ad structure and the necessary
     *                 information to collect the correct tracking events.
     * @param lastPosition The starting position from where to start
     *                     collecting tracking events.
     * @param currentPosition The current position, indicating the time
     *                        until which tracking events should be collected.
     * @return A {@link List} of tracking events that have been collected.
     *               If no events are collected, an empty list is returned.
     */
    List collect(Timeline timeline, long lastPosition, long currentPosition);

}

/*
 * Intercepts seek events from the player's event emitter and either hands them to registered seek
 * listeners or adds an original position to them. A "seekTo" event with no original position and a
 * restore position of -1 is cancelled, and its seek position is passed to every SeekListener. A
 * "seekTo" event with any other restore position gets that position, mapped through the Timeline,
 * added as its original position. A "didSeekTo" event tells every listener the seek ended.
 */
package com.brightcove.ssai.seek;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.event.ListensFor;

import java.util.HashSet;
import java.util.Set;

import seek.SeekListener;

import app.ads2.Timeline;

@Emits(events = "seekTo")
@ListensFor(events = {"seekTo", "didSeekTo"})
public class SeekManager extends AbstractComponent {

    // Used only to turn a restore position into a content position before it is stored on the
    // event.
    private Timeline mTimeline;

    // A HashSet ignores a listener added twice, so add returns false for it, and the order in
    // which listeners are notified is not fixed.
    private Set<SeekListener> mSeekListeners = new HashSet<>();

    public SeekManager(EventEmitter eventEmitter, Timeline timeline) {

        super(eventEmitter, SeekManager.class);

        mTimeline = timeline;

        // One listener instance serves both event types and tells them apart by type.
        EventListener seekEventListener = new SeekEventListener();
        addListener("seekTo", seekEventListener);
        addListener("didSeekTo", seekEventListener);
    }

    public boolean addSeekListener(SeekListener seekListener) {

        return mSeekListeners.add(seekListener);
    }

    public void removeAllSeekListeners() {

        mSeekListeners.clear();
    }

    @Override
    public void removeListeners() {

        // Clearing the seek listeners here means that after this call no onSeekStarted or
        // onSeekEnded callbacks are made.
        super.removeListeners();
        removeAllSeekListeners();
    }

    public boolean removeSeekListener(SeekListener seekListener) {

        return mSeekListeners.remove(seekListener);
    }

    private void notifySeekEnded() {

        for (SeekListener seekListener : mSeekListeners) {

            seekListener.onSeekEnded();
        }
    }

    private void notifySeekStarted(long relativePositionOnDetectedSeekEvent) {

        for (SeekListener seekListener : mSeekListeners) {

            seekListener.onSeekStarted(relativePositionOnDetectedSeekEvent);
        }
    }

    // Both the int and long keys are written, so a later pass through handleSeekTo finds them and
    // leaves the event alone.
    private void restoreSeek(Event event, long restorePosition) {

        long originalSeekPosition = mTimeline.getContentPosition(restorePosition);

        event.properties.put("originalSeekPosition", (int) originalSeekPosition);
        event.properties.put("originalSeekPositionLong", originalSeekPosition);
    }

    private class SeekEventListener implements EventListener {

        @Override
        public void processEvent(Event event) {

            String eventType = event.getType();

            switch (eventType) {

                case "seekTo":

                    handleSeekTo(event);
                    break;

                case "didSeekTo":

                    notifySeekEnded();
                    break;
            }
        }

        private void handleSeekTo(Event event) {

            // Seek events that already carry an original position are left untouched.
            if (!event.properties.containsKey("originalSeekPosition") &&
                    !event.properties.containsKey("originalSeekPositionLong")) {

                long restorePosition = 0;

                // If both keys are present, the long key wins over the int key.
                if (event.properties.containsKey("restoreSeekPositionLong")) {

                    restorePosition = event.getLongProperty("restoreSeekPositionLong");
                }
                else {

                    restorePosition = event.getIntegerProperty("restoreSeekPosition");
                }

                // -1 means there is no position to restore: the seek is handed to the seek listeners.
                if (restorePosition == -1) {

                    // Cancelling the event stops the seek from going ahead as sent, so only the
                    // seek listeners act on it.
                    event.preventDefault();
                    event.stopPropagation();

                    long seekPosition = 0;

                    if (event.properties.containsKey("seekPositionLong")) {

                        seekPosition = event.getLongProperty("seekPositionLong");
                    }
                    else {

                        seekPosition = event.getIntegerProperty("seekPosition");
                    }

                    // The position is passed unchanged, so seekPositionLong 30000 becomes
                    // onSeekStarted(30000).
                    notifySeekStarted(seekPosition);
                }
                else {

                    restoreSeek(event, restorePosition);
                }
            }
        }
    }
}

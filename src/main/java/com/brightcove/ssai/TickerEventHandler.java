/*
 * Keeps a playhead ticker in step with player events and cancels PROGRESS events while the ticker
 * is stopped. Play events and finished seeks restart or resync the ticker. Pause, completion and
 * seek requests stop it and raise a flag that makes PROGRESS events be cancelled. The observer
 * from getTickerEventObserver clears that flag on its next tick. A seek request carrying a restore
 * position makes the following DID_SEEK_TO resync from the player instead of restarting.
 */
package com.brightcove.ssai;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.event.EventType;
import com.brightcove.player.event.ListensFor;

import java.util.Map;

import playback.PlayheadListener;
import playback.Ticker;

@Emits(events = {})
@ListensFor(events = {EventType.SEEK_TO, EventType.DID_SEEK_TO, EventType.DID_PLAY, EventType.DID_PAUSE, EventType.COMPLETED, EventType.PROGRESS})
class TickerEventHandler extends AbstractComponent {
    // Sentinel meaning no seek position was found; a real seek position of -1 is handled the same
    // way.
    private static final long NON_STARTED_POSITION = -1;

    private Ticker mTicker;

    private boolean mIsRestore;
    private boolean mShouldStopProgressEvent;

    private final TickerObserver mTickerEventObserver;

    TickerEventHandler(EventEmitter eventEmitter, Ticker ticker) {
        super(eventEmitter, TickerEventHandler.class);

        mTicker = ticker;

        mTickerEventObserver = new TickerObserver();

        addListener(EventType.DID_PLAY, new PlayListener());
        addListener(EventType.DID_SEEK_TO, new SeekListener());
        StopListener stopListener = new StopListener();
        addListener(EventType.DID_PAUSE, stopListener);
        addListener(EventType.COMPLETED, stopListener);
        addListener(EventType.SEEK_TO, stopListener);
        addListener(EventType.PROGRESS, new ProgressListener());
    }

    // This handler never registers the observer itself; until a caller does and a tick arrives, a
    // stop leaves PROGRESS events blocked.
    PlayheadListener getTickerEventObserver() {
        return mTickerEventObserver;
    }

    private class TickerObserver implements PlayheadListener {
        @Override
        public void onTick(long elapsedMillis, long totalMillis) {
            mShouldStopProgressEvent = false;
        }
    }

    private class PlayListener implements EventListener {
        @Override
        public void processEvent(Event event) {
            mTicker.onSeek(Ticker.TickSource.TICKER);
        }
    }

    private class SeekListener implements EventListener {
        @Override
        public void processEvent(Event event) {
            // The flag is set by the preceding SEEK_TO event when it carried a restore key, and it
            // is consumed here so that only one seek is affected.
            if (mIsRestore) {
                mTicker.onSeek(Ticker.TickSource.PLAYER);
                mIsRestore = false;
            } else {
                Map<String, Object> properties = event.getProperties();

                long seekPositionLong = NON_STARTED_POSITION;
                if (properties.containsKey("seekPositionLong") || properties.containsKey("seekPosition")) {
                    // seekPositionLong wins when both keys exist; the int seekPosition is widened
                    // to long.
                    if (properties.containsKey("seekPositionLong")) {
                        seekPositionLong = (long) event.getLongProperty("seekPositionLong");
                    } else {
                        seekPositionLong = (long) event.getIntegerProperty("seekPosition");
                    }
                }

                // Example: a seekPositionLong of 30000 calls start(30000), while an event with
                // neither key makes the ticker resync from the player.
                if (seekPositionLong != NON_STARTED_POSITION) {
                    mTicker.start(seekPositionLong);
                } else {
                    mTicker.onSeek(Ticker.TickSource.PLAYER);
                }
            }
        }
    }

    private class StopListener implements EventListener {
        @Override
        public void processEvent(Event event) {
            mTicker.stop();
            mShouldStopProgressEvent = true;
            // The flag is recomputed on every stop event, so a later stop without a restore key
            // clears an earlier mark.
            mIsRestore = event.properties.containsKey("restoreSeekPositionLong") ||
                    event.properties.containsKey("restoreSeekPosition");
        }
    }

    private class ProgressListener implements EventListener {
        @Override
        public void processEvent(Event event) {
            if (mShouldStopProgressEvent) {
                event.stopPropagation();
                event.preventDefault();
            }
        }
    }

}

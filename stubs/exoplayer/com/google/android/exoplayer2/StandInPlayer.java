// Stand-in player behind ExoPlayer.Builder: no audio device or decoder is rebuilt. It keeps a real playlist, play state and
// position; while playing, the position advances with the main looper's clock. Each item's length is learned from its media
// (StandInMediaLoader); once known, the position stops there and the player ends. Listeners are told of every change.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.MediaSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Goes from idle straight to ready on prepare, with no buffering state between, unlike the
 * library. When an item's known length is reached it ends the whole player instead of moving on to
 * the next item, so the stored repeat mode changes nothing. Listeners hear the deprecated
 * onPlayerStateChanged but not the library's onPlaybackStateChanged or onPlayWhenReadyChanged.
 * Each timeline change comes with an empty Timeline.
 */
class StandInPlayer implements ExoPlayer {
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private final long seekBackIncrementMs;
    private final long seekForwardIncrementMs;
    private List<MediaItem> items = new ArrayList<>();
    private int index;
    private long positionAtAnchorMs;
    private long anchorUptimeMs;
    private boolean playWhenReady;
    private int playbackState = STATE_IDLE;
    private int repeatMode = REPEAT_MODE_OFF;
    private AudioAttributes audioAttributes;
    private final Handler handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
    private final Map<MediaItem, Long> durations = new HashMap<>();
    private final Runnable end = () -> changeState(playWhenReady, STATE_ENDED);

    StandInPlayer(long seekBackIncrementMs, long seekForwardIncrementMs) {
        this.seekBackIncrementMs = seekBackIncrementMs;
        this.seekForwardIncrementMs = seekForwardIncrementMs;
    }

    private boolean isPlaying() {
        return playWhenReady && playbackState == STATE_READY;
    }

    private void anchor() {
        positionAtAnchorMs = getCurrentPosition();
        anchorUptimeMs = SystemClock.uptimeMillis();
    }

    private void changeState(boolean newPlayWhenReady, int newState) {
        if (newPlayWhenReady == playWhenReady && newState == playbackState) {
            return;
        }
        boolean wasPlaying = isPlaying();
        anchor();
        playWhenReady = newPlayWhenReady;
        playbackState = newState;
        scheduleEnd();
        for (Listener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, playbackState);
            if (wasPlaying != isPlaying()) {
                listener.onIsPlayingChanged(isPlaying());
            }
        }
    }

    /** While playing an item of known length, the player ends when the position reaches it. */
    private void scheduleEnd() {
        handler.removeCallbacks(end);
        if (isPlaying() && getDuration() != C.TIME_UNSET) {
            handler.postDelayed(end, getDuration() - getCurrentPosition());
        }
    }

    private void load(MediaItem item) {
        if (item.localConfiguration == null || durations.containsKey(item)) {
            return;
        }
        durations.put(item, C.TIME_UNSET);
        StandInMediaLoader.load(item.localConfiguration.uri, durationMs -> handler.post(() -> {
            durations.put(item, durationMs);
            if (durationMs != C.TIME_UNSET && item == getCurrentMediaItem()) {
                scheduleEnd();
                for (Listener listener : listeners) {
                    listener.onTimelineChanged(new Timeline(), TIMELINE_CHANGE_REASON_SOURCE_UPDATE);
                }
            }
        }));
    }

    @Override
    public void addListener(Listener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    @Override
    public void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        items = new ArrayList<>(mediaSource.getMediaItems());
        for (MediaItem item : items) {
            load(item);
        }
        if (resetPosition || index >= items.size()) {
            index = 0;
            positionAtAnchorMs = 0;
            anchorUptimeMs = SystemClock.uptimeMillis();
        }
        for (Listener listener : listeners) {
            listener.onMediaItemTransition(getCurrentMediaItem(), MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED);
        }
        prepare();
        scheduleEnd();
    }

    @Override
    public void setAudioAttributes(AudioAttributes audioAttributes, boolean handleAudioFocus) {
        // handleAudioFocus is ignored, so no audio focus is requested, unlike the library.
        this.audioAttributes = audioAttributes;
    }

    @Override
    public AudioAttributes getAudioAttributes() {
        return audioAttributes;
    }

    @Override
    public void prepare() {
        changeState(playWhenReady, items.isEmpty() ? STATE_ENDED : STATE_READY);
    }

    @Override
    public void release() {
        changeState(false, STATE_IDLE);
        listeners.clear();
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        changeState(playWhenReady, playbackState);
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public int getRepeatMode() {
        return repeatMode;
    }

    @Override
    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    @Override
    public void seekTo(int mediaItemIndex, long positionMs) {
        if (mediaItemIndex < 0 || (!items.isEmpty() && mediaItemIndex >= items.size())) {
            throw new IllegalArgumentException("Seek to index " + mediaItemIndex + " of " + items.size());
        }
        PositionInfo oldPosition = new PositionInfo(getCurrentMediaItem(), index, getCurrentPosition());
        boolean itemChanged = mediaItemIndex != index;
        index = mediaItemIndex;
        positionAtAnchorMs = Math.max(0, positionMs);
        anchorUptimeMs = SystemClock.uptimeMillis();
        PositionInfo newPosition = new PositionInfo(getCurrentMediaItem(), index, getCurrentPosition());
        for (Listener listener : listeners) {
            listener.onPositionDiscontinuity(oldPosition, newPosition, DISCONTINUITY_REASON_SEEK);
            if (itemChanged) {
                listener.onMediaItemTransition(getCurrentMediaItem(), MEDIA_ITEM_TRANSITION_REASON_SEEK);
            }
        }
        if ((playbackState == STATE_READY || playbackState == STATE_ENDED) && !items.isEmpty()) {
            changeState(playWhenReady, getDuration() != C.TIME_UNSET && getCurrentPosition() >= getDuration() ? STATE_ENDED : STATE_READY);
        }
        scheduleEnd();
    }

    @Override
    public void seekTo(long positionMs) {
        seekTo(index, positionMs);
    }

    @Override
    public void clearMediaItems() {
        // Unlike the library, no listener hears of the cleared playlist, and the playback state
        // stays as it was.
        items = new ArrayList<>();
        index = 0;
        positionAtAnchorMs = 0;
        anchorUptimeMs = SystemClock.uptimeMillis();
        scheduleEnd();
    }

    /** Keeps the playlist and position; prepare() makes it ready again. */
    @Override
    public void stop() {
        changeState(playWhenReady, STATE_IDLE);
    }

    @Override
    public long getCurrentPosition() {
        long position = isPlaying() ? positionAtAnchorMs + SystemClock.uptimeMillis() - anchorUptimeMs : positionAtAnchorMs;
        return getDuration() != C.TIME_UNSET ? Math.min(position, getDuration()) : position;
    }

    @Override
    public long getContentPosition() {
        return getCurrentPosition();
    }

    /** The current item's length as read from its media; C.TIME_UNSET until it is known, or when it can't be. */
    @Override
    public long getDuration() {
        Long duration = getCurrentMediaItem() == null ? null : durations.get(getCurrentMediaItem());
        return duration == null ? C.TIME_UNSET : duration;
    }

    @Override
    public MediaItem getCurrentMediaItem() {
        return index < items.size() ? items.get(index) : null;
    }

    @Override
    public int getCurrentMediaItemIndex() {
        return index;
    }

    @Override
    public int getCurrentWindowIndex() {
        return index;
    }

    @Override
    public int getPreviousMediaItemIndex() {
        return index > 0 ? index - 1 : -1;
    }

    @Override
    public int getMediaItemCount() {
        return items.size();
    }
}

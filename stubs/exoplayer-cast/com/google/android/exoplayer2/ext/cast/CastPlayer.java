// Stand-in for ExoPlayer 2's CastPlayer. Cast is a Google device service that is not rebuilt here: the stand-in
// CastContext never has a session, so this player never reaches a receiver. It keeps the item and start position it
// is given and stays idle; no session listener call is ever made.
package com.google.android.exoplayer2.ext.cast;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.gms.cast.framework.CastContext;

public final class CastPlayer implements Player {
    private final CastContext castContext;
    private SessionAvailabilityListener sessionAvailabilityListener;
    private MediaItem mediaItem;
    private long positionMs;
    private boolean playWhenReady;
    private int repeatMode = REPEAT_MODE_OFF;

    public CastPlayer(CastContext castContext) {
        this.castContext = castContext;
    }

    public void setSessionAvailabilityListener(SessionAvailabilityListener listener) {
        this.sessionAvailabilityListener = listener;
    }

    public boolean isCastSessionAvailable() {
        return castContext.getCurrentSession() != null;
    }

    public void setMediaItem(MediaItem mediaItem, long startPositionMs) {
        this.mediaItem = mediaItem;
        this.positionMs = startPositionMs;
    }

    /**
     * Listeners are dropped in this stub, so none ever hears a change, unlike the library, which
     * keeps them and calls them on each player event.
     */
    @Override
    public void addListener(Listener listener) {
    }

    @Override
    public void removeListener(Listener listener) {
    }

    @Override
    public void prepare() {
    }

    @Override
    public void release() {
        sessionAvailabilityListener = null;
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    @Override
    public int getPlaybackState() {
        return STATE_IDLE;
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
        this.positionMs = positionMs;
    }

    @Override
    public void seekTo(long positionMs) {
        this.positionMs = positionMs;
    }

    @Override
    public void stop() {
    }

    @Override
    public long getCurrentPosition() {
        return positionMs;
    }

    @Override
    public long getContentPosition() {
        return positionMs;
    }

    @Override
    public long getDuration() {
        // This is always C.TIME_UNSET here, unlike the library, which gives the current item's
        // length once the receiver reports it.
        return Long.MIN_VALUE + 1;
    }

    @Override
    public MediaItem getCurrentMediaItem() {
        return mediaItem;
    }

    @Override
    public int getCurrentMediaItemIndex() {
        return 0;
    }

    @Override
    public int getCurrentWindowIndex() {
        return 0;
    }

    @Override
    public int getPreviousMediaItemIndex() {
        return -1;
    }

    @Override
    public void clearMediaItems() {
        mediaItem = null;
    }

    @Override
    public int getMediaItemCount() {
        return mediaItem == null ? 0 : 1;
    }
}

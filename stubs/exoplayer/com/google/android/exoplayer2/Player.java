// Stand-in for ExoPlayer 2's Player interface with its Listener and PositionInfo (members the tree calls).
package com.google.android.exoplayer2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;
    int REPEAT_MODE_OFF = 0;
    int DISCONTINUITY_REASON_AUTO_TRANSITION = 0;
    int DISCONTINUITY_REASON_SEEK = 1;
    int MEDIA_ITEM_TRANSITION_REASON_AUTO = 1;
    int MEDIA_ITEM_TRANSITION_REASON_SEEK = 2;
    int MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED = 3;
    int TIMELINE_CHANGE_REASON_SOURCE_UPDATE = 1;

    /** The stand-in plays on no device, so there is no device volume to mute. */
    default boolean isDeviceMuted() {
        return false;
    }

    @Retention(RetentionPolicy.SOURCE)
    @interface MediaItemTransitionReason {
    }

    interface Listener {
        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        }

        default void onPlayerError(PlaybackException error) {
        }

        default void onIsPlayingChanged(boolean isPlaying) {
        }

        default void onPositionDiscontinuity(PositionInfo oldPosition, PositionInfo newPosition, int reason) {
        }

        default void onMediaItemTransition(MediaItem mediaItem, @MediaItemTransitionReason int reason) {
        }

        /** The player learned more of its media, such as an item's length. */
        default void onTimelineChanged(Timeline timeline, int reason) {
        }
    }

    /** ExoPlayer 2's older name of the player listener. */
    interface EventListener extends Listener {
    }

    final class PositionInfo {
        public final MediaItem mediaItem;
        public final int mediaItemIndex;
        public final long positionMs;

        public PositionInfo(MediaItem mediaItem, int mediaItemIndex, long positionMs) {
            this.mediaItem = mediaItem;
            this.mediaItemIndex = mediaItemIndex;
            this.positionMs = positionMs;
        }
    }

    void addListener(Listener listener);

    void removeListener(Listener listener);

    void prepare();

    void release();

    boolean getPlayWhenReady();

    void setPlayWhenReady(boolean playWhenReady);

    int getPlaybackState();

    int getRepeatMode();

    void setRepeatMode(int repeatMode);

    void seekTo(int mediaItemIndex, long positionMs);

    void seekTo(long positionMs);

    void stop();

    long getCurrentPosition();

    long getContentPosition();

    /** How much of the video is loaded, in percent: the stand-in player has no network, so a video with a length is all there. */
    default int getBufferedPercentage() {
        return getDuration() > 0 ? 100 : 0;
    }

    long getDuration();

    MediaItem getCurrentMediaItem();

    int getCurrentMediaItemIndex();

    int getCurrentWindowIndex();

    int getPreviousMediaItemIndex();

    int getMediaItemCount();

    /** Drops the playlist. */
    void clearMediaItems();

    /** The current item from its start (the stand-in's streams have no live default position). */
    default void seekToDefaultPosition() {
        seekTo(getCurrentMediaItemIndex(), 0);
    }

    default void pause() {
        setPlayWhenReady(false);
    }

    /** The stand-in players render to no surface, so there is none to clear. */
    default void clearVideoSurface() {
    }
}

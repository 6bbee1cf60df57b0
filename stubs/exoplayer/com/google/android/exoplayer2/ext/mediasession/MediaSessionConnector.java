// Stand-in for ExoPlayer 2's MediaSessionConnector (mediasession extension): joins a player to a media session. The session's
// transport controls and queue edits reach the player through the control dispatcher, the playback preparer and the queue
// editor; the player's state, position, queue and current item are published to the session as they change.
package com.google.android.exoplayer2.ext.mediasession;

import android.net.Uri;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.google.android.exoplayer2.ControlDispatcher;
import com.google.android.exoplayer2.DefaultControlDispatcher;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;

import java.util.List;

/**
 * Offers a fixed set of transport actions plus the preparer's, without the queue navigator's skip
 * actions that the library adds. The session callback handles only play, pause, stop, seeking,
 * fast-forward, rewind, prepare, and queue adds and removals. The preparer's media id, search, URI
 * and command methods are never called here, and after each command the whole session state is
 * published again.
 */
public final class MediaSessionConnector {
    private static final long FAST_FORWARD_MS = 15000;
    private static final long REWIND_MS = 5000;
    private static final long PLAYBACK_ACTIONS = PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PAUSE
            | PlaybackStateCompat.ACTION_PLAY_PAUSE | PlaybackStateCompat.ACTION_STOP | PlaybackStateCompat.ACTION_SEEK_TO
            | PlaybackStateCompat.ACTION_FAST_FORWARD | PlaybackStateCompat.ACTION_REWIND;

    public final MediaSessionCompat mediaSession;
    private final Player.Listener playerListener = new Player.Listener() {
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            invalidateMediaSessionPlaybackState();
        }

        @Override
        public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
            invalidateMediaSessionPlaybackState();
        }

        @Override
        public void onMediaItemTransition(MediaItem mediaItem, int reason) {
            invalidateMediaSessionQueue();
            invalidateMediaSessionPlaybackState();
            invalidateMediaSessionMetadata();
        }

        @Override
        public void onTimelineChanged(Timeline timeline, int reason) {
            invalidateMediaSessionQueue();
            invalidateMediaSessionMetadata();
        }
    };
    private ControlDispatcher controlDispatcher = new DefaultControlDispatcher();
    private QueueEditor queueEditor;
    private QueueNavigator queueNavigator;
    private PlaybackPreparer playbackPreparer;
    private Player player;

    public MediaSessionConnector(MediaSessionCompat mediaSession) {
        this.mediaSession = mediaSession;
    }

    public void setControlDispatcher(ControlDispatcher controlDispatcher) {
        this.controlDispatcher = controlDispatcher == null ? new DefaultControlDispatcher() : controlDispatcher;
    }

    public void setQueueEditor(QueueEditor queueEditor) {
        this.queueEditor = queueEditor;
    }

    public void setQueueNavigator(QueueNavigator queueNavigator) {
        this.queueNavigator = queueNavigator;
    }

    public void setPlaybackPreparer(PlaybackPreparer playbackPreparer) {
        this.playbackPreparer = playbackPreparer;
    }

    /**
     * Unlike the library, no check ties the player's looper to the session's.
     */
    public void setPlayer(Player player) {
        if (this.player != null) {
            this.player.removeListener(playerListener);
        }
        this.player = player;
        if (player == null) {
            mediaSession.setCallback(null);
            return;
        }
        player.addListener(playerListener);
        mediaSession.setCallback(new SessionCallback());
        invalidateMediaSessionQueue();
        invalidateMediaSessionPlaybackState();
        invalidateMediaSessionMetadata();
    }

    private void invalidateMediaSessionQueue() {
        if (queueNavigator != null && player != null) {
            queueNavigator.onTimelineChanged(player);
        }
    }

    private void invalidateMediaSessionPlaybackState() {
        if (player == null) {
            return;
        }
        long actions = PLAYBACK_ACTIONS;
        if (playbackPreparer != null) {
            actions |= playbackPreparer.getSupportedPrepareActions();
        }
        // The buffered position is set to the current position and the speed is fixed at 1, where
        // the library reads the player's buffered position and playback speed.
        mediaSession.setPlaybackState(new PlaybackStateCompat.Builder()
                .setActions(actions)
                .setBufferedPosition(player.getCurrentPosition())
                .setState(sessionState(player.getPlaybackState(), player.getPlayWhenReady()), player.getCurrentPosition(), 1f)
                .build());
    }

    private static int sessionState(int playerState, boolean playWhenReady) {
        switch (playerState) {
            case Player.STATE_BUFFERING:
                return playWhenReady ? PlaybackStateCompat.STATE_BUFFERING : PlaybackStateCompat.STATE_PAUSED;
            case Player.STATE_READY:
                return playWhenReady ? PlaybackStateCompat.STATE_PLAYING : PlaybackStateCompat.STATE_PAUSED;
            case Player.STATE_ENDED:
                return PlaybackStateCompat.STATE_STOPPED;
            default:
                return PlaybackStateCompat.STATE_NONE;
        }
    }

    /** The metadata of the session's active queue item; the player's duration while it is known. */
    private void invalidateMediaSessionMetadata() {
        if (player == null) {
            return;
        }
        MediaDescriptionCompat description = null;
        List<MediaSessionCompat.QueueItem> queue = mediaSession.getController().getQueue();
        long activeId = queueNavigator != null ? queueNavigator.getActiveQueueItemId(player)
                : MediaSessionCompat.QueueItem.UNKNOWN_ID;
        if (queue != null) {
            for (MediaSessionCompat.QueueItem item : queue) {
                if (item.getQueueId() == activeId) {
                    description = item.getDescription();
                }
            }
        }
        MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder()
                .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, player.getDuration() > 0 ? player.getDuration() : -1);
        if (description != null) {
            builder.putText(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, description.getTitle())
                    .putText(MediaMetadataCompat.METADATA_KEY_TITLE, description.getTitle())
                    .putText(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, description.getSubtitle())
                    .putText(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION, description.getDescription())
                    .putBitmap(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON, description.getIconBitmap());
            if (description.getMediaId() != null) {
                builder.putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, description.getMediaId());
            }
            if (description.getIconUri() != null) {
                builder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, description.getIconUri().toString());
            }
            if (description.getMediaUri() != null) {
                builder.putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, description.getMediaUri().toString());
            }
        }
        mediaSession.setMetadata(builder.build());
    }

    /** After each command the session hears of the player as it now stands. */
    private void invalidateAll() {
        invalidateMediaSessionQueue();
        invalidateMediaSessionPlaybackState();
        invalidateMediaSessionMetadata();
    }

    private final class SessionCallback extends MediaSessionCompat.Callback {
        @Override
        public void onPrepare() {
            if (playbackPreparer != null) {
                playbackPreparer.onPrepare(false);
                invalidateAll();
            }
        }

        @Override
        public void onPlay() {
            if (player.getPlaybackState() == Player.STATE_IDLE) {
                if (playbackPreparer != null) {
                    playbackPreparer.onPrepare(true);
                }
            } else if (player.getPlaybackState() == Player.STATE_ENDED) {
                controlDispatcher.dispatchSeekTo(player, player.getCurrentWindowIndex(), 0);
            }
            controlDispatcher.dispatchSetPlayWhenReady(player, true);
            invalidateAll();
        }

        @Override
        public void onPause() {
            controlDispatcher.dispatchSetPlayWhenReady(player, false);
            invalidateAll();
        }

        @Override
        public void onStop() {
            controlDispatcher.dispatchStop(player, true);
            invalidateAll();
        }

        @Override
        public void onSeekTo(long position) {
            controlDispatcher.dispatchSeekTo(player, player.getCurrentWindowIndex(), position);
            invalidateAll();
        }

        @Override
        public void onFastForward() {
            controlDispatcher.dispatchSeekTo(player, player.getCurrentWindowIndex(), player.getCurrentPosition() + FAST_FORWARD_MS);
            invalidateAll();
        }

        @Override
        public void onRewind() {
            controlDispatcher.dispatchSeekTo(player, player.getCurrentWindowIndex(),
                    Math.max(0, player.getCurrentPosition() - REWIND_MS));
            invalidateAll();
        }

        @Override
        public void onAddQueueItem(MediaDescriptionCompat description) {
            if (queueEditor != null) {
                queueEditor.onAddQueueItem(player, description);
                invalidateAll();
            }
        }

        @Override
        public void onRemoveQueueItem(MediaDescriptionCompat description) {
            if (queueEditor != null) {
                queueEditor.onRemoveQueueItem(player, description);
                invalidateAll();
            }
        }
    }

    public interface CommandReceiver {
        boolean onCommand(Player player, ControlDispatcher controlDispatcher, String command, Bundle extras, ResultReceiver cb);
    }

    public interface PlaybackPreparer extends CommandReceiver {
        long getSupportedPrepareActions();

        void onPrepare(boolean playWhenReady);

        void onPrepareFromMediaId(String mediaId, boolean playWhenReady, Bundle extras);

        void onPrepareFromSearch(String query, boolean playWhenReady, Bundle extras);

        void onPrepareFromUri(Uri uri, boolean playWhenReady, Bundle extras);
    }

    public interface QueueNavigator {
        void onTimelineChanged(Player player);

        long getActiveQueueItemId(Player player);
    }

    public interface QueueEditor {
        void onAddQueueItem(Player player, MediaDescriptionCompat description);

        void onRemoveQueueItem(Player player, MediaDescriptionCompat description);
    }
}

/*
 * Connects a lifecycle-driven UI component to a bound podcast playback service and relays the
 * service's player events to registered listeners. ON_START binds the service; once the connection
 * arrives, this connector listens on the service's player and tells listeners the service is
 * connected. Player state changes become PlaybackState values, and position jumps are reported
 * only when the media item index changes. The play and pause commands work only while bound: they
 * hand the chosen channel to the service, seek to an episode index, and keep the current position
 * only when the target media id equals the current one. The current media id comes from the media
 * item's tag, or else from looking up the channel episode at the player's index.
 */
package com.sylavel.handset.podcast.ui.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.sylavel.handset.podcast.model.ChannelInfo;
import com.sylavel.handset.podcast.model.EpisodeKey;
import com.sylavel.handset.podcast.model.PodcastEpisodeInfo;

import podcast.ui.PodcastUtils;
import podcast.ui.PlaybackState;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Binds to the PodcastService while started and forwards player events to the registered listeners.
 */
public final class PodcastServiceConnector implements Player.Listener, LifecycleObserver {
    // region properties
    private PodcastService service;
    /**
     * Rebuilt on each connectService call and used only as the intent of the bind request.
     */
    private Intent serviceIntent;
    private final Context context;
    /**
     * True from connectService, set before the asynchronous connection completes, and from
     * onServiceConnected until disconnectService or onServiceDisconnected; the play and pause
     * commands do nothing while it is false.
     */
    private boolean bound;
    private final ServiceListeners listeners;
    private final ServiceConnection serviceConnection;
    /**
     * Media item index last reported by onPositionDiscontinuity. It is null until the first report
     * and becomes -1 when the service reports a channel change, so the next discontinuity always
     * differs and is reported, even at index 0.
     */
    private Integer lastMediaItemIndex;
    // endregion

    public PodcastServiceConnector(Context context, ServiceListener serviceListener) {
        this.context = context;
        listeners = new ServiceListeners();
        listeners.add(serviceListener); // listener to notify about connection, player state and media item index changes
        // service is assigned only inside onServiceConnected, so until the connection arrives it
        // stays null; this is why every accessor null-checks it.
        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                // The binder must be PodcastService's own binder class; any other binder type
                // makes this cast throw ClassCastException.
                PodcastService.PodcastBinder binder = (PodcastService.PodcastBinder) iBinder;
                service = binder.getService();
                bound = true;
                Player latestPlayer =
                        service != null ? service.getPlayer() : null;

                // receive the player's events
                if (latestPlayer != null) {
                    // Registering here lets onPlayerStateChanged, onPlayerError and
                    // onPositionDiscontinuity receive events; disconnectService removes the
                    // registration.
                    latestPlayer.addListener(PodcastServiceConnector.this);
                }
                // notify the listeners that the service is connected
                listeners.onPodcastServiceConnected();
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {
                // Only the flag is cleared here; service keeps its last reference.
                bound = false;
            }
        };
    }

    // region Public Properties

    public final ChannelInfo getCurrentChannel() {
        return service != null ? service.getChannelInfo() : null;
    }

    public final EpisodeKey getCurrentEpisodeKey() {
        EpisodeKey retVal;
        boolean hasEpisodeKey;

        if (this.service != null) {
            Player player = service.getPlayer();
            if (player != null) {
                MediaItem mediaItem = player.getCurrentMediaItem();

                if (mediaItem != null) {
                    MediaItem.LocalConfiguration config = mediaItem.localConfiguration;

                    // The tag is read only when the item has a local configuration; it is cast to
                    // String and parsed into an EpisodeKey, and a null tag yields null.
                    hasEpisodeKey = config != null? true : false; // do we have a config ?
                    if (hasEpisodeKey) {
                        Object tag = config.tag;
                        retVal = tag != null
                                ? EpisodeKey.Companion.fromString((String) tag) : null;
                        return retVal;
                    }
                }
            }
        }

        retVal = null;
        return retVal;
    }

    /**
     * The id comes from the tag's EpisodeKey when a tag exists. Otherwise, outside the downloads
     * channel, it is the media id of the channel episode at the player's current media item index.
     * Example: no tag and index 2 return the media id of the channel's episode at index 2.
     */
    public final String getCurrentMediaId() {
        EpisodeKey ekTag;

        String episodeId1 = null;
        boolean hasEpisodeKey = false;
        ChannelInfo channel;

        if (service != null) {
            Player player = service.getPlayer();
            if (player != null) {
                MediaItem mediaItem = player.getCurrentMediaItem();

                // if exoplayer is able to fetch the media item from the mediaIndex
                if (mediaItem != null) {
                    MediaItem.LocalConfiguration config = mediaItem.localConfiguration;

                    // do we have a config with a tag ?
                    if (config != null && config.tag != null) {
                        Object tag = config.tag;
                        ekTag = EpisodeKey.Companion.fromString((String) tag);
                        episodeId1 = ekTag != null ? ekTag.getEpisodeId() : null;
                        // Set even when parsing yields null, so a tagged item never falls back to
                        // the index lookup.
                        hasEpisodeKey = true;
                    }
                }
            }
        }

        // fall back to looking up the episode by the player's media item index
        if (!hasEpisodeKey && !PodcastUtils.INSTANCE.isDownloadsChannel(service != null ? service.getChannelInfo() : null)) {
            // The downloads channel is excluded from the index fallback, so for it only a tag can
            // supply the id.
            channel = service != null ? service.getChannelInfo() : null;
            PodcastEpisodeInfo ep = null;
            if (channel != null) {
                Player player = service != null ? service.getPlayer() : null;
                ep = channel.findEpisodeByEpisodeIndex(player != null
                        ? player.getCurrentMediaItemIndex() : null);
            }

            episodeId1 = ep != null? ep.getMediaId() : null;
        }

        return episodeId1;
    }

    /**
     * Returns the current media id only while computePlayerState gives BUFFERING or PLAYING; any
     * other state gives null.
     */
    public final String getPlayingMediaId() {
        String mediaId = getCurrentMediaId();
        if (mediaId != null) {
            PlaybackState state = computePlayerState();
            boolean playing = state == PlaybackState.BUFFERING || state == PlaybackState.PLAYING;
            if (!playing) {
                mediaId = null;
            }
        } else {
            mediaId = null;
        }

        return mediaId;
    }

    /**
     * Returns null until the connection has delivered the service.
     */
    public final com.google.android.exoplayer2.k_2 getPlayer() {
        return this.service != null ? service.getPlayer() : null;
    }
    // endregion

    // region Public Methods
    public final void addServiceListener(ServiceListener serviceListener) {
        if (serviceListener != null) {
            listeners.add(serviceListener);
        }
    }

    /**
     * Ignored while not bound; clearing play-when-ready pauses playback and keeps the position.
     */
    public final void pausePlayback() {
        if (bound) {
            Player player = service != null ? service.getPlayer() : null;
            if (player != null) {
                player.setPlayWhenReady(false);
            }
        }
    }

    /**
     * If the channel matches the service's current one and the episode at the player's current
     * window index is already playing, nothing happens. Otherwise the current episode's media id
     * is reused, or failing that the channel's episode at index 0. A null channel reaches
     * playEpisode with a null id, which pauses the player when bound.
     */
    public final void playChannel(ChannelInfo channel) {
        String mediaId = null;
        boolean sameShow = false;
        if (channel != null) {
            ChannelInfo currentChannel = getCurrentChannel();
            sameShow = channel.isSameChannelId(currentChannel != null ? currentChannel.getShowId() : null);
        }

        if (sameShow) { // clicked on current channel
            PodcastEpisodeInfo episode = null;
            if (service!= null) {
                ChannelInfo channelInfo = service.getChannelInfo();
                if (channelInfo != null) {
                    episode = channelInfo.findEpisodeByEpisodeIndex(
                            service != null && service.getPlayer() != null
                                    ? service.getPlayer().getCurrentWindowIndex()
                                    : null
                    );
                }

                if (episode != null) {
                    // Returning here leaves the running playback untouched instead of seeking it.
                    if (episode.isPlaying()) { // already playing so ignore
                        return;
                    }

                    mediaId = episode.getMediaId();
                }
            }
        }

        if (mediaId == null) {
            if (channel != null) {
                // Index 0 is the fallback when the channel differs or its current episode is
                // unknown.
                PodcastEpisodeInfo episode = channel.findEpisodeByEpisodeIndex(0);

                mediaId = episode != null? episode.getMediaId() : null;
            }
        }

        playEpisode(channel, mediaId);
    }

    /**
     * Does nothing unless bound. It passes the channel to the service, finds the episode id's item
     * index in that channel and seeks there. The position carries over only when the id equals the
     * current media id; otherwise playback starts at 0.
     */
    public final void playEpisode(ChannelInfo channel, String episodeId) {
        if (bound) {
            // Computed before updateChannel, so both the comparison and the saved position reflect
            // the player's state before the channel is handed over.
            boolean isDifferentMediaId = this.isMediaIdChanged(episodeId);
            boolean isNewService = false;
            long startingPos = 0L;
            // keep the current playback position if the media id is the same
            if (!isDifferentMediaId) {
                Player player = service != null ? service.getPlayer() : null;
                if (player != null) {
                    startingPos = player.getContentPosition();
                }
            }

            if (service != null) {
                isNewService = service.updateChannel(channel);
            }

            // reset the last known media item index when the service reports a channel change
            if (isNewService) {
                this.lastMediaItemIndex = -1;
            }

            if (episodeId != null) {
                Integer currItemIndex = channel != null ? channel.findEpisodeIndexByEpisodeId(episodeId) : null;

                if (currItemIndex != null) {
                    int ind = currItemIndex;
                    if (service != null) {
                        Player playerhandle = service.getPlayer();
                        if (playerhandle != null) {
                            // Example: an id found at index 4 whose media id is unchanged resumes
                            // at index 4 from the current content position.
                            playerhandle.seekTo(ind, startingPos);
                        }
                    }

                    Player playerHandle = service != null ? service.getPlayer() : null;
                    if (playerHandle != null) {
                        playerHandle.setPlayWhenReady(true);
                    }
                    // Returning skips the pause below, which applies only to a null id or one not
                    // found in the channel.
                    return;
                }
            }

            // if we get here, the provided episode is either null or not found in the channel
            // in either case we pause the player
            Player playerHandle = service != null ? service.getPlayer() : null;
            if (playerHandle != null) {
                playerHandle.setPlayWhenReady(false);
            }
        }
    }

    /**
     * Works like playEpisode but takes the item index directly; the media id of the episode at
     * that index decides whether the current position is kept.
     */
    public final void playEpisodeAtIndex(ChannelInfo channel, Integer seek) {
        boolean differentMediaId;

        if (bound) {
            String newMediaId = null;
            if (channel != null) {
                PodcastEpisodeInfo episode = channel.findEpisodeByEpisodeIndex(seek);
                if (episode != null) {
                    newMediaId = episode.getMediaId();
                }
            }

            // A null newMediaId, from no channel or no episode at that index, counts as changed,
            // so startingPos stays 0.
            differentMediaId = isMediaIdChanged(newMediaId);

            // keep the current playback position if the media id is the same
            long startingPos = 0L;
            if (!differentMediaId) {
                Player player = service != null ? service.getPlayer() : null;
                if (player != null) {
                    startingPos = player.getContentPosition();
                }
            }
            boolean isNewService = false;

            if (service != null) {
                isNewService = service.updateChannel(channel);
            }

            // reset the last known media item index when the service reports a channel change
            if (isNewService) {
                this.lastMediaItemIndex = -1;
            }

            // only play back when we have an episode index
            if (seek == null) {

                // without an index we pause the player
                // and clear the currently playing episode
                Player player = this.service != null ? service.getPlayer() : null;

                if (player != null) {
                    player.setPlayWhenReady(false);
                }

                if (service != null) {
                    ChannelInfo channelInfo = service.getChannelInfo();
                    if (channelInfo != null) {
                        channelInfo.updateCurrentlyPlayingEpisodeByIndex(null);
                    }
                }

                return;
            }

            // play back from the episode index mapping
            Player player = service != null ? service.getPlayer() : null;
            if (player != null) {
                // Seeks by index even when no episode was found at it, in which case startingPos
                // is 0.
                player.seekTo(seek, startingPos);
            }

            player = service != null ? service.getPlayer() : null;

            if (player != null) {
                player.setPlayWhenReady(true);
            }
        }
    }
    // endregion

    public final PlaybackState toPlayerState(Boolean playWhenReady, Integer playbackState) {
        // Examples: (true, 3) gives PLAYING and (true, 2) gives BUFFERING. True with any other or
        // null state gives STOPPED, and false or null playWhenReady gives PAUSED regardless of the
        // state.
        return Boolean.TRUE.equals(playWhenReady) && playbackState != null
                && playbackState == 3 ? PlaybackState.PLAYING
                : Boolean.TRUE.equals(playWhenReady) ?
                        playbackState != null && playbackState == 2 ?
                                PlaybackState.BUFFERING : PlaybackState.STOPPED : PlaybackState.PAUSED;
    }

    // region lifecycle methods
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void connectService() {
        // A new intent is built each time the lifecycle starts.
        serviceIntent = new Intent(context, PodcastService.class);

        if (context != null) {
            context.bindService(serviceIntent, serviceConnection, 1);
        }

        // bound becomes true as soon as the bind is requested, before onServiceConnected, so
        // commands issued in between pass the bound check and rely on the null checks of service.
        this.bound = true;
    }

    /**
     * On ON_STOP this detaches from the player before unbinding and clears bound, so play and
     * pause commands stop acting.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void disconnectService() {
        Player player = service != null ? service.getPlayer() : null;
        if (player != null) {
            player.removeListener(this);
        }

        if (context != null) {
            context.unbindService(serviceConnection);
        }

        bound = false;
    }
    // endregion

    private PlaybackState computePlayerState() {
        // With no player, both inputs are null, which toPlayerState maps to PAUSED.
        Player player = getPlayer();
        Boolean playWhenReady = player != null ? Boolean.valueOf(player.getPlayWhenReady()) : null;
        player = getPlayer();
        return toPlayerState(playWhenReady, player != null
                ? Integer.valueOf(player.getPlaybackState()) : null);
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        Player.Listener.super.onPlayerError(error);
        // Every playback error reaches listeners as ERROR, whatever its cause.
        this.listeners.onPlayerStateUpdated(PlaybackState.ERROR);
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        Player.Listener.super.onPlayerStateChanged(playWhenReady, playbackState);
        PlaybackState newState = this.toPlayerState(playWhenReady, playbackState);
        this.listeners.onPlayerStateUpdated(newState);
    }

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        // Reports only when the player's media item index differs from lastMediaItemIndex, so
        // jumps within the same item stay silent. Example: last 2 and now 3 reports 3 with the
        // discontinuity reason, then records 3. Without a player the index is null, which is
        // reported if the last value was not null.
        Player.Listener.super.onPositionDiscontinuity(oldPosition, newPosition, reason);
        Integer window = this.lastMediaItemIndex;
        Integer currentWindow = null;

        if (this.service != null) {
            Player player = this.service.getPlayer();
            if (player != null) {
                currentWindow = player.getCurrentMediaItemIndex();
            }
        }

        boolean windowChanged = !Objects.equals(window, currentWindow);

        if (windowChanged) {
            Integer newWindow = null;
            if (this.service != null) {
                Player player = this.service.getPlayer();
                if (player != null) {
                    newWindow = player.getCurrentMediaItemIndex();
                }
            }
            this.listeners.onMediaItemIndexChanged(newWindow, reason);
            this.lastMediaItemIndex = newWindow;
        }
    }

    /**
     * A media id counts as unchanged only when both ids are non-null and equal; a null on either
     * side counts as changed, so callers start from position 0.
     */
    private boolean isMediaIdChanged(String mediaId) {
        if (mediaId != null) {
            String currentMediaId = this.getCurrentMediaId();
            if (currentMediaId != null) {
                return !Objects.equals(mediaId, currentMediaId);
            }
        }
        return true;
    }

    /**
     * Callbacks fanned out by the connector; the index passed to onMediaItemIndexChanged is null
     * when no player is available.
     */
    public interface ServiceListener {
        void onPodcastServiceConnected();

        void onPlayerStateUpdated(PlaybackState playerState);

        void onMediaItemIndexChanged(Integer mediaWindowIndex, int reason);
    }

    /**
     * Composite listener that forwards each callback, in registration order, to every non-null
     * member of its list.
     */
    public static final class ServiceListeners implements PodcastServiceConnector.ServiceListener {
        private final List<PodcastServiceConnector.ServiceListener> listeners = new ArrayList<>();

        @Override
        public void onPodcastServiceConnected() {
            for (PodcastServiceConnector.ServiceListener listener : this.listeners) {
                if (listener != null) {
                    listener.onPodcastServiceConnected();
                }
            }
        }

        @Override
        public void onPlayerStateUpdated(PlaybackState playerState) {
            for (PodcastServiceConnector.ServiceListener listener : this.listeners) {
                if (listener != null) {
                    listener.onPlayerStateUpdated(playerState);
                }
            }
        }

        @Override
        public void onMediaItemIndexChanged(Integer mediaWindowIndex, int reason) {
            for (PodcastServiceConnector.ServiceListener listener : this.listeners) {
                if (listener != null) {
                    listener.onMediaItemIndexChanged(mediaWindowIndex, reason);
                }
            }
        }

        public final void add(PodcastServiceConnector.ServiceListener listener) {
            // Duplicates are skipped through List.contains, which compares with equals; a null can
            // be added once and is then skipped by the loops.
            if (!this.listeners.contains(listener)) {
                this.listeners.add(listener);
            }
        }
    }
}

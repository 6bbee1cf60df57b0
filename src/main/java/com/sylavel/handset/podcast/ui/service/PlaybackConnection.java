/*
 * Binds to PodcastService while a lifecycle owner is started and acts as a front for the service's
 * ExoPlayer. It answers queries about the current channel and episode, starts or pauses episodes
 * by id or by index, and turns player callbacks into PlaybackState values for the registered
 * PlaybackListeners. onServiceConnected stores the service, registers this object on the player
 * and then announces readiness. disconnectService undoes the player registration and unbinds. The
 * play and pause calls do nothing unless bound is set, and each access to the service or player
 * allows for null. lastMediaItemIndex records the last reported item, so only real item changes
 * are forwarded.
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

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.sylavel.handset.podcast.model.ChannelInfo;
import com.sylavel.handset.podcast.model.EpisodeKey;
import com.sylavel.handset.podcast.model.PodcastEpisodeInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import podcast.ui.PlaybackState;
import podcast.ui.PodcastUtils;

/**
 * Connection wrapper for {@link PodcastService}.
 */
public final class PlaybackConnection implements LifecycleObserver, Player.Listener {


    /**
     * Set to true both when binding is requested and when the connection arrives, and cleared on
     * disconnect or unbind; pause and the play methods act only while it is true.
     */
    private boolean bound;
    private PodcastService podcastService;
    /**
     * Starts with the listener given to the constructor; later listeners are added in order, and
     * duplicates are dropped.
     */
    private final ListenerList listeners;
    private Intent serviceIntent;
    /**
     * Null until the first reported transition. It is set to -1 when the service switches channel,
     * so the next position discontinuity is always reported.
     */
    private Integer lastMediaItemIndex;
    private final Context context;
    private final ServiceConnection serviceConnection;

    public PlaybackConnection(final Context context,
                              final PlaybackListener serviceListener) {
        Intrinsics.checkNotNullParameter(serviceListener, "serviceListener");
        this.context = context;
        this.listeners = new ListenerList();
        this.listeners.addListener(serviceListener);
        this.serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                Intrinsics.checkNotNullParameter(componentName, "componentName");
                Intrinsics.checkNotNullParameter(iBinder, "iBinder");
                // The cast relies on the bound service returning its LocalBinder, as it does for
                // the intent built in connectService.
                final PodcastService.LocalBinder binder = (PodcastService.LocalBinder) iBinder;

                PodcastService service = binder.getService();
                PlaybackConnection.this.podcastService = service;
                PlaybackConnection.this.bound = true;
                // Registering only after podcastService is stored means player callbacks can
                // already read the service through this object.
                final Player player = PlaybackConnection.this.getPlayer();
                if (player != null) {
                    player.addListener(
                            (PlaybackConnection) PlaybackConnection.this);
                }

                // Listeners are told last, so their calls to getPlayer and the play methods
                // already see the connected service.
                PlaybackConnection.this.listeners.onServiceReady();
            }

            @Override
            public void onServiceDisconnected(
                    final ComponentName componentName) {
                Intrinsics.checkNotNullParameter(componentName, "componentName");
                // podcastService is kept here; only bound is cleared, so play and pause calls stop
                // while queries still read the old service.
                PlaybackConnection.this.bound = false;
            }
        };
    }

    public final ChannelInfo getChannelInfo() {
        PodcastService service = podcastService;
        return service != null ? service.getChannelInfo() : null;
    }

    /**
     * Prefers the EpisodeKey stored as the current media item's tag, and otherwise uses the
     * channel's episode at the player's current item index.
     */
    public final String getCurrentEpisodeId() {
        final PodcastService service = podcastService;
        Player player;
        MediaItem currentMediaItem;
        MediaItem.LocalConfiguration localConfiguration;
        Object tag;
        String episodeId;
        Unit tagHandled;
        if (service != null
                && (player = service.getPlayer()) != null
                && (currentMediaItem = player.getCurrentMediaItem()) != null
                && (localConfiguration = currentMediaItem.localConfiguration) != null
                && (tag = localConfiguration.tag) != null) {
            final EpisodeKey key = EpisodeKey.Companion.fromString((String) tag);
            episodeId = key != null ? key.getEpisodeId() : null;
            // Any tagged item counts as handled, even when the tag does not parse into a key. In
            // that case the result is null and there is no fallback to the index.
            tagHandled = Unit.INSTANCE;
        } else {
            episodeId = null;
            tagHandled = null;
        }

        // Without a tagged media item, fall back to the channel's episode at the player's index
        if (tagHandled == null) {
            // The downloads channel gets no index fallback, so an untagged item there yields null.
            if (!PodcastUtils.INSTANCE
                    .isDownloadsChannel(podcastService != null ? podcastService.getChannelInfo() : null)) {
                final PodcastService channelService = podcastService;
                ChannelInfo current;
                PodcastEpisodeInfo episode;
                if (channelService != null && (current = channelService.getChannelInfo()) != null) {
                    final PodcastService playerService = podcastService;
                    Player currentPlayer;
                    Integer index;
                    if (playerService != null && (currentPlayer = playerService.getPlayer()) != null) {
                        index = currentPlayer.getCurrentMediaItemIndex();
                    } else {
                        index = null;
                    }
                    episode = current.findEpisodeByEpisodeIndex(index);
                } else {
                    episode = null;
                }
                episodeId = episode != null ? episode.getMediaId() : null;
            }
        }

        return episodeId;
    }

    /**
     * Same tag parsing as getCurrentEpisodeId but without the channel fallback, so an untagged
     * item or a missing player gives null.
     */
    public final EpisodeKey getCurrentEpisodeKey() {
        final Player player = podcastService != null ? podcastService.getPlayer() : null;
        final MediaItem currentMediaItem = player != null ? player.getCurrentMediaItem() : null;
        MediaItem.LocalConfiguration localConfiguration;
        if (currentMediaItem != null) {
            localConfiguration = currentMediaItem.localConfiguration;
            if (localConfiguration != null) {
                final Object tag = localConfiguration.tag;
                if (tag != null) {
                    return EpisodeKey.Companion.fromString((String) tag);
                }
            }
        }

        return null;
    }

    /**
     * Returns the id only while the player is buffering or playing; for example, a paused or
     * stopped episode gives null.
     */
    public final String getPlayingEpisodeId() {
        String episodeId = this.getCurrentEpisodeId();
        if (episodeId != null) {
            final PlaybackState state = this.getPlayerState();
            return state != PlaybackState.BUFFERING && state != PlaybackState.PLAYING ? null : episodeId;
        }
        return null;
    }

    public final ExoPlayer getPlayer() {
        PodcastService service = podcastService;
        return service != null ? service.getPlayer() : null;
    }

    /**
     * With no player both inputs are null, and toPlayerState then returns PAUSED because
     * playWhenReady is not TRUE.
     */
    private final PlaybackState getPlayerState() {
        final Player player = this.getPlayer();
        final Boolean playWhenReady = player != null ? player.getPlayWhenReady() : null;
        final Player player1 = this.getPlayer();
        final Integer playbackState = player1 != null ? player1.getPlaybackState() : null;
        return this.toPlayerState(playWhenReady, playbackState);
    }

    // Unknown ids on either side count as a change
    private final boolean isEpisodeChanged(String episodeId) {
        if (episodeId != null) {
            String currentEpisodeId = this.getCurrentEpisodeId();
            if (currentEpisodeId != null) {
                return !Intrinsics.areEqual(episodeId, currentEpisodeId);
            }
        }

        // For example, a null id makes playEpisode start from position 0 instead of keeping the
        // current position.
        return true;
    }

    public final void pause() {
        if (this.bound) {
            PodcastService service = this.podcastService;
            Player player;
            if (service != null) {
                player = service.getPlayer();
            } else {
                player = null;
            }

            if (player != null) {
                player.setPlayWhenReady(false);
            }
        }

    }

    /**
     * For the channel already loaded in the service, this resumes the episode at the player's
     * current window index. For any other channel, or when no current episode is found, it starts
     * the channel's episode at index 0. A null channel ends in playEpisode(null, null), which
     * pauses.
     */
    public final void playChannel(ChannelInfo channelInfo) {
        String episodeId = null;
        String nextMedia;
        if (channelInfo != null) {
            ChannelInfo currentInfo = getChannelInfo();
            if (channelInfo.isSameChannelId(currentInfo != null ? currentInfo.getShowId() : null)) {
                final PodcastService service = this.podcastService;
                ChannelInfo serviceChannel;
                PodcastEpisodeInfo currentEpisode;
                if (service != null && (serviceChannel = service.getChannelInfo()) != null) {
                    final PodcastService playerService = this.podcastService;
                    Player player;
                    Integer windowIndex;
                    if (playerService != null && (player = playerService.getPlayer()) != null) {
                        windowIndex = player.getCurrentWindowIndex();
                    } else {
                        windowIndex = null;
                    }

                    currentEpisode = serviceChannel.findEpisodeByEpisodeIndex(windowIndex);
                } else {
                    currentEpisode = null;
                }
                if (currentEpisode != null) {
                    // The current episode is already marked as playing, so nothing is restarted or
                    // sought.
                    if (currentEpisode.isPlaying()) {
                        return;
                    }

                    nextMedia = currentEpisode.getMediaId();
                } else {
                    nextMedia = null;
                }
            } else {
                nextMedia = null;
            }
        } else {
            nextMedia = null;
        }

        // Fallback path: the first episode of the requested channel, or null if it has none, which
        // later pauses playback.
        if (nextMedia == null) {
            if (channelInfo != null) {
                PodcastEpisodeInfo firstEpisode = channelInfo.findEpisodeByEpisodeIndex(0);
                if (firstEpisode != null) {
                    episodeId = firstEpisode.getMediaId();
                }
            }
        } else {
            episodeId = nextMedia;
        }

        this.playEpisode(channelInfo, episodeId);
    }

    public final void addListener(final PlaybackListener playbackListener) {
        if (playbackListener != null) {
            listeners.addListener(playbackListener);
        }
    }


    /**
     * Does nothing unless bound. A known episode is sought and played; a null id, a null channel
     * or an id missing from the channel pauses the player instead.
     */
    public final void playEpisode(ChannelInfo channel, String episodeId) {
        if (this.bound) {
            boolean episodeChanged = this.isEpisodeChanged(episodeId);
            long position = 0L;
            // Keep the current position when the same episode is requested again
            if (!episodeChanged) {
                PodcastService service = podcastService;
                if (service != null) {
                    Player player = service.getPlayer();
                    if (player != null) {
                        position = player.getContentPosition();
                    }
                }
            }

            PodcastService channelService = podcastService;
            // changeChannelIfNeeded returns true when the service swapped channels; resetting the
            // index forces the next item change to be reported.
            if (channelService != null && channelService.changeChannelIfNeeded(channel)) {
                this.lastMediaItemIndex = -1;
            }

            if (episodeId != null) {
                ExoPlayer exoPlayer = null;
                Object result = null;
                Number episodeIndex;
                if (channel != null) {
                    episodeIndex = channel.findEpisodeIndexByEpisodeId(episodeId);
                } else {
                    episodeIndex = null;
                }
                // findEpisodeIndexByEpisodeId gives -1 for an id the channel lacks: that is not found too
                if (episodeIndex != null && episodeIndex.intValue() >= 0) {
                    final int index = episodeIndex.intValue();
                    PodcastService seekService = podcastService;
                    if (seekService != null) {
                        Player player = seekService.getPlayer();
                        if (player != null) {
                            // position is 0 for a different episode. For the same episode it is
                            // the current content position, so requesting it again at 42 s seeks
                            // to the same item at 42 s.
                            player.seekTo(index, position);
                        }
                    }

                    PodcastService playService = podcastService;
                    if (playService != null) {
                        exoPlayer = playService.getPlayer();
                        // result doubles as a found flag: it is set below whenever the index was
                        // valid, even without a player, so only the not-found cases reach the
                        // pause.
                        result = exoPlayer;
                    }
                    if (result != null) {
                        exoPlayer.setPlayWhenReady(true);
                    }

                    result = Unit.INSTANCE;
                }

                // A known episode was started; otherwise playback is paused below
                if (result != null) {
                    return;
                }
            }

            PodcastService pauseService = podcastService;
            if (pauseService != null) {
                Player player = pauseService.getPlayer();
                if (player != null) {
                    player.setPlayWhenReady(false);
                }
            }
        }
    }

    /**
     * Does nothing unless bound. A non-null index is sought and played directly, even if the
     * channel has no episode there. A null index pauses and clears the channel's playing marker.
     */
    public final void playEpisodeByIndex(ChannelInfo channel, Integer episodeIndex) {
        if (this.bound) {
            Player player = null;
            PodcastEpisodeInfo episode;
            String episodeId;
            // The id is used only to decide whether to keep the position. If the index has no
            // episode, the id is null, which counts as a change and restarts at 0.
            if (channel != null && (episode = channel.findEpisodeByEpisodeIndex(episodeIndex)) != null) {
                episodeId = episode.getMediaId();
            } else {
                episodeId = null;
            }
            boolean episodeChanged = this.isEpisodeChanged(episodeId);

            long position = 0L;
            if (!episodeChanged) {
                PodcastService service = podcastService;
                if (service != null) {
                    Player currentPlayer = service.getPlayer();
                    if (currentPlayer != null) {
                        position = currentPlayer.getContentPosition();
                    }
                }
            }

            PodcastService channelService = podcastService;
            if (channelService != null && channelService.changeChannelIfNeeded(channel)) {
                lastMediaItemIndex = -1;
            }

            // The index is passed to the player unchecked, so it must be a valid item index of the
            // player's current playlist.
            if (episodeIndex != null) {
                PodcastService seekService = podcastService;
                if (seekService != null) {
                    Player seekPlayer = seekService.getPlayer();
                    if (seekPlayer != null) {
                        seekPlayer.seekTo(episodeIndex.intValue(), position);
                    }
                }

                PodcastService playService = podcastService;
                if (playService != null) {
                    player = playService.getPlayer();
                }
                if (player != null) {
                    player.setPlayWhenReady(true);
                }
            } else {
                PodcastService pauseService = podcastService;
                Player pausePlayer;
                if (pauseService != null) {
                    pausePlayer = pauseService.getPlayer();
                } else {
                    pausePlayer = null;
                }
                if (pausePlayer != null) {
                    pausePlayer.setPlayWhenReady(false);
                }

                // Clears the currently playing episode of the channel the service holds, which may
                // be a different object from the channel argument after a channel change.
                PodcastService infoService = podcastService;
                if (infoService != null) {
                    ChannelInfo current = infoService.getChannelInfo();
                    if (current != null) {
                        current.updateCurrentlyPlayingEpisodeByIndex(null);
                    }
                }
            }
        }
    }

    // Playback state 3 is ready, 2 is buffering
    public final PlaybackState toPlayerState(final Boolean playWhenReady,
                                             Integer playbackState) {
        PlaybackState state;
        // Worked cases: (true, 3) gives PLAYING; (true, 2) gives BUFFERING; true with any other or
        // null state gives STOPPED; false or null gives PAUSED whatever the state.
        if (Intrinsics.areEqual(playWhenReady, Boolean.TRUE) && playbackState != null && playbackState == 3) {
            state = PlaybackState.PLAYING;
        } else if (Intrinsics.areEqual(playWhenReady, Boolean.TRUE)) {
            if (playbackState == null || playbackState != 2) {
                // playbackState is reused as a flag here: it stays non-null only when it was 2,
                // the buffering state.
                playbackState = null;
            }

            state = playbackState != null ? PlaybackState.BUFFERING : PlaybackState.STOPPED;
        } else {
            state = PlaybackState.PAUSED;
        }

        return state;
    }

    /**
     * Runs on each start and rebuilds the intent. Flag 1 is Context.BIND_AUTO_CREATE, which
     * creates the service if needed. bound is set at once, before onServiceConnected arrives.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void connectService() {
        this.serviceIntent = new Intent(this.context, PodcastService.class);
        if (context != null) {
            context.bindService(serviceIntent, serviceConnection, 1);
        }
        bound = true;
    }

    /**
     * Removes the player listener before unbinding so the service's player stops calling back into
     * this object; podcastService itself is not cleared.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void disconnectService() {
        PodcastService service = podcastService;
        if (service != null) {
            Player player = service.getPlayer();
            if (player != null) {
                player.removeListener(this);
            }
        }

        if (context != null) {
            context.unbindService(serviceConnection);
        }
        bound = false;
    }

    /**
     * Errors are only reported as the ERROR state; no retry or pause happens here.
     */
    @Override
    public void onPlayerError(final PlaybackException error) {
        Intrinsics.checkNotNullParameter(error, "error");
        Player.Listener.super.onPlayerError(error);
        this.listeners.onPlaybackStateChanged(PlaybackState.ERROR);
    }

    /**
     * Every raw player state change is mapped through toPlayerState and sent to all listeners,
     * including repeated identical states.
     */
    @Override
    public void onPlayerStateChanged(final boolean playWhenReady,
                                     final int state) {
        Player.Listener.super.onPlayerStateChanged(playWhenReady, state);
        final PlaybackState
                playbackState = toPlayerState(playWhenReady, state);
        this.listeners.onPlaybackStateChanged(playbackState);
    }

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition,
                                        Player.PositionInfo newPosition, int reason) {
        Intrinsics.checkNotNullParameter(oldPosition, "oldPosition");
        Intrinsics.checkNotNullParameter(newPosition, "newPosition");
        Player.Listener.super.onPositionDiscontinuity(oldPosition, newPosition, reason);
        // previousIndex is null before the first report, so the first discontinuity with a player
        // present is always forwarded.
        Integer previousIndex = this.lastMediaItemIndex;
        PodcastService service = podcastService;
        Integer currentIndex;
        if (service != null) {
            Player player = service.getPlayer();
            if (player != null) {
                currentIndex = player.getCurrentMediaItemIndex();
            } else {
                currentIndex = null;
            }
        } else {

            currentIndex = null;
        }

        // Only report when the media item actually changed
        if (!Intrinsics.areEqual(previousIndex, currentIndex)) {
            service = podcastService;
            if (service != null) {
                Player player = service.getPlayer();
                if (player != null) {
                    currentIndex = player.getCurrentMediaItemIndex();
                } else {
                    currentIndex = null;
                }
            } else {
                currentIndex = null;
            }

            // The index is read again from the player and may be null when there is no service or
            // player. reason is passed through unchanged from the player.
            this.listeners.onMediaItemTransition(currentIndex, reason);
            // Storing the reported index means later seeks within the same item, which keep the
            // index, are not forwarded.
            this.lastMediaItemIndex = currentIndex;
        }
    }

    /**
     * Fans each callback out to the stored listeners in the order they were added. Duplicates are
     * rejected by equals in addListener, and null entries are skipped when dispatching.
     */
    public static final class ListenerList implements PlaybackListener {

        private final List listeners = (List) (new ArrayList());

        public final void addListener(PlaybackConnection.PlaybackListener playbackListener) {
            if (!listeners.contains(playbackListener)) {
                listeners.add(playbackListener);
            }
        }

        @Override
        public void onPlaybackStateChanged(PlaybackState playerState) {
            Intrinsics.checkNotNullParameter(playerState, "playerState");
            Iterator iterator = listeners.iterator();

            while (iterator.hasNext()) {
                final PlaybackConnection.PlaybackListener it =
                        (PlaybackConnection.PlaybackListener) iterator.next();
                if (it != null) {
                    it.onPlaybackStateChanged(playerState);
                }
            }
        }

        @Override
        public void onMediaItemTransition(Integer index, int reason) {
            Iterator iterator = listeners.iterator();

            while (iterator.hasNext()) {
                final PlaybackConnection.PlaybackListener it =
                        (PlaybackConnection.PlaybackListener) iterator.next();
                if (it != null) {
                    it.onMediaItemTransition(index, reason);
                }
            }
        }

        @Override
        public void onServiceReady() {
            final Iterator iterator = listeners.iterator();

            while (iterator.hasNext()) {
                final PlaybackConnection.PlaybackListener it =
                        (PlaybackConnection.PlaybackListener) iterator.next();
                if (it != null) {
                    it.onServiceReady();
                }
            }
        }
    }

    /**
     * Callbacks sent through ListenerList: state changes, media item changes (the index may be
     * null) and the service becoming ready after binding.
     */
    public interface PlaybackListener {
        void onPlaybackStateChanged(PlaybackState playerState);

        void onMediaItemTransition(Integer index, int reason);

        void onServiceReady();
    }
}

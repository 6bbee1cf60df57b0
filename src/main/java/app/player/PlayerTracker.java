/*
 * Turns ExoPlayer events into calls on media-tracking sessions. The constructor opens a first
 * session and attaches one Player.Listener. Each listener callback acts on the current session,
 * recording play, pause and buffer at the player's content position, and a media item transition
 * ends the current session and opens the next. Every session ever created stays in the list until
 * close releases them all, and onStart starts every listed session.
 */
package app.player;

import app.mediatracking.MediaInfo;
import app.mediatracking.MediaSession;
import app.mediatracking.MediaTracker;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerTracker implements MediaTracker {
    /**
     * Becomes null after close. Every listener path checks for null first, so events after close
     * are ignored, except transitions, which can still open and store a new session.
     */
    private MediaSession currentSession;
    private final ExoPlayer player;
    /**
     * Holds every session this tracker has created, including ended ones, in creation order.
     */
    private final List<MediaSession> sessions;

    public PlayerTracker(ExoPlayer exoPlayer) {
        Intrinsics.checkNotNullParameter(exoPlayer, "exoPlayer");
        this.player = exoPlayer;
        this.sessions = new ArrayList();
        this.currentSession = MediaSession.create(new MediaInfo());
        this.sessions.add(this.currentSession);
        addPlayerListeners();
    }

    /**
     * Static accessors that the listener class uses to read the tracker's private fields.
     */
    public static final MediaSession getCurrentSession(PlayerTracker playerTracker) {
        return playerTracker.currentSession;
    }

    public static final ExoPlayer getPlayer(PlayerTracker playerTracker) {
        return playerTracker.player;
    }

    /**
     * Ends the current session first. If the player then has no current media item, it returns
     * early and the ended session stays current.
     */
    private final void startNewSession() {
        MediaSession previous = this.currentSession;
        if (previous != null) {
            previous.end();
        }
        if (this.player.getCurrentMediaItem() == null) {
            return;
        }
        MediaInfo info = new MediaInfo();
        // New sessions start with empty strings; onPlaybackStateChanged later looks for this empty
        // title in the ready state.
        info.setTitle("");
        info.setContentId("");
        info.setCategory("");
        info.setSource("");
        MediaSession session = MediaSession.create(info);
        this.currentSession = session;
        this.sessions.add(session);
    }

    /**
     * Releases every stored session, not just the current one, then forgets them all; the player
     * listener itself stays attached.
     */
    @Override
    public void close() {
        for (MediaSession session : this.sessions) {
            if (session != null) {
                session.release();
            }
        }
        this.sessions.clear();
        this.currentSession = null;
    }

    /**
     * Calls start on every stored session, including any already ended by a transition.
     */
    @Override
    public void onStart() {
        for (MediaSession session : this.sessions) {
            if (session != null) {
                session.start();
            }
        }
    }

    private final void addPlayerListeners() {
        this.player.addListener(new Player.Listener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                // An ad that starts playing counts as a pause here: isPlaying true with
                // isPlayingAd true falls through to the pause below.
                if (isPlaying && !PlayerTracker.getPlayer(PlayerTracker.this).isPlayingAd()) {
                    MediaSession currentSession = PlayerTracker.getCurrentSession(PlayerTracker.this);
                    if (currentSession != null) {
                        // getContentPosition is used throughout, so the recorded positions refer
                        // to the main content rather than an ad.
                        currentSession.play(PlayerTracker.getPlayer(PlayerTracker.this).getContentPosition());
                        return;
                    }
                    return;
                }
                MediaSession currentSession2 = PlayerTracker.getCurrentSession(PlayerTracker.this);
                if (currentSession2 != null) {
                    currentSession2.pause(PlayerTracker.getPlayer(PlayerTracker.this).getContentPosition());
                }
            }

            // Every transition, whatever its reason code, ends the current session and may open a
            // new one.
            @Override
            public void onMediaItemTransition(MediaItem mediaItem, int reason) {
                PlayerTracker.this.startNewSession();
            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {
                MediaInfo info;
                CharSequence title;
                // States follow the Player constants: 1 (idle) and 4 (ended) pause, 2 (buffering)
                // records a buffer, and 3 (ready) may replace the session; any other value is
                // ignored.
                if (playbackState != 1) {
                    if (playbackState != 2) {
                        if (playbackState != 3) {
                            if (playbackState != 4) {
                                return;
                            }
                            MediaSession currentSession = PlayerTracker.getCurrentSession(PlayerTracker.this);
                            if (currentSession != null) {
                                currentSession.pause(PlayerTracker.getPlayer(PlayerTracker.this).getContentPosition());
                                return;
                            }
                            return;
                        }
                        // Once ready, a session still carrying an empty title is replaced by a fresh one.
                        MediaSession currentSession2 = PlayerTracker.getCurrentSession(PlayerTracker.this);
                        // Goes on only when the current session's title is non-null and empty, as
                        // startNewSession sets it; a null or non-empty title returns here.
                        if (currentSession2 == null || (info = currentSession2.getInfo()) == null || (title = info.getTitle()) == null || title.length() != 0) {
                            return;
                        }
                        PlayerTracker.this.startNewSession();
                        // The replacement drops the empty-title marker, so later ready states keep it.
                        MediaSession replacement = PlayerTracker.getCurrentSession(PlayerTracker.this);
                        if (replacement != null && replacement.getInfo() != null) {
                            replacement.getInfo().setTitle(null);
                        }
                        return;
                    }
                    MediaSession currentSession3 = PlayerTracker.getCurrentSession(PlayerTracker.this);
                    if (currentSession3 != null) {
                        currentSession3.buffer(PlayerTracker.getPlayer(PlayerTracker.this).getContentPosition());
                        return;
                    }
                    return;
                }
                MediaSession currentSession4 = PlayerTracker.getCurrentSession(PlayerTracker.this);
                if (currentSession4 != null) {
                    currentSession4.pause(PlayerTracker.getPlayer(PlayerTracker.this).getContentPosition());
                }
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                Intrinsics.checkNotNullParameter(error, "error");
                // An error only pauses the current session at the content position; the session is
                // not ended.
                MediaSession currentSession = PlayerTracker.getCurrentSession(PlayerTracker.this);
                if (currentSession != null) {
                    currentSession.pause(PlayerTracker.getPlayer(PlayerTracker.this).getContentPosition());
                }
            }

            @Override
            public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
                MediaInfo info;
                Intrinsics.checkNotNullParameter(oldPosition, "oldPosition");
                Intrinsics.checkNotNullParameter(newPosition, "newPosition");
                // A discontinuity first pauses the session using a value taken from the old
                // position; it resumes below only when content, not an ad, is playing.
                MediaSession currentSession = PlayerTracker.getCurrentSession(PlayerTracker.this);
                if (currentSession != null) {
                    currentSession.pause(oldPosition.j);
                }
                if (PlayerTracker.getPlayer(PlayerTracker.this).isPlayingAd() || !PlayerTracker.getPlayer(PlayerTracker.this).isPlaying()) {
                    return;
                }
                MediaSession currentSession2 = PlayerTracker.getCurrentSession(PlayerTracker.this);
                // The duration is refreshed before play, so the session has the content length
                // when it resumes.
                if (currentSession2 != null && (info = currentSession2.getInfo()) != null) {
                    PlayerTracker.this.applyDuration(info);
                }
                MediaSession currentSession3 = PlayerTracker.getCurrentSession(PlayerTracker.this);
                if (currentSession3 != null) {
                    currentSession3.play(PlayerTracker.getPlayer(PlayerTracker.this).getContentPosition());
                }
            }
        });
    }

    // An unknown content duration is reported as zero.
    private final void applyDuration(MediaInfo info) {
        info.setDuration(player.getContentDuration() == -9223372036854775807L ? 0L : player.getContentDuration());
    }
}

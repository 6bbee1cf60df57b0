/*
 * Wraps an ExoPlayer PlayerView with a loading spinner and a pair of mute and unmute buttons, and
 * drives one SimpleExoPlayer created by each setVideoUri call. setVideoUri applies the stored
 * volume, wires video and state callbacks to the optional VideoPlayerViewListener, and prepares
 * either a supplied MediaSource or one built from the URI. The controller stays hidden until the
 * first frame renders. On a playback error the controller is turned off, and tapping the error
 * message prepares the same source again. release frees the player, after which setVolume and the
 * retry tap leave it alone.
 */
package com.sylavel.newskit.ui.video;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.video.VideoListener;
import com.sylavel.newskit.R;
import com.sylavel.newskit.frame.video.SKExoPlayerErrorMessageProvider;

import timber.log.Timber;

public class VideoPlayerView extends FrameLayout {

    public final static String VIDEO_PLAYER_VIEW_TAG = "SKVideoPlayerView";

    protected final PlayerView playerView;

    protected final ProgressBar progressBar;

    /**
     * Visible only while muted; tapping it restores full volume 1.0, while volumeOn is its
     * counterpart that mutes.
     */
    protected final View volumeOff;

    protected final View volumeOn;

    protected SimpleExoPlayer exoPlayer;

    /**
     * Last volume requested through setVolume, kept so a player created later by setVideoUri
     * starts at the same level the buttons show.
     */
    protected float volume;

    /**
     * Source given to the latest prepare, held so the retry tap on the error message can prepare
     * it again.
     */
    MediaSource exoPlayerMediaSource;

    public VideoPlayerView(@NonNull Context context) {
        this(context, null);
        init();
    }

    public VideoPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        init();
    }

    public VideoPlayerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.video_player_view, this, true);

        playerView = findViewById(R.id.exo_player_view);
        progressBar = findViewById(R.id.progress_bar);
        volumeOn = findViewById(R.id.volume_on);
        volumeOff = findViewById(R.id.volume_off);

        volumeOn.setOnClickListener((v) -> setVolume(0.0f));
        volumeOff.setOnClickListener((v) -> setVolume(1.0f));

        // Every new view starts muted, with only the volume-off button showing.
        setVolume(0.0f);
    }

    private void init() {
        setTag(VIDEO_PLAYER_VIEW_TAG);
    }

    /**
     * After release exoPlayer is null, so setVolume only updates the buttons and a tap on the
     * error message does nothing until setVideoUri creates a new player.
     */
    public void release() {
    if (exoPlayer != null) {
        exoPlayer.release();
        exoPlayer = null;
    }
}

    public VideoPlayerView setVolume(float volume) {
        this.volume = volume;
        if (exoPlayer != null) {
            exoPlayer.setVolume(volume);
        }

        // Any value at or below zero counts as muted; for example, 0.0 shows volumeOff and 0.5
        // shows volumeOn.
        boolean muted = volume <= 0f;
        volumeOn.setVisibility(muted ? View.GONE : View.VISIBLE);
        volumeOff.setVisibility(muted ? View.VISIBLE : View.GONE);
        return this;
    }

    public void setVideoUri(final Uri uri, final VideoPlayerViewListener playerViewListener, PlayerControlView.VisibilityListener visibilityListener, SKExoPlayerErrorMessageProvider sKExoPlayerErrorMessageProvider, MediaSource exoPlayerMediaSource, boolean videoAutoPlay, boolean hasVideoStartPosition) {

        // A fresh player is created on every call and stored in the field; applying the stored
        // volume keeps the audio in line with the mute button currently shown.
        exoPlayer = ExoPlayerFactory.newSimpleInstance(getContext(), new DefaultTrackSelector());
        exoPlayer.setPlayWhenReady(videoAutoPlay);
        exoPlayer.setVolume(volume);
        playerView.setPlayer(exoPlayer);
        playerView.setControllerHideDuringAds(true);
        if (sKExoPlayerErrorMessageProvider != null) {
            playerView.setErrorMessageProvider(sKExoPlayerErrorMessageProvider);
        }
        // The controller is kept hidden while loading; onRenderedFirstFrame switches it on.
        playerView.hideController();
        playerView.setControllerVisibilityListener(visibilityListener);

        TextView exoErrorMessageView = playerView.findViewById(R.id.exo_error_message);
        // Show the error message in white text
        exoErrorMessageView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));

        exoPlayer.addVideoListener(new VideoListener() {
            @Override
            public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {

                if (playerViewListener != null) {
                    playerViewListener.onVideoSizeChanged(width, height, unappliedRotationDegrees, pixelWidthHeightRatio);
                }
            }

            @Override
            public void onRenderedFirstFrame() {

                // Hide the loading indicator
                progressBar.setVisibility(View.GONE);

                // Show the controller ui
                playerView.showController();
                // After a retry from onDisplayPlaybackError, this also turns the controller back
                // on, since that method disabled it.
                playerView.setUseController(true);
                playerView.setControllerHideOnTouch(true);

                if (playerViewListener != null) {
                    playerViewListener.onRenderedFirstFrame();
                }
            }

        });


        // A caller-supplied source takes precedence and uri is then not used; otherwise a source
        // is built from the uri's inferred format with no stream keys.
        if (exoPlayerMediaSource != null) {
            this.exoPlayerMediaSource = exoPlayerMediaSource;
        } else {

            // Create the data source factory
            DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(getContext(), "com.google.android.exoplayer2");


            // Create a video media source
            this.exoPlayerMediaSource = ExoPlayerMediaSourceCreator.buildMediaSource(dataSourceFactory, uri, null,null);

        }

        exoPlayer.addListener(new ExoPlayerEventListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // Only the ended state is forwarded; buffering, ready and idle changes are
                // ignored.
                if (playbackState == Player.STATE_ENDED) {
                    if (playerViewListener != null) {
                        playerViewListener.onEnded();
                    }
                }
            }

            @Override
            public void onPlayerError(ExoPlaybackException exoPlaybackException) {
                // Hide the loading indicator
                progressBar.setVisibility(GONE);

                // The error layout is set up before the listener is told, so a listener that looks
                // at the view finds the controller already turned off.
                onDisplayPlaybackError(exoPlaybackException);

                if (playerViewListener != null) {
                    playerViewListener.onError(exoPlaybackException);
                }
            }
        });


        // Prepare exoPlayer with media source
        exoPlayer.prepare(this.exoPlayerMediaSource, true, hasVideoStartPosition);
    }

    protected void onDisplayPlaybackError(ExoPlaybackException exoPlaybackException) {
        Timber.d("Preparing error recovery layout for ExoPlaybackException %s", exoPlaybackException.getMessage());

        // The controller is switched off and no longer hides or shows on touch, so the error
        // message underneath stays visible and can be tapped.
        playerView.setControllerAutoShow(false);
        playerView.setControllerHideOnTouch(false);
        playerView.setUseController(false);
        playerView.hideController();

        // Tapping the error message retries. The spinner reappears and the same source is prepared
        // again without resetting position or state, and the spinner is hidden again on the next
        // first frame or error.
        playerView.findViewById(R.id.exo_error_message).setOnClickListener(view -> {
            if (exoPlayer != null && exoPlayerMediaSource != null) {
                progressBar.setVisibility(VISIBLE);
                exoPlayer.prepare(exoPlayerMediaSource, false, false);
            }
        });

    }

}

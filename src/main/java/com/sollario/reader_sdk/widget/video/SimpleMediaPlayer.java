package com.sollario.reader_sdk.widget.video;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.io.IOException;

/**
 * A video embedded in a page: a surface that a MediaPlayer draws the file into, with a bar of controls (play or
 * pause, full screen) over it. The reader pauses and releases the players of a page with the page.
 */
public class SimpleMediaPlayer extends FrameLayout implements SurfaceHolder.Callback {

    private final MediaPlayer mMediaPlayer = new MediaPlayer();
    private final SurfaceView mSurfaceView;
    private final MediaControls mMediaControls;
    private boolean mPrepared;
    private boolean mAutoplay;
    private boolean mLightboxOnly;

    public SimpleMediaPlayer(Context context) {
        super(context);
        mSurfaceView = new SurfaceView(context);
        mSurfaceView.getHolder().addCallback(this);
        addView(mSurfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mMediaControls = new MediaControls(context);
        addView(mMediaControls, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        mMediaPlayer.setOnPreparedListener(player -> {
            mPrepared = true;
            if (mAutoplay) {
                player.start();
            }
            mMediaControls.updatePlayState();
        });
        mMediaPlayer.setOnCompletionListener(player -> mMediaControls.updatePlayState());
    }

    /** Opens the video file (or url) and prepares it; it starts once ready when autoplay, else from the play control. */
    public void loadFile(String path, boolean autoplay) {
        mAutoplay = autoplay;
        try {
            mPrepared = false;
            mMediaPlayer.reset();
            mMediaPlayer.setDataSource(path);
            mMediaPlayer.prepareAsync();
        } catch (IOException | IllegalStateException e) {
            mPrepared = false;
            Log.e("SimpleMediaPlayer", "Cannot open video: " + path, e);
        }
    }

    /** In lightbox-only mode the player is shown only full screen (taken out of the page). */
    public void setLightboxOnlyMode(boolean lightboxOnly) {
        mLightboxOnly = lightboxOnly;
        mMediaControls.setFullscreenStatus(lightboxOnly);
    }

    public MediaPlayer getMediaPlayer() {
        return mMediaPlayer;
    }

    public MediaControls getMediaControls() {
        return mMediaControls;
    }

    public void onPause() {
        if (mPrepared && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
        mMediaControls.updatePlayState();
    }

    public void onDestroy() {
        mPrepared = false;
        mMediaPlayer.release();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mMediaPlayer.setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mMediaPlayer.setDisplay(null);
    }

    /**
     * The player's controls: play or pause, and a full-screen switch whose state the reader keeps.
     */
    public class MediaControls extends LinearLayout {

        private final Button mPlayButton;
        private final Button mFullscreenButton;
        private boolean mFullscreen;

        MediaControls(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            mPlayButton = new Button(context);
            mPlayButton.setText("Play");
            mPlayButton.setOnClickListener(view -> {
                if (mPrepared) {
                    if (mMediaPlayer.isPlaying()) {
                        mMediaPlayer.pause();
                    } else {
                        mMediaPlayer.start();
                    }
                }
                updatePlayState();
            });
            addView(mPlayButton);
            mFullscreenButton = new Button(context);
            mFullscreenButton.setText("Full screen");
            addView(mFullscreenButton);
        }

        void updatePlayState() {
            mPlayButton.setText(mPrepared && mMediaPlayer.isPlaying() ? "Pause" : "Play");
        }

        public boolean isFullscreen() {
            return mFullscreen;
        }

        public void setFullscreenStatus(boolean fullscreen) {
            mFullscreen = fullscreen;
            mFullscreenButton.setText(fullscreen ? "Exit full screen" : "Full screen");
        }

        /** The reader's handler of the full-screen control; the control turns the state over first. */
        public void setFullscreenClickListener(View.OnClickListener listener) {
            mFullscreenButton.setOnClickListener(view -> {
                setFullscreenStatus(!mFullscreen);
                if (listener != null) {
                    listener.onClick(view);
                }
            });
        }
    }
}

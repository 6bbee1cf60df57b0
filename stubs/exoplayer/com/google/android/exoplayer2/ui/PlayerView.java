// Stand-in for ExoPlayer 2's PlayerView: a frame that holds the player and its controller (PlayerControlView: play and
// pause), shown and hidden as the controller settings that the podcast views set ask. No video surface is drawn.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ErrorMessageProvider;

public class PlayerView extends FrameLayout {
    private Player player;
    private boolean useController = true;
    private boolean controllerAutoShow = true;
    private boolean controllerHideOnTouch = true;
    private int controllerShowTimeoutMs = 5000;
    private boolean useArtwork = true;
    private PlayerControlView.VisibilityListener visibilityListener;
    private final PlayerControlView controller;
    private final Player.Listener stateListener = new Player.Listener() {
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            maybeShowController(false);
        }
    };

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        controller = new PlayerControlView(context);
        controller.setVisibility(GONE);
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Player getPlayer() {
        return player;
    }

    public void setPlayer(Player player) {
        if (this.player != null) {
            this.player.removeListener(stateListener);
        }
        this.player = player;
        if (player != null) {
            player.addListener(stateListener);
        }
        controller.setPlayer(useController ? player : null);
        maybeShowController(false);
    }

    public boolean getUseController() {
        return useController;
    }

    public void setUseController(boolean useController) {
        this.useController = useController;
        controller.setPlayer(useController ? player : null);
        if (!useController) {
            hideController();
        }
    }

    public boolean getControllerAutoShow() {
        return controllerAutoShow;
    }

    public void setControllerAutoShow(boolean controllerAutoShow) {
        this.controllerAutoShow = controllerAutoShow;
    }

    public boolean getControllerHideOnTouch() {
        return controllerHideOnTouch;
    }

    public void setControllerHideOnTouch(boolean controllerHideOnTouch) {
        this.controllerHideOnTouch = controllerHideOnTouch;
    }

    public int getControllerShowTimeoutMs() {
        return controllerShowTimeoutMs;
    }

    public void setControllerShowTimeoutMs(int controllerShowTimeoutMs) {
        this.controllerShowTimeoutMs = controllerShowTimeoutMs;
    }

    public boolean getUseArtwork() {
        return useArtwork;
    }

    public void setUseArtwork(boolean useArtwork) {
        this.useArtwork = useArtwork;
    }

    /**
     * Shows the controller when forced, when it shows already, or, with auto show, while the player is not playing
     * (idle, ended or paused); a non-positive timeout keeps it shown until it is hidden.
     */
    private void maybeShowController(boolean forced) {
        if (!useController || player == null) {
            return;
        }
        boolean notPlaying = player.getPlaybackState() == Player.STATE_IDLE
                || player.getPlaybackState() == Player.STATE_ENDED || !player.getPlayWhenReady();
        if (forced || controller.getVisibility() == VISIBLE || (controllerAutoShow && notPlaying)) {
            showController();
        }
    }

    /** A touch shows the hidden controller, or hides the shown one where touches hide it. */
    @Override
    public boolean performClick() {
        super.performClick();
        if (!useController || player == null) {
            return false;
        }
        if (controller.getVisibility() != VISIBLE) {
            maybeShowController(true);
        } else if (controllerHideOnTouch) {
            hideController();
        }
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!useController || player == null) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            performClick();
        }
        return true;
    }

    public void hideController() {
        controller.setVisibility(GONE);
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChange(GONE);
        }
    }

    public void showController() {
        if (!useController) {
            return;
        }
        controller.setVisibility(VISIBLE);
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChange(VISIBLE);
        }
    }

    public void setControllerVisibilityListener(PlayerControlView.VisibilityListener listener) {
        this.visibilityListener = listener;
    }

    /** No ad is played by the stand-in player. */
    public void setControllerHideDuringAds(boolean controllerHideDuringAds) {
    }

    /** The stand-in player reports no playback error, so no message is ever asked for. */
    public void setErrorMessageProvider(ErrorMessageProvider<? super ExoPlaybackException> errorMessageProvider) {
    }
}

// Stand-in for androidx.media2's MediaControlView: a play/pause button for a media2 MediaController (see its stand-in)
// that shows the player's state. Shown controls hide after the hide interval unless it is negative.
package androidx.media2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.media2.session.MediaController;

public class MediaControlView extends FrameLayout {
    private final ImageButton playPause;
    private final Runnable hide = () -> setVisibility(GONE);
    private MediaController controller;
    long hideInterval = 2000;

    public MediaControlView(Context context) {
        this(context, null);
    }

    public MediaControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only a play/pause button is built in this stub; the library's view also shows a progress
        // bar and other transport buttons.
        playPause = new ImageButton(context);
        playPause.setContentDescription("Play");
        playPause.setImageResource(android.R.drawable.ic_media_play);
        playPause.setOnClickListener(v -> {
            if (controller == null) {
                return;
            }
            if (controller.getPlayerState() == MediaController.PLAYER_STATE_PLAYING) {
                controller.pause();
            } else {
                controller.play();
            }
        });
        addView(playPause, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setMediaController(MediaController controller) {
        this.controller = controller;
        showState(controller.getPlayerState());
        controller.registerExtraCallback(this::post, new MediaController.ControllerCallback() {
            @Override
            public void onPlayerStateChanged(MediaController changed, int state) {
                if (changed == MediaControlView.this.controller) {
                    showState(state);
                }
            }
        });
    }

    private void showState(int state) {
        boolean playing = state == MediaController.PLAYER_STATE_PLAYING;
        playPause.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        playPause.setContentDescription(playing ? "Pause" : "Play");
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        removeCallbacks(hide);
        if (visibility == VISIBLE && hideInterval >= 0) {
            postDelayed(hide, hideInterval);
        }
    }
}

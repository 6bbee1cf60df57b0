// Stand-in for the Brightcove player SDK's media controller: it inflates the given controls layout into a control bar over the
// video view and tells the view's listeners "controlBarCreated"; the show/hide switches and timeout are kept, not animated.
package com.brightcove.player.mediacontroller;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brightcove.player.event.EventListener;
import com.brightcove.player.view.BaseVideoView;

public class BrightcoveMediaController {
    public static final String CONTROL_BAR_CREATED = "controlBarCreated";

    private final BaseVideoView videoView;
    private final int layoutRes;
    private BrightcoveControlBar controlBar;
    private int showHideTimeout;
    private boolean hideControllerEnable = true;
    private boolean showControllerEnable = true;

    /** With the SDK's default controls: the stand-in's default bar is a seek bar along the bottom. */
    public BrightcoveMediaController(BaseVideoView videoView) {
        this(videoView, 0);
    }

    public BrightcoveMediaController(BaseVideoView videoView, int layoutRes) {
        this.videoView = videoView;
        this.layoutRes = layoutRes;
        videoView.setMediaController(this);
        createControlBar();
    }

    private void createControlBar() {
        controlBar = new BrightcoveControlBar(videoView.getContext());
        if (layoutRes != 0) {
            LayoutInflater.from(videoView.getContext()).inflate(layoutRes, controlBar, true);
        } else {
            FrameLayout.LayoutParams bottom = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM);
            controlBar.addView(new BrightcoveSeekBar(videoView.getContext()), bottom);
        }
        videoView.addView(controlBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // The bar is there once the controller is made (its callers set up its buttons right away); the event is posted,
        // so listeners added right after the constructor see it.
        videoView.post(() -> videoView.getEventEmitter().emit(CONTROL_BAR_CREATED));
    }

    public int addListener(String eventType, EventListener listener) {
        return videoView.getEventEmitter().on(eventType, listener);
    }

    public BrightcoveControlBar getBrightcoveControlBar() {
        return controlBar;
    }

    /** The seek bar of the control bar's layout, or null before the bar is made or when it has none. */
    public BrightcoveSeekBar getBrightcoveSeekBar() {
        return findSeekBar(controlBar);
    }

    private static BrightcoveSeekBar findSeekBar(View view) {
        if (view instanceof BrightcoveSeekBar) {
            return (BrightcoveSeekBar) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                BrightcoveSeekBar found = findSeekBar(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public void setShowHideTimeout(int timeoutMs) {
        showHideTimeout = timeoutMs;
    }

    public void setHideControllerEnable(boolean enable) {
        hideControllerEnable = enable;
    }

    public void setShowControllerEnable(boolean enable) {
        showControllerEnable = enable;
    }
}

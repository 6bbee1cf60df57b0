// Stand-in for the Brightcove player SDK's PictureInPictureManager (a video player, so a plain stand-in): the one
// manager that knows the registered activity and its video view, and moves the activity into its picture-in-picture
// window when the user leaves it (if enabled) while the video plays.
package com.brightcove.player.pictureinpicture;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.content.res.Configuration;

import com.brightcove.player.view.BaseVideoView;

public final class PictureInPictureManager {
    private static final PictureInPictureManager INSTANCE = new PictureInPictureManager();

    private Activity activity;
    private BaseVideoView videoView;
    private boolean onUserLeaveEnabled;
    private boolean inPictureInPicture;

    private PictureInPictureManager() {
    }

    public static PictureInPictureManager getInstance() {
        return INSTANCE;
    }

    public PictureInPictureManager setOnUserLeaveEnabled(boolean enabled) {
        onUserLeaveEnabled = enabled;
        return this;
    }

    public void registerActivity(Activity activity, BaseVideoView videoView) {
        this.activity = activity;
        this.videoView = videoView;
    }

    public void unregisterActivity(Activity activity) {
        if (this.activity == activity) {
            this.activity = null;
            this.videoView = null;
        }
    }

    public void onUserLeaveHint() {
        if (onUserLeaveEnabled && activity != null && videoView != null && videoView.isPlaying()) {
            activity.enterPictureInPictureMode(new PictureInPictureParams.Builder().build());
        }
    }

    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        inPictureInPicture = isInPictureInPictureMode;
    }

    public boolean isInPictureInPictureMode() {
        return inPictureInPicture;
    }
}

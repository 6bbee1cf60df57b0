/*
 * Base player activity that ties its Brightcove video view to the shared PictureInPictureManager.
 * It registers the view on each resume, forwards mode changes to the manager and then to Boolean
 * listener functions, and asks for picture-in-picture on user leave only while a video is playing.
 * It unregisters on destroy.
 */
package com.sylavel.commonui.brighcove;

import android.content.res.Configuration;

import com.brightcove.player.appcompat.BrightcovePlayerActivity;
import com.brightcove.player.pictureinpicture.PictureInPictureManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class PictureInPictureActivity extends BrightcovePlayerActivity {
    /**
     * Updated only after the listeners run, so during a callback isInPictureInPicture still
     * reports the previous mode.
     */
    private boolean inPictureInPicture;
    private final List pictureInPictureListeners = new ArrayList();

    public final boolean isInPictureInPicture() {
        return this.inPictureInPicture;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PictureInPictureManager.getInstance().unregisterActivity(this);
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "newConfig");
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, configuration);
        PictureInPictureManager.getInstance().onPictureInPictureModeChanged(isInPictureInPictureMode, configuration);
        for (Function1 listener : (List<Function1>) this.pictureInPictureListeners) {
            listener.invoke(Boolean.valueOf(isInPictureInPictureMode));
        }
        this.inPictureInPicture = isInPictureInPictureMode;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration is repeated on every resume, with on-user-leave handling enabled, so the
        // manager always holds this activity's current view.
        PictureInPictureManager.getInstance().setOnUserLeaveEnabled(true).registerActivity(this, this.baseVideoView);
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        // A paused or stopped video never triggers picture-in-picture when the user leaves.
        if (this.baseVideoView.isPlaying()) {
            PictureInPictureManager.getInstance().onUserLeaveHint();
        }
    }
}

// Stand-in for the Brightcove player SDK's BrightcoveVideoView: the same stand-in player as BaseVideoView (no decoder or
// surface is rebuilt); BrightcoveExoPlayerVideoView is one, as NewsVideoView holds it under this type.
package com.brightcove.player.view;

import android.content.Context;
import android.util.AttributeSet;

public class BrightcoveVideoView extends BaseVideoView {
    public BrightcoveVideoView(Context context) {
        super(context);
    }

    public BrightcoveVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

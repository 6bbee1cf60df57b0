// Stand-in for the Brightcove player SDK's control bar: the frame that holds the controls layout a media controller inflates.
package com.brightcove.player.mediacontroller;

import android.content.Context;
import android.widget.FrameLayout;

public class BrightcoveControlBar extends FrameLayout {
    public BrightcoveControlBar(Context context) {
        super(context);
    }
}

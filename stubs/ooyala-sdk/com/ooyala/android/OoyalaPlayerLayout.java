// Stand-in for com.ooyala.android.OoyalaPlayerLayout (Ooyala video player SDK; not served, not rebuilt): the
// view a player plays in. A plain layout; the stand-in player draws no video.
package com.ooyala.android;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class OoyalaPlayerLayout extends FrameLayout {
    public OoyalaPlayerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

// Stand-in for Google Play services' Cast CastSeekBar (Cast is a device service not rebuilt here): the expanded
// controller's seek bar, a plain view here.
package com.google.android.gms.cast.framework.media.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CastSeekBar extends View {
    public CastSeekBar(Context context) {
        super(context);
    }

    public CastSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

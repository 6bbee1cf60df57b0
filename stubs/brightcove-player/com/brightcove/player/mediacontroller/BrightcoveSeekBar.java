// Stand-in for the Brightcove player SDK's seek bar: a plain SeekBar that keeps the ad markers' positions (not drawn).
package com.brightcove.player.mediacontroller;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import java.util.ArrayList;
import java.util.List;

public class BrightcoveSeekBar extends SeekBar {
    private final List<Long> markers = new ArrayList<>();

    public BrightcoveSeekBar(Context context) {
        super(context);
    }

    public BrightcoveSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Marks an ad break at the given position (ms). */
    public void addMarker(long position) {
        markers.add(position);
    }

    public void clearMarkers() {
        markers.clear();
    }
}

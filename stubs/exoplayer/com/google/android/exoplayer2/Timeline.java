// Stand-in for ExoPlayer 2's Timeline: only the type that Player.Listener.onTimelineChanged hands on; the stand-in player's
// lengths are read through Player.getDuration().
package com.google.android.exoplayer2;

public class Timeline {
    Timeline() {
    }
}

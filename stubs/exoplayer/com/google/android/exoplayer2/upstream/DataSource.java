// Stand-in for ExoPlayer 2's DataSource: the stand-in player decodes nothing, so sources only name where data comes from.
package com.google.android.exoplayer2.upstream;

public interface DataSource {
    interface Factory {
    }
}

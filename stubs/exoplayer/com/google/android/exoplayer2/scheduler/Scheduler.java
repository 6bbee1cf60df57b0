// Stand-in for ExoPlayer 2's Scheduler, as PodcastDownloadService uses it: restarts downloads when their requirements
// are met. The podcast service passes none.
package com.google.android.exoplayer2.scheduler;

public interface Scheduler {
    boolean cancel();
}

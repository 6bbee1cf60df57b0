/*
 * Timer task that updateSkipState schedules every 500 ms while a skippable ad counts down.
 * TimerTask.run executes on the Timer's own thread, not the UI thread. Each tick therefore posts
 * an AdProgressRunnable through an r1_2 built on the main looper, and the views are changed there.
 */
package app.cast.ui;

import android.os.Looper;

import com.google.android.gms.internal.cast.r1_2;

import java.util.TimerTask;

final class AdProgressTimerTask extends TimerTask {
    final ExpandedControllerActivity activity;
    final com.google.android.gms.cast.framework.media.e_2 mediaPlayer;

    AdProgressTimerTask(ExpandedControllerActivity expandedControllerActivity, com.google.android.gms.cast.framework.media.e_2 mediaPlayer) {
        this.activity = expandedControllerActivity;
        this.mediaPlayer = mediaPlayer;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        new r1_2(Looper.getMainLooper()).post(new AdProgressRunnable(this));
    }
}

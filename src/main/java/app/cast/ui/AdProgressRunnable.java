/*
 * Main-thread step of each AdProgressTimerTask tick: asks the task's activity to refresh its
 * skip-ad controls for the task's media player.
 */
package app.cast.ui;

final class AdProgressRunnable implements Runnable {
    final AdProgressTimerTask adTask;

    AdProgressRunnable(AdProgressTimerTask adProgressTimerTask) {
        this.adTask = adProgressTimerTask;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ExpandedControllerActivity.refreshSkipState(this.adTask.activity, this.adTask.mediaPlayer);
    }
}

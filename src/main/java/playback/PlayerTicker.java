/*
 * Polls the video display's playhead on the main thread every 20 ms while running, and reports
 * each forward move to listeners as a (previous, new) pair. `start` sets the baseline position and
 * posts the runnable, which reposts itself as long as `running` is true. `stopTicking` clears the
 * flag and any pending post. `onSeek` restarts from either the last reported position or the
 * player's current one. `stop` takes one last reading before halting, and `reset` also drops all
 * listeners and zeroes the baseline.
 */
package playback;

import android.os.Handler;
import android.os.Looper;

import com.brightcove.player.display.VideoDisplayComponent;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

class PlayerTicker implements Ticker {
    private VideoDisplayComponent videoDisplay;
    /**
     * CopyOnWriteArraySet lets listeners be added while `tick` is iterating, without an exception.
     */
    private final Set listeners = new CopyOnWriteArraySet();
    /**
     * Bound to the main looper, so ticks and listener calls always run on the main thread whatever
     * thread calls `start`.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean running;
    private long lastPosition;
    private Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            // Checked on every run, so once `stopTicking` clears the flag the chain ends without
            // reposting.
            if (PlayerTicker.isRunningFor(PlayerTicker.this)) {
                PlayerTicker.this.tick();
                PlayerTicker.getHandler(PlayerTicker.this).postDelayed(this, 20L);
            }
        }
    };

    PlayerTicker(VideoDisplayComponent videoDisplay) {
        this.videoDisplay = videoDisplay;
    }

    static boolean isRunningFor(PlayerTicker ticker) {
        return ticker.running;
    }

    static Handler getHandler(PlayerTicker ticker) {
        return ticker.handler;
    }

    private void stopTicking() {
        this.running = false;
        this.handler.removeCallbacks(tickRunnable);
    }

    private void stopAndReset() {
        tick();
        stopTicking();
    }

    @Override
    public void onSeek(Ticker.TickSource source) {
        // TICKER keeps the old baseline, and PLAYER adopts the player's position. Example: after
        // seeking from 5000 back to 2000, PLAYER resumes reporting from 2000, while TICKER reports
        // nothing until the player passes 5000.
        switch (source) {
            case TICKER:
                start(lastPosition);
                break;
            case PLAYER:
                start(this.videoDisplay.getPlayerCurrentPosition());
                break;
            default:
                break;
        }
    }

    @Override
    public void start(long position) {
        // Removes any pending runnable first so two posting chains can never run at once.
        stopTicking();

        this.lastPosition = position;
        // Handler.post returns false when the looper is exiting, in which case `running` stays
        // false.
        this.running = handler.post(tickRunnable);
    }

    @Override
    public void addListener(PlayheadListener listener) {
        this.listeners.add(listener);
    }

    public void tick() {
        long videoDisplayPosition = this.videoDisplay.getPlayerCurrentPosition();
        // Only forward movement is reported, and negative positions are ignored. Example: with
        // `lastPosition` 1000 and a reading of 1020, listeners get `onTick(1000, 1020)` and the
        // baseline becomes 1020; a later reading of 980 reports nothing.
        if ((videoDisplayPosition >= 0) && (videoDisplayPosition > this.lastPosition)) {
            long pastPosition = this.lastPosition;
            this.lastPosition = videoDisplayPosition;
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((PlayheadListener) it.next()).onTick(pastPosition, this.lastPosition);
            }
        }
    }

    @Override
    public boolean isRunning() {
        return this.running;
    }

    @Override
    public void reset() {
        // After `reset` the ticker has no listeners left, so `addListener` must be called again
        // before reuse.
        stopTicking();
        this.lastPosition = 0L;
        this.listeners.clear();
    }

    @Override
    public void stop() {
        stopAndReset();
    }
}

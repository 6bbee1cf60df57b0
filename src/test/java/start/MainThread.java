package start;

import android.os.Looper;
import java.util.concurrent.CountDownLatch;

import static org.robolectric.Shadows.shadowOf;

/** Waits for an answer that, as on a device, reaches the app on the main thread: runs the main looper meanwhile. */
public final class MainThread {
    private MainThread() {}

    public static boolean await(CountDownLatch done, long seconds) throws InterruptedException {
        long deadline = System.currentTimeMillis() + seconds * 1000;
        while (done.getCount() > 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return done.getCount() == 0;
    }
}

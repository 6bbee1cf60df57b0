// Play services' TaskExecutors under the renamed name zk.l_2: a = MAIN_THREAD, an executor that runs on the main thread.
package zk;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class l_2 {
    public static final Executor a = new Executor() {
        private final Handler mHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            mHandler.post(command);
        }
    };
}

// Stand-in for androidx.localbroadcastmanager's LocalBroadcastManager (an AAR that the build can't use) under its
// own name. Broadcasts go, on the main thread, to the receivers of this process whose filter matches.
package androidx.localbroadcastmanager.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class LocalBroadcastManager {
    private static LocalBroadcastManager sInstance;

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<BroadcastReceiver> mReceivers = new ArrayList<>();
    private final List<IntentFilter> mFilters = new ArrayList<>();

    private LocalBroadcastManager(Context context) {
        mContext = context;
    }

    public static synchronized LocalBroadcastManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new LocalBroadcastManager(context.getApplicationContext());
        }
        return sInstance;
    }

    public synchronized void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        mReceivers.add(receiver);
        mFilters.add(filter);
    }

    public synchronized void unregisterReceiver(BroadcastReceiver receiver) {
        for (int i = mReceivers.size() - 1; i >= 0; i--) {
            if (mReceivers.get(i) == receiver) {
                mReceivers.remove(i);
                mFilters.remove(i);
            }
        }
    }

    /** Sends the intent; true when a receiver took it. */
    public synchronized boolean sendBroadcast(Intent intent) {
        final List<BroadcastReceiver> targets = new ArrayList<>();
        for (int i = 0; i < mReceivers.size(); i++) {
            int match = mFilters.get(i).match(intent.getAction(), intent.resolveTypeIfNeeded(mContext.getContentResolver()),
                    intent.getScheme(), intent.getData(), intent.getCategories(), "LocalBroadcast");
            if (match >= 0) {
                targets.add(mReceivers.get(i));
            }
        }
        for (final BroadcastReceiver receiver : targets) {
            // Each receiver gets its own post, and it still runs if the receiver is unregistered
            // in between; the library queues the broadcast once and skips records that
            // unregistering has marked dead.
            mHandler.post(() -> receiver.onReceive(mContext, intent));
        }
        return !targets.isEmpty();
    }
}

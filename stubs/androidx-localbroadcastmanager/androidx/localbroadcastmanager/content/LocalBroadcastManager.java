// Stand-in for androidx.localbroadcastmanager's LocalBroadcastManager under its own name (an AAR that the
// build can't use): forwards to the renamed stand-in s4.a_2, which delivers the broadcasts in this process.
package androidx.localbroadcastmanager.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public final class LocalBroadcastManager {
    private final s4.a_2 mManager;

    private LocalBroadcastManager(s4.a_2 manager) {
        mManager = manager;
    }

    public static LocalBroadcastManager getInstance(Context context) {
        return new LocalBroadcastManager(s4.a_2.b(context));
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        mManager.c(receiver, filter);
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        mManager.e(receiver);
    }

    public boolean sendBroadcast(Intent intent) {
        return mManager.d(intent);
    }
}

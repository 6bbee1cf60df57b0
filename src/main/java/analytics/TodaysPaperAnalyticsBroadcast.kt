package analytics

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import timber.log.Timber

/**
 * Listens, while the main screen is open (MainActivityV2 registers and unregisters it), to the actions
 * that today's paper reader posts on its local channel (NewsstandManager: "newsstandManagerNotification",
 * the action under "action") and logs each one for the today's paper analytics.
 */
class TodaysPaperAnalyticsBroadcast : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        Timber.tag(TAG).d("today's paper action: %s", intent.extras?.get(ACTION_EXTRA))
    }

    fun register(context: Context) {
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).registerReceiver(this, IntentFilter(CHANNEL))
    }

    fun unregister(context: Context) {
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).unregisterReceiver(this)
    }

    private companion object {
        const val TAG = "TodaysPaperAnalytics"
        const val CHANNEL = "newsstandManagerNotification"
        const val ACTION_EXTRA = "action"
    }
}

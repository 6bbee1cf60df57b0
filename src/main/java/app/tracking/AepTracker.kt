/*
 * Adapts an AdobeVideoTracker to ScreenLifecycle. initialize, attach and detach go straight to the
 * manager, while start runs on the given coroutine scope.
 */
package app.tracking

import android.app.Activity
import android.app.Application
import app.tracking.types.AnalyticsEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AepTracker(
    private val coroutineScope: CoroutineScope,
    private val aepTrackingManager: AdobeVideoTracker,
    private val application: Application,
) : ScreenLifecycle {

    override fun initialize(data: AnalyticsEvent) {
        aepTrackingManager.initialize(data)
    }

    override fun attach(activity: Activity) {
        aepTrackingManager.attach(activity)
    }

    override fun detach(activity: Activity) {
        aepTrackingManager.detach(activity)
    }

    override fun start(callback: (() -> Unit)?) {
        // Inside one coroutine, SDK setup finishes before the manager starts, and the caller's
        // callback runs only after both calls return; the manager itself gets no callback.
        coroutineScope.launch {
            aepTrackingManager.initializeSdk(application)
            aepTrackingManager.start(null)
            callback?.invoke()
        }
    }
}

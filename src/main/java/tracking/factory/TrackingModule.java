/*
 * A single shared instance builds the two tracking objects that the provider classes hand out.
 * createTrackingManager requires all three arguments and returns a new tracker built from them.
 * createCommentsManager requires only the scope and wraps the possibly null ScreenEvents in an
 * event forwarder and an error forwarder, both given to a new PlayerEventHub. Each call creates
 * new objects, and nothing is cached here.
 */
package tracking.factory;

import android.app.Application;

import app.tracking.AdobeVideoTracker;
import app.tracking.AepTracker;
import app.tracking.ScreenEvents;
import app.tracking.ScreenLifecycle;
import app.podcast.events.PlayerEventFlows;
import app.podcast.events.PlayerEventHub;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class TrackingModule {
    public static final TrackingModule INSTANCE = new TrackingModule();

    private TrackingModule() {
    }

    public final ScreenLifecycle createTrackingManager(CoroutineScope coroutineScope, AdobeVideoTracker aepTrackingManager, Application application) {
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        Intrinsics.checkNotNullParameter(aepTrackingManager, "aepTrackingManager");
        Intrinsics.checkNotNullParameter(application, "application");
        return new AepTracker(coroutineScope, aepTrackingManager, application);
    }

    public final PlayerEventFlows createCommentsManager(CoroutineScope coroutineScope, ScreenEvents screenEvents) {
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        return new PlayerEventHub(coroutineScope, new OnEventForwarder(screenEvents), new OnErrorForwarder(screenEvents));
    }
}

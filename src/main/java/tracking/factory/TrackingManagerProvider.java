/*
 * Static provider that builds the tracking manager through TrackingModule from a coroutine scope,
 * a video tracker and the application. A null result is rejected by Dagger's non-null check.
 */
package tracking.factory;

import android.app.Application;

import app.tracking.AdobeVideoTracker;
import app.tracking.ScreenLifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public abstract class TrackingManagerProvider implements Factory {
    public static ScreenLifecycle provideTrackingManager(CoroutineScope coroutineScope, AdobeVideoTracker adobeVideoTracker, Application application) {
        return (ScreenLifecycle) Preconditions.checkNotNullFromProvides(TrackingModule.INSTANCE.createTrackingManager(coroutineScope, adobeVideoTracker, application));
    }
}

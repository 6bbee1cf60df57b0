/*
 * Static provider that asks TrackingModule for the comments manager and passes the result through
 * Dagger's non-null check, which throws if the module returns null.
 */
package tracking.factory;

import app.tracking.ScreenEvents;
import app.podcast.events.PlayerEventFlows;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public abstract class CommentsManagerProvider implements Factory {
    public static PlayerEventFlows provideCommentsManager(CoroutineScope coroutineScope, ScreenEvents screenEvents) {
        return (PlayerEventFlows) Preconditions.checkNotNullFromProvides(TrackingModule.INSTANCE.createCommentsManager(coroutineScope, screenEvents));
    }
}

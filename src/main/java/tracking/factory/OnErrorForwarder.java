/*
 * One-argument callback that passes each AnalyticsEvent to the held ScreenEvents' handleState.
 * TrackingModule does not check the ScreenEvents it passes in, so it may be null, and the event is
 * then dropped. invoke unpacks the untyped call and returns Unit.
 */
package tracking.factory;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import analytics2.AnalyticsEvent;

import app.tracking.ScreenEvents;

import kotlin.Unit;
final class OnErrorForwarder extends Lambda implements Function1 {
    final ScreenEvents screenEvents;

    OnErrorForwarder(ScreenEvents screenEvents) {
        super(1);
        this.screenEvents = screenEvents;
    }

    public final void forwardError(AnalyticsEvent it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ScreenEvents events = this.screenEvents;
        if (events != null) {
            events.handleState(it);
        }
    }

    @Override
    public Object invoke(Object obj) {
        forwardError((AnalyticsEvent) obj);
        return Unit.INSTANCE;
    }
}

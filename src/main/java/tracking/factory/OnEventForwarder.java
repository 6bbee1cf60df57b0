/*
 * One-argument callback that passes each MetaDataHolder to the held ScreenEvents' handleEvent.
 * TrackingModule does not check the ScreenEvents it passes in, so it may be null, and the item is
 * then dropped. invoke unpacks the untyped call and returns Unit.
 */
package tracking.factory;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.tracking.ScreenEvents;

import app.metadata.MetaDataHolder;

import kotlin.Unit;
final class OnEventForwarder extends Lambda implements Function1 {
    final ScreenEvents screenEvents;

    OnEventForwarder(ScreenEvents screenEvents) {
        super(1);
        this.screenEvents = screenEvents;
    }

    public final void forwardEvent(MetaDataHolder it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ScreenEvents events = this.screenEvents;
        if (events != null) {
            events.handleEvent(it);
        }
    }

    @Override
    public Object invoke(Object obj) {
        forwardEvent((MetaDataHolder) obj);
        return Unit.INSTANCE;
    }
}

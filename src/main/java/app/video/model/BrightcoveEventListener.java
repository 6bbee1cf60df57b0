package app.video.model;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Data class pairing a Brightcove event type with the action to run for it.
 *
 * @property eventType - the Brightcove event type
 * @property action - the action to run for the event
 */
public final class BrightcoveEventListener {

    private final String eventType;
    private final Function1 action;

    /**
     * Both arguments are required. A null eventType or action throws immediately.
     */
    public BrightcoveEventListener(String eventType, Function1 action) {
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        Intrinsics.checkNotNullParameter(action, "action");
        this.eventType = eventType;
        this.action = action;
    }

    public final Function1 getAction() {
        return this.action;
    }

    public final String getEventType() {
        return this.eventType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BrightcoveEventListener)) return false;
        BrightcoveEventListener that = (BrightcoveEventListener) o;
        if (!Intrinsics.areEqual(eventType, that.eventType)) return false;
        // Equality depends on the action object's own equals.
        if (!Intrinsics.areEqual(action, that.action)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Both fields are non-null by construction, so they are hashed directly without a null
        // check.
        int result = eventType.hashCode();
        result = 31 * result + action.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "BrightcoveEventListener(eventType=" + eventType + ", action=" + action + ")";
    }
}

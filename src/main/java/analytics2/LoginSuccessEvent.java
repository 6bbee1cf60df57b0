/*
 * Wraps one tracking metadata object under the LoginSuccessEvent type. The object is stored twice,
 * once in the base class and once in its own field, and equality, hashing and toString all depend
 * on it alone.
 */
package analytics2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LoginSuccessEvent extends AnalyticsEvent {
    private final app.tracking.types.AnalyticsEvent metadata;

    public LoginSuccessEvent(app.tracking.types.AnalyticsEvent metadata) {
        super(metadata, (DefaultConstructorMarker)null);
        // A null argument throws here, after the base constructor has already received it.
        Intrinsics.checkNotNullParameter(metadata, "metadata");
        this.metadata = metadata;
    }

    public final app.tracking.types.AnalyticsEvent getMetadata() {
        return this.metadata;
    }

    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof LoginSuccessEvent)) {
            return false;
        } else {
            LoginSuccessEvent otherEvent = (LoginSuccessEvent)other;
            // Because the class is final and checked with instanceof, another event type with the
            // same metadata is never equal; the hash below uses the same field so equal events
            // hash alike.
            return Intrinsics.areEqual(this.metadata, otherEvent.metadata);
        }
    }

    public int hashCode() {
        return this.metadata.hashCode();
    }

    public String toString() {
        return "LoginSuccessEvent(metadata=" + this.metadata + ")";
    }
}

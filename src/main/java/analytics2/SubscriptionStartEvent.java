/*
 * Carries one tracking metadata object as a SubscriptionStartEvent, passing it to the base class
 * and holding it in a final field. Equality, hash and string form depend on nothing but that
 * metadata.
 */
package analytics2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionStartEvent extends AnalyticsEvent {
    private final app.tracking.types.AnalyticsEvent metadata;

    public SubscriptionStartEvent(app.tracking.types.AnalyticsEvent metadata) {
        super(metadata, (DefaultConstructorMarker)null);
        // Rejects null only after super has run, so the base constructor sees the argument first.
        Intrinsics.checkNotNullParameter(metadata, "metadata");
        this.metadata = metadata;
    }

    public final app.tracking.types.AnalyticsEvent getMetadata() {
        return this.metadata;
    }

    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof SubscriptionStartEvent)) {
            return false;
        } else {
            SubscriptionStartEvent otherEvent = (SubscriptionStartEvent)other;
            // Equal only to another SubscriptionStartEvent whose metadata is equal; the hash below
            // follows the same field.
            return Intrinsics.areEqual(this.metadata, otherEvent.metadata);
        }
    }

    public int hashCode() {
        return this.metadata.hashCode();
    }

    public String toString() {
        return "SubscriptionStartEvent(metadata=" + this.metadata + ")";
    }
}

/*
 * Holds one tracking metadata object under the NewsSportWidgetClickActionEvent type, sharing the
 * reference with the base class. equals, hashCode and toString read only that metadata, giving the
 * class value semantics suitable for sets and map keys.
 */
package analytics2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NewsSportWidgetClickActionEvent extends AnalyticsEvent {
    private final app.tracking.types.AnalyticsEvent metadata;

    public NewsSportWidgetClickActionEvent(app.tracking.types.AnalyticsEvent metadata) {
        super(metadata, (DefaultConstructorMarker)null);
        // Fails on null metadata after super has stored it, so no instance with null metadata is
        // ever returned.
        Intrinsics.checkNotNullParameter(metadata, "metadata");
        this.metadata = metadata;
    }

    public final app.tracking.types.AnalyticsEvent getMetadata() {
        return this.metadata;
    }

    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof NewsSportWidgetClickActionEvent)) {
            return false;
        } else {
            NewsSportWidgetClickActionEvent otherEvent = (NewsSportWidgetClickActionEvent)other;
            // Equal only to the same concrete class with equal metadata, which keeps hashCode
            // below consistent.
            return Intrinsics.areEqual(this.metadata, otherEvent.metadata);
        }
    }

    public int hashCode() {
        return this.metadata.hashCode();
    }

    public String toString() {
        return "NewsSportWidgetClickActionEvent(metadata=" + this.metadata + ")";
    }
}

/*
 * Base type for analytics events: it holds one app.tracking.types.AnalyticsEvent metadata object,
 * which subclasses pass up through the public constructor and getBaseMetadata returns unchanged.
 */
package analytics2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AnalyticsEvent {
    private final app.tracking.types.AnalyticsEvent baseMetadata;

    private AnalyticsEvent(app.tracking.types.AnalyticsEvent baseMetadata) {
        this.baseMetadata = baseMetadata;
    }

    public AnalyticsEvent(app.tracking.types.AnalyticsEvent baseMetadata, DefaultConstructorMarker marker) {
        this(baseMetadata);
    }

    public final app.tracking.types.AnalyticsEvent getBaseMetadata() {
        return this.baseMetadata;
    }
}

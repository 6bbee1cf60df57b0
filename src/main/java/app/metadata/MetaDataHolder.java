/*
 * Abstract base that holds one AnalyticsEvent set at construction; subclasses reach the private
 * constructor through the public overload, whose marker argument is ignored and may be null.
 */
package app.metadata;

import app.tracking.types.AnalyticsEvent;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class MetaDataHolder {
    private final AnalyticsEvent metaData;

    private MetaDataHolder(AnalyticsEvent metaData) {
        this.metaData = metaData;
    }

    public MetaDataHolder(AnalyticsEvent metaData, DefaultConstructorMarker marker) {
        this(metaData);
    }

    public final AnalyticsEvent getMetaData() {
        return this.metaData;
    }
}

/*
 * Base for the metadata holders: keeps one AnalyticsEvent and returns it from getMetaData. The
 * public constructor ignores its DefaultConstructorMarker argument, which every subclass here
 * passes as null.
 */
package app.content.metadata;

import app.tracking.types.AnalyticsEvent;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class MetaDataWrapper {

    private final AnalyticsEvent metaData;

    private MetaDataWrapper(AnalyticsEvent metaData) {
        this.metaData = metaData;
    }

    public MetaDataWrapper(AnalyticsEvent metaData, DefaultConstructorMarker marker) {
        this(metaData);
    }

    public final AnalyticsEvent getMetaData() {
        return metaData;
    }
}

/*
 * Wraps one AnalyticsEvent: MetaDataWrapper stores it first, then the constructor throws on null
 * and copies the reference into data.
 */
package app.content.metadata;

import app.tracking.types.AnalyticsEvent;

import kotlin.jvm.internal.Intrinsics;

public final class OpinionMetaDataHolder extends MetaDataWrapper {

    private final AnalyticsEvent data;

    public OpinionMetaDataHolder(AnalyticsEvent metaData) {
        super(metaData, null);
        Intrinsics.checkNotNullParameter(metaData, "metaData");
        this.data = metaData;
    }
}

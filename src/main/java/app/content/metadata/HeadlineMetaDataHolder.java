/*
 * Wraps one AnalyticsEvent: the base keeps it for getMetaData, this class keeps it in data, and a
 * null throws after super.
 */
package app.content.metadata;

import app.tracking.types.AnalyticsEvent;

import kotlin.jvm.internal.Intrinsics;

public final class HeadlineMetaDataHolder extends MetaDataWrapper {

    private final AnalyticsEvent data;

    public HeadlineMetaDataHolder(AnalyticsEvent metaData) {
        super(metaData, null);
        Intrinsics.checkNotNullParameter(metaData, "metaData");
        this.data = metaData;
    }
}

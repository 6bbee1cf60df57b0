/*
 * Wraps one AnalyticsEvent: the base stores it for getMetaData, data keeps the same reference, and
 * null throws after super.
 */
package app.content.metadata;

import app.tracking.types.AnalyticsEvent;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewMetaDataHolder extends MetaDataWrapper {

    private final AnalyticsEvent data;

    public ReviewMetaDataHolder(AnalyticsEvent metaData) {
        super(metaData, null);
        Intrinsics.checkNotNullParameter(metaData, "metaData");
        this.data = metaData;
    }
}

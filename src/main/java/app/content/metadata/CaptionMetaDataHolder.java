/*
 * Wraps one AnalyticsEvent for captions. The constructor gives it to MetaDataWrapper, then rejects
 * null and keeps the same reference, returned by getData.
 */
package app.content.metadata;

import app.tracking.types.AnalyticsEvent;

import kotlin.jvm.internal.Intrinsics;

public final class CaptionMetaDataHolder extends MetaDataWrapper {

    private final AnalyticsEvent data;

    public CaptionMetaDataHolder(AnalyticsEvent metaData) {
        super(metaData, null);
        Intrinsics.checkNotNullParameter(metaData, "metaData");
        this.data = metaData;
    }

    public final AnalyticsEvent getData() {
        return data;
    }
}

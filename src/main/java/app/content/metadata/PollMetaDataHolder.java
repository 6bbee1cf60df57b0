/*
 * Passes one AnalyticsEvent to MetaDataWrapper, then null-checks it and keeps the same reference
 * in its own data field.
 */
package app.content.metadata;

import app.tracking.types.AnalyticsEvent;

import kotlin.jvm.internal.Intrinsics;

public final class PollMetaDataHolder extends MetaDataWrapper {

    private final AnalyticsEvent data;

    public PollMetaDataHolder(AnalyticsEvent metaData) {
        super(metaData, null);
        Intrinsics.checkNotNullParameter(metaData, "metaData");
        this.data = metaData;
    }
}

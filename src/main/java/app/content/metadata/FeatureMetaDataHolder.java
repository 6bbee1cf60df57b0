/*
 * Stores one AnalyticsEvent through MetaDataWrapper and in its own field; the null check follows
 * the super call, so it runs second.
 */
package app.content.metadata;

import app.tracking.types.AnalyticsEvent;

import kotlin.jvm.internal.Intrinsics;

public final class FeatureMetaDataHolder extends MetaDataWrapper {

    private final AnalyticsEvent data;

    public FeatureMetaDataHolder(AnalyticsEvent metaData) {
        super(metaData, null);
        Intrinsics.checkNotNullParameter(metaData, "metaData");
        this.data = metaData;
    }
}

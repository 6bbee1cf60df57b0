/*
 * Stores one AnalyticsEvent in MetaDataWrapper and again locally; the null check only runs after
 * the base constructor has already assigned it.
 */
package app.content.metadata;

import app.tracking.types.AnalyticsEvent;

import kotlin.jvm.internal.Intrinsics;

public final class MediaMetaDataHolder extends MetaDataWrapper {

    private final AnalyticsEvent data;

    public MediaMetaDataHolder(AnalyticsEvent metaData) {
        super(metaData, null);
        Intrinsics.checkNotNullParameter(metaData, "metaData");
        this.data = metaData;
    }
}

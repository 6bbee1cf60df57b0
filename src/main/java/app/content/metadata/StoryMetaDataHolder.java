/*
 * Stores one AnalyticsEvent in MetaDataWrapper and in data; the constructor's null check comes
 * second, after the super call.
 */
package app.content.metadata;

import app.tracking.types.AnalyticsEvent;

import kotlin.jvm.internal.Intrinsics;

public final class StoryMetaDataHolder extends MetaDataWrapper {

    private final AnalyticsEvent data;

    public StoryMetaDataHolder(AnalyticsEvent metaData) {
        super(metaData, null);
        Intrinsics.checkNotNullParameter(metaData, "metaData");
        this.data = metaData;
    }
}

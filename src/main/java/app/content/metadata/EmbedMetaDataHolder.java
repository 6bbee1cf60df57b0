/*
 * Carries one AnalyticsEvent, stored by MetaDataWrapper and again in data; the null check runs
 * only after the base constructor.
 */
package app.content.metadata;

import app.tracking.types.AnalyticsEvent;

import kotlin.jvm.internal.Intrinsics;

public final class EmbedMetaDataHolder extends MetaDataWrapper {

    private final AnalyticsEvent data;

    public EmbedMetaDataHolder(AnalyticsEvent metaData) {
        super(metaData, null);
        Intrinsics.checkNotNullParameter(metaData, "metaData");
        this.data = metaData;
    }
}

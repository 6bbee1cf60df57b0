/*
 * Wraps one AnalyticsEvent: hands it to MetaDataWrapper first, then throws on null and stores the
 * same reference in data.
 */
package app.content.metadata;

import app.tracking.types.AnalyticsEvent;

import kotlin.jvm.internal.Intrinsics;

public final class DividerMetaDataHolder extends MetaDataWrapper {

    private final AnalyticsEvent data;

    public DividerMetaDataHolder(AnalyticsEvent metaData) {
        super(metaData, null);
        Intrinsics.checkNotNullParameter(metaData, "metaData");
        this.data = metaData;
    }
}

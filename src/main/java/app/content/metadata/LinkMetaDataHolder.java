/*
 * Hands one AnalyticsEvent to MetaDataWrapper, then throws on null and keeps the same reference in
 * its own data field.
 */
package app.content.metadata;

import app.tracking.types.AnalyticsEvent;

import kotlin.jvm.internal.Intrinsics;

public final class LinkMetaDataHolder extends MetaDataWrapper {

    private final AnalyticsEvent data;

    public LinkMetaDataHolder(AnalyticsEvent metaData) {
        super(metaData, null);
        Intrinsics.checkNotNullParameter(metaData, "metaData");
        this.data = metaData;
    }
}

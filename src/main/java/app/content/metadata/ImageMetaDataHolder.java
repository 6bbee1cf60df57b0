/*
 * Holds one AnalyticsEvent in MetaDataWrapper and in data; passing null throws, but only once the
 * base has already stored it.
 */
package app.content.metadata;

import app.tracking.types.AnalyticsEvent;

import kotlin.jvm.internal.Intrinsics;

public final class ImageMetaDataHolder extends MetaDataWrapper {

    private final AnalyticsEvent data;

    public ImageMetaDataHolder(AnalyticsEvent metaData) {
        super(metaData, null);
        Intrinsics.checkNotNullParameter(metaData, "metaData");
        this.data = metaData;
    }

}

/*
 * Wraps one AnalyticsEvent. The constructor forwards it to MetaDataHolder, then null-checks it and
 * keeps its own copy of the reference for getVariantMetaData.
 */
package app.metadata;

import app.tracking.types.AnalyticsEvent;
import kotlin.jvm.internal.Intrinsics;

public final class MetaDataVariantG extends MetaDataHolder {
    private final AnalyticsEvent metaData;

    public MetaDataVariantG(AnalyticsEvent metaData) {
        super(metaData, null);
        Intrinsics.checkNotNullParameter(metaData, "metaData");
        this.metaData = metaData;
    }

    public final AnalyticsEvent getVariantMetaData() {
        return this.metaData;
    }
}

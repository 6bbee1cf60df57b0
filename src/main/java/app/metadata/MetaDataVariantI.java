/*
 * Wraps one AnalyticsEvent. It is passed to MetaDataHolder and then null-checked, with the error
 * naming "metadata", and it is stored again for getVariantMetaData.
 */
package app.metadata;

import app.tracking.types.AnalyticsEvent;
import kotlin.jvm.internal.Intrinsics;

public final class MetaDataVariantI extends MetaDataHolder {
    private final AnalyticsEvent metaData;

    public MetaDataVariantI(AnalyticsEvent metadata) {
        super(metadata, null);
        Intrinsics.checkNotNullParameter(metadata, "metadata");
        this.metaData = metadata;
    }

    public final AnalyticsEvent getVariantMetaData() {
        return this.metaData;
    }
}

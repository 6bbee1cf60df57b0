/*
 * Keeps one AnalyticsEvent both in the base and in data; a null argument throws, but only after
 * super has stored it.
 */
package app.content.metadata;

import app.tracking.types.AnalyticsEvent;

import kotlin.jvm.internal.Intrinsics;

public final class NoteMetaDataHolder extends MetaDataWrapper {

    private final AnalyticsEvent data;

    public NoteMetaDataHolder(AnalyticsEvent metaData) {
        super(metaData, null);
        Intrinsics.checkNotNullParameter(metaData, "metaData");
        this.data = metaData;
    }

}

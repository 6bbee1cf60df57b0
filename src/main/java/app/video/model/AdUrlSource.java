package app.video.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Data class to describe the URL used to specify an Ad source
 *
 * @property adUrl - the URL used to retrieve an Advertising video
 */
public final class AdUrlSource extends AdSource2 {

    /**
     * The label is always null for URL sources.
     */
    public AdUrlSource(String adUrl) {
        super(adUrl, (String) null, (DefaultConstructorMarker) null);
        // This null check runs after the super call. Java requires super first, so a null adUrl is
        // already stored by the base when this throws.
        Intrinsics.checkNotNullParameter(adUrl, "adUrl");
    }
}

package app.video.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base data class to describe an Ad Source.
 */
public abstract class AdSource2 {

    private final String adUrl;
    private final String adLabel;

    /**
     * The private constructor keeps direct construction inside this class. Subclasses go through
     * the marker overload instead.
     */
    private AdSource2(String adUrl, String adLabel) {
        this.adUrl = adUrl;
        this.adLabel = adLabel;
    }

    public final String getAdUrl() {
        return this.adUrl;
    }

    // Entry point for subclasses; the marker is always null.
    public AdSource2(String adUrl, String adLabel, DefaultConstructorMarker marker) {
        this(adUrl, adLabel);
    }
}

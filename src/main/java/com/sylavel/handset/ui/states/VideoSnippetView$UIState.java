package com.sylavel.handset.ui.states;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.lanlanix.UiMarker;

/**
 * Loading flag for the snippet view; equal whenever isLoading matches.
 */
public final class VideoSnippetView$UIState implements UiMarker {
    private final boolean isLoading;

    public VideoSnippetView$UIState(boolean isLoading) {
        this.isLoading = isLoading;
    }

    // Bit 0 of mask means no value was given, so it defaults to false.
    public VideoSnippetView$UIState(boolean isLoading, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 0 forces false regardless of the isLoading passed in.
        this((mask & 1) != 0 ? false : isLoading);
    }

    /** The form with every value defaulted (the metro VideoSnippetViewModel's initial state). */
    public VideoSnippetView$UIState() {
        this(false, 1, null);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoSnippetView$UIState)) {
            return false;
        }
        return this.isLoading == ((VideoSnippetView$UIState) obj).isLoading;
    }

    public int hashCode() {
        return Boolean.hashCode(this.isLoading);
    }

    public String toString() {
        return "UIState(isLoading=" + this.isLoading + ")";
    }
}

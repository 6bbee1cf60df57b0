/*
 * Wraps iron's per-serve value from JSON in an immutable holder whose single field, perServe, may
 * be null. There is no getter. equals, hashCode and toString all depend only on perServe.
 */
package com.fenbevik.fapi.model.recipe.models;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Iron {

    @SerializedName("perServe")
    private final PerServe perServe;

    public Iron() {
        // Mask 1 sets the only bit, so perServe is built as null.
        this(null, 1, null);
    }

    public Iron(PerServe perServe) {
        this.perServe = perServe;
    }

    // Bit 1 of mask replaces perServe with null.
    public Iron(PerServe perServe, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : perServe);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Iron)) {
            return false;
        }
        return Intrinsics.areEqual(this.perServe, ((Iron) obj).perServe);
    }

    @Override
    public int hashCode() {
        PerServe perServe = this.perServe;
        // A null perServe hashes to 0, which agrees with equals treating two nulls as equal.
        return perServe == null ? 0 : perServe.hashCode();
    }

    @Override
    public String toString() {
        return "Iron(perServe=" + this.perServe + ')';
    }
}

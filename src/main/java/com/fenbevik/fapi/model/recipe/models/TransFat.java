/*
 * Wraps the JSON "perServe" object as a nested PerServe and builds equals, hashCode and toString
 * from it alone.
 */
package com.fenbevik.fapi.model.recipe.models;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TransFat {

    /**
     * Left null when not supplied.
     */
    @SerializedName("perServe")
    private final PerServe perServe;

    public TransFat() {
        // Mask 1 sets bit 1, so the field becomes null.
        this(null, 1, null);
    }

    public TransFat(PerServe perServe) {
        this.perServe = perServe;
    }

    /**
     * Bit 1 chooses null over the given PerServe; the marker is ignored.
     */
    public TransFat(PerServe perServe, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : perServe);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransFat)) {
            return false;
        }
        // Null-safe: two nulls are equal, otherwise PerServe.equals decides.
        return Intrinsics.areEqual(this.perServe, ((TransFat) obj).perServe);
    }

    @Override
    public int hashCode() {
        PerServe perServe = this.perServe;
        // 0 for a null PerServe, else its own hash.
        return perServe == null ? 0 : perServe.hashCode();
    }

    @Override
    public String toString() {
        return "TransFat(perServe=" + this.perServe + ')';
    }
}

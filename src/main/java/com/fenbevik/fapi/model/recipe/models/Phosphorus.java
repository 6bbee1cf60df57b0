/*
 * Wraps the per-serving amount found under a JSON "perServe" key; equality, hashing and the string
 * form all come from that one nested PerServe, which may be null.
 */
package com.fenbevik.fapi.model.recipe.models;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Phosphorus {

    @SerializedName("perServe")
    private final PerServe perServe;

    public Phosphorus() {
        // Mask 1 sets the only bit, so the field is left null.
        this(null, 1, null);
    }

    public Phosphorus(PerServe perServe) {
        this.perServe = perServe;
    }

    public Phosphorus(PerServe perServe, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Any mask with bit 1 set drops the passed PerServe; the marker argument plays no part.
        this((mask & 1) != 0 ? null : perServe);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Phosphorus)) {
            return false;
        }
        // Equal when both PerServe values are null or PerServe.equals reports a match.
        return Intrinsics.areEqual(this.perServe, ((Phosphorus) obj).perServe);
    }

    @Override
    public int hashCode() {
        PerServe perServe = this.perServe;
        // Reuses PerServe's hash, or 0 when absent, so equal instances hash alike.
        return perServe == null ? 0 : perServe.hashCode();
    }

    @Override
    public String toString() {
        return "Phosphorus(perServe=" + this.perServe + ')';
    }
}

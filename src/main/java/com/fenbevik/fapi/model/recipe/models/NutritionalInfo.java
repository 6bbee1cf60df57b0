/*
 * Holds nine nutrition figures as nullable Double values, each read by Gson from the JSON key
 * named in its @SerializedName. Values are set once through a constructor: the full one assigns
 * all nine, the mask one nulls chosen arguments first, and the no-argument one sets all nine to
 * null. Every field has a getter, and equals, hashCode and toString cover the same nine fields.
 */
package com.fenbevik.fapi.model.recipe.models;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NutritionalInfo {

    @SerializedName("fatTotal")
    private final Double fatTotal;

    @SerializedName("sodium")
    private final Double sodium;

    @SerializedName("dietaryFibre")
    private final Double dietaryFibre;

    @SerializedName("protein")
    private final Double protein;

    @SerializedName("carbTotal")
    private final Double carbTotal;

    @SerializedName("cholesterol")
    private final Double cholesterol;

    @SerializedName("fatSaturated")
    private final Double fatSaturated;

    @SerializedName("carbSugars")
    private final Double carbSugars;

    @SerializedName("energy")
    private final Double energy;

    /**
     * Stores each boxed Double as given. A null value means no figure, which is different from
     * 0.0.
     */
    public NutritionalInfo(Double fatTotal,
                           Double sodium,
                           Double dietaryFibre,
                           Double protein,
                           Double carbTotal,
                           Double cholesterol,
                           Double fatSaturated,
                           Double carbSugars,
                           Double energy) {
        this.fatTotal = fatTotal;
        this.sodium = sodium;
        this.dietaryFibre = dietaryFibre;
        this.protein = protein;
        this.carbTotal = carbTotal;
        this.cholesterol = cholesterol;
        this.fatSaturated = fatSaturated;
        this.carbSugars = carbSugars;
        this.energy = energy;
    }

    // Each bit set in mask replaces the matching parameter with null.
    public NutritionalInfo(Double fatTotal,
                           Double sodium,
                           Double dietaryFibre,
                           Double protein,
                           Double carbTotal,
                           Double cholesterol,
                           Double fatSaturated,
                           Double carbSugars,
                           Double energy,
                           int mask,
                           DefaultConstructorMarker marker) {
        // Bits 0 through 8 map to the nine arguments in order. For example, mask 0x101 nulls
        // fatTotal and energy. The energy test is written the other way round, keeping energy when
        // bit 8 is clear, which gives the same result as the other tests. The marker argument is
        // never read.
        this((mask & 1) != 0 ? null : fatTotal, (mask & 2) != 0 ? null : sodium,
                (mask & 4) != 0 ? null : dietaryFibre, (mask & 8) != 0 ? null : protein,
                (mask & 0x10) != 0 ? null : carbTotal, (mask & 0x20) != 0 ? null : cholesterol,
                (mask & 0x40) != 0 ? null : fatSaturated, (mask & 0x80) != 0 ? null : carbSugars,
                (mask & 0x100) == 0 ? energy : null);
    }

    /**
     * Sets all nine fields to null. Two such instances are equal, and each hashes to 0.
     */
    public NutritionalInfo() {
        this(null, null, null, null, null,
                null, null, null, null);
    }

    /**
     * Returns null when the value is absent, so a caller that unboxes the result to a primitive
     * double gets a NullPointerException unless it checks first.
     */
    public final Double getFatTotal() {
        return fatTotal;
    }

    public final Double getSodium() {
        return sodium;
    }

    public final Double getDietaryFibre() {
        return dietaryFibre;
    }

    public final Double getProtein() {
        return protein;
    }

    public final Double getCarbTotal() {
        return carbTotal;
    }

    public final Double getCholesterol() {
        return cholesterol;
    }

    public final Double getFatSaturated() {
        return fatSaturated;
    }

    public final Double getCarbSugars() {
        return carbSugars;
    }

    public final Double getEnergy() {
        return energy;
    }

    @Override
    public String toString() {
        // A null field prints as the text null, and the fields appear in declaration order.
        return "NutritionalInfo(" +
                "fatTotal=" + fatTotal +
                ", sodium=" + sodium +
                ", dietaryFibre=" + dietaryFibre +
                ", protein=" + protein +
                ", carbTotal=" + carbTotal +
                ", cholesterol=" + cholesterol +
                ", fatSaturated=" + fatSaturated +
                ", carbSugars=" + carbSugars +
                ", energy=" + energy +
                ')';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NutritionalInfo)) return false;
        NutritionalInfo that = (NutritionalInfo) obj;
        // Intrinsics.areEqual falls back to Double.equals, so NaN equals NaN and 0.0 differs from
        // -0.0, unlike the == operator on primitive doubles.
        if (!Intrinsics.areEqual(fatTotal, that.fatTotal)) return false;
        if (!Intrinsics.areEqual(sodium, that.sodium)) return false;
        if (!Intrinsics.areEqual(dietaryFibre, that.dietaryFibre)) return false;
        if (!Intrinsics.areEqual(protein, that.protein)) return false;
        if (!Intrinsics.areEqual(carbTotal, that.carbTotal)) return false;
        if (!Intrinsics.areEqual(cholesterol, that.cholesterol)) return false;
        if (!Intrinsics.areEqual(fatSaturated, that.fatSaturated)) return false;
        if (!Intrinsics.areEqual(carbSugars, that.carbSugars)) return false;
        if (!Intrinsics.areEqual(energy, that.energy)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Double.hashCode is derived from the value's bit pattern, which keeps it consistent with
        // Double.equals. A null field counts as 0, and each later field joins as 31 * result +
        // hash.
        int result = fatTotal == null ? 0 : fatTotal.hashCode();
        result = 31 * result + (sodium == null ? 0 : sodium.hashCode());
        result = 31 * result + (dietaryFibre == null ? 0 : dietaryFibre.hashCode());
        result = 31 * result + (protein == null ? 0 : protein.hashCode());
        result = 31 * result + (carbTotal == null ? 0 : carbTotal.hashCode());
        result = 31 * result + (cholesterol == null ? 0 : cholesterol.hashCode());
        result = 31 * result + (fatSaturated == null ? 0 : fatSaturated.hashCode());
        result = 31 * result + (carbSugars == null ? 0 : carbSugars.hashCode());
        result = 31 * result + (energy == null ? 0 : energy.hashCode());
        return result;
    }
}

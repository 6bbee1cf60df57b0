/*
 * Holds a recipe's cooking details read by Gson from the JSON keys named in the annotations.
 * Times, cost, difficulty and serving count are boxed Integers, so a missing key leaves null
 * rather than 0, while note and makeQuantity are free text. equals, hashCode and toString all
 * cover all eight fields in declaration order, and the default-argument constructor decides which
 * of them start as null.
 */
package com.fenbevik.fapi.model.recipe.models;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CookingInfo {

    @SerializedName("difficulty")
    private final Integer difficulty;

    @SerializedName("note")
    private final String note;

    @SerializedName("cost")
    private final Integer cost;

    @SerializedName("totalTime")
    private final Integer totalTime;

    @SerializedName("cookTime")
    private final Integer cookTime;

    @SerializedName("makeQuantity")
    private final String makeQuantity;

    @SerializedName("serveQuantity")
    private final Integer serveQuantity;

    @SerializedName("prepTime")
    private final Integer prepTime;

    public CookingInfo() {
        // Mask 255 is 2 to the 8th minus 1, which sets all eight flag bits, so every field starts
        // as null.
        this(null, null, null, null, null, null, null, null, 255, null);
    }

    public CookingInfo(Integer difficulty, String note, Integer cost, Integer totalTime, Integer cookTime, String makeQuantity, Integer serveQuantity, Integer prepTime) {
        this.difficulty = difficulty;
        this.note = note;
        this.cost = cost;
        this.totalTime = totalTime;
        this.cookTime = cookTime;
        this.makeQuantity = makeQuantity;
        this.serveQuantity = serveQuantity;
        this.prepTime = prepTime;
    }

    // Default-argument constructor: each set bit in mask replaces the matching argument with null.
    public CookingInfo(Integer difficulty, String note, Integer cost, Integer totalTime, Integer cookTime, String makeQuantity, Integer serveQuantity, Integer prepTime, int mask, DefaultConstructorMarker marker) {
        // Bit values 1 through 128 follow the parameter order, from difficulty (1) to prepTime
        // (128); for example mask 6 nulls note and cost only.
        this((mask & 1) != 0 ? null : difficulty, (mask & 2) != 0 ? null : note, (mask & 4) != 0 ? null : cost, (mask & 8) != 0 ? null : totalTime, (mask & 16) != 0 ? null : cookTime, (mask & 32) != 0 ? null : makeQuantity, (mask & 64) != 0 ? null : serveQuantity, (mask & 128) != 0 ? null : prepTime);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CookingInfo)) {
            return false;
        }
        CookingInfo cookingInfo = (CookingInfo) obj;
        // All eight fields must match through null-safe comparisons, so an absent time on one side
        // and 0 on the other are not equal.
        if (Intrinsics.areEqual(this.difficulty, cookingInfo.difficulty) && Intrinsics.areEqual(this.note, cookingInfo.note) && Intrinsics.areEqual(this.cost, cookingInfo.cost) && Intrinsics.areEqual(this.totalTime, cookingInfo.totalTime) && Intrinsics.areEqual(this.cookTime, cookingInfo.cookTime) && Intrinsics.areEqual(this.makeQuantity, cookingInfo.makeQuantity) && Intrinsics.areEqual(this.serveQuantity, cookingInfo.serveQuantity) && Intrinsics.areEqual(this.prepTime, cookingInfo.prepTime)) {
            return true;
        }
        return false;
    }

    /**
     * These getters return boxed values that are null when the JSON lacked the key, and unboxing
     * such a value into an int throws NullPointerException.
     */
    public final Integer getCookTime() {
        return this.cookTime;
    }

    public final String getMakeQuantity() {
        return this.makeQuantity;
    }

    public final String getNote() {
        return this.note;
    }

    public final Integer getPrepTime() {
        return this.prepTime;
    }

    public final Integer getServeQuantity() {
        return this.serveQuantity;
    }

    @Override
    public int hashCode() {
        Integer difficulty = this.difficulty;
        // prepTimeHash stays 0 when prepTime is null, matching how the other fields treat null.
        int prepTimeHash = 0;
        // Each field's hash is added and the running result is multiplied by 31. Integer hashes
        // equal their values, so if only serveQuantity is 4 the result is 4 times 31, which is
        // 124, and if only prepTime is 5 the result is 5.
        int result = (difficulty == null ? 0 : difficulty.hashCode()) * 31;
        String note = this.note;
        result = (result + (note == null ? 0 : note.hashCode())) * 31;
        Integer cost = this.cost;
        result = (result + (cost == null ? 0 : cost.hashCode())) * 31;
        Integer totalTime = this.totalTime;
        result = (result + (totalTime == null ? 0 : totalTime.hashCode())) * 31;
        Integer cookTime = this.cookTime;
        result = (result + (cookTime == null ? 0 : cookTime.hashCode())) * 31;
        String makeQuantity = this.makeQuantity;
        result = (result + (makeQuantity == null ? 0 : makeQuantity.hashCode())) * 31;
        Integer serveQuantity = this.serveQuantity;
        result = (result + (serveQuantity == null ? 0 : serveQuantity.hashCode())) * 31;
        Integer prepTime = this.prepTime;
        if (prepTime != null) {
            prepTimeHash = prepTime.hashCode();
        }
        // prepTime is the final field, so its hash is added without a further multiplication by
        // 31.
        return result + prepTimeHash;
    }

    @Override
    public String toString() {
        return "CookingInfo(difficulty=" + this.difficulty + ", note=" + this.note + ", cost=" + this.cost + ", totalTime=" + this.totalTime + ", cookTime=" + this.cookTime + ", makeQuantity=" + this.makeQuantity + ", serveQuantity=" + this.serveQuantity + ", prepTime=" + this.prepTime + ")";
    }
}

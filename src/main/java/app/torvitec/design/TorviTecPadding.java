/*
 * Holds three paddings as float Dp values in an immutable value class. The flags constructor fills
 * in defaults, then reaches the private constructor through the marker constructor. Equality,
 * hashing and printing all go through Dp helpers.
 */
package app.torvitec.design;

import kotlin.jvm.internal.DefaultConstructorMarker;

import x2.Dp;

public final class TorviTecPadding {
    private final float recipeDetailPageHorizontalPadding;
    private final float recipeDetailPageVerticalPadding;
    private final float reviewPageHorizontalPadding;

    private TorviTecPadding(float recipeDetailPageHorizontalPadding, float recipeDetailPageVerticalPadding, float reviewPageHorizontalPadding) {
        this.recipeDetailPageHorizontalPadding = recipeDetailPageHorizontalPadding;
        this.recipeDetailPageVerticalPadding = recipeDetailPageVerticalPadding;
        this.reviewPageHorizontalPadding = reviewPageHorizontalPadding;
    }

    // Each bit set in flags replaces the matching argument with its default padding
    public TorviTecPadding(float recipeDetailPageHorizontalPadding, float recipeDetailPageVerticalPadding,
                          float reviewPageHorizontalPadding, int flags, DefaultConstructorMarker markerArg) {
        // Worked example: flags 4 keeps both recipe detail paddings as passed and sets
        // reviewPageHorizontalPadding to Dp.h(8). Flags 3 sets both recipe detail paddings to
        // Dp.h(16) and keeps the review padding. The trailing null selects the four-argument
        // marker constructor.
        this(
                (flags & 1) != 0 ? Dp.h(16) : recipeDetailPageHorizontalPadding,
                (flags & 2) != 0 ? Dp.h(16) : recipeDetailPageVerticalPadding,
                (flags & 4) != 0 ? Dp.h(8) : reviewPageHorizontalPadding,
                null
        );
    }

    /**
     * The marker is never read; it only separates this public signature from the private
     * three-float constructor it forwards to.
     */
    public TorviTecPadding(float recipeDetailPageHorizontalPadding, float recipeDetailPageVerticalPadding,
                          float reviewPageHorizontalPadding, DefaultConstructorMarker markerArg) {
        this(recipeDetailPageHorizontalPadding, recipeDetailPageVerticalPadding, reviewPageHorizontalPadding);
    }

    public final float getRecipeDetailPageHorizontalPadding() {
        return this.recipeDetailPageHorizontalPadding;
    }

    public final float getReviewPageHorizontalPadding() {
        return this.reviewPageHorizontalPadding;
    }

    /**
     * Checks the three paddings in declaration order through Dp.j and returns false at the first
     * mismatch; null or any other type fails the instanceof test.
     */
    public boolean equals(Object otherObj) {
        if (this == otherObj) {
            return true;
        }
        if (!(otherObj instanceof TorviTecPadding)) {
            return false;
        }
        TorviTecPadding other = (TorviTecPadding) otherObj;
        if (!Dp.j(this.recipeDetailPageHorizontalPadding, other.recipeDetailPageHorizontalPadding)) {
            return false;
        }
        if (!Dp.j(this.recipeDetailPageVerticalPadding, other.recipeDetailPageVerticalPadding)) {
            return false;
        }
        return Dp.j(this.reviewPageHorizontalPadding, other.reviewPageHorizontalPadding);
    }

    /**
     * Combines the three Dp.k hashes in the order equals checks them, as (k1 * 31 + k2) * 31 + k3,
     * with int overflow wrapping.
     */
    public int hashCode() {
        int hash = Dp.k(this.recipeDetailPageHorizontalPadding);
        hash = (hash * 31) + Dp.k(this.recipeDetailPageVerticalPadding);
        return (hash * 31) + Dp.k(this.reviewPageHorizontalPadding);
    }

    public String toString() {
        return "TorviTecPadding(recipeDetailPageHorizontalPadding=" + Dp.l(this.recipeDetailPageHorizontalPadding) +
                ", recipeDetailPageVerticalPadding=" + Dp.l(this.recipeDetailPageVerticalPadding) +
                ", reviewPageHorizontalPadding=" + Dp.l(this.reviewPageHorizontalPadding) + ")";
    }
}

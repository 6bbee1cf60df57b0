/*
 * Holds eight text sizes as packed long TextUnit values in an immutable value class, with equals,
 * hashCode and toString covering all eight. Callers build it through the flags constructor, which
 * puts a default in place of each argument whose bit is set. That constructor passes the eight
 * sizes and a null marker to the marker constructor, which forwards them unchanged to the private
 * constructor that stores the fields. Every comparison, hash and printout goes through the
 * TextUnit helpers rather than working on the raw longs.
 */
package app.torvitec.design;

import kotlin.jvm.internal.DefaultConstructorMarker;

import x2.TextUnit;
import x2.TextUnitKt;

public final class TorviTecFontSizes {
    private final long fennoTiaHeaderFontSize;
    private final long fennoTiaFontSize;
    private final long recipeNewTagFontSize;
    private final long recipeTitleFontSize;
    private final long ratingCountFontSize;
    private final long cookTimeFontSize;
    private final long recipeHeaderTitleFontSize;
    private final long recipeCookInfoTimeFontSize;

    /**
     * Only reachable through the marker constructor; stores each argument as given, with no range
     * or sign checks.
     */
    private TorviTecFontSizes(long fennoTiaHeaderFontSize, long fennoTiaFontSize,
                            long recipeNewTagFontSize, long recipeTitleFontSize, long ratingCountFontSize,
                            long cookTimeFontSize, long recipeHeaderTitleFontSize, long recipeCookInfoTimeFontSize) {
        this.fennoTiaHeaderFontSize = fennoTiaHeaderFontSize;
        this.fennoTiaFontSize = fennoTiaFontSize;
        this.recipeNewTagFontSize = recipeNewTagFontSize;
        this.recipeTitleFontSize = recipeTitleFontSize;
        this.ratingCountFontSize = ratingCountFontSize;
        this.cookTimeFontSize = cookTimeFontSize;
        this.recipeHeaderTitleFontSize = recipeHeaderTitleFontSize;
        this.recipeCookInfoTimeFontSize = recipeCookInfoTimeFontSize;
    }

    // Each bit set in flags replaces the matching argument with its default size
    public TorviTecFontSizes(long fennoTiaHeaderFontSize, long fennoTiaFontSize,
                            long recipeNewTagFontSize, long recipeTitleFontSize, long ratingCountFontSize,
                            long cookTimeFontSize, long recipeHeaderTitleFontSize, long recipeCookInfoTimeFontSize,
                            int flags, DefaultConstructorMarker markerArg) {
        // Worked example: flags 9 (bits 1 and 8) gives fennoTiaHeaderFontSize TextUnitKt.g(24) and
        // recipeTitleFontSize TextUnitKt.g(16), and passes the other six arguments through. Flags
        // 0 keeps all eight, and bits above 128 have no effect. The values a caller passes in
        // defaulted slots are ignored, so any placeholder such as 0 works there. The trailing null
        // selects the nine-argument marker constructor.
        this(
                (flags & 1) != 0 ? TextUnitKt.g(24) : fennoTiaHeaderFontSize,
                (flags & 2) != 0 ? TextUnitKt.g(16) : fennoTiaFontSize,
                (flags & 4) != 0 ? TextUnitKt.g(12) : recipeNewTagFontSize,
                (flags & 8) != 0 ? TextUnitKt.g(16) : recipeTitleFontSize,
                (flags & 16) != 0 ? TextUnitKt.g(12) : ratingCountFontSize,
                (flags & 32) != 0 ? TextUnitKt.g(12) : cookTimeFontSize,
                (flags & 64) != 0 ? TextUnitKt.g(28) : recipeHeaderTitleFontSize,
                (flags & 128) != 0 ? TextUnitKt.g(16) : recipeCookInfoTimeFontSize, null
        );
    }

    /**
     * The marker argument is never read; it only gives this constructor a signature distinct from
     * the private one, so callers of it must supply all eight sizes themselves.
     */
    public TorviTecFontSizes(long fennoTiaHeaderFontSize, long fennoTiaFontSize,
                            long recipeNewTagFontSize, long recipeTitleFontSize, long ratingCountFontSize,
                            long cookTimeFontSize, long recipeHeaderTitleFontSize, long recipeCookInfoTimeFontSize,
                            DefaultConstructorMarker markerArg) {
        this(fennoTiaHeaderFontSize, fennoTiaFontSize, recipeNewTagFontSize, recipeTitleFontSize,
                ratingCountFontSize, cookTimeFontSize, recipeHeaderTitleFontSize, recipeCookInfoTimeFontSize);
    }

    public final long getCookTimeFontSize() {
        return this.cookTimeFontSize;
    }

    public final long getFennoTiaHeaderFontSize() {
        return this.fennoTiaHeaderFontSize;
    }

    public final long getRatingCountFontSize() {
        return this.ratingCountFontSize;
    }

    public final long getRecipeCookInfoTimeFontSize() {
        return this.recipeCookInfoTimeFontSize;
    }

    public final long getRecipeHeaderTitleFontSize() {
        return this.recipeHeaderTitleFontSize;
    }

    /**
     * Compares the eight sizes pairwise in declaration order through TextUnit.e and returns false
     * at the first mismatch. Null or an object of any other type fails the instanceof check and
     * gives false.
     */
    public boolean equals(Object otherObj) {
        if (this == otherObj) {
            return true;
        }
        if (!(otherObj instanceof TorviTecFontSizes)) {
            return false;
        }
        TorviTecFontSizes other = (TorviTecFontSizes) otherObj;
        if (!TextUnit.e(this.fennoTiaHeaderFontSize, other.fennoTiaHeaderFontSize)) {
            return false;
        }
        if (!TextUnit.e(this.fennoTiaFontSize, other.fennoTiaFontSize)) {
            return false;
        }
        if (!TextUnit.e(this.recipeNewTagFontSize, other.recipeNewTagFontSize)) {
            return false;
        }
        if (!TextUnit.e(this.recipeTitleFontSize, other.recipeTitleFontSize)) {
            return false;
        }
        if (!TextUnit.e(this.ratingCountFontSize, other.ratingCountFontSize)) {
            return false;
        }
        if (!TextUnit.e(this.cookTimeFontSize, other.cookTimeFontSize)) {
            return false;
        }
        if (!TextUnit.e(this.recipeHeaderTitleFontSize, other.recipeHeaderTitleFontSize)) {
            return false;
        }
        if (!TextUnit.e(this.recipeCookInfoTimeFontSize, other.recipeCookInfoTimeFontSize)) {
            return false;
        }
        return true;
    }

    public final long getRecipeNewTagFontSize() {
        return this.recipeNewTagFontSize;
    }

    public final long getRecipeTitleFontSize() {
        return this.recipeTitleFontSize;
    }

    /**
     * Folds the eight TextUnit.i hashes in the order equals checks them, as hash = hash * 31 +
     * next, with int overflow wrapping. With hashes h1 to h8 the result is h1*31^7 + h2*31^6 + ...
     * + h8, taken modulo 2^32.
     */
    public int hashCode() {
        int hash = TextUnit.i(this.fennoTiaHeaderFontSize);
        long tmp = this.fennoTiaFontSize;
        hash = (hash * 31) + TextUnit.i(tmp);
        tmp = this.recipeNewTagFontSize;
        hash = (hash * 31) + TextUnit.i(tmp);
        tmp = this.recipeTitleFontSize;
        hash = (hash * 31) + TextUnit.i(tmp);
        tmp = this.ratingCountFontSize;
        hash = (hash * 31) + TextUnit.i(tmp);
        tmp = this.cookTimeFontSize;
        hash = (hash * 31) + TextUnit.i(tmp);
        tmp = this.recipeHeaderTitleFontSize;
        hash = (hash * 31) + TextUnit.i(tmp);
        tmp = this.recipeCookInfoTimeFontSize;
        hash = (hash * 31) + TextUnit.i(tmp);
        return hash;
    }

    /**
     * Renders every size through TextUnit.j in declaration order, in the form
     * TorviTecFontSizes(name=value, ...).
     */
    public String toString() {
        return "TorviTecFontSizes(fennoTiaHeaderFontSize=" + TextUnit.j(this.fennoTiaHeaderFontSize) +
                ", fennoTiaFontSize=" + TextUnit.j(this.fennoTiaFontSize) +
                ", recipeNewTagFontSize=" + TextUnit.j(this.recipeNewTagFontSize) +
                ", recipeTitleFontSize=" + TextUnit.j(this.recipeTitleFontSize) +
                ", ratingCountFontSize=" + TextUnit.j(this.ratingCountFontSize) +
                ", cookTimeFontSize=" + TextUnit.j(this.cookTimeFontSize) +
                ", recipeHeaderTitleFontSize=" + TextUnit.j(this.recipeHeaderTitleFontSize) +
                ", recipeCookInfoTimeFontSize=" + TextUnit.j(this.recipeCookInfoTimeFontSize) + ")";
    }
}

/*
 * Holds two top paddings as Dp floats in an immutable value. The mask constructor supplies the
 * same default, Dp.h(15), for either argument whose bit is set, and equals, hashCode and toString
 * cover both fields.
 */
package app.selritia.theme;

import kotlin.jvm.internal.DefaultConstructorMarker;

import x2.Dp;

public final class SelriTiaScreenPadding {
    /**
     * Declared first, but every constructor takes selriTiaScreenTopPadding first and this value
     * second; equals, hashCode and toString follow the constructor order.
     */
    private final float heroImageContentTopPadding;
    private final float selriTiaScreenTopPadding;

    private SelriTiaScreenPadding(float selriTiaScreenTopPadding, float heroImageContentTopPadding) {
        this.selriTiaScreenTopPadding = selriTiaScreenTopPadding;
        this.heroImageContentTopPadding = heroImageContentTopPadding;
    }

    public SelriTiaScreenPadding(float selriTiaScreenTopPadding, float heroImageContentTopPadding, int mask, DefaultConstructorMarker marker) {
        // Bit 1 replaces the top padding and bit 2 the hero padding; mask 3 uses the default for
        // both and ignores both arguments, while mask 0 keeps both.
        this((mask & 1) != 0 ? Dp.h(15) : selriTiaScreenTopPadding, (mask & 2) != 0 ? Dp.h(15) : heroImageContentTopPadding, null);
    }

    public SelriTiaScreenPadding(float selriTiaScreenTopPadding, float heroImageContentTopPadding, DefaultConstructorMarker marker) {
        this(selriTiaScreenTopPadding, heroImageContentTopPadding);
    }

    public final float getHeroImageContentTopPadding() {
        return this.heroImageContentTopPadding;
    }

    public final float getSelriTiaScreenTopPadding() {
        return this.selriTiaScreenTopPadding;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelriTiaScreenPadding)) {
            return false;
        }
        SelriTiaScreenPadding selriTiaScreenPadding = (SelriTiaScreenPadding) other;
        return Dp.j(this.selriTiaScreenTopPadding, selriTiaScreenPadding.selriTiaScreenTopPadding) && Dp.j(this.heroImageContentTopPadding, selriTiaScreenPadding.heroImageContentTopPadding);
    }

    public int hashCode() {
        return (Dp.k(this.selriTiaScreenTopPadding) * 31) + Dp.k(this.heroImageContentTopPadding);
    }

    public String toString() {
        return "SelriTiaScreenPadding(selriTiaScreenTopPadding=" + Dp.l(this.selriTiaScreenTopPadding) + ", heroImageContentTopPadding=" + Dp.l(this.heroImageContentTopPadding) + ")";
    }
}

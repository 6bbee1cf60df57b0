/*
 * Groups the article screen's typography into one immutable value: a top margin held as a Dp float
 * plus fifteen text sizes held as packed TextUnit longs. Callers build it through the public mask
 * constructor, which substitutes a default for each argument whose mask bit is set and then
 * reaches the private constructor through the marker overload. Getters return individual sizes,
 * and equals, hashCode and toString each walk all sixteen fields in declaration order, so two
 * instances with equal fields act as the same key.
 */
package app.selritia.theme;

import kotlin.jvm.internal.DefaultConstructorMarker;

import x2.Dp;
import x2.TextUnit;
import x2.TextUnitKt;

/**
 * Final with only final fields, so an instance never changes after construction.
 */
public final class SelriTiaFontSizes {
    /**
     * The only float field: a Dp value rather than a TextUnit long, so it is compared, hashed and
     * printed through Dp's helpers while every other field uses TextUnit's.
     */
    private final float selriTiaScreenTopMargin;
    private final long routeSlugFontSize;
    private final long kickerFontSize;
    private final long headlineFontSize;
    private final long standFirstFontSize;
    private final long bylineFontSize;
    private final long dateUpdateFontSize;
    private final long originalSourceFontSize;
    private final long imageCaptionFontSize;
    private final long bodyFontSize;
    private final long labelFontSize;
    private final long highlightsFontSize;
    private final long moreHighlightsLessHighlightsFontSize;
    private final long dateTimeFontSize;
    private final long headerLivePostFontSize;
    private final long headerLivePostBylineFontSize;

    /**
     * Private, so outside code always goes through one of the public constructors; it only stores
     * each argument in the field of the same name.
     */
    private SelriTiaFontSizes(float selriTiaScreenTopMargin, long routeSlugFontSize, long kickerFontSize, long headlineFontSize, long standFirstFontSize, long bylineFontSize, long dateUpdateFontSize, long originalSourceFontSize, long imageCaptionFontSize, long bodyFontSize, long labelFontSize, long highlightsFontSize, long moreHighlightsLessHighlightsFontSize, long dateTimeFontSize, long headerLivePostFontSize, long headerLivePostBylineFontSize) {
        this.selriTiaScreenTopMargin = selriTiaScreenTopMargin;
        this.routeSlugFontSize = routeSlugFontSize;
        this.kickerFontSize = kickerFontSize;
        this.headlineFontSize = headlineFontSize;
        this.standFirstFontSize = standFirstFontSize;
        this.bylineFontSize = bylineFontSize;
        this.dateUpdateFontSize = dateUpdateFontSize;
        this.originalSourceFontSize = originalSourceFontSize;
        this.imageCaptionFontSize = imageCaptionFontSize;
        this.bodyFontSize = bodyFontSize;
        this.labelFontSize = labelFontSize;
        this.highlightsFontSize = highlightsFontSize;
        this.moreHighlightsLessHighlightsFontSize = moreHighlightsLessHighlightsFontSize;
        this.dateTimeFontSize = dateTimeFontSize;
        this.headerLivePostFontSize = headerLivePostFontSize;
        this.headerLivePostBylineFontSize = headerLivePostBylineFontSize;
    }

    /**
     * Each of the sixteen parameters owns one mask bit, in parameter order, from bit 0 (value 1)
     * for the top margin to bit 15 (value 32768) for headerLivePostBylineFontSize; a set bit
     * discards the passed argument and uses the default, a clear bit keeps it. Bits above 32768
     * have no effect, and the marker argument is not read.
     */
    public SelriTiaFontSizes(float selriTiaScreenTopMargin, long routeSlugFontSize, long kickerFontSize, long headlineFontSize, long standFirstFontSize, long bylineFontSize, long dateUpdateFontSize, long originalSourceFontSize, long imageCaptionFontSize, long bodyFontSize, long labelFontSize, long highlightsFontSize, long moreHighlightsLessHighlightsFontSize, long dateTimeFontSize, long headerLivePostFontSize, long headerLivePostBylineFontSize, int mask, DefaultConstructorMarker marker) {
        // Example: mask 520 is 8 + 512, so headlineFontSize becomes TextUnitKt.getSp(24) and
        // bodyFontSize TextUnitKt.getSp(18) while the other fourteen come from the arguments; mask
        // 65535 sets all sixteen bits and ignores every argument. The trailing null selects the
        // marker overload below.
        this((mask & 1) != 0 ? Dp.h(15) : selriTiaScreenTopMargin, (mask & 2) != 0 ? TextUnitKt.getSp(16) : routeSlugFontSize, (mask & 4) != 0 ? TextUnitKt.getSp(14) : kickerFontSize, (mask & 8) != 0 ? TextUnitKt.getSp(24) : headlineFontSize, (mask & 16) != 0 ? TextUnitKt.getSp(18) : standFirstFontSize, (mask & 32) != 0 ? TextUnitKt.getSp(16) : bylineFontSize, (mask & 64) != 0 ? TextUnitKt.getSp(12) : dateUpdateFontSize, (mask & 128) != 0 ? TextUnitKt.getSp(14) : originalSourceFontSize, (mask & 256) != 0 ? TextUnitKt.getSp(16) : imageCaptionFontSize, (mask & 512) != 0 ? TextUnitKt.getSp(18) : bodyFontSize, (mask & 1024) != 0 ? TextUnitKt.getSp(12) : labelFontSize, (mask & 2048) != 0 ? TextUnitKt.getSp(18) : highlightsFontSize, (mask & 4096) != 0 ? TextUnitKt.getSp(14) : moreHighlightsLessHighlightsFontSize, (mask & 8192) != 0 ? TextUnitKt.getSp(14) : dateTimeFontSize, (mask & 16384) != 0 ? TextUnitKt.getSp(24) : headerLivePostFontSize, (mask & 32768) != 0 ? TextUnitKt.getSp(14) : headerLivePostBylineFontSize, null);
    }

    /**
     * Only forwards to the private constructor, giving other classes a public route that stores
     * the arguments exactly as passed, with no defaults applied.
     */
    public SelriTiaFontSizes(float selriTiaScreenTopMargin, long routeSlugFontSize, long kickerFontSize, long headlineFontSize, long standFirstFontSize, long bylineFontSize, long dateUpdateFontSize, long originalSourceFontSize, long imageCaptionFontSize, long bodyFontSize, long labelFontSize, long highlightsFontSize, long moreHighlightsLessHighlightsFontSize, long dateTimeFontSize, long headerLivePostFontSize, long headerLivePostBylineFontSize, DefaultConstructorMarker marker) {
        this(selriTiaScreenTopMargin, routeSlugFontSize, kickerFontSize, headlineFontSize, standFirstFontSize, bylineFontSize, dateUpdateFontSize, originalSourceFontSize, imageCaptionFontSize, bodyFontSize, labelFontSize, highlightsFontSize, moreHighlightsLessHighlightsFontSize, dateTimeFontSize, headerLivePostFontSize, headerLivePostBylineFontSize);
    }

    public final long getBodyFontSize() {
        return this.bodyFontSize;
    }

    public final long getBylineFontSize() {
        return this.bylineFontSize;
    }

    public final long getDateTimeFontSize() {
        return this.dateTimeFontSize;
    }

    public final long getDateUpdateFontSize() {
        return this.dateUpdateFontSize;
    }

    public final long getHeaderLivePostBylineFontSize() {
        return this.headerLivePostBylineFontSize;
    }

    /**
     * Two instances are equal only when the class matches and all sixteen fields match; since the
     * class is final, the instanceof check is as strict as comparing classes.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelriTiaFontSizes)) {
            return false;
        }
        SelriTiaFontSizes selriTiaFontSizes = (SelriTiaFontSizes) obj;
        // Fields are checked in declaration order and the first mismatch returns false; when
        // adding a field, add it here, to hashCode and toString, and to both public constructors,
        // and give it the next mask bit, 65536.
        if (!Dp.j(this.selriTiaScreenTopMargin, selriTiaFontSizes.selriTiaScreenTopMargin) || !TextUnit.e(this.routeSlugFontSize, selriTiaFontSizes.routeSlugFontSize) || !TextUnit.e(this.kickerFontSize, selriTiaFontSizes.kickerFontSize) || !TextUnit.e(this.headlineFontSize, selriTiaFontSizes.headlineFontSize) || !TextUnit.e(this.standFirstFontSize, selriTiaFontSizes.standFirstFontSize) || !TextUnit.e(this.bylineFontSize, selriTiaFontSizes.bylineFontSize) || !TextUnit.e(this.dateUpdateFontSize, selriTiaFontSizes.dateUpdateFontSize) || !TextUnit.e(this.originalSourceFontSize, selriTiaFontSizes.originalSourceFontSize) || !TextUnit.e(this.imageCaptionFontSize, selriTiaFontSizes.imageCaptionFontSize) || !TextUnit.e(this.bodyFontSize, selriTiaFontSizes.bodyFontSize) || !TextUnit.e(this.labelFontSize, selriTiaFontSizes.labelFontSize) || !TextUnit.e(this.highlightsFontSize, selriTiaFontSizes.highlightsFontSize) || !TextUnit.e(this.moreHighlightsLessHighlightsFontSize, selriTiaFontSizes.moreHighlightsLessHighlightsFontSize) || !TextUnit.e(this.dateTimeFontSize, selriTiaFontSizes.dateTimeFontSize) || !TextUnit.e(this.headerLivePostFontSize, selriTiaFontSizes.headerLivePostFontSize) || !TextUnit.e(this.headerLivePostBylineFontSize, selriTiaFontSizes.headerLivePostBylineFontSize)) {
            return false;
        }
        return true;
    }

    public final long getHeaderLivePostFontSize() {
        return this.headerLivePostFontSize;
    }

    public final long getHeadlineFontSize() {
        return this.headlineFontSize;
    }

    public final long getHighlightsFontSize() {
        return this.highlightsFontSize;
    }

    public int hashCode() {
        // Folds the sixteen field hashes in the same order as equals, multiplying the running
        // value by 31 before each addition; int overflow simply wraps. Equal instances give equal
        // hashes because the same fields feed both methods.
        return (((((((((((((((((((((((((((((Dp.k(this.selriTiaScreenTopMargin) * 31) + TextUnit.i(this.routeSlugFontSize)) * 31) + TextUnit.i(this.kickerFontSize)) * 31) + TextUnit.i(this.headlineFontSize)) * 31) + TextUnit.i(this.standFirstFontSize)) * 31) + TextUnit.i(this.bylineFontSize)) * 31) + TextUnit.i(this.dateUpdateFontSize)) * 31) + TextUnit.i(this.originalSourceFontSize)) * 31) + TextUnit.i(this.imageCaptionFontSize)) * 31) + TextUnit.i(this.bodyFontSize)) * 31) + TextUnit.i(this.labelFontSize)) * 31) + TextUnit.i(this.highlightsFontSize)) * 31) + TextUnit.i(this.moreHighlightsLessHighlightsFontSize)) * 31) + TextUnit.i(this.dateTimeFontSize)) * 31) + TextUnit.i(this.headerLivePostFontSize)) * 31) + TextUnit.i(this.headerLivePostBylineFontSize);
    }

    public final long getKickerFontSize() {
        return this.kickerFontSize;
    }

    public final long getLabelFontSize() {
        return this.labelFontSize;
    }

    public final long getMoreHighlightsLessHighlightsFontSize() {
        return this.moreHighlightsLessHighlightsFontSize;
    }

    public final long getOriginalSourceFontSize() {
        return this.originalSourceFontSize;
    }

    public final long getRouteSlugFontSize() {
        return this.routeSlugFontSize;
    }

    public final long getStandFirstFontSize() {
        return this.standFirstFontSize;
    }

    public String toString() {
        // Prints every field in declaration order as name=value, with Dp.l and TextUnit.j
        // supplying the value text, so logged themes show all sixteen settings.
        return "SelriTiaFontSizes(selriTiaScreenTopMargin=" + Dp.l(this.selriTiaScreenTopMargin) + ", routeSlugFontSize=" + TextUnit.j(this.routeSlugFontSize) + ", kickerFontSize=" + TextUnit.j(this.kickerFontSize) + ", headlineFontSize=" + TextUnit.j(this.headlineFontSize) + ", standFirstFontSize=" + TextUnit.j(this.standFirstFontSize) + ", bylineFontSize=" + TextUnit.j(this.bylineFontSize) + ", dateUpdateFontSize=" + TextUnit.j(this.dateUpdateFontSize) + ", originalSourceFontSize=" + TextUnit.j(this.originalSourceFontSize) + ", imageCaptionFontSize=" + TextUnit.j(this.imageCaptionFontSize) + ", bodyFontSize=" + TextUnit.j(this.bodyFontSize) + ", labelFontSize=" + TextUnit.j(this.labelFontSize) + ", highlightsFontSize=" + TextUnit.j(this.highlightsFontSize) + ", moreHighlightsLessHighlightsFontSize=" + TextUnit.j(this.moreHighlightsLessHighlightsFontSize) + ", dateTimeFontSize=" + TextUnit.j(this.dateTimeFontSize) + ", headerLivePostFontSize=" + TextUnit.j(this.headerLivePostFontSize) + ", headerLivePostBylineFontSize=" + TextUnit.j(this.headerLivePostBylineFontSize) + ")";
    }
}

/*
 * Holds one immutable group of design values: twelve colors stored as longs and two paddings
 * stored as floats, each exposed through a getter. Every path ends in the private constructor. The
 * mask constructor swaps in default values for the arguments whose bit is set and then goes
 * through the marker constructor, which forwards all fourteen values unchanged. equals, hashCode
 * and toString each walk the same fourteen fields in constructor-parameter order. A field added to
 * one of them must be added to all three, or equal tokens could hash or print differently.
 */
package app.selritia.theme;

import l1.Color;
import x2.Dp;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * There are no setters, so changing any value means building a new instance through one of the
 * public constructors.
 */
public final class CalviNexLargeValsaRaDesignToken {
    /**
     * Colors are raw longs. equals, hashCode and toString pass them to Color.q, Color.w and
     * Color.x rather than to Long methods.
     */
    private final long categoryColor;
    private final long commentColor;
    private final long commentTintColor;
    private final long dateTimeColor;
    private final long headingColor;
    private final long highlightBulletinTint;
    private final long highlightedEventTextColor;
    private final long highlightedEventTimeColor;
    /**
     * When built through the mask constructor, the small padding defaults to Dp.h(8) and the large
     * one to Dp.h(16).
     */
    private final float calviNexLargeValsaRaPaddingLarge;
    private final float calviNexLargeValsaRaPaddingSmall;
    private final long lineColor;
    private final long liveKickerBackgroundColor;
    private final long liveKickerTextColor;
    private final long standFirstColor;

    /**
     * The canonical order is this parameter order, not the field declaration order. The forwarding
     * constructors, toString, equals and hashCode all follow it. Swapping two adjacent long
     * arguments compiles fine and silently swaps the colors.
     */
    private CalviNexLargeValsaRaDesignToken(long liveKickerBackgroundColor, long categoryColor, long liveKickerTextColor, long headingColor, long standFirstColor, long highlightBulletinTint, long highlightedEventTimeColor, long highlightedEventTextColor, long dateTimeColor, long commentColor, long commentTintColor, long lineColor, float calviNexLargeValsaRaPaddingSmall, float calviNexLargeValsaRaPaddingLarge) {
        this.liveKickerBackgroundColor = liveKickerBackgroundColor;
        this.categoryColor = categoryColor;
        this.liveKickerTextColor = liveKickerTextColor;
        this.headingColor = headingColor;
        this.standFirstColor = standFirstColor;
        this.highlightBulletinTint = highlightBulletinTint;
        this.highlightedEventTimeColor = highlightedEventTimeColor;
        this.highlightedEventTextColor = highlightedEventTextColor;
        this.dateTimeColor = dateTimeColor;
        this.commentColor = commentColor;
        this.commentTintColor = commentTintColor;
        this.lineColor = lineColor;
        this.calviNexLargeValsaRaPaddingSmall = calviNexLargeValsaRaPaddingSmall;
        this.calviNexLargeValsaRaPaddingLarge = calviNexLargeValsaRaPaddingLarge;
    }

    // Each set bit in defaultsMask replaces the matching argument with its default value.
    public /* synthetic */ CalviNexLargeValsaRaDesignToken(long liveKickerBackgroundColor, long categoryColor, long liveKickerTextColor, long headingColor, long standFirstColor, long highlightBulletinTint, long highlightedEventTimeColor, long highlightedEventTextColor, long dateTimeColor, long commentColor, long commentTintColor, long lineColor, float paddingSmall, float paddingLarge, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit n of the mask belongs to parameter n, counting from zero. Values 1 and 32 fall back
        // to SelriTiaColors.getColor18(); 2, 4, 8, 16, 64 and 128 fall back to getColor35(); 256
        // to 2048 fall back to getColor15(). A mask of 12288 (4096 + 8192) keeps all twelve given
        // colors and defaults only the paddings, while 16383 defaults all fourteen. Bits above
        // 8192 are ignored. The incoming marker is never read, and a null marker is passed on.
        this((defaultsMask & 1) != 0 ? SelriTiaColors.getColor18() : liveKickerBackgroundColor, (defaultsMask & 2) != 0 ? SelriTiaColors.getColor35() : categoryColor, (defaultsMask & 4) != 0 ? SelriTiaColors.getColor35() : liveKickerTextColor, (defaultsMask & 8) != 0 ? SelriTiaColors.getColor35() : headingColor, (defaultsMask & 16) != 0 ? SelriTiaColors.getColor35() : standFirstColor, (defaultsMask & 32) != 0 ? SelriTiaColors.getColor18() : highlightBulletinTint, (defaultsMask & 64) != 0 ? SelriTiaColors.getColor35() : highlightedEventTimeColor, (defaultsMask & 128) != 0 ? SelriTiaColors.getColor35() : highlightedEventTextColor, (defaultsMask & 256) != 0 ? SelriTiaColors.getColor15() : dateTimeColor, (defaultsMask & 512) != 0 ? SelriTiaColors.getColor15() : commentColor, (defaultsMask & 1024) != 0 ? SelriTiaColors.getColor15() : commentTintColor, (defaultsMask & 2048) != 0 ? SelriTiaColors.getColor15() : lineColor, (defaultsMask & 4096) != 0 ? Dp.h(8) : paddingSmall, (defaultsMask & 8192) != 0 ? Dp.h(16) : paddingLarge, (DefaultConstructorMarker) null);
    }

    /**
     * Gives public access to the private constructor by forwarding all fourteen values unchanged.
     * The marker is never read; its extra parameter only keeps this signature distinct from the
     * private one.
     */
    public /* synthetic */ CalviNexLargeValsaRaDesignToken(long liveKickerBackgroundColor, long categoryColor, long liveKickerTextColor, long headingColor, long standFirstColor, long highlightBulletinTint, long highlightedEventTimeColor, long highlightedEventTextColor, long dateTimeColor, long commentColor, long commentTintColor, long lineColor, float paddingSmall, float paddingLarge, DefaultConstructorMarker marker) {
        this(liveKickerBackgroundColor, categoryColor, liveKickerTextColor, headingColor, standFirstColor, highlightBulletinTint, highlightedEventTimeColor, highlightedEventTextColor, dateTimeColor, commentColor, commentTintColor, lineColor, paddingSmall, paddingLarge);
    }

    /**
     * Falls back to SelriTiaColors.getColor35() under mask bit 2.
     */
    public final long getCategoryColor() {
        return this.categoryColor;
    }

    /**
     * Falls back to SelriTiaColors.getColor15() under mask bit 512.
     */
    public final long getCommentColor() {
        return this.commentColor;
    }

    public final long getCommentTintColor() {
        return this.commentTintColor;
    }

    public final long getDateTimeColor() {
        return this.dateTimeColor;
    }

    public final long getHeadingColor() {
        return this.headingColor;
    }

    /**
     * Falls back to SelriTiaColors.getColor18() under mask bit 32, the same default as the live
     * kicker background.
     */
    public final long getHighlightBulletinTint() {
        return this.highlightBulletinTint;
    }

    public final long getHighlightedEventTextColor() {
        return this.highlightedEventTextColor;
    }

    public final long getHighlightedEventTimeColor() {
        return this.highlightedEventTimeColor;
    }

    /**
     * Equals Dp.h(16) when built through the mask constructor with bit 8192 set.
     */
    public final float getCalviNexLargeValsaRaPaddingLarge() {
        return this.calviNexLargeValsaRaPaddingLarge;
    }

    /**
     * Equals Dp.h(8) when built through the mask constructor with bit 4096 set.
     */
    public final float getCalviNexLargeValsaRaPaddingSmall() {
        return this.calviNexLargeValsaRaPaddingSmall;
    }

    public final long getLineColor() {
        return this.lineColor;
    }

    /**
     * Falls back to SelriTiaColors.getColor18() under mask bit 1.
     */
    public final long getLiveKickerBackgroundColor() {
        return this.liveKickerBackgroundColor;
    }

    public final long getStandFirstColor() {
        return this.standFirstColor;
    }

    @Override
    public String toString() {
        // Copying the twelve colors into locals does not change the output. The paddings are read
        // straight from the fields, which gives the same values because every field is final.
        long liveKickerBackgroundColor = this.liveKickerBackgroundColor;
        long categoryColor = this.categoryColor;
        long liveKickerTextColor = this.liveKickerTextColor;
        long headingColor = this.headingColor;
        long standFirstColor = this.standFirstColor;
        long highlightBulletinTint = this.highlightBulletinTint;
        long highlightedEventTimeColor = this.highlightedEventTimeColor;
        long highlightedEventTextColor = this.highlightedEventTextColor;
        long dateTimeColor = this.dateTimeColor;
        long commentColor = this.commentColor;
        long commentTintColor = this.commentTintColor;
        long lineColor = this.lineColor;
        // Prints name=value pairs in constructor order inside the class name and parentheses, with
        // colors rendered through Color.x and paddings through Dp.l.
        return "CalviNexLargeValsaRaDesignToken(liveKickerBackgroundColor=" + Color.x(liveKickerBackgroundColor) + ", categoryColor=" + Color.x(categoryColor) + ", liveKickerTextColor=" + Color.x(liveKickerTextColor) + ", headingColor=" + Color.x(headingColor) + ", standFirstColor=" + Color.x(standFirstColor) + ", highlightBulletinTint=" + Color.x(highlightBulletinTint) + ", highlightedEventTimeColor=" + Color.x(highlightedEventTimeColor) + ", highlightedEventTextColor=" + Color.x(highlightedEventTextColor) + ", dateTimeColor=" + Color.x(dateTimeColor) + ", commentColor=" + Color.x(commentColor) + ", commentTintColor=" + Color.x(commentTintColor) + ", lineColor=" + Color.x(lineColor) + ", calviNexLargeValsaRaPaddingSmall=" + Dp.l(this.calviNexLargeValsaRaPaddingSmall) + ", calviNexLargeValsaRaPaddingLarge=" + Dp.l(this.calviNexLargeValsaRaPaddingLarge) + ")";
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // Identity shortcut: an instance equals itself without any field comparison.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false. The class is final, so no
        // subclass can make the comparison asymmetric.
        if (!(obj instanceof CalviNexLargeValsaRaDesignToken)) {
            return false;
        }
        CalviNexLargeValsaRaDesignToken calviNexLargeValsaRaDesignToken = (CalviNexLargeValsaRaDesignToken) obj;
        // All fourteen fields must match, colors through Color.q and paddings through Dp.j. The &&
        // chain stops at the first mismatch.
        return Color.q(this.liveKickerBackgroundColor, calviNexLargeValsaRaDesignToken.liveKickerBackgroundColor) && Color.q(this.categoryColor, calviNexLargeValsaRaDesignToken.categoryColor) && Color.q(this.liveKickerTextColor, calviNexLargeValsaRaDesignToken.liveKickerTextColor) && Color.q(this.headingColor, calviNexLargeValsaRaDesignToken.headingColor) && Color.q(this.standFirstColor, calviNexLargeValsaRaDesignToken.standFirstColor) && Color.q(this.highlightBulletinTint, calviNexLargeValsaRaDesignToken.highlightBulletinTint) && Color.q(this.highlightedEventTimeColor, calviNexLargeValsaRaDesignToken.highlightedEventTimeColor) && Color.q(this.highlightedEventTextColor, calviNexLargeValsaRaDesignToken.highlightedEventTextColor) && Color.q(this.dateTimeColor, calviNexLargeValsaRaDesignToken.dateTimeColor) && Color.q(this.commentColor, calviNexLargeValsaRaDesignToken.commentColor) && Color.q(this.commentTintColor, calviNexLargeValsaRaDesignToken.commentTintColor) && Color.q(this.lineColor, calviNexLargeValsaRaDesignToken.lineColor) && Dp.j(this.calviNexLargeValsaRaPaddingSmall, calviNexLargeValsaRaDesignToken.calviNexLargeValsaRaPaddingSmall) && Dp.j(this.calviNexLargeValsaRaPaddingLarge, calviNexLargeValsaRaDesignToken.calviNexLargeValsaRaPaddingLarge);
    }

    @Override
    public int hashCode() {
        // Folds the same fourteen fields as equals, in the same order, using h = h * 31 + next.
        // With just two fields hashing to 1 and 2, the result would be 1 * 31 + 2 = 33; each later
        // field repeats that step. Int overflow wraps without error.
        return (((((((((((((((((((((((((Color.w(this.liveKickerBackgroundColor) * 31) + Color.w(this.categoryColor)) * 31) + Color.w(this.liveKickerTextColor)) * 31) + Color.w(this.headingColor)) * 31) + Color.w(this.standFirstColor)) * 31) + Color.w(this.highlightBulletinTint)) * 31) + Color.w(this.highlightedEventTimeColor)) * 31) + Color.w(this.highlightedEventTextColor)) * 31) + Color.w(this.dateTimeColor)) * 31) + Color.w(this.commentColor)) * 31) + Color.w(this.commentTintColor)) * 31) + Color.w(this.lineColor)) * 31) + Dp.k(this.calviNexLargeValsaRaPaddingSmall)) * 31) + Dp.k(this.calviNexLargeValsaRaPaddingLarge);
    }
}

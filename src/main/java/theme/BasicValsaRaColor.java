/*
 * Holds the text colours for heading, standfirst, caption, date-time, bullet list and opinion
 * caption, for either light or dark mode, each stored as a long. The public mask constructor picks
 * default colours from CarousalColors swatches according to isDarkMode and takes the opinion
 * caption default from ColorDefaults in both modes. It then passes the results through the marker
 * constructor to the private one. equals, hashCode and toString pass each colour field through
 * calls on s1_2.
 */
package theme;

import theme2.ColorDefaults;

import carousel.news.CarousalColors;

import l1.s1_2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BasicValsaRaColor {
    private final long bulletListColor;
    private final long captionColor;
    private final long dateTimeColor;
    /**
     * Stored and included in equals and hashCode, but no getter exposes it.
     */
    private final boolean isDarkMode;
    private final long headingColor;
    private final long opinionCaptionColor;
    private final long standFirstColor;

    // Bits set in mask replace the matching arguments with defaults; bit 0 resets isDarkMode,
    // which then also picks the default colours.
    public BasicValsaRaColor(boolean isDarkMode, long headingColor, long standFirstColor, long captionColor, long dateTimeColor, long bulletListColor, long opinionCaptionColor, int mask, DefaultConstructorMarker marker) {
        // Dark swatches are used only when bit 1 is clear and isDarkMode is true; for example mask
        // 2 with isDarkMode true gives headingColor getColorSwatchM(), while mask 3 gives
        // getColorSwatchE() because isDarkMode falls back to false. Bit 32 pairs L with E, unlike
        // bits 8 and 16, which pair L with D; bit 64 ignores the mode. The final null selects the
        // marker constructor.
        this((mask & 1) != 0 ? false : isDarkMode, (mask & 2) != 0 ? ((mask & 1) == 0 && isDarkMode) ? CarousalColors.getColorSwatchM() : CarousalColors.getColorSwatchE() : headingColor, (mask & 4) != 0 ? ((mask & 1) == 0 && isDarkMode) ? CarousalColors.getColorSwatchM() : CarousalColors.getColorSwatchE() : standFirstColor, (mask & 8) != 0 ? ((mask & 1) == 0 && isDarkMode) ? CarousalColors.getColorSwatchL() : CarousalColors.getColorSwatchD() : captionColor, (mask & 16) != 0 ? ((mask & 1) == 0 && isDarkMode) ? CarousalColors.getColorSwatchL() : CarousalColors.getColorSwatchD() : dateTimeColor, (mask & 32) != 0 ? ((mask & 1) == 0 && isDarkMode) ? CarousalColors.getColorSwatchL() : CarousalColors.getColorSwatchE() : bulletListColor, (mask & 64) != 0 ? ColorDefaults.getOpinionCaptionColor() : opinionCaptionColor, null);
    }

    /**
     * Only forwards to the private constructor; the marker is ignored, and no null checks are
     * needed because every other argument is primitive.
     */
    public BasicValsaRaColor(boolean isDarkMode, long headingColor, long standFirstColor, long captionColor, long dateTimeColor, long bulletListColor, long opinionCaptionColor, DefaultConstructorMarker marker) {
        this(isDarkMode, headingColor, standFirstColor, captionColor, dateTimeColor, bulletListColor, opinionCaptionColor);
    }

    public final long getBulletListColor() {
        return this.bulletListColor;
    }

    public final long getCaptionColor() {
        return this.captionColor;
    }

    public final long getDateTimeColor() {
        return this.dateTimeColor;
    }

    public final long getHeadingColor() {
        return this.headingColor;
    }

    public final long getOpinionCaptionColor() {
        return this.opinionCaptionColor;
    }

    public final long getStandFirstColor() {
        return this.standFirstColor;
    }

    /**
     * Private, so outside code reaches it only through the two marker constructors.
     */
    private BasicValsaRaColor(boolean isDarkMode, long headingColor, long standFirstColor, long captionColor, long dateTimeColor, long bulletListColor, long opinionCaptionColor) {
        this.isDarkMode = isDarkMode;
        this.headingColor = headingColor;
        this.standFirstColor = standFirstColor;
        this.captionColor = captionColor;
        this.dateTimeColor = dateTimeColor;
        this.bulletListColor = bulletListColor;
        this.opinionCaptionColor = opinionCaptionColor;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BasicValsaRaColor)) {
            return false;
        }
        BasicValsaRaColor basicValsaRaColor = (BasicValsaRaColor) obj;
        if (this.isDarkMode != basicValsaRaColor.isDarkMode || !s1_2.q(this.headingColor, basicValsaRaColor.headingColor) || !s1_2.q(this.standFirstColor, basicValsaRaColor.standFirstColor) || !s1_2.q(this.captionColor, basicValsaRaColor.captionColor) || !s1_2.q(this.dateTimeColor, basicValsaRaColor.dateTimeColor) || !s1_2.q(this.bulletListColor, basicValsaRaColor.bulletListColor) || !s1_2.q(this.opinionCaptionColor, basicValsaRaColor.opinionCaptionColor)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the fields in the same order as equals, each step computing h*31 plus the next
        // hash; the mode flag contributes 1231 or 1237.
        return (((((((((((Boolean.hashCode(this.isDarkMode) * 31) + s1_2.w(this.headingColor)) * 31) + s1_2.w(this.standFirstColor)) * 31) + s1_2.w(this.captionColor)) * 31) + s1_2.w(this.dateTimeColor)) * 31) + s1_2.w(this.bulletListColor)) * 31) + s1_2.w(this.opinionCaptionColor);
    }

    public String toString() {
        return "BasicValsaRaColor(isDarkMode=" + this.isDarkMode + ", headingColor=" + s1_2.x(this.headingColor) + ", standFirstColor=" + s1_2.x(this.standFirstColor) + ", captionColor=" + s1_2.x(this.captionColor) + ", dateTimeColor=" + s1_2.x(this.dateTimeColor) + ", bulletListColor=" + s1_2.x(this.bulletListColor) + ", opinionCaptionColor=" + s1_2.x(this.opinionCaptionColor) + ")";
    }
}

package carousel.news;

import l1.ColorKt;

/**
 * Abstract with only static members, so callers use the getters directly and never need an
 * instance.
 */
public abstract class CarousalColors {
    /**
     * Each field is computed once when the class loads and never reassigned, so a getter returns
     * the same value on every call.
     */
    private static final long colorSwatchA = ColorKt.Color(4292927970L);
    private static final long colorSwatchB = ColorKt.Color(4286679180L);
    private static final long colorSwatchC = ColorKt.Color(803267042);
    private static final long colorSwatchD = ColorKt.Color(4284507753L);
    private static final long colorSwatchE = ColorKt.Color(4280295971L);
    private static final long colorSwatchF = ColorKt.Color(4292927970L);
    private static final long colorSwatchG = ColorKt.Color(4283654511L);
    private static final long colorSwatchH = ColorKt.Color(4288784041L);
    private static final long colorSwatchI = ColorKt.Color(4292927970L);
    private static final long colorSwatchJ = ColorKt.Color(4286679180L);
    private static final long colorSwatchK = ColorKt.Color(803267042);
    private static final long colorSwatchL = ColorKt.Color(4294967295L);
    private static final long colorSwatchM = ColorKt.Color(4294967295L);
    private static final long colorSwatchN = ColorKt.Color(4292927970L);
    private static final long colorSwatchO = ColorKt.Color(4283654511L);
    private static final long colorSwatchP = ColorKt.Color(4288784041L);

    /** The light grey behind My Local's current selection (EditMyLocalScreenKt). */
    public static final long getSelectionBackground() {
        return colorSwatchA;
    }

    public static final long getColorSwatchB() {
        return colorSwatchB;
    }


    public static final long getColorSwatchC() {
        return colorSwatchC;
    }


    public static final long getColorSwatchH() {
        return colorSwatchH;
    }


    public static final long getColorSwatchD() {
        return colorSwatchD;
    }


    public static final long getColorSwatchL() {
        return colorSwatchL;
    }


    public static final long getColorSwatchE() {
        return colorSwatchE;
    }


    public static final long getColorSwatchM() {
        return colorSwatchM;
    }


    public static final long getColorSwatchF() {
        return colorSwatchF;
    }

    /** A tablet carousel card's headline (app.dalreza.TabletGenericNewsCarouselKt): near-black. */
    public static final long getHeadlineColor() {
        // Reads the same field as getColorSwatchE, so editing colorSwatchE recolours both.
        return colorSwatchE;
    }

    /** A tablet carousel card's caption and footnote: grey. */
    public static final long getTextColor() {
        // Reads J, whose value equals B's, so this matches getColorSwatchB; editing one of the two
        // fields does not change the other.
        return colorSwatchJ;
    }
}

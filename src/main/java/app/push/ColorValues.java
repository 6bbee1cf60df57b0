/*
 * Holds fifteen color constants, each computed once during class initialisation by passing a fixed
 * literal to ColorKt.Color. Each constant has one static getter; colorO is the one exposed as
 * getBlack rather than getColorO. ColorPalette reads a subset of these getters to fill its own
 * slots, so an edit here reaches every palette slot copied from the changed constant.
 */
package app.push;

import l1.ColorKt;

/**
 * Abstract and with only static members, so it is used through the class name and not instantiated
 * directly.
 */
public abstract class ColorValues {
    private static final long colorA = ColorKt.Color(4292979115L);
    private static final long colorB = ColorKt.Color(4278213055L);
    private static final long colorC = ColorKt.Color(4278204794L);
    private static final long colorD = ColorKt.Color(4291430912L);
    private static final long colorE = ColorKt.Color(4291362816L);
    private static final long colorF = ColorKt.Color(4286646016L);
    private static final long colorG = ColorKt.Color(4294967295L);
    private static final long colorH = ColorKt.Color(4280295971L);
    private static final long colorI = ColorKt.Color(4284507753L);
    private static final long colorJ = ColorKt.Color(4292927970L);
    private static final long colorK = ColorKt.Color(4294309365L);
    /**
     * The only argument written as an int literal rather than a long; Java picks an int overload
     * of ColorKt.Color if one exists, and otherwise widens the value to long.
     */
    private static final long colorL = ColorKt.Color(1728053247);
    private static final long colorM = ColorKt.Color(4287692878L);
    private static final long colorN = ColorKt.Color(4287345633L);
    private static final long colorO = ColorKt.Color(4278190080L);

    public static final long getBlack() {
        return colorO;
    }

    public static final long getColorN() {
        return colorN;
    }

    public static final long getColorB() {
        return colorB;
    }

    public static final long getColorC() {
        return colorC;
    }

    public static final long getColorJ() {
        return colorJ;
    }

    public static final long getColorI() {
        return colorI;
    }

    public static final long getColorK() {
        return colorK;
    }

    public static final long getColorH() {
        return colorH;
    }

    public static final long getColorM() {
        return colorM;
    }

    public static final long getColorA() {
        return colorA;
    }

    public static final long getColorD() {
        return colorD;
    }

    public static final long getColorE() {
        return colorE;
    }

    public static final long getColorF() {
        return colorF;
    }

    public static final long getColorG() {
        return colorG;
    }

    public static final long getColorL() {
        return colorL;
    }
}

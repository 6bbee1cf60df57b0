/*
 * Singleton palette that copies colors from ColorValues into its own static fields once, at class
 * initialisation, and exposes most of them through instance getters on INSTANCE. Its letters do
 * not line up with ColorValues letters: several palette slots share one source and some are
 * remapped, so getColorG here returns ColorValues.getColorK. Check the source getter of a slot
 * before assuming which color it holds.
 */
package app.push;

public final class ColorPalette {
    /**
     * INSTANCE is created before the color fields are set. This does no harm, because the empty
     * constructor reads none of them and the getters read the statics only when called.
     */
    public static final ColorPalette INSTANCE = new ColorPalette();
    /**
     * colorB, colorQ, colorU, colorY, colorUpperD and colorUpperE all copy ColorValues.getColorB,
     * so changing that source changes all six.
     */
    private static final long colorB = ColorValues.getColorB();
    /**
     * colorC and colorR both copy ColorValues.getColorC.
     */
    private static final long colorC = ColorValues.getColorC();
    /**
     * colorD, colorS, colorV, colorX and colorUpperF share ColorValues.getColorD.
     */
    private static final long colorD = ColorValues.getColorD();
    /**
     * From here the letters diverge: colorE and colorT take ColorValues.getColorF, colorF takes
     * getColorG, and colorG takes getColorK.
     */
    private static final long colorE = ColorValues.getColorF();
    private static final long colorF = ColorValues.getColorG();
    private static final long colorG = ColorValues.getColorK();
    /**
     * colorH, colorJ, colorL and colorUpperH copy ColorValues.getColorH; colorI, colorP, colorZ
     * and colorUpperA copy getColorI.
     */
    private static final long colorH = ColorValues.getColorH();
    private static final long colorI = ColorValues.getColorI();
    private static final long colorJ = ColorValues.getColorH();
    /**
     * colorK is the only slot taking ColorValues.getColorE.
     */
    private static final long colorK = ColorValues.getColorE();
    private static final long colorL = ColorValues.getColorH();
    /**
     * colorM, colorW and colorUpperC share ColorValues.getColorG with colorF.
     */
    private static final long colorM = ColorValues.getColorG();
    /**
     * colorN and colorUpperB share ColorValues.getColorJ.
     */
    private static final long colorN = ColorValues.getColorJ();
    private static final long colorO = ColorValues.getColorK();
    private static final long colorP = ColorValues.getColorI();
    private static final long colorQ = ColorValues.getColorB();
    private static final long colorR = ColorValues.getColorC();
    private static final long colorS = ColorValues.getColorD();
    private static final long colorT = ColorValues.getColorF();
    private static final long colorU = ColorValues.getColorB();
    private static final long colorV = ColorValues.getColorD();
    private static final long colorW = ColorValues.getColorG();
    private static final long colorX = ColorValues.getColorD();
    private static final long colorY = ColorValues.getColorB();
    private static final long colorZ = ColorValues.getColorI();
    private static final long colorUpperA = ColorValues.getColorI();
    private static final long colorUpperB = ColorValues.getColorJ();
    private static final long colorUpperC = ColorValues.getColorG();
    private static final long colorUpperD = ColorValues.getColorB();
    private static final long colorUpperE = ColorValues.getColorB();
    private static final long colorUpperF = ColorValues.getColorD();
    /**
     * colorUpperG is the only slot filled from ColorValues.getColorN, and colorUpperI below is the
     * only one filled from getBlack.
     */
    private static final long colorUpperG = ColorValues.getColorN();
    private static final long colorUpperH = ColorValues.getColorH();
    private static final long colorUpperI = ColorValues.getBlack();

    /**
     * Private, so INSTANCE stays the only instance.
     */
    private ColorPalette() {
    }

    public final long getColorUpperA() {
        return colorUpperA;
    }

    public final long getColorY() {
        return colorY;
    }

    public final long getColorUpperB() {
        return colorUpperB;
    }

    public final long getColorT() {
        return colorT;
    }

    public final long getColorS() {
        return colorS;
    }

    public final long getColorUpperD() {
        return colorUpperD;
    }

    public final long getColorUpperF() {
        return colorUpperF;
    }

    public final long getColorUpperE() {
        return colorUpperE;
    }

    public final long getColorO() {
        return colorO;
    }

    public final long getColorV() {
        return colorV;
    }

    public final long getColorU() {
        return colorU;
    }

    public final long getColorW() {
        return colorW;
    }

    /**
     * Returns the value from ColorValues.getColorK, not getColorG, because colorG was filled from
     * getColorK.
     */
    public final long getColorG() {
        return colorG;
    }

    public final long getColorB() {
        return colorB;
    }

    public final long getColorC() {
        return colorC;
    }

    public final long getColorUpperG() {
        return colorUpperG;
    }

    public final long getColorD() {
        return colorD;
    }

    public final long getColorR() {
        return colorR;
    }

    public final long getColorQ() {
        return colorQ;
    }

    /**
     * Returns the value from ColorValues.getColorG, since colorF was filled from that getter.
     */
    public final long getColorF() {
        return colorF;
    }

    public final long getColorX() {
        return colorX;
    }

    public final long getColorZ() {
        return colorZ;
    }

    public final long getColorUpperC() {
        return colorUpperC;
    }

    public final long getColorL() {
        return colorL;
    }

    public final long getColorJ() {
        return colorJ;
    }

    public final long getColorP() {
        return colorP;
    }

    public final long getColorK() {
        return colorK;
    }

    public final long getColorH() {
        return colorH;
    }

    public final long getColorI() {
        return colorI;
    }
}

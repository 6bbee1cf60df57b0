/*
 * Holds a fixed set of colour tokens as static long fields, each computed once during class
 * initialization by passing a packed ARGB literal to ColorConverter.fromArgb. Each public static
 * getter returns its stored field unchanged. Nothing is written after class load, so the getters
 * need no call order and always return the same value for the life of the class. Many literals
 * repeat across fields, so different getters can return equal values. Every literal starts with
 * the alpha byte FF, so every token is fully opaque.
 */
package app.torvitec.design;

import l1.ColorConverter;

/**
 * Named theme color tokens, each converted from a packed ARGB value (0xAARRGGBB).
 */
public abstract class ThemeColors {

    /**
     * The L suffix makes the literal a long: 0xFF_0059BFL is 4278213055. Without it, 0xFF0059BF
     * would be an int literal with the top bit set, giving -16820241 when widened. The underscore
     * is only a digit separator; the bytes read as alpha FF, red 00, green 59, blue BF.
     */
    private static final long darkBlue = ColorConverter.fromArgb(0xFF_0059BFL);
    private static final long darkRed = ColorConverter.fromArgb(0xFF_00397AL);
    private static final long darkCharcoal = ColorConverter.fromArgb(0xFF_CA0A00L);
    private static final long brightRed = ColorConverter.fromArgb(0xFF_810700L);
    private static final long steel = ColorConverter.fromArgb(0xFF_FFFFFFL);
    private static final long azure = ColorConverter.fromArgb(0xFF_F5F5F5L);
    /**
     * Same literal as darkBlue, so getOnyx and getDarkBlue return equal values.
     */
    private static final long onyx = ColorConverter.fromArgb(0xFF_0059BFL);
    private static final long chalk = ColorConverter.fromArgb(0xFF_202223L);
    private static final long periwinkle = ColorConverter.fromArgb(0xFF_606669L);
    private static final long milk = ColorConverter.fromArgb(0xFF_FFFFFFL);
    /**
     * Red channel FF with green and blue both 0E.
     */
    private static final long graphite = ColorConverter.fromArgb(0xFF_FF0E0EL);
    /**
     * 0xFF000000 is opaque with all three colour channels zero. Ten fields in this class use this
     * exact literal: jet2, black, coal, ash, steelAlt, smokeWhite, blue, slateAlt, ink and night.
     */
    private static final long jet2 = ColorConverter.fromArgb(0xFF_000000L);
    private static final long silver = ColorConverter.fromArgb(0xFF_D9D9D9L);
    private static final long black = ColorConverter.fromArgb(0xFF_000000L);
    private static final long ivory = ColorConverter.fromArgb(0xFF_E0E1E2L);
    /**
     * Blue channel F3 is the largest of the three, above red D0 and green E0.
     */
    private static final long slate = ColorConverter.fromArgb(0xFF_D0E0F3L);
    private static final long coal = ColorConverter.fromArgb(0xFF_000000L);
    private static final long pitch = ColorConverter.fromArgb(0xFF_202223L);
    private static final long ash = ColorConverter.fromArgb(0xFF_000000L);
    private static final long paper = ColorConverter.fromArgb(0xFF_FFFFFFL);
    private static final long steelAlt = ColorConverter.fromArgb(0xFF_000000L);
    /**
     * Channels 45, 86, D0: blue is highest, red lowest.
     */
    private static final long white = ColorConverter.fromArgb(0xFF_4586D0L);
    private static final long smokeWhite = ColorConverter.fromArgb(0xFF_000000L);
    private static final long red = ColorConverter.fromArgb(0xFF_FFFFFFL);
    private static final long blue = ColorConverter.fromArgb(0xFF_000000L);
    private static final long lightGray = ColorConverter.fromArgb(0xFF_FFFFFFL);
    private static final long jet = ColorConverter.fromArgb(0xFF_202223L);
    private static final long paleGray = ColorConverter.fromArgb(0xFF_A1A6A9L);
    private static final long darkRedAlt = ColorConverter.fromArgb(0xFF_FFFFFFL);
    /**
     * Same literal as onyxAlt, so getGray and getOnyxAlt return equal values.
     */
    private static final long gray = ColorConverter.fromArgb(0xFF_8BB3E1L);
    private static final long charcoal = ColorConverter.fromArgb(0xFF_A1A6A9L);
    private static final long slateAlt = ColorConverter.fromArgb(0xFF_000000L);
    private static final long onyxAlt = ColorConverter.fromArgb(0xFF_8BB3E1L);
    private static final long blackAlt = ColorConverter.fromArgb(0xFF_FFFFFFL);
    private static final long steelAlt2 = ColorConverter.fromArgb(0xFF_404446L);
    private static final long periwinkleAlt = ColorConverter.fromArgb(0xFF_FFFFFFL);
    // The tokens the design token reads that had no value here: light ones for dark mode, dark ones for light mode.
    private static final long voidColor = ColorConverter.fromArgb(0xFF_F5F5F5L);
    private static final long snow = ColorConverter.fromArgb(0xFF_FFFFFFL);
    private static final long cream = ColorConverter.fromArgb(0xFF_E0E1E2L);
    private static final long pitchAlt = ColorConverter.fromArgb(0xFF_FFFFFFL);
    private static final long ink = ColorConverter.fromArgb(0xFF_000000L);
    private static final long night = ColorConverter.fromArgb(0xFF_000000L);
    private static final long charcoalAlt = ColorConverter.fromArgb(0xFF_202223L);
    /**
     * Read by two getters, getPureWhite and getSnackBarContentColor, so changing this literal
     * changes both.
     */
    private static final long pureWhite = ColorConverter.fromArgb(0xFF_FFFFFFL);

    /**
     * Each getter returns the value computed in the static initializer; none of them calls
     * ColorConverter again or allocates.
     */
    public static final long getPitch() { return pitch; }
    /** The custom snack bar's title and action text (ui.component): white on the token's surface colour. */
    public static final long getSnackBarContentColor() { return pureWhite; }
    public static final long getLightGray() { return lightGray; }
    public static final long getChalk() { return chalk; }
    public static final long getRed() { return red; }
    public static final long getOnyx() { return onyx; }
    public static final long getOnyxAlt() { return onyxAlt; }
    public static final long getPeriwinkle() { return periwinkle; }
    public static final long getDarkRedAlt() { return darkRedAlt; }
    public static final long getCharcoal() { return charcoal; }
    public static final long getMilk() { return milk; }
    public static final long getBlack() { return black; }
    public static final long getDarkBlue() { return darkBlue; }
    public static final long getDarkRed() { return darkRed; }
    public static final long getGray() { return gray; }
    public static final long getDarkCharcoal() { return darkCharcoal; }
    public static final long getBrightRed() { return brightRed; }
    public static final long getSilver() { return silver; }
    public static final long getSteelAlt() { return steelAlt; }
    public static final long getIvory() { return ivory; }
    public static final long getSteelAlt2() { return steelAlt2; }
    public static final long getAsh() { return ash; }
    public static final long getPeriwinkleAlt() { return periwinkleAlt; }
    public static final long getWhite() { return white; }
    /**
     * Returns the same field as getSnackBarContentColor.
     */
    public static final long getPureWhite() { return pureWhite; }
    public static final long getSlate() { return slate; }
    public static final long getPaper() { return paper; }
    public static final long getGraphite() { return graphite; }
    public static final long getAzure() { return azure; }
    public static final long getSlateAlt() { return slateAlt; }
    public static final long getJet2() { return jet2; }
    public static final long getSmokeWhite() { return smokeWhite; }
    public static final long getPaleGray() { return paleGray; }
    public static final long getCoal() { return coal; }
    public static final long getBlackAlt() { return blackAlt; }
    public static final long getSteel() { return steel; }
    public static final long getBlue() { return blue; }
    public static final long getJet() { return jet; }
    /**
     * The field is named voidColor because void is a reserved word in Java and cannot be used as
     * an identifier; the getter exposes it as getVoid.
     */
    public static final long getVoid() { return voidColor; }
    public static final long getSnow() { return snow; }
    public static final long getCream() { return cream; }
    public static final long getPitchAlt() { return pitchAlt; }
    public static final long getInk() { return ink; }
    public static final long getNight() { return night; }
    /**
     * Same literal as pitch, chalk and jet, so all four getters return equal values.
     */
    public static final long getCharcoalAlt() { return charcoalAlt; }
}

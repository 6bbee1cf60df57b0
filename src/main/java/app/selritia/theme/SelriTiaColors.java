/*
 * Supplies a fixed colour palette as static longs. Each colorN field is computed once, during
 * class initialisation, by passing a packed integer to ColorKt.Color, and the static getters then
 * hand out the stored value with no further work. Nothing changes after the class loads, so every
 * call returns the same value. live() reads the same field as getColor3, while the last three
 * getters build a fresh value from a literal on each call instead of reading any field.
 */
package app.selritia.theme;

import l1.ColorKt;

/**
 * Abstract and holding only static members, so callers use it purely through its static methods
 * and the class cannot be instantiated directly.
 */
public abstract class SelriTiaColors {
    /**
     * Many fields repeat another field's argument (color5, color9, color13, color17, color18 and
     * others share one; color7, color8, color12, color16, color31 and color39 share another), yet
     * each is an independent field, so editing one leaves the others that currently match
     * unchanged.
     */
    private static final long color1 = ColorKt.Color(4278213055L);
    private static final long color2 = ColorKt.Color(4278204794L);
    private static final long color3 = ColorKt.Color(4291430912L);
    private static final long color4 = ColorKt.Color(4286646016L);
    private static final long color5 = ColorKt.Color(4294967295L);
    private static final long color6 = ColorKt.Color(4294309365L);
    private static final long color7 = ColorKt.Color(4280295971L);
    private static final long color8 = ColorKt.Color(4280295971L);
    private static final long color9 = ColorKt.Color(4294967295L);
    private static final long color10 = ColorKt.Color(4284507753L);
    private static final long color11 = ColorKt.Color(4293585900L);
    private static final long color12 = ColorKt.Color(4280295971L);
    private static final long color13 = ColorKt.Color(4294967295L);
    private static final long color14 = ColorKt.Color(4291362816L);
    private static final long color15 = ColorKt.Color(4292927970L);
    private static final long color16 = ColorKt.Color(4280295971L);
    private static final long color17 = ColorKt.Color(4294967295L);
    private static final long color18 = ColorKt.Color(4294967295L);
    private static final long color19 = ColorKt.Color(4292927970L);
    private static final long color20 = ColorKt.Color(4291430912L);
    private static final long color21 = ColorKt.Color(4294967295L);
    private static final long color22 = ColorKt.Color(4279784095L);
    /**
     * color23, color25 and color32 repeat color10's argument, and color24 and color26 repeat
     * color11's; a change meant for a whole group must touch every member.
     */
    private static final long color23 = ColorKt.Color(4284507753L);
    private static final long color24 = ColorKt.Color(4293585900L);
    private static final long color25 = ColorKt.Color(4284507753L);
    private static final long color26 = ColorKt.Color(4293585900L);
    private static final long color27 = ColorKt.Color(4294967295L);
    private static final long color28 = ColorKt.Color(4278190080L);
    private static final long color29 = ColorKt.Color(4279669211L);
    private static final long color30 = ColorKt.Color(4294309365L);
    private static final long color31 = ColorKt.Color(4280295971L);
    private static final long color32 = ColorKt.Color(4284507753L);
    private static final long color33 = ColorKt.Color(4294967295L);
    /**
     * color34 and color37 repeat color1's argument and color35 repeats color2's, so the first two
     * palette values appear again under these names.
     */
    private static final long color34 = ColorKt.Color(4278213055L);
    private static final long color35 = ColorKt.Color(4278204794L);
    private static final long color36 = ColorKt.Color(4294967295L);
    private static final long color37 = ColorKt.Color(4278213055L);
    private static final long color38 = ColorKt.Color(4294967295L);
    private static final long color39 = ColorKt.Color(4280295971L);
    private static final long color40 = ColorKt.Color(4294967295L);
    private static final long color41 = ColorKt.Color(4288784041L);
    private static final long color42 = ColorKt.Color(4294967295L);
    private static final long color43 = ColorKt.Color(4292979115L);

    /**
     * The live colour (the red of the palette): the match centre's score card draws a live match's
     * overs in it.
     */
    public static final long live() {
        // Shares color3 with getColor3, and color20 is built from the same argument; changing
        // color3 moves both live() and getColor3 but not color20.
        return color3;
    }

    /**
     * Each getColorN returns field colorN unchanged; the getters are ordered by the text of their
     * names (1, 10, 11 … 2, 20 …), not numerically, so search by name when editing.
     */
    public static final long getColor1() {
        return color1;
    }

    public static final long getColor10() {
        return color10;
    }

    public static final long getColor11() {
        return color11;
    }

    public static final long getColor12() {
        return color12;
    }

    public static final long getColor13() {
        return color13;
    }

    public static final long getColor14() {
        return color14;
    }

    public static final long getColor15() {
        return color15;
    }

    public static final long getColor16() {
        return color16;
    }

    public static final long getColor17() {
        return color17;
    }

    public static final long getColor18() {
        return color18;
    }

    public static final long getColor2() {
        return color2;
    }

    public static final long getColor20() {
        return color20;
    }

    public static final long getColor21() {
        return color21;
    }

    public static final long getColor22() {
        return color22;
    }

    public static final long getColor23() {
        return color23;
    }

    public static final long getColor24() {
        return color24;
    }

    public static final long getColor25() {
        return color25;
    }

    public static final long getColor26() {
        return color26;
    }

    public static final long getColor27() {
        return color27;
    }

    public static final long getColor28() {
        return color28;
    }

    public static final long getColor29() {
        return color29;
    }

    public static final long getColor3() {
        return color3;
    }

    public static final long getColor30() {
        return color30;
    }

    public static final long getColor31() {
        return color31;
    }

    public static final long getColor32() {
        return color32;
    }

    public static final long getColor33() {
        return color33;
    }

    public static final long getColor34() {
        return color34;
    }

    public static final long getColor35() {
        return color35;
    }

    public static final long getColor36() {
        return color36;
    }

    public static final long getColor37() {
        return color37;
    }

    public static final long getColor38() {
        return color38;
    }

    public static final long getColor39() {
        return color39;
    }

    public static final long getColor4() {
        return color4;
    }

    public static final long getColor40() {
        return color40;
    }

    public static final long getColor41() {
        return color41;
    }

    public static final long getColor42() {
        return color42;
    }

    public static final long getColor43() {
        return color43;
    }

    public static final long getColor5() {
        return color5;
    }

    public static final long getColor6() {
        return color6;
    }

    public static final long getColor7() {
        return color7;
    }

    public static final long getColor8() {
        return color8;
    }

    public static final long getColor9() {
        return color9;
    }

    /** A kicker's text on its coloured chip (app.dalreza.StoryKickerKt): white. */
    public static final long getKickerTextColor() {
        // Builds its value from a literal on every call rather than reading a field; the argument
        // matches color5, but the two are independent, so palette edits do not reach the kicker
        // text.
        return ColorKt.Color(4294967295L);
    }

    /** The breaking-news block's heading on its red background (NewsStoryToCommonUIBlockBuilders): white. */
    public static final long getBreakingNewsColor() {
        // Like getKickerTextColor, it converts its literal on each call and stays independent of
        // every palette field that uses the same argument.
        return ColorKt.Color(4294967295L);
    }

    /** The breaking-news block's background (app.dalreza.BreakingNewsBlockKt): red. */
    public static final long breakingNewsBackground() {
        // Its argument matches none of the palette fields, so this method is the only place the
        // breaking-news background is defined.
        return ColorKt.Color(4291821595L);
    }
}

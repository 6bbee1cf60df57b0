/*
 * Holds one immutable set of font resource ids, font families and colour values stored as longs,
 * with defaults filled in by a bitmask constructor from R.font, TorviTecFontFamilies and
 * ThemeColors. Getters without parameters return a stored field as it is. Getters that take a
 * Composer compute their colour on every call: they return a dark value only when m_2.a(composer,
 * 0) is true and darkModeSupported is set, and otherwise a light value. Depending on the getter,
 * that light value is this token's field, a fixed ThemeColors constant, or a field of the token
 * obtained through composer.X(AppThemeLocals.getLocalDesignToken()). equals, hashCode and toString
 * cover all 32 fields in declaration order.
 */
package app.torvitec.design;

import com.sylavel.torvitec.R;

import l1.Color;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import p2.FontFamily;

import q.m_2;

import s0.Composer;
import s0.ComposerKt;

/**
 * Every field is final and set once by the private constructor, so a token never changes after
 * construction. A different palette needs a new instance, and the public constructors both end in
 * that private one.
 */
public final class TorviTecDesignToken {
    public static final int NONE = 0;
    /**
     * These ints are font resource ids; when defaulted they are R.font values such as
     * R.font.charter_bold. Nothing here checks that a passed int names an existing resource.
     */
    private final int fontPrimaryBold;
    private final int fontPrimaryNormal;
    private final int fontSecondaryBold;
    private final int fontSecondaryNormal;
    /**
     * The four FontFamily fields are the only reference-typed state and the only values checked
     * for null in the constructor, which lets hashCode call their hashCode() directly.
     */
    private final FontFamily fontFamilyPrimary;
    private final FontFamily fontFamilySecondary;
    private final FontFamily fontFamilySecondaryRegular;
    private final FontFamily fontFamilyHelveticaNeue;
    private final int fontIcomoon;
    /**
     * Each colour defaults to a ThemeColors constant, except clearTextColor, which defaults to
     * Color.b.f(). surfaceColor and searchBarBackgroundColor share the same default,
     * ThemeColors.getWhite().
     */
    private final long colorPrimary;
    private final long colorPrimaryDark;
    private final long colorSecondary;
    private final long colorSecondaryDark;
    private final long surfaceColor;
    /**
     * Besides its own getters, onSurfaceColor is also the light value returned by
     * getSearchBarBackgroundColor(composer, changed).
     */
    private final long onSurfaceColor;
    private final long textColorPrimary;
    private final long textColorSecondary;
    private final long textColorDefault;
    private final long recipeLogoTintColor;
    private final long infoTipsBgColor;
    private final long dividerColor;
    private final long sectionTextColor;
    private final long newRecipeTagTextBg;
    private final long tabIndicatorColor;
    private final long dropDownSelectedTextColor;
    /**
     * lightColor and darkColor trade places in the composable getLightColor and getDarkColor when
     * the dark branch is taken.
     */
    private final long lightColor;
    private final long darkColor;
    private final long emptyScreenSearchIconBgColor;
    private final long searchBarIconsColor;
    private final long searchBarBackgroundColor;
    private final long clearTextColor;
    // When set, the composable getters switch to the dark palette while the system is in dark theme.
    private final boolean darkModeSupported;

    /**
     * All four null checks run before any field is assigned, so a null font family throws from
     * Intrinsics.checkNotNullParameter and no partly filled token is produced. The ints, longs and
     * boolean are stored without any range or validity check.
     */
    private TorviTecDesignToken(int fontPrimaryBold, int fontPrimaryNormal, int fontSecondaryBold, int fontSecondaryNormal, FontFamily fontFamilyPrimary, FontFamily fontFamilySecondary, FontFamily fontFamilySecondaryRegular, FontFamily fontFamilyHelveticaNeue, int fontIcomoon, long colorPrimary, long colorPrimaryDark, long colorSecondary, long colorSecondaryDark, long surfaceColor, long onSurfaceColor, long textColorPrimary, long textColorSecondary, long textColorDefault, long recipeLogoTintColor, long infoTipsBgColor, long dividerColor, long sectionTextColor, long newRecipeTagTextBg, long tabIndicatorColor, long dropDownSelectedTextColor, long lightColor, long darkColor, long emptyScreenSearchIconBgColor, long searchBarIconsColor, long searchBarBackgroundColor, long clearTextColor, boolean darkModeSupported) {
        Intrinsics.checkNotNullParameter(fontFamilyPrimary, "fontFamilyPrimary");
        Intrinsics.checkNotNullParameter(fontFamilySecondary, "fontFamilySecondary");
        Intrinsics.checkNotNullParameter(fontFamilySecondaryRegular, "fontFamilySecondaryRegular");
        Intrinsics.checkNotNullParameter(fontFamilyHelveticaNeue, "fontFamilyHelveticaNeue");
        this.fontPrimaryBold = fontPrimaryBold;
        this.fontPrimaryNormal = fontPrimaryNormal;
        this.fontSecondaryBold = fontSecondaryBold;
        this.fontSecondaryNormal = fontSecondaryNormal;
        this.fontFamilyPrimary = fontFamilyPrimary;
        this.fontFamilySecondary = fontFamilySecondary;
        this.fontFamilySecondaryRegular = fontFamilySecondaryRegular;
        this.fontFamilyHelveticaNeue = fontFamilyHelveticaNeue;
        this.fontIcomoon = fontIcomoon;
        this.colorPrimary = colorPrimary;
        this.colorPrimaryDark = colorPrimaryDark;
        this.colorSecondary = colorSecondary;
        this.colorSecondaryDark = colorSecondaryDark;
        this.surfaceColor = surfaceColor;
        this.onSurfaceColor = onSurfaceColor;
        this.textColorPrimary = textColorPrimary;
        this.textColorSecondary = textColorSecondary;
        this.textColorDefault = textColorDefault;
        this.recipeLogoTintColor = recipeLogoTintColor;
        this.infoTipsBgColor = infoTipsBgColor;
        this.dividerColor = dividerColor;
        this.sectionTextColor = sectionTextColor;
        this.newRecipeTagTextBg = newRecipeTagTextBg;
        this.tabIndicatorColor = tabIndicatorColor;
        this.dropDownSelectedTextColor = dropDownSelectedTextColor;
        this.lightColor = lightColor;
        this.darkColor = darkColor;
        this.emptyScreenSearchIconBgColor = emptyScreenSearchIconBgColor;
        this.searchBarIconsColor = searchBarIconsColor;
        this.searchBarBackgroundColor = searchBarBackgroundColor;
        this.clearTextColor = clearTextColor;
        this.darkModeSupported = darkModeSupported;
    }

    // Every argument whose bit is set in mask is replaced by its default value.
    public TorviTecDesignToken(int fontPrimaryBold, int fontPrimaryNormal, int fontSecondaryBold, int fontSecondaryNormal, FontFamily fontFamilyPrimary, FontFamily fontFamilySecondary, FontFamily fontFamilySecondaryRegular, FontFamily fontFamilyHelveticaNeue, int fontIcomoon, long colorPrimary, long colorPrimaryDark, long colorSecondary, long colorSecondaryDark, long surfaceColor, long onSurfaceColor, long textColorPrimary, long textColorSecondary, long textColorDefault, long recipeLogoTintColor, long infoTipsBgColor, long dividerColor, long sectionTextColor, long newRecipeTagTextBg, long tabIndicatorColor, long dropDownSelectedTextColor, long lightColor, long darkColor, long emptyScreenSearchIconBgColor, long searchBarIconsColor, long searchBarBackgroundColor, long clearTextColor, boolean darkModeSupported, int mask, DefaultConstructorMarker marker) {
        // Bit i of mask, counted from 0, selects a default for the i-th parameter. For example,
        // mask = 3 sets bits 0 and 1, so fontPrimaryBold becomes R.font.charter_bold and
        // fontPrimaryNormal becomes R.font.charter_roman, while the other 30 arguments pass
        // through. Integer.MIN_VALUE is bit 31 and forces darkModeSupported to false. A font
        // family argument may be null when its bit is set, because the default replaces it before
        // the private constructor checks it. With mask = -1 every argument is discarded.
        this((mask & 1) != 0 ? R.font.charter_bold : fontPrimaryBold, (mask & 2) != 0 ? R.font.charter_roman : fontPrimaryNormal, (mask & 4) != 0 ? R.font.source_sans_pro_semi_bold : fontSecondaryBold, (mask & 8) != 0 ? R.font.source_sans_pro_regular : fontSecondaryNormal, (mask & 16) != 0 ? TorviTecFontFamilies.getCharterFontFamily() : fontFamilyPrimary, (mask & 32) != 0 ? TorviTecFontFamilies.getSourceSansProFontFamily() : fontFamilySecondary, (mask & 64) != 0 ? TorviTecFontFamilies.getSourceSansProRegularFontFamily() : fontFamilySecondaryRegular, (mask & 128) != 0 ? TorviTecFontFamilies.getHelveticaNeueFontFamily() : fontFamilyHelveticaNeue, (mask & 256) != 0 ? R.font.icomoon : fontIcomoon, (mask & 512) != 0 ? ThemeColors.getBlue() : colorPrimary, (mask & 1024) != 0 ? ThemeColors.getDarkBlue() : colorPrimaryDark, (mask & 2048) != 0 ? ThemeColors.getRed() : colorSecondary, (mask & 4096) != 0 ? ThemeColors.getDarkRed() : colorSecondaryDark, (mask & 8192) != 0 ? ThemeColors.getWhite() : surfaceColor, (mask & 16384) != 0 ? ThemeColors.getSmokeWhite() : onSurfaceColor, (mask & 32768) != 0 ? ThemeColors.getAzure() : textColorPrimary, (mask & 65536) != 0 ? ThemeColors.getGray() : textColorSecondary, (mask & 131072) != 0 ? ThemeColors.getCharcoalAlt() : textColorDefault, (mask & 262144) != 0 ? ThemeColors.getCoal() : recipeLogoTintColor, (mask & 524288) != 0 ? ThemeColors.getPaleGray() : infoTipsBgColor, (mask & 1048576) != 0 ? ThemeColors.getSilver() : dividerColor, (mask & 2097152) != 0 ? ThemeColors.getOnyxAlt() : sectionTextColor, (mask & 4194304) != 0 ? ThemeColors.getBrightRed() : newRecipeTagTextBg, (mask & 8388608) != 0 ? ThemeColors.getDarkCharcoal() : tabIndicatorColor, (mask & 16777216) != 0 ? ThemeColors.getInk() : dropDownSelectedTextColor, (mask & 33554432) != 0 ? ThemeColors.getIvory() : lightColor, (mask & 67108864) != 0 ? ThemeColors.getNight() : darkColor, (mask & 134217728) != 0 ? ThemeColors.getSlate() : emptyScreenSearchIconBgColor, (mask & 268435456) != 0 ? ThemeColors.getOnyx() : searchBarIconsColor, (mask & 536870912) != 0 ? ThemeColors.getWhite() : searchBarBackgroundColor, (mask & 1073741824) != 0 ? Color.b.f() : clearTextColor, (mask & Integer.MIN_VALUE) != 0 ? false : darkModeSupported, null);
    }

    /**
     * Passes every argument unchanged to the private constructor and never reads marker. The extra
     * DefaultConstructorMarker parameter only keeps this overload's signature distinct from the
     * private one, which has the same leading parameters.
     */
    public TorviTecDesignToken(int fontPrimaryBold, int fontPrimaryNormal, int fontSecondaryBold, int fontSecondaryNormal, FontFamily fontFamilyPrimary, FontFamily fontFamilySecondary, FontFamily fontFamilySecondaryRegular, FontFamily fontFamilyHelveticaNeue, int fontIcomoon, long colorPrimary, long colorPrimaryDark, long colorSecondary, long colorSecondaryDark, long surfaceColor, long onSurfaceColor, long textColorPrimary, long textColorSecondary, long textColorDefault, long recipeLogoTintColor, long infoTipsBgColor, long dividerColor, long sectionTextColor, long newRecipeTagTextBg, long tabIndicatorColor, long dropDownSelectedTextColor, long lightColor, long darkColor, long emptyScreenSearchIconBgColor, long searchBarIconsColor, long searchBarBackgroundColor, long clearTextColor, boolean darkModeSupported, DefaultConstructorMarker marker) {
        this(fontPrimaryBold, fontPrimaryNormal, fontSecondaryBold, fontSecondaryNormal, fontFamilyPrimary, fontFamilySecondary, fontFamilySecondaryRegular, fontFamilyHelveticaNeue, fontIcomoon, colorPrimary, colorPrimaryDark, colorSecondary, colorSecondaryDark, surfaceColor, onSurfaceColor, textColorPrimary, textColorSecondary, textColorDefault, recipeLogoTintColor, infoTipsBgColor, dividerColor, sectionTextColor, newRecipeTagTextBg, tabIndicatorColor, dropDownSelectedTextColor, lightColor, darkColor, emptyScreenSearchIconBgColor, searchBarIconsColor, searchBarBackgroundColor, clearTextColor, darkModeSupported);
    }

    /**
     * The dark value is ThemeColors.getMilk() and the light value is this token's own
     * sectionTextColor. The parameterless getSectionTextColor() below returns the field with no
     * dark check.
     */
    public final long getSectionTextColor(Composer composer, int changed) {
        // The same integer key goes to composer.W here and to ComposerKt.Q below. The composable
        // getters all share this layout: composer.W first, ComposerKt.Q and ComposerKt.P both
        // guarded by ComposerKt.H(), and composer.Q() just before the single return.
        composer.W(-1407532017);
        if (ComposerKt.H()) {
            ComposerKt.Q(-1407532017, changed, -1, "com.sylavel.torvitec.ui.design.TorviTecDesignToken.getSectionTextColor (TorviTecDesignToken.kt:205)");
        }
        // m_2.a(composer, 0) is evaluated first on every call, even when darkModeSupported is
        // false, because it is the left operand of &&. The result is not cached, so each call
        // decides again.
        long color = (m_2.a(composer, 0) && this.darkModeSupported) ? ThemeColors.getMilk() : this.sectionTextColor;
        if (ComposerKt.H()) {
            ComposerKt.P();
        }
        // The body has one return path, which keeps this composer.Q() paired with the composer.W
        // at the top. An early return added above it would skip this call.
        composer.Q();
        return color;
    }

    /**
     * Returns the stored field with no dark-mode branch. Unlike the composable overload below,
     * this one does reflect a non-default surfaceColor.
     */
    public final long getSurfaceColor() {
        return this.surfaceColor;
    }

    /**
     * Neither branch reads this.surfaceColor. Light mode always gives ThemeColors.getWhite(),
     * which is the field's default, and dark mode gives ThemeColors.getPitch(). A token built with
     * another surfaceColor therefore returns the same result here as one built with defaults.
     */
    public final long getSurfaceColor(Composer composer, int changed) {
        composer.W(1432897332);
        if (ComposerKt.H()) {
            ComposerKt.Q(1432897332, changed, -1, "com.sylavel.torvitec.ui.design.TorviTecDesignToken.getSurfaceColor (TorviTecDesignToken.kt:64)");
        }
        long color = (m_2.a(composer, 0) && this.darkModeSupported) ? ThemeColors.getPitch() : ThemeColors.getWhite();
        if (ComposerKt.H()) {
            ComposerKt.P();
        }
        composer.Q();
        return color;
    }

    /**
     * No field backs this colour. The result is always one of two constants: ThemeColors.getJet()
     * in light mode or ThemeColors.getPeriwinkle() in dark mode.
     */
    public final long getTabBackground(Composer composer, int changed) {
        composer.W(-1039043823);
        if (ComposerKt.H()) {
            ComposerKt.Q(-1039043823, changed, -1, "com.sylavel.torvitec.ui.design.TorviTecDesignToken.getTabBackground (TorviTecDesignToken.kt:160)");
        }
        long color = (m_2.a(composer, 0) && this.darkModeSupported) ? ThemeColors.getPeriwinkle() : ThemeColors.getJet();
        if (ComposerKt.H()) {
            ComposerKt.P();
        }
        composer.Q();
        return color;
    }

    /**
     * The light value is ThemeColors.getDarkCharcoal(), the default of tabIndicatorColor, rather
     * than the field itself. The dark value is ThemeColors.getPitchAlt().
     */
    public final long getTabIndicatorColor(Composer composer, int changed) {
        composer.W(-60859529);
        if (ComposerKt.H()) {
            ComposerKt.Q(-60859529, changed, -1, "com.sylavel.torvitec.ui.design.TorviTecDesignToken.getTabIndicatorColor (TorviTecDesignToken.kt:133)");
        }
        long color = (m_2.a(composer, 0) && this.darkModeSupported) ? ThemeColors.getPitchAlt() : ThemeColors.getDarkCharcoal();
        if (ComposerKt.H()) {
            ComposerKt.P();
        }
        composer.Q();
        return color;
    }

    /** The title colour of the selected tab (ScrollTabRow): the primary text colour. */
    public final long selectedTabTextColor(Composer composer, int changed) {
        // Delegating means the selected title switches to ThemeColors.getPeriwinkleAlt() in dark
        // mode, and otherwise uses this token's textColorPrimary.
        return getTextColorPrimary(composer, changed);
    }

    /** The title colour of the other tabs (ScrollTabRow): the secondary text colour. */
    public final long unselectedTabTextColor(Composer composer, int changed) {
        // Delegating means the light value comes from the token obtained through composer.X, not
        // from this token.
        return getTextColorSecondary(composer, changed);
    }

    /** The selected tab's title font (ScrollTabRow): the secondary (sans) family. */
    public final p2.k_2 getSelectedTabFontFamily() {
        // Builds a new p2.k_2 on every call from the family's real field. The result does not
        // depend on dark mode or on the composer.
        return new p2.k_2(this.fontFamilySecondary.real);
    }

    /** The other tabs' title font (ScrollTabRow): the secondary family's regular cut. */
    public final p2.k_2 getUnselectedTabFontFamily() {
        return new p2.k_2(this.fontFamilySecondaryRegular.real);
    }

    /**
     * Stored value only. The composable overload below may use another token's value in light
     * mode.
     */
    public final long getTextColorDefault() {
        return this.textColorDefault;
    }

    /**
     * In light mode the colour is textColorDefault of the token obtained from
     * composer.X(AppThemeLocals.getLocalDesignToken()), which need not be this instance.
     * darkModeSupported still comes from this. For example, if this token has darkModeSupported
     * set but a different local token is provided, light mode shows that other token's
     * textColorDefault, and dark mode shows ThemeColors.getSnow().
     */
    public final long getTextColorDefault(Composer composer, int changed) {
        composer.W(-1776414487);
        if (ComposerKt.H()) {
            ComposerKt.Q(-1776414487, changed, -1, "com.sylavel.torvitec.ui.design.TorviTecDesignToken.getTextColorDefault (TorviTecDesignToken.kt:82)");
        }
        // The cast throws ClassCastException if the value read for that key is not a
        // TorviTecDesignToken. A null value passes the cast and then fails when its field is read.
        long color = (m_2.a(composer, 0) && this.darkModeSupported) ? ThemeColors.getSnow() : ((TorviTecDesignToken) composer.X(AppThemeLocals.getLocalDesignToken())).textColorDefault;
        if (ComposerKt.H()) {
            ComposerKt.P();
        }
        composer.Q();
        return color;
    }

    public final long getTextColorPrimary() {
        return this.textColorPrimary;
    }

    /**
     * Unlike getTextColorDefault and getTextColorSecondary, the light value here is this token's
     * own textColorPrimary. The dark value is ThemeColors.getPeriwinkleAlt().
     */
    public final long getTextColorPrimary(Composer composer, int changed) {
        composer.W(642480362);
        if (ComposerKt.H()) {
            ComposerKt.Q(642480362, changed, -1, "com.sylavel.torvitec.ui.design.TorviTecDesignToken.getTextColorPrimary (TorviTecDesignToken.kt:196)");
        }
        long color = (m_2.a(composer, 0) && this.darkModeSupported) ? ThemeColors.getPeriwinkleAlt() : this.textColorPrimary;
        if (ComposerKt.H()) {
            ComposerKt.P();
        }
        composer.Q();
        return color;
    }

    public final long getTextColorSecondary() {
        return this.textColorSecondary;
    }

    /**
     * The light value is textColorSecondary of the token obtained through composer.X, and the dark
     * value is ThemeColors.getPaper().
     */
    public final long getTextColorSecondary(Composer composer, int changed) {
        composer.W(-1213359012);
        if (ComposerKt.H()) {
            ComposerKt.Q(-1213359012, changed, -1, "com.sylavel.torvitec.ui.design.TorviTecDesignToken.getTextColorSecondary (TorviTecDesignToken.kt:90)");
        }
        long color = (m_2.a(composer, 0) && this.darkModeSupported) ? ThemeColors.getPaper() : ((TorviTecDesignToken) composer.X(AppThemeLocals.getLocalDesignToken())).textColorSecondary;
        if (ComposerKt.H()) {
            ComposerKt.P();
        }
        composer.Q();
        return color;
    }

    /**
     * This getter differs from getTextColorSecondary in both branches. Light mode reads this
     * token's own textColorSecondary instead of the local token's, and dark mode gives
     * ThemeColors.getSteelAlt() instead of ThemeColors.getPaper().
     */
    public final long getTextColorSecondaryVariant(Composer composer, int changed) {
        composer.W(1701146677);
        if (ComposerKt.H()) {
            ComposerKt.Q(1701146677, changed, -1, "com.sylavel.torvitec.ui.design.TorviTecDesignToken.getTextColorSecondaryVariant (TorviTecDesignToken.kt:99)");
        }
        long color = (m_2.a(composer, 0) && this.darkModeSupported) ? ThemeColors.getSteelAlt() : this.textColorSecondary;
        if (ComposerKt.H()) {
            ComposerKt.P();
        }
        composer.Q();
        return color;
    }

    /**
     * The light value is surfaceColor of the token obtained through composer.X, so a custom
     * surfaceColor does reach the screen here even though getSurfaceColor(composer, changed)
     * ignores it. The dark value is Color.b.a().
     */
    public final long getBackgroundColor(Composer composer, int changed) {
        composer.W(-8329789);
        if (ComposerKt.H()) {
            ComposerKt.Q(-8329789, changed, -1, "com.sylavel.torvitec.ui.design.TorviTecDesignToken.getBackgroundColor (TorviTecDesignToken.kt:117)");
        }
        long color = (m_2.a(composer, 0) && this.darkModeSupported) ? Color.b.a() : ((TorviTecDesignToken) composer.X(AppThemeLocals.getLocalDesignToken())).surfaceColor;
        if (ComposerKt.H()) {
            ComposerKt.P();
        }
        composer.Q();
        return color;
    }

    /**
     * clearTextColor is not read. Light mode returns Color.b.f(), the same value the bitmask
     * constructor uses as its default, and dark mode returns ThemeColors.getPeriwinkle().
     */
    public final long getClearTextColor(Composer composer, int changed) {
        composer.W(1165341095);
        if (ComposerKt.H()) {
            ComposerKt.Q(1165341095, changed, -1, "com.sylavel.torvitec.ui.design.TorviTecDesignToken.getClearTextColor (TorviTecDesignToken.kt:187)");
        }
        long color = (m_2.a(composer, 0) && this.darkModeSupported) ? ThemeColors.getPeriwinkle() : Color.b.f();
        if (ComposerKt.H()) {
            ComposerKt.P();
        }
        composer.Q();
        return color;
    }

    /**
     * Returns the stored field. getPrimaryColor(composer, changed) may instead return the local
     * token's colorPrimary or a dark constant.
     */
    public final long getColorPrimary() {
        return this.colorPrimary;
    }

    public final long getColorPrimaryDark() {
        return this.colorPrimaryDark;
    }

    /**
     * Returns darkColor as stored. Only the composable overload swaps it with lightColor in dark
     * mode.
     */
    public final long getDarkColor() {
        return this.darkColor;
    }

    /**
     * The fields are compared in declaration order, and || stops at the first mismatch. Ints and
     * the boolean use !=, font families use Intrinsics.areEqual, and colours go through Color.q.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without throwing.
        if (!(other instanceof TorviTecDesignToken)) {
            return false;
        }
        TorviTecDesignToken torviTecDesignToken = (TorviTecDesignToken) other;
        if (this.fontPrimaryBold != torviTecDesignToken.fontPrimaryBold || this.fontPrimaryNormal != torviTecDesignToken.fontPrimaryNormal || this.fontSecondaryBold != torviTecDesignToken.fontSecondaryBold || this.fontSecondaryNormal != torviTecDesignToken.fontSecondaryNormal || !Intrinsics.areEqual(this.fontFamilyPrimary, torviTecDesignToken.fontFamilyPrimary) || !Intrinsics.areEqual(this.fontFamilySecondary, torviTecDesignToken.fontFamilySecondary) || !Intrinsics.areEqual(this.fontFamilySecondaryRegular, torviTecDesignToken.fontFamilySecondaryRegular) || !Intrinsics.areEqual(this.fontFamilyHelveticaNeue, torviTecDesignToken.fontFamilyHelveticaNeue) || this.fontIcomoon != torviTecDesignToken.fontIcomoon || !Color.q(this.colorPrimary, torviTecDesignToken.colorPrimary) || !Color.q(this.colorPrimaryDark, torviTecDesignToken.colorPrimaryDark) || !Color.q(this.colorSecondary, torviTecDesignToken.colorSecondary) || !Color.q(this.colorSecondaryDark, torviTecDesignToken.colorSecondaryDark) || !Color.q(this.surfaceColor, torviTecDesignToken.surfaceColor) || !Color.q(this.onSurfaceColor, torviTecDesignToken.onSurfaceColor) || !Color.q(this.textColorPrimary, torviTecDesignToken.textColorPrimary) || !Color.q(this.textColorSecondary, torviTecDesignToken.textColorSecondary) || !Color.q(this.textColorDefault, torviTecDesignToken.textColorDefault) || !Color.q(this.recipeLogoTintColor, torviTecDesignToken.recipeLogoTintColor) || !Color.q(this.infoTipsBgColor, torviTecDesignToken.infoTipsBgColor) || !Color.q(this.dividerColor, torviTecDesignToken.dividerColor) || !Color.q(this.sectionTextColor, torviTecDesignToken.sectionTextColor) || !Color.q(this.newRecipeTagTextBg, torviTecDesignToken.newRecipeTagTextBg) || !Color.q(this.tabIndicatorColor, torviTecDesignToken.tabIndicatorColor) || !Color.q(this.dropDownSelectedTextColor, torviTecDesignToken.dropDownSelectedTextColor) || !Color.q(this.lightColor, torviTecDesignToken.lightColor) || !Color.q(this.darkColor, torviTecDesignToken.darkColor) || !Color.q(this.emptyScreenSearchIconBgColor, torviTecDesignToken.emptyScreenSearchIconBgColor) || !Color.q(this.searchBarIconsColor, torviTecDesignToken.searchBarIconsColor) || !Color.q(this.searchBarBackgroundColor, torviTecDesignToken.searchBarBackgroundColor) || !Color.q(this.clearTextColor, torviTecDesignToken.clearTextColor) || this.darkModeSupported != torviTecDesignToken.darkModeSupported) {
            return false;
        }
        return true;
    }

    /**
     * The dark branch swaps in lightColor, and both values come from this token. With the
     * defaults, light mode returns ThemeColors.getNight() and dark mode returns
     * ThemeColors.getIvory(); getLightColor returns the reverse pair.
     */
    public final long getDarkColor(Composer composer, int changed) {
        composer.W(-1959581573);
        if (ComposerKt.H()) {
            ComposerKt.Q(-1959581573, changed, -1, "com.sylavel.torvitec.ui.design.TorviTecDesignToken.getDarkColor (TorviTecDesignToken.kt:151)");
        }
        long color = (m_2.a(composer, 0) && this.darkModeSupported) ? this.lightColor : this.darkColor;
        if (ComposerKt.H()) {
            ComposerKt.P();
        }
        composer.Q();
        return color;
    }

    /**
     * The dark value is ThemeColors.getGraphite(), and the light value is this token's
     * dividerColor.
     */
    public final long getDividerColor(Composer composer, int changed) {
        composer.W(-1680504504);
        if (ComposerKt.H()) {
            ComposerKt.Q(-1680504504, changed, -1, "com.sylavel.torvitec.ui.design.TorviTecDesignToken.getDividerColor (TorviTecDesignToken.kt:214)");
        }
        long color = (m_2.a(composer, 0) && this.darkModeSupported) ? ThemeColors.getGraphite() : this.dividerColor;
        if (ComposerKt.H()) {
            ComposerKt.P();
        }
        composer.Q();
        return color;
    }

    /**
     * dropDownSelectedTextColor is not read. Light mode gives ThemeColors.getInk(), which is that
     * field's default, and dark mode gives ThemeColors.getCream().
     */
    public final long getDropDownSelectedTextColor(Composer composer, int changed) {
        composer.W(756228056);
        if (ComposerKt.H()) {
            ComposerKt.Q(756228056, changed, -1, "com.sylavel.torvitec.ui.design.TorviTecDesignToken.getDropDownSelectedTextColor (TorviTecDesignToken.kt:55)");
        }
        long color = (m_2.a(composer, 0) && this.darkModeSupported) ? ThemeColors.getCream() : ThemeColors.getInk();
        if (ComposerKt.H()) {
            ComposerKt.P();
        }
        composer.Q();
        return color;
    }

    @Override
    public int hashCode() {
        // Folds all 32 fields in the same order as equals: h = h * 31 + next, starting from
        // fontPrimaryBold. Int overflow wraps silently, as usual in Java arithmetic. The colours
        // contribute through Color.w and the boolean through Boolean.hashCode.
        return (((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((Integer.hashCode(this.fontPrimaryBold) * 31) + Integer.hashCode(this.fontPrimaryNormal)) * 31) + Integer.hashCode(this.fontSecondaryBold)) * 31) + Integer.hashCode(this.fontSecondaryNormal)) * 31) + this.fontFamilyPrimary.hashCode()) * 31) + this.fontFamilySecondary.hashCode()) * 31) + this.fontFamilySecondaryRegular.hashCode()) * 31) + this.fontFamilyHelveticaNeue.hashCode()) * 31) + Integer.hashCode(this.fontIcomoon)) * 31) + Color.w(this.colorPrimary)) * 31) + Color.w(this.colorPrimaryDark)) * 31) + Color.w(this.colorSecondary)) * 31) + Color.w(this.colorSecondaryDark)) * 31) + Color.w(this.surfaceColor)) * 31) + Color.w(this.onSurfaceColor)) * 31) + Color.w(this.textColorPrimary)) * 31) + Color.w(this.textColorSecondary)) * 31) + Color.w(this.textColorDefault)) * 31) + Color.w(this.recipeLogoTintColor)) * 31) + Color.w(this.infoTipsBgColor)) * 31) + Color.w(this.dividerColor)) * 31) + Color.w(this.sectionTextColor)) * 31) + Color.w(this.newRecipeTagTextBg)) * 31) + Color.w(this.tabIndicatorColor)) * 31) + Color.w(this.dropDownSelectedTextColor)) * 31) + Color.w(this.lightColor)) * 31) + Color.w(this.darkColor)) * 31) + Color.w(this.emptyScreenSearchIconBgColor)) * 31) + Color.w(this.searchBarIconsColor)) * 31) + Color.w(this.searchBarBackgroundColor)) * 31) + Color.w(this.clearTextColor)) * 31) + Boolean.hashCode(this.darkModeSupported);
    }

    public final FontFamily getFontFamilyHelveticaNeue() {
        return this.fontFamilyHelveticaNeue;
    }

    public final FontFamily getFontFamilyPrimary() {
        return this.fontFamilyPrimary;
    }

    public final FontFamily getFontFamilySecondary() {
        return this.fontFamilySecondary;
    }

    public final FontFamily getFontFamilySecondaryRegular() {
        return this.fontFamilySecondaryRegular;
    }

    public final int getFontPrimaryBold() {
        return this.fontPrimaryBold;
    }

    public final int getFontPrimaryNormal() {
        return this.fontPrimaryNormal;
    }

    public final int getFontSecondaryNormal() {
        return this.fontSecondaryNormal;
    }

    /**
     * The light value is recipeLogoTintColor of the token obtained through composer.X, and the
     * dark value is Color.b.i(). getRecipeLogoTintColor() instead returns this token's field with
     * no dark check.
     */
    public final long getImageTintColor(Composer composer, int changed) {
        composer.W(286104139);
        if (ComposerKt.H()) {
            ComposerKt.Q(286104139, changed, -1, "com.sylavel.torvitec.ui.design.TorviTecDesignToken.getImageTintColor (TorviTecDesignToken.kt:108)");
        }
        long color = (m_2.a(composer, 0) && this.darkModeSupported) ? Color.b.i() : ((TorviTecDesignToken) composer.X(AppThemeLocals.getLocalDesignToken())).recipeLogoTintColor;
        if (ComposerKt.H()) {
            ComposerKt.P();
        }
        composer.Q();
        return color;
    }

    public final long getInfoTipsBgColor() {
        return this.infoTipsBgColor;
    }

    /**
     * This mirrors getDarkColor(composer, changed): in dark mode it returns darkColor, otherwise
     * lightColor, and both are read from this token.
     */
    public final long getLightColor(Composer composer, int changed) {
        composer.W(1742327851);
        if (ComposerKt.H()) {
            ComposerKt.Q(1742327851, changed, -1, "com.sylavel.torvitec.ui.design.TorviTecDesignToken.getLightColor (TorviTecDesignToken.kt:142)");
        }
        long color = (m_2.a(composer, 0) && this.darkModeSupported) ? this.darkColor : this.lightColor;
        if (ComposerKt.H()) {
            ComposerKt.P();
        }
        composer.Q();
        return color;
    }

    /** The recipe brand logo's tint (the home page's recipe row header). */
    public final long getRecipeLogoTintColor() {
        return this.recipeLogoTintColor;
    }

    public final long getNewRecipeTagTextBg() {
        return this.newRecipeTagTextBg;
    }

    public final long getOnSurfaceColor() {
        return this.onSurfaceColor;
    }

    /**
     * Produces the form TorviTecDesignToken(name=value, ...) with all 32 fields in declaration
     * order. Each colour is passed through Color.x rather than printed as its raw long, and the
     * font families use their own toString through string concatenation.
     */
    @Override
    public String toString() {
        int fontPrimaryBold = this.fontPrimaryBold;
        int fontPrimaryNormal = this.fontPrimaryNormal;
        int fontSecondaryBold = this.fontSecondaryBold;
        int fontSecondaryNormal = this.fontSecondaryNormal;
        FontFamily fontFamilyPrimary = this.fontFamilyPrimary;
        FontFamily fontFamilySecondary = this.fontFamilySecondary;
        FontFamily fontFamilySecondaryRegular = this.fontFamilySecondaryRegular;
        FontFamily fontFamilyHelveticaNeue = this.fontFamilyHelveticaNeue;
        int fontIcomoon = this.fontIcomoon;
        String colorPrimary = Color.x(this.colorPrimary);
        String colorPrimaryDark = Color.x(this.colorPrimaryDark);
        String colorSecondary = Color.x(this.colorSecondary);
        String colorSecondaryDark = Color.x(this.colorSecondaryDark);
        String surfaceColor = Color.x(this.surfaceColor);
        String onSurfaceColor = Color.x(this.onSurfaceColor);
        String textColorPrimary = Color.x(this.textColorPrimary);
        String textColorSecondary = Color.x(this.textColorSecondary);
        String textColorDefault = Color.x(this.textColorDefault);
        String recipeLogoTintColor = Color.x(this.recipeLogoTintColor);
        String infoTipsBgColor = Color.x(this.infoTipsBgColor);
        String dividerColor = Color.x(this.dividerColor);
        String sectionTextColor = Color.x(this.sectionTextColor);
        String newRecipeTagTextBg = Color.x(this.newRecipeTagTextBg);
        String tabIndicatorColor = Color.x(this.tabIndicatorColor);
        String dropDownSelectedTextColor = Color.x(this.dropDownSelectedTextColor);
        String lightColor = Color.x(this.lightColor);
        String darkColor = Color.x(this.darkColor);
        String emptyScreenSearchIconBgColor = Color.x(this.emptyScreenSearchIconBgColor);
        String searchBarIconsColor = Color.x(this.searchBarIconsColor);
        String searchBarBackgroundColor = Color.x(this.searchBarBackgroundColor);
        String clearTextColor = Color.x(this.clearTextColor);
        boolean darkModeSupported = this.darkModeSupported;
        return "TorviTecDesignToken(fontPrimaryBold=" + fontPrimaryBold + ", fontPrimaryNormal=" + fontPrimaryNormal + ", fontSecondaryBold=" + fontSecondaryBold + ", fontSecondaryNormal=" + fontSecondaryNormal + ", fontFamilyPrimary=" + fontFamilyPrimary + ", fontFamilySecondary=" + fontFamilySecondary + ", fontFamilySecondaryRegular=" + fontFamilySecondaryRegular + ", fontFamilyHelveticaNeue=" + fontFamilyHelveticaNeue + ", fontIcomoon=" + fontIcomoon + ", colorPrimary=" + colorPrimary + ", colorPrimaryDark=" + colorPrimaryDark + ", colorSecondary=" + colorSecondary + ", colorSecondaryDark=" + colorSecondaryDark + ", surfaceColor=" + surfaceColor + ", onSurfaceColor=" + onSurfaceColor + ", textColorPrimary=" + textColorPrimary + ", textColorSecondary=" + textColorSecondary + ", textColorDefault=" + textColorDefault + ", recipeLogoTintColor=" + recipeLogoTintColor + ", infoTipsBgColor=" + infoTipsBgColor + ", dividerColor=" + dividerColor + ", sectionTextColor=" + sectionTextColor + ", newRecipeTagTextBg=" + newRecipeTagTextBg + ", tabIndicatorColor=" + tabIndicatorColor + ", dropDownSelectedTextColor=" + dropDownSelectedTextColor + ", lightColor=" + lightColor + ", darkColor=" + darkColor + ", emptyScreenSearchIconBgColor=" + emptyScreenSearchIconBgColor + ", searchBarIconsColor=" + searchBarIconsColor + ", searchBarBackgroundColor=" + searchBarBackgroundColor + ", clearTextColor=" + clearTextColor + ", darkModeSupported=" + darkModeSupported + ")";
    }

    /**
     * Neither branch reads onSurfaceColor. Light mode gives ThemeColors.getSmokeWhite(), the
     * field's default, and dark mode gives ThemeColors.getVoid().
     */
    public final long getOnSurfaceColor(Composer composer, int changed) {
        composer.W(379914355);
        if (ComposerKt.H()) {
            ComposerKt.Q(379914355, changed, -1, "com.sylavel.torvitec.ui.design.TorviTecDesignToken.getOnSurfaceColor (TorviTecDesignToken.kt:73)");
        }
        long color = (m_2.a(composer, 0) && this.darkModeSupported) ? ThemeColors.getVoid() : ThemeColors.getSmokeWhite();
        if (ComposerKt.H()) {
            ComposerKt.P();
        }
        composer.Q();
        return color;
    }

    /**
     * The light value is colorPrimary of the token obtained through composer.X, and the dark value
     * is ThemeColors.getPeriwinkle(). The parameterless getColorPrimary() returns this token's
     * field.
     */
    public final long getPrimaryColor(Composer composer, int changed) {
        composer.W(140338623);
        if (ComposerKt.H()) {
            ComposerKt.Q(140338623, changed, -1, "com.sylavel.torvitec.ui.design.TorviTecDesignToken.getPrimaryColor (TorviTecDesignToken.kt:125)");
        }
        long color = (m_2.a(composer, 0) && this.darkModeSupported) ? ThemeColors.getPeriwinkle() : ((TorviTecDesignToken) composer.X(AppThemeLocals.getLocalDesignToken())).colorPrimary;
        if (ComposerKt.H()) {
            ComposerKt.P();
        }
        composer.Q();
        return color;
    }

    /**
     * Light mode reads this token's onSurfaceColor, not searchBarBackgroundColor, so changing
     * searchBarBackgroundColor has no effect on this result. Dark mode gives
     * ThemeColors.getCharcoal().
     */
    public final long getSearchBarBackgroundColor(Composer composer, int changed) {
        composer.W(-24437880);
        if (ComposerKt.H()) {
            ComposerKt.Q(-24437880, changed, -1, "com.sylavel.torvitec.ui.design.TorviTecDesignToken.getSearchBarBackgroundColor (TorviTecDesignToken.kt:178)");
        }
        long color = (m_2.a(composer, 0) && this.darkModeSupported) ? ThemeColors.getCharcoal() : this.onSurfaceColor;
        if (ComposerKt.H()) {
            ComposerKt.P();
        }
        composer.Q();
        return color;
    }

    /**
     * Returns the stored field. The composable overload below does not read it.
     */
    public final long getSearchBarIconsColor() {
        return this.searchBarIconsColor;
    }

    /**
     * Light mode gives ThemeColors.getOnyx(), which is searchBarIconsColor's default, and dark
     * mode gives ThemeColors.getSteel().
     */
    public final long getSearchBarIconsColor(Composer composer, int changed) {
        composer.W(-687376702);
        if (ComposerKt.H()) {
            ComposerKt.Q(-687376702, changed, -1, "com.sylavel.torvitec.ui.design.TorviTecDesignToken.getSearchBarIconsColor (TorviTecDesignToken.kt:169)");
        }
        long color = (m_2.a(composer, 0) && this.darkModeSupported) ? ThemeColors.getSteel() : ThemeColors.getOnyx();
        if (ComposerKt.H()) {
            ComposerKt.P();
        }
        composer.Q();
        return color;
    }

    /**
     * Returns the stored field with no dark check. getSectionTextColor(composer, changed) returns
     * ThemeColors.getMilk() instead when the dark branch applies.
     */
    public final long getSectionTextColor() {
        return this.sectionTextColor;
    }
}

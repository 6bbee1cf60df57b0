/*
 * Holds three font families, twenty-five long color values and a darkModeSupported flag, and hands
 * out light or dark variants when asked from inside a Compose composition. The defaults
 * constructor swaps chosen arguments for palette colors and typefaces, then chains to the marker
 * constructor and on to the private one, which null-checks the fonts and stores every value. Four
 * of the five accessors that take an l_2 composer return a Dark field only when the flag is set
 * and m_2.a returns true. inverseColorPrimary ignores both the flag and the stored colors. equals,
 * hashCode and toString walk all twenty-nine fields in declaration order.
 */
package comments.design;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.font.FontFamily;

import app.fonts.TimesClassicTypefaces;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import l1.s1_2;

import q.m_2;

import s0.l_2;

public final class CommentColors {
    /**
     * Non-null in every instance, as are the next two font fields, because the private constructor
     * checks all three font parameters before it assigns any field.
     */
    private final FontFamily fontFamilyPrimary;
    private final FontFamily fontFamilySecondary;
    private final FontFamily fontFamilyPrimaryDark;
    /**
     * Light action color; actionColorPrimary(l_2, int) returns it whenever the dark check fails,
     * which includes every call when darkModeSupported is false.
     */
    private long actionColorPrimary;
    private final long actionColorPrimaryDark;
    private final long actionColorSecondary;
    private final long actionDisabledColor;
    private final long dateTimeColor;
    private final long editBoxBorderColor;
    private final long warningTextColorLight;
    private final long warningTextColorDark;
    private final long disabledColor;
    private final long commentColorPrimary;
    private final long commentAccentColor;
    private final long commentColorPrimaryDark;
    private final long commentSurface;
    private final long commentOnSurface;
    private final long commentOnSurfaceDark;
    private final long textColorPrimary;
    private final long textColorSecondary;
    private final long lightModeBackgroundColor;
    private final long lightModeOnBackgroundColor;
    private final long darkModeBackgroundColor;
    private final long darkModeOnBackgroundColor;
    /**
     * These four tab fields form two light/dark pairs. tabSelectedTextColor chooses within the
     * Selected pair and tabUnSelectedTaxColor within the UnSelected pair, using the same dark
     * check as actionColorPrimary.
     */
    private final long tabSelectedTextColorLight;
    private final long tabUnSelectedTextColorLight;
    private final long tabSelectedTextColorDark;
    private final long tabUnSelectedTextColorDark;
    /**
     * Gates every light/dark pick except inverseColorPrimary. When it is false, the four gated
     * accessors skip the m_2.a call and return the light field. The defaults constructor forces it
     * to false when bit 28 is set.
     */
    private final boolean darkModeSupported;

    /**
     * Stores the values exactly as passed. Only the three fonts are validated and no color is
     * range-checked, so any long is accepted. Being private, it is reached within this class
     * through the marker constructor.
     */
    private CommentColors(
            FontFamily fontFamilyPrimary,
            FontFamily fontFamilySecondary,
            FontFamily fontFamilyPrimaryDark,
            long actionColorPrimary,
            long actionColorPrimaryDark,
            long actionColorSecondary,
            long actionDisabledColor,
            long dateTimeColor,
            long editBoxBorderColor,
            long warningTextColorLight,
            long warningTextColorDark,
            long disabledColor,
            long commentColorPrimary,
            long commentAccentColor,
            long commentColorPrimaryDark,
            long commentSurface,
            long commentOnSurface,
            long commentOnSurfaceDark,
            long textColorPrimary,
            long textColorSecondary,
            long lightModeBackgroundColor,
            long lightModeOnBackgroundColor,
            long darkModeBackgroundColor,
            long darkModeOnBackgroundColor,
            long tabSelectedTextColorLight,
            long tabUnSelectedTextColorLight,
            long tabSelectedTextColorDark,
            long tabUnSelectedTextColorDark,
            boolean darkModeSupported
    ) {
        // All three checks run before any assignment, so a null font throws before any field is
        // set, and the error names the parameter that was null.
        Intrinsics.checkNotNullParameter(fontFamilyPrimary, "fontFamilyPrimary");
        Intrinsics.checkNotNullParameter(fontFamilySecondary, "fontFamilySecondary");
        Intrinsics.checkNotNullParameter(fontFamilyPrimaryDark, "fontFamilyPrimaryDark");
        this.fontFamilyPrimary = fontFamilyPrimary;
        this.fontFamilySecondary = fontFamilySecondary;
        this.fontFamilyPrimaryDark = fontFamilyPrimaryDark;
        this.actionColorPrimary = actionColorPrimary;
        this.actionColorPrimaryDark = actionColorPrimaryDark;
        this.actionColorSecondary = actionColorSecondary;
        this.actionDisabledColor = actionDisabledColor;
        this.dateTimeColor = dateTimeColor;
        this.editBoxBorderColor = editBoxBorderColor;
        this.warningTextColorLight = warningTextColorLight;
        this.warningTextColorDark = warningTextColorDark;
        this.disabledColor = disabledColor;
        this.commentColorPrimary = commentColorPrimary;
        this.commentAccentColor = commentAccentColor;
        this.commentColorPrimaryDark = commentColorPrimaryDark;
        this.commentSurface = commentSurface;
        this.commentOnSurface = commentOnSurface;
        this.commentOnSurfaceDark = commentOnSurfaceDark;
        this.textColorPrimary = textColorPrimary;
        this.textColorSecondary = textColorSecondary;
        this.lightModeBackgroundColor = lightModeBackgroundColor;
        this.lightModeOnBackgroundColor = lightModeOnBackgroundColor;
        this.darkModeBackgroundColor = darkModeBackgroundColor;
        this.darkModeOnBackgroundColor = darkModeOnBackgroundColor;
        this.tabSelectedTextColorLight = tabSelectedTextColorLight;
        this.tabUnSelectedTextColorLight = tabUnSelectedTextColorLight;
        this.tabSelectedTextColorDark = tabSelectedTextColorDark;
        this.tabUnSelectedTextColorDark = tabUnSelectedTextColorDark;
        this.darkModeSupported = darkModeSupported;
    }

    // Each set bit in defaults selects the default value for the matching parameter.
    public CommentColors(
            FontFamily fontFamilyPrimary,
            FontFamily fontFamilySecondary,
            FontFamily fontFamilyPrimaryDark,
            long actionColorPrimary,
            long actionColorPrimaryDark,
            long actionColorSecondary,
            long actionDisabledColor,
            long dateTimeColor,
            long editBoxBorderColor,
            long warningTextColorLight,
            long warningTextColorDark,
            long disabledColor,
            long commentColorPrimary,
            long commentAccentColor,
            long commentColorPrimaryDark,
            long commentSurface,
            long commentOnSurface,
            long commentOnSurfaceDark,
            long textColorPrimary,
            long textColorSecondary,
            long lightModeBackgroundColor,
            long lightModeOnBackgroundColor,
            long darkModeBackgroundColor,
            long darkModeOnBackgroundColor,
            long tabSelectedTextColorLight,
            long tabUnSelectedTextColorLight,
            long tabSelectedTextColorDark,
            long tabUnSelectedTextColorDark,
            boolean darkModeSupported,
            int defaults,
            DefaultConstructorMarker $constructor_marker
    ) {
        // Bit n of defaults (value 1 << n) stands for parameter n in declaration order, from
        // fontFamilyPrimary at bit 0 to darkModeSupported at bit 28. For a set bit the passed
        // argument is ignored and the listed default is used, so a null font with its bit set does
        // not throw. For example, defaults = 24 (8 + 16) replaces actionColorPrimary and
        // actionColorPrimaryDark with the palette's getBlack() and keeps every other argument.
        // defaults = 536870911 (all 29 bits) ignores every argument and yields darkModeSupported
        // false. Bits above 28 have no effect. The trailing null selects the marker constructor
        // below.
        this(
                (defaults & 1) != 0 ? TimesClassicTypefaces.getTextFamily().real : fontFamilyPrimary,
                (defaults & 2) != 0 ? TimesClassicTypefaces.getTextFamily().real : fontFamilySecondary,
                (defaults & 4) != 0 ? TimesClassicTypefaces.getDisplayFamily().real : fontFamilyPrimaryDark,
                (defaults & 8) != 0 ? comments.design.color.CommentColors.getBlack() : actionColorPrimary,
                (defaults & 16) != 0 ? comments.design.color.CommentColors.getBlack() : actionColorPrimaryDark,
                (defaults & 32) != 0 ? comments.design.color.CommentColors.getGray600() : actionColorSecondary,
                (defaults & 64) != 0 ? comments.design.color.CommentColors.getNeutral700() : actionDisabledColor,
                (defaults & 128) != 0 ? comments.design.color.CommentColors.getGray600Variant() : dateTimeColor,
                (defaults & 256) != 0 ? comments.design.color.CommentColors.getLightGray() : editBoxBorderColor,
                (defaults & 512) != 0 ? comments.design.color.CommentColors.getCream() : warningTextColorLight,
                (defaults & 1024) != 0 ? comments.design.color.CommentColors.getCream() : warningTextColorDark,
                (defaults & 2048) != 0 ? comments.design.color.CommentColors.getNeutral500() : disabledColor,
                (defaults & 4096) != 0 ? comments.design.color.CommentColors.getBlue() : commentColorPrimary,
                (defaults & 8192) != 0 ? comments.design.color.CommentColors.getBlue() : commentAccentColor,
                (defaults & 16384) != 0 ? comments.design.color.CommentColors.getNavyBlue() : commentColorPrimaryDark,
                (32768 & defaults) != 0 ? comments.design.color.CommentColors.getWhite() : commentSurface,
                (65536 & defaults) != 0 ? comments.design.color.CommentColors.getPaleRose() : commentOnSurface,
                (131072 & defaults) != 0 ? comments.design.color.CommentColors.getGraphite() : commentOnSurfaceDark,
                (262144 & defaults) != 0 ? comments.design.color.CommentColors.getCharcoal() : textColorPrimary,
                (524288 & defaults) != 0 ? comments.design.color.CommentColors.getSlate() : textColorSecondary,
                (1048576 & defaults) != 0 ? comments.design.color.CommentColors.getSnow() : lightModeBackgroundColor,
                (2097152 & defaults) != 0 ? comments.design.color.CommentColors.getOnyx() : lightModeOnBackgroundColor,
                (4194304 & defaults) != 0 ? comments.design.color.CommentColors.getBrandBlue() : darkModeBackgroundColor,
                (8388608 & defaults) != 0 ? comments.design.color.CommentColors.getSnow() : darkModeOnBackgroundColor,
                (16777216 & defaults) != 0 ? comments.design.color.CommentColors.getSnow() : tabSelectedTextColorLight,
                (33554432 & defaults) != 0 ? comments.design.color.CommentColors.getDarkGray() : tabUnSelectedTextColorLight,
                (67108864 & defaults) != 0 ? comments.design.color.CommentColors.getBrandBlue() : tabSelectedTextColorDark,
                (134217728 & defaults) != 0 ? comments.design.color.CommentColors.getSnow() : tabUnSelectedTextColorDark,
                (268435456 & defaults) != 0 ? false : darkModeSupported,
                null
        );
    }

    /**
     * Public bridge that takes a DefaultConstructorMarker only to have a signature distinct from
     * the private constructor. The marker is never read, and every other argument is forwarded
     * unchanged. The defaults constructor calls it with a null marker once it has resolved its
     * bitmask.
     */
    public CommentColors(
            FontFamily fontFamilyPrimary,
            FontFamily fontFamilySecondary,
            FontFamily fontFamilyPrimaryDark,
            long actionColorPrimary,
            long actionColorPrimaryDark,
            long actionColorSecondary,
            long actionDisabledColor,
            long dateTimeColor,
            long editBoxBorderColor,
            long warningTextColorLight,
            long warningTextColorDark,
            long disabledColor,
            long commentColorPrimary,
            long commentAccentColor,
            long commentColorPrimaryDark,
            long commentSurface,
            long commentOnSurface,
            long commentOnSurfaceDark,
            long textColorPrimary,
            long textColorSecondary,
            long lightModeBackgroundColor,
            long lightModeOnBackgroundColor,
            long darkModeBackgroundColor,
            long darkModeOnBackgroundColor,
            long tabSelectedTextColorLight,
            long tabUnSelectedTextColorLight,
            long tabSelectedTextColorDark,
            long tabUnSelectedTextColorDark,
            boolean darkModeSupported,
            DefaultConstructorMarker $constructor_marker
    ) {
        // Arguments go on in parameter order. Because all twenty-five colors share the type long,
        // swapping two of them here would compile and quietly store each color in the other's
        // field.
        this(
                fontFamilyPrimary,
                fontFamilySecondary,
                fontFamilyPrimaryDark,
                actionColorPrimary,
                actionColorPrimaryDark,
                actionColorSecondary,
                actionDisabledColor,
                dateTimeColor,
                editBoxBorderColor,
                warningTextColorLight,
                warningTextColorDark,
                disabledColor,
                commentColorPrimary,
                commentAccentColor,
                commentColorPrimaryDark,
                commentSurface,
                commentOnSurface,
                commentOnSurfaceDark,
                textColorPrimary,
                textColorSecondary,
                lightModeBackgroundColor,
                lightModeOnBackgroundColor,
                darkModeBackgroundColor,
                darkModeOnBackgroundColor,
                tabSelectedTextColorLight,
                tabUnSelectedTextColorLight,
                tabSelectedTextColorDark,
                tabUnSelectedTextColorDark,
                darkModeSupported
        );
    }

    /**
     * Resolves the action color for the current composition. The outer W/Q pair keyed 1592527692
     * wraps the whole body and the inner W(-285339912)/Q pair wraps only the dark check, so each W
     * is matched by a later Q with the inner pair nested in the outer. The same key goes to
     * traceEventStart, and both trace calls are made only while isTraceInProgress returns true.
     */
    public final long actionColorPrimary(l_2 $composer, int $changed) {
        $composer.W(1592527692);
        // Start and end are guarded separately, so each checks isTraceInProgress at the moment it
        // would run.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    1592527692,
                    $changed,
                    -1,
                    "com.example.comments.design.CommentDesignToken.<get-actionColorPrimary> (CommentDesignToken.kt:95)"
            );
        }

        // The inner bracket opens before the branch and closes right after it, so both branches of
        // the if pass through the same W and Q calls.
        $composer.W(-285339912);
        // The dark variant applies only when dark mode is supported and the system theme is dark.
        boolean isDark;
        // m_2.a is called only on this branch, so with darkModeSupported false the composer never
        // receives that call. For example, a token built with the flag false returns
        // actionColorPrimary even in a composition where m_2.a would return true.
        if (this.darkModeSupported) {
            isDark = m_2.a($composer, 0);
        } else {
            isDark = false;
        }

        $composer.Q();
        // Example: with defaults bits 3 and 4 set in the defaults constructor, both fields hold
        // getBlack(), so the result is the same whichever branch runs.
        long color = isDark ? this.actionColorPrimaryDark : this.actionColorPrimary;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        $composer.Q();
        return color;
    }

    /**
     * Plain accessors like this one read the stored field with no composer and no dark check, so
     * they need no composition and return the same value whatever m_2.a would report.
     */
    public final long actionDisabledColor() {
        return this.actionDisabledColor;
    }

    public final long commentAccentColor() {
        return this.commentAccentColor;
    }

    public final long commentColorPrimary() {
        return this.commentColorPrimary;
    }

    /**
     * Only a plain accessor is provided for this dark color, so choosing it over
     * commentColorPrimary is left to the caller, and darkModeSupported has no effect on it.
     */
    public final long commentColorPrimaryDark() {
        return this.commentColorPrimaryDark;
    }

    public final long commentOnSurface() {
        return this.commentOnSurface;
    }

    public final long commentOnSurfaceDark() {
        return this.commentOnSurfaceDark;
    }

    public final long commentSurface() {
        return this.commentSurface;
    }

    /**
     * Compares the three fonts with Intrinsics.areEqual and the twenty-five colors with s1_2.q in
     * declaration order, returning false at the first mismatch. darkModeSupported is compared last
     * with ==.
     */
    @Override
    public boolean equals(Object other) {
        // The identity shortcut skips all twenty-nine comparisons when an object is compared with
        // itself.
        if (this == other) {
            return true;
        }
        // The class is final, so instanceof accepts only CommentColors instances. null fails it,
        // so equals(null) returns false.
        if (!(other instanceof CommentColors)) {
            return false;
        }
        CommentColors that = (CommentColors) other;
        if (!Intrinsics.areEqual(this.fontFamilyPrimary, that.fontFamilyPrimary)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fontFamilySecondary, that.fontFamilySecondary)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fontFamilyPrimaryDark, that.fontFamilyPrimaryDark)) {
            return false;
        }
        // A new color field needs a matching s1_2.q check here, an s1_2.w term in hashCode and an
        // s1_2.x entry in toString, as each of the existing twenty-five has.
        if (!s1_2.q(this.actionColorPrimary, that.actionColorPrimary)) {
            return false;
        }
        if (!s1_2.q(this.actionColorPrimaryDark, that.actionColorPrimaryDark)) {
            return false;
        }
        if (!s1_2.q(this.actionColorSecondary, that.actionColorSecondary)) {
            return false;
        }
        if (!s1_2.q(this.actionDisabledColor, that.actionDisabledColor)) {
            return false;
        }
        if (!s1_2.q(this.dateTimeColor, that.dateTimeColor)) {
            return false;
        }
        if (!s1_2.q(this.editBoxBorderColor, that.editBoxBorderColor)) {
            return false;
        }
        if (!s1_2.q(this.warningTextColorLight, that.warningTextColorLight)) {
            return false;
        }
        if (!s1_2.q(this.warningTextColorDark, that.warningTextColorDark)) {
            return false;
        }
        if (!s1_2.q(this.disabledColor, that.disabledColor)) {
            return false;
        }
        if (!s1_2.q(this.commentColorPrimary, that.commentColorPrimary)) {
            return false;
        }
        if (!s1_2.q(this.commentAccentColor, that.commentAccentColor)) {
            return false;
        }
        if (!s1_2.q(this.commentColorPrimaryDark, that.commentColorPrimaryDark)) {
            return false;
        }
        if (!s1_2.q(this.commentSurface, that.commentSurface)) {
            return false;
        }
        if (!s1_2.q(this.commentOnSurface, that.commentOnSurface)) {
            return false;
        }
        if (!s1_2.q(this.commentOnSurfaceDark, that.commentOnSurfaceDark)) {
            return false;
        }
        if (!s1_2.q(this.textColorPrimary, that.textColorPrimary)) {
            return false;
        }
        if (!s1_2.q(this.textColorSecondary, that.textColorSecondary)) {
            return false;
        }
        if (!s1_2.q(this.lightModeBackgroundColor, that.lightModeBackgroundColor)) {
            return false;
        }
        if (!s1_2.q(this.lightModeOnBackgroundColor, that.lightModeOnBackgroundColor)) {
            return false;
        }
        if (!s1_2.q(this.darkModeBackgroundColor, that.darkModeBackgroundColor)) {
            return false;
        }
        if (!s1_2.q(this.darkModeOnBackgroundColor, that.darkModeOnBackgroundColor)) {
            return false;
        }
        if (!s1_2.q(this.tabSelectedTextColorLight, that.tabSelectedTextColorLight)) {
            return false;
        }
        if (!s1_2.q(this.tabUnSelectedTextColorLight, that.tabUnSelectedTextColorLight)) {
            return false;
        }
        if (!s1_2.q(this.tabSelectedTextColorDark, that.tabSelectedTextColorDark)) {
            return false;
        }
        if (!s1_2.q(this.tabUnSelectedTextColorDark, that.tabUnSelectedTextColorDark)) {
            return false;
        }
        // Two tokens that differ only in this flag are unequal even when every stored value
        // matches, since the flag changes what the gated accessors return.
        return this.darkModeSupported == that.darkModeSupported;
    }

    public final long darkModeBackgroundColor() {
        return this.darkModeBackgroundColor;
    }

    public final long dateTimeColor() {
        return this.dateTimeColor;
    }

    public final long disabledColor() {
        return this.disabledColor;
    }

    public final long editBoxBorderColor() {
        return this.editBoxBorderColor;
    }

    public final FontFamily fontFamilyPrimary() {
        return this.fontFamilyPrimary;
    }

    public final FontFamily fontFamilyPrimaryDark() {
        return this.fontFamilyPrimaryDark;
    }

    public final FontFamily fontFamilySecondary() {
        return this.fontFamilySecondary;
    }

    /**
     * Unlike the four gated accessors, this one calls m_2.a unconditionally and ignores
     * darkModeSupported. It returns s1_2.b.a() or s1_2.b.i() rather than any field of this object,
     * so two instances with different stored colors give the same result in the same composition.
     * It has a single W/Q bracket keyed 683600378 and no inner bracket.
     */
    public final long inverseColorPrimary(l_2 $composer, int $changed) {
        $composer.W(683600378);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    683600378,
                    $changed,
                    -1,
                    "com.example.comments.design.CommentDesignToken.<get-inverseColorPrimary> (CommentDesignToken.kt:103)"
            );
        }

        // Not gated by darkModeSupported, so even a token built with the flag false flips this
        // result whenever m_2.a returns true.
        boolean isDark = m_2.a($composer, 0);
        long color = isDark ? s1_2.b.a() : s1_2.b.i();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        $composer.Q();
        return color;
    }

    public final long lightModeBackgroundColor() {
        return this.lightModeBackgroundColor;
    }

    /**
     * Same shape as actionColorPrimary, with outer key -218608020 and inner key 1540607879. It
     * returns tabSelectedTextColorDark only when darkModeSupported is true and m_2.a returns true.
     * With defaults bits 24 and 26 set, the light value is getSnow() and the dark value is
     * getBrandBlue().
     */
    public final long tabSelectedTextColor(l_2 $composer, int $changed) {
        $composer.W(-218608020);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    -218608020,
                    $changed,
                    -1,
                    "com.example.comments.design.CommentDesignToken.<get-tabSelectedTextColor> (CommentDesignToken.kt:74)"
            );
        }

        $composer.W(1540607879);
        boolean isDark;
        if (this.darkModeSupported) {
            isDark = m_2.a($composer, 0);
        } else {
            isDark = false;
        }

        $composer.Q();
        long color = isDark ? this.tabSelectedTextColorDark : this.tabSelectedTextColorLight;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        $composer.Q();
        return color;
    }

    /**
     * Applies the same rule to the UnSelected pair, keyed 23997398 outside and 2107756642 inside.
     * With defaults bits 25 and 27 set, the light value is getDarkGray() and the dark value is
     * getSnow().
     */
    public final long tabUnSelectedTaxColor(l_2 $composer, int $changed) {
        $composer.W(23997398);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    23997398,
                    $changed,
                    -1,
                    "com.example.comments.design.CommentDesignToken.<get-tabUnSelectedTaxColor> (CommentDesignToken.kt:81)"
            );
        }

        $composer.W(2107756642);
        boolean isDark;
        if (this.darkModeSupported) {
            isDark = m_2.a($composer, 0);
        } else {
            isDark = false;
        }

        $composer.Q();
        long color = isDark ? this.tabUnSelectedTextColorDark : this.tabUnSelectedTextColorLight;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        $composer.Q();
        return color;
    }

    /**
     * Applies the same rule to the warning pair. With defaults bits 9 and 10 set, both fields are
     * getCream(), so the dark check cannot change the result.
     */
    public final long warningTextColor(l_2 $composer, int $changed) {
        $composer.W(1887775980);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    1887775980,
                    $changed,
                    -1,
                    "com.example.comments.design.CommentDesignToken.<get-warningTextColor> (CommentDesignToken.kt:88)"
            );
        }

        $composer.W(437509299);
        boolean isDark;
        if (this.darkModeSupported) {
            isDark = m_2.a($composer, 0);
        } else {
            isDark = false;
        }

        $composer.Q();
        long color = isDark ? this.warningTextColorDark : this.warningTextColorLight;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        $composer.Q();
        return color;
    }

    /**
     * Folds every field that equals compares into a 31-multiplier sum in the same order: fonts by
     * their own hashCode, colors through s1_2.w and the flag through Boolean.hashCode. Int
     * overflow wraps silently. Example: if the first two font hashes were 1 and 2, the result
     * after the second step is 31 * 1 + 2 = 33.
     */
    @Override
    public int hashCode() {
        // The font is dereferenced directly; the constructor's null checks are what keep this line
        // and the next two from throwing.
        int result = this.fontFamilyPrimary.hashCode();
        result = 31 * result + this.fontFamilySecondary.hashCode();
        result = 31 * result + this.fontFamilyPrimaryDark.hashCode();
        result = 31 * result + s1_2.w(this.actionColorPrimary);
        result = 31 * result + s1_2.w(this.actionColorPrimaryDark);
        result = 31 * result + s1_2.w(this.actionColorSecondary);
        result = 31 * result + s1_2.w(this.actionDisabledColor);
        result = 31 * result + s1_2.w(this.dateTimeColor);
        result = 31 * result + s1_2.w(this.editBoxBorderColor);
        result = 31 * result + s1_2.w(this.warningTextColorLight);
        result = 31 * result + s1_2.w(this.warningTextColorDark);
        result = 31 * result + s1_2.w(this.disabledColor);
        result = 31 * result + s1_2.w(this.commentColorPrimary);
        result = 31 * result + s1_2.w(this.commentAccentColor);
        result = 31 * result + s1_2.w(this.commentColorPrimaryDark);
        result = 31 * result + s1_2.w(this.commentSurface);
        result = 31 * result + s1_2.w(this.commentOnSurface);
        result = 31 * result + s1_2.w(this.commentOnSurfaceDark);
        result = 31 * result + s1_2.w(this.textColorPrimary);
        result = 31 * result + s1_2.w(this.textColorSecondary);
        result = 31 * result + s1_2.w(this.lightModeBackgroundColor);
        result = 31 * result + s1_2.w(this.lightModeOnBackgroundColor);
        result = 31 * result + s1_2.w(this.darkModeBackgroundColor);
        result = 31 * result + s1_2.w(this.darkModeOnBackgroundColor);
        result = 31 * result + s1_2.w(this.tabSelectedTextColorLight);
        result = 31 * result + s1_2.w(this.tabUnSelectedTextColorLight);
        result = 31 * result + s1_2.w(this.tabSelectedTextColorDark);
        result = 31 * result + s1_2.w(this.tabUnSelectedTextColorDark);
        // Boolean.hashCode gives 1231 for true and 1237 for false, so two tokens that differ only
        // in the flag have final hashes exactly 6 apart.
        return 31 * result + Boolean.hashCode(this.darkModeSupported);
    }

    /**
     * Formats each color with s1_2.x and each font with its own toString. The printed type name is
     * CommentDesignToken, and actionColorPrimary appears under the key actionColorPrimaryLight, so
     * searches in logs must use those labels rather than the Java names.
     */
    @Override
    public String toString() {
        FontFamily primaryFont = this.fontFamilyPrimary;
        FontFamily secondaryFont = this.fontFamilySecondary;
        FontFamily primaryDarkFont = this.fontFamilyPrimaryDark;
        String actionColorPrimaryText = s1_2.x(this.actionColorPrimary);
        String actionColorPrimaryDarkText = s1_2.x(this.actionColorPrimaryDark);
        String actionColorSecondaryText = s1_2.x(this.actionColorSecondary);
        String actionDisabledColorText = s1_2.x(this.actionDisabledColor);
        String dateTimeColorText = s1_2.x(this.dateTimeColor);
        String editBoxBorderColorText = s1_2.x(this.editBoxBorderColor);
        String warningTextColorLightText = s1_2.x(this.warningTextColorLight);
        String warningTextColorDarkText = s1_2.x(this.warningTextColorDark);
        String disabledColorText = s1_2.x(this.disabledColor);
        String commentColorPrimaryText = s1_2.x(this.commentColorPrimary);
        String commentAccentColorText = s1_2.x(this.commentAccentColor);
        String commentColorPrimaryDarkText = s1_2.x(this.commentColorPrimaryDark);
        String commentSurfaceText = s1_2.x(this.commentSurface);
        String commentOnSurfaceText = s1_2.x(this.commentOnSurface);
        String commentOnSurfaceDarkText = s1_2.x(this.commentOnSurfaceDark);
        String textColorPrimaryText = s1_2.x(this.textColorPrimary);
        String textColorSecondaryText = s1_2.x(this.textColorSecondary);
        String lightModeBackgroundColorText = s1_2.x(this.lightModeBackgroundColor);
        String lightModeOnBackgroundColorText = s1_2.x(this.lightModeOnBackgroundColor);
        String darkModeBackgroundColorText = s1_2.x(this.darkModeBackgroundColor);
        String darkModeOnBackgroundColorText = s1_2.x(this.darkModeOnBackgroundColor);
        String tabSelectedTextColorLightText = s1_2.x(this.tabSelectedTextColorLight);
        String tabUnSelectedTextColorLightText = s1_2.x(this.tabUnSelectedTextColorLight);
        String tabSelectedTextColorDarkText = s1_2.x(this.tabSelectedTextColorDark);
        String tabUnSelectedTextColorDarkText = s1_2.x(this.tabUnSelectedTextColorDark);
        boolean darkMode = this.darkModeSupported;
        return "CommentDesignToken(fontFamilyPrimary=" + primaryFont + ", fontFamilySecondary=" + secondaryFont
                + ", fontFamilyPrimaryDark=" + primaryDarkFont
                + ", actionColorPrimaryLight=" + actionColorPrimaryText + ", actionColorPrimaryDark=" + actionColorPrimaryDarkText
                + ", actionColorSecondary=" + actionColorSecondaryText + ", actionDisabledColor=" + actionDisabledColorText
                + ", dateTimeColor=" + dateTimeColorText
                + ", editBoxBorderColor=" + editBoxBorderColorText + ", warningTextColorLight=" + warningTextColorLightText
                + ", warningTextColorDark=" + warningTextColorDarkText + ", disabledColor=" + disabledColorText
                + ", commentColorPrimary=" + commentColorPrimaryText + ", commentAccentColor=" + commentAccentColorText
                + ", commentColorPrimaryDark=" + commentColorPrimaryDarkText + ", commentSurface=" + commentSurfaceText
                + ", commentOnSurface=" + commentOnSurfaceText + ", commentOnSurfaceDark=" + commentOnSurfaceDarkText
                + ", textColorPrimary=" + textColorPrimaryText + ", textColorSecondary=" + textColorSecondaryText
                + ", lightModeBackgroundColor=" + lightModeBackgroundColorText
                + ", lightModeOnBackgroundColor=" + lightModeOnBackgroundColorText
                + ", darkModeBackgroundColor=" + darkModeBackgroundColorText
                + ", darkModeOnBackgroundColor=" + darkModeOnBackgroundColorText
                + ", tabSelectedTextColorLight=" + tabSelectedTextColorLightText
                + ", tabUnSelectedTextColorLight=" + tabUnSelectedTextColorLightText
                + ", tabSelectedTextColorDark=" + tabSelectedTextColorDarkText
                + ", tabUnSelectedTextColorDark=" + tabUnSelectedTextColorDarkText
                + ", darkModeSupported=" + darkMode + ")";
    }
}

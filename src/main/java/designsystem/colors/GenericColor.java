/*
 * Holds a fixed palette of Compose colors as static packed longs and hands a few of them out. Two
 * plain static getters return single values. Three composable getters each open a replace group on
 * the supplied Composer and emit a trace event when tracing is on. They then read the system
 * dark-theme flag, close the group and return one of two colors, so they must be called during
 * composition with the active composer. Nothing changes after the class loads: every field is a
 * final constant set once during static initialization.
 */
package designsystem.colors;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.ColorKt;

/**
 * Every field and method is static, and abstract stops direct instantiation, so the class works
 * only as a namespace for its constants and getters.
 */
public abstract class GenericColor {

    /**
     * Each constant stores what Compose's Color(long) returns, which is its packed Color
     * representation rather than the raw ARGB literal passed in. Compare these fields with other
     * Color values, not with the literal numbers.
     */
    private static final long colorFF000000 = ColorKt.Color(4278190080L);
    private static final long colorFFFFFFFF = ColorKt.Color(4294967295L);
    private static final long colorFFE0E1E2 = ColorKt.Color(4292927970L);
    private static final long colorFF237D9B = ColorKt.Color(4280515995L);
    private static final long colorFF91BECD = ColorKt.Color(4287741645L);
    private static final long color66000000 = ColorKt.Color(1711276032);
    private static final long colorFF2B2B2B = ColorKt.Color(4281019179L);
    private static final long colorFF474747 = ColorKt.Color(4282861383L);
    private static final long colorFF666666 = ColorKt.Color(4284900966L);
    private static final long colorFF7A7A7A = ColorKt.Color(4286216826L);
    private static final long colorFFC2C2C2 = ColorKt.Color(4290953922L);
    private static final long colorFFE4E4E4 = ColorKt.Color(4293190884L);
    private static final long colorFFF1F1F1 = ColorKt.Color(4294046193L);
    private static final long colorFFF5F5F5 = ColorKt.Color(4294309365L);
    private static final long colorFFF6F6F6 = ColorKt.Color(4294375158L);
    private static final long colorFFFBFBFB = ColorKt.Color(4294704123L);
    private static final long colorFF3E4040 = ColorKt.Color(4282269760L);
    private static final long colorFF4D5255 = ColorKt.Color(4283257429L);
    private static final long colorFF5C666B = ColorKt.Color(4284245611L);
    private static final long colorFF606669 = ColorKt.Color(4284507753L);
    private static final long colorFF69747B = ColorKt.Color(4285101179L);
    private static final long colorFF81888C = ColorKt.Color(4286679180L);
    private static final long colorFF999D9E = ColorKt.Color(4288257438L);
    private static final long colorFFB8B8B8 = ColorKt.Color(4290295992L);
    private static final long colorFFD4D4D4 = ColorKt.Color(4292138196L);
    private static final long colorFFEEEEEE = ColorKt.Color(4293848814L);
    private static final long colorFF0E5FA5 = ColorKt.Color(4279132069L);
    private static final long colorFF1380C7 = ColorKt.Color(4279468231L);
    private static final long colorFF1491DB = ColorKt.Color(4279538139L);
    private static final long colorFF14A4EE = ColorKt.Color(4279543022L);
    private static final long colorFF1BB3FF = ColorKt.Color(4280005631L);
    private static final long colorFF33BFFF = ColorKt.Color(4281581567L);
    private static final long colorFF56CBFF = ColorKt.Color(4283878399L);
    private static final long colorFF85DAFF = ColorKt.Color(4286962431L);
    private static final long colorFFB6E8FF = ColorKt.Color(4290177279L);
    private static final long colorFFE2F6FF = ColorKt.Color(4293064447L);
    private static final long colorFF007300 = ColorKt.Color(4278219520L);
    private static final long colorFF319500 = ColorKt.Color(4281439488L);
    private static final long colorFF4AA90F = ColorKt.Color(4283083023L);
    private static final long colorFF61BD1C = ColorKt.Color(4284595484L);
    private static final long colorFF71CE25 = ColorKt.Color(4285648421L);
    private static final long colorFF88D64D = ColorKt.Color(4287157837L);
    private static final long colorFFA0DD71 = ColorKt.Color(4288732529L);
    private static final long colorFFBAE79B = ColorKt.Color(4290439067L);
    private static final long colorFFD7F1C3 = ColorKt.Color(4292342211L);
    private static final long colorFFEFFAE7 = ColorKt.Color(4293917415L);
    private static final long colorFFEB4F02 = ColorKt.Color(4293611266L);
    private static final long colorFFF46A02 = ColorKt.Color(4294208002L);
    private static final long colorFFFA7A01 = ColorKt.Color(4294605313L);
    private static final long colorFFFF8B00 = ColorKt.Color(4294937344L);
    private static final long colorFFFF9700 = ColorKt.Color(4294940416L);
    private static final long colorFFFFA625 = ColorKt.Color(4294944293L);
    private static final long colorFFFFB74C = ColorKt.Color(4294948684L);
    private static final long colorFFFFCC7F = ColorKt.Color(4294954111L);
    private static final long colorFFFFE0B3 = ColorKt.Color(4294959283L);
    private static final long colorFFFFF3E0 = ColorKt.Color(4294964192L);
    private static final long colorFF971277 = ColorKt.Color(4288090743L);
    private static final long colorFFBE1381 = ColorKt.Color(4290646913L);
    private static final long colorFFD51387 = ColorKt.Color(4292154247L);
    private static final long colorFFEE108F = ColorKt.Color(4293791887L);
    private static final long colorFFFF0C94 = ColorKt.Color(4294904980L);
    private static final long colorFFFB44A8 = ColorKt.Color(4294657192L);
    private static final long colorFFDC2C64 = ColorKt.Color(4292619364L);
    private static final long colorFFFA69BB = ColorKt.Color(4294601147L);
    private static final long colorFFF796D0 = ColorKt.Color(4294416080L);
    private static final long colorFFF9C0E3 = ColorKt.Color(4294557923L);
    private static final long colorFFFCE6F3 = ColorKt.Color(4294764275L);
    private static final long colorFF451DA1 = ColorKt.Color(4282719649L);
    private static final long colorFF6A24AE = ColorKt.Color(4285146286L);
    private static final long colorFF7C28B6 = ColorKt.Color(4286326966L);
    private static final long colorFF912DBE = ColorKt.Color(4287704510L);
    private static final long colorFFA031C5 = ColorKt.Color(4288688581L);
    private static final long colorFFAE4FCE = ColorKt.Color(4289613774L);
    private static final long colorFFBD6ED7 = ColorKt.Color(4290604759L);
    private static final long colorFFD097E3 = ColorKt.Color(4291860451L);
    private static final long colorFFE3C1EE = ColorKt.Color(4293116398L);
    private static final long colorFFF5E5F8 = ColorKt.Color(4294305272L);
    private static final long colorFFA60909 = ColorKt.Color(4289071369L);
    private static final long colorFFC90000 = ColorKt.Color(4291362816L);
    private static final long colorFFE11F0B = ColorKt.Color(4292943627L);
    private static final long colorFFEF2810 = ColorKt.Color(4293863440L);
    private static final long colorFFFD3218 = ColorKt.Color(4294783512L);
    private static final long colorFFFF5D3C = ColorKt.Color(4294925628L);
    private static final long colorFFFF7D60 = ColorKt.Color(4294933856L);
    private static final long colorFFFFA38D = ColorKt.Color(4294943629L);
    private static final long colorFFFFC8BB = ColorKt.Color(4294953147L);
    private static final long colorFFFDE7E5 = ColorKt.Color(4294830053L);
    private static final long colorFF016162 = ColorKt.Color(4278280546L);
    private static final long colorFF02838D = ColorKt.Color(4278354829L);
    private static final long colorFF0097A5 = ColorKt.Color(4278228901L);
    private static final long colorFF05ACBF = ColorKt.Color(4278561983L);
    private static final long colorFF00BCD1 = ColorKt.Color(4278238417L);
    private static final long colorFF24C6D7 = ColorKt.Color(4280600279L);
    private static final long colorFF4ED0DF = ColorKt.Color(4283355359L);
    private static final long colorFF81DEE8 = ColorKt.Color(4286701288L);
    private static final long colorFFB2EBF1 = ColorKt.Color(4289915889L);
    private static final long colorFFE0F7FA = ColorKt.Color(4292933626L);
    /**
     * Built from the same argument as colorFF237D9B, so the two hold equal values. They are still
     * separate fields, so changing one literal does not change the other.
     */
    private static final long extraColorFF237D9B = ColorKt.Color(4280515995L);
    private static final long extraColorFF1962A8 = ColorKt.Color(4279853736L);
    /**
     * Same situation as above: it equals colorFF606669 but is set independently.
     */
    private static final long extraColorFF606669 = ColorKt.Color(4284507753L);
    private static final long extraColorFFA1A6A9 = ColorKt.Color(4288784041L);
    private static final long extraColorFF202223 = ColorKt.Color(4280295971L);
    private static final long extraColorFFED5843 = ColorKt.Color(4293744707L);
    private static final long extraColorFFF18172 = ColorKt.Color(4294017394L);

    /**
     * Takes no Composer and does no theme lookup, so it can be read outside composition and
     * returns the same value in light and dark themes.
     */
    public static final long getColorFFF6F6F6() {
        return colorFFF6F6F6;
    }

    /**
     * Same theme-independent accessor pattern as the getter above.
     */
    public static final long getColorFFE4E4E4() {
        return colorFFE4E4E4;
    }

    /**
     * Composable getter: the W call at the start and the Q call at the end must stay paired, or
     * the composer's group nesting breaks. It returns extraColorFFA1A6A9 when dark theme is on and
     * extraColorFF606669 otherwise.
     */
    public static final long getQuickSliverWhenDarkElseGraniteGray(Composer composer, int $changed) {
        // The integer key names this group to the composer. It must stay the same from call to
        // call so the composer matches the group on each recomposition.
        composer.startReplaceGroup(-830615218);
        // Tracing only happens when a trace is already running. $changed is read only by this
        // trace call, and the string argument serves only as the trace event's label.
        if (ComposerKt.isTraceInProgress())
            ComposerKt.traceEventStart(-830615218, $changed, -1, "com.sylavel.designsystem.core.colors.<get-quickSliverWhenDarkElsegraniteGray> (GenericColor.kt:125)");
        // the theme is queried to pick between the two colors
        boolean dark = DarkThemeKt.isSystemInDarkTheme(composer, 0);
        // Each theme branch resolves to its own value, matching the name's light or dark choice.
        long color = dark ? extraColorFFA1A6A9 : extraColorFF606669;
        // The in-progress test is repeated so traceEventEnd runs only when tracing is active at
        // the end of the call.
        if (ComposerKt.isTraceInProgress())
            ComposerKt.traceEventEnd();
        // The chosen color is held in a local so the group can be closed before returning. A
        // return placed earlier would skip endReplaceGroup.
        composer.endReplaceGroup();
        return color;
    }

    /**
     * Same composer pattern as the getter above; it returns extraColorFF202223 in dark theme and
     * colorFFFFFFFF otherwise.
     */
    public static final long getRaisinBlackWhenDarkElseWhite(Composer composer, int $changed) {
        // Has its own group key, different from the keys of the other two composable getters.
        composer.startReplaceGroup(-872569746);
        if (ComposerKt.isTraceInProgress())
            ComposerKt.traceEventStart(-872569746, $changed, -1, "com.sylavel.designsystem.core.colors.<get-raisinBlackWhenDarkElseWhite> (GenericColor.kt:129)");
        // the theme is queried to pick between the two colors
        boolean dark = DarkThemeKt.isSystemInDarkTheme(composer, 0);
        // The system flag is read on every call rather than cached. After the user switches theme,
        // the caller gets the other color the next time it recomposes.
        long color = dark ? extraColorFF202223 : colorFFFFFFFF;
        if (ComposerKt.isTraceInProgress())
            ComposerKt.traceEventEnd();
        // Closing the group after ending the trace undoes the two opening steps in reverse order,
        // keeping them properly nested.
        composer.endReplaceGroup();
        return color;
    }

    /**
     * Same composer pattern; it returns extraColorFFED5843 in dark theme and extraColorFFF18172
     * otherwise.
     */
    public static final long getFireOpalWhenDarkElseSalmon(Composer composer, int $changed) {
        // Also has a distinct, fixed group key, following the same open-trace-read-close order as
        // the two getters above.
        composer.startReplaceGroup(-946544274);
        if (ComposerKt.isTraceInProgress())
            ComposerKt.traceEventStart(-946544274, $changed, -1, "com.sylavel.designsystem.core.colors.<get-fireOpalWhenDarkElsesalmon> (GenericColor.kt:133)");
        // the theme is queried to pick between the two colors
        boolean dark = DarkThemeKt.isSystemInDarkTheme(composer, 0);
        // Both branches yield a static constant set at class load, so the only side effects of
        // this getter are the group and trace calls.
        long color = dark ? extraColorFFED5843 : extraColorFFF18172;
        if (ComposerKt.isTraceInProgress())
            ComposerKt.traceEventEnd();
        // The group closes last, matching the startReplaceGroup at the top of the method.
        composer.endReplaceGroup();
        return color;
    }
}

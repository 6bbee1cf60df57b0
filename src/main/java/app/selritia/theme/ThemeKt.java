/*
 * Supplies the app theme. selriTiaTheme picks the dark or light color scheme and builds a
 * typography, then hands both, with the content, to MaterialThemeKt.a. All colors and font
 * families are read from the ArticleInfo returned by composer.X(BreachInfo.a()). Each function
 * opens a group with W and closes it with Q on the same composer, and it records trace sections
 * through ComposerKt.Q and P only while ComposerKt.H() is true. When restartComposer.o() yields a
 * scope, a RestartLambda is registered that calls selriTiaTheme again with the same arguments.
 */
package app.selritia.theme;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class ThemeKt {
    /**
     * In changed and dirty, mask 14 (bits 1 to 3) is the darkTheme slot and mask 112 (bits 4 to 6)
     * is the content slot. Bit 1 of defaults means darkTheme is taken from DarkThemeKt.a; bit 2 of
     * defaults marks the content slot with 48 without inspecting content.
     */
    public static final void selriTiaTheme(boolean darkTheme, Function2 content, Composer composer, int changed, int defaults) {
        int dirty;
        ColorScheme colorScheme;
        Intrinsics.checkNotNullParameter(content, "content");
        Composer restartComposer = composer.j(1045814320);
        if ((changed & 14) == 0) {
            // The darkTheme slot gets 4 only when defaults bit 1 is clear and
            // restartComposer.a(darkTheme) is true; otherwise it gets 2.
            dirty = ((defaults & 1) == 0 && restartComposer.a(darkTheme) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.D(content) ? 32 : 16;
        }
        // 91 covers bits 0, 1, 3, 4 and 6, and 18 is 2 + 16. For dirty = 18, 18 & 91 = 18, so if
        // restartComposer.k() also holds, the body is skipped. For dirty = 34 (content slot 32),
        // 34 & 91 = 2, so the body runs.
        if ((dirty & 91) == 18 && restartComposer.k()) {
            restartComposer.M();
        } else {
            restartComposer.H();
            // With changed bit 0 set and restartComposer.O() false, darkTheme keeps the value
            // passed in, so a restart reuses the earlier choice instead of reading the default
            // again.
            if ((changed & 1) != 0 && !restartComposer.O()) {
                restartComposer.M();
                if ((defaults & 1) != 0) {
                    // -15 is ~14, so this clears the darkTheme slot: the slot value no longer
                    // describes a parameter that came from the default.
                    dirty &= -15;
                }
            } else if ((defaults & 1) != 0) {
                darkTheme = DarkThemeKt.a(restartComposer, 0);
                dirty &= -15;
            }
            restartComposer.w();
            if (ComposerKt.H()) {
                ComposerKt.Q(1045814320, dirty, -1, "com.sampleco.selritia.ui.design.SelriTiaTheme (Theme.kt:41)");
            }
            if (darkTheme) {
                restartComposer.W(-892108451);
                colorScheme = darkColorScheme(restartComposer, 0);
            } else {
                restartComposer.W(-892107618);
                colorScheme = lightColorScheme(restartComposer, 0);
            }
            restartComposer.Q();
            // Shifting by 6 moves the content slot from bits 4 to 6 up to bits 10 to 12, and 7168
            // keeps only those bits. For example, dirty = 34 gives 2176 & 7168 = 2048.
            MaterialThemeKt.a(colorScheme, null, typography(restartComposer, 0), content, restartComposer, (dirty << 6) & 7168, 2);
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        final ScopeUpdateScope scope = restartComposer.o();
        if (scope != null) {
            // darkTheme may be reassigned above, so it is not effectively final and the local
            // class cannot capture it directly.
            final boolean finalDarkTheme = darkTheme;
            // Recomposes this theme with the same arguments.
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                public final void invoke(Composer scopeComposer, int changedFlags) {
                    // changed | 1 sets bit 0 before the value goes through RecomposeScopeImplKt.a.
                    // The changedFlags argument is not used.
                    ThemeKt.selriTiaTheme(finalDarkTheme, content, scopeComposer, RecomposeScopeImplKt.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    // Generic Function2 bridge: it unboxes the int, delegates, and returns
                    // Unit.INSTANCE.
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new RestartLambda());
        }
    }

    public static final ColorScheme darkColorScheme(Composer composer, int changed) {
        composer.W(-768975274);
        if (ComposerKt.H()) {
            ComposerKt.Q(-768975274, changed, -1, "com.sampleco.selritia.ui.design.onrDarkColorScheme (Theme.kt:20)");
        }
        // Only four slots come from ArticleInfo (e, f, C and z, at argument positions 1, 4, 16 and
        // 17); the other long slots are 0L. The light scheme passes identical values and differs
        // only in calling ColorSchemeKt.j instead of e.
        ColorScheme colorScheme = ColorSchemeKt.e(((ArticleInfo) composer.X(BreachInfo.a())).e(), 0L, 0L, ((ArticleInfo) composer.X(BreachInfo.a())).f(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, ((ArticleInfo) composer.X(BreachInfo.a())).C(), ((ArticleInfo) composer.X(BreachInfo.a())).z(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -98314, 15, null);
        if (ComposerKt.H()) {
            ComposerKt.P();
        }
        composer.Q();
        return colorScheme;
    }

    public static final ColorScheme lightColorScheme(Composer composer, int changed) {
        composer.W(1209465740);
        if (ComposerKt.H()) {
            ComposerKt.Q(1209465740, changed, -1, "com.sampleco.selritia.ui.design.onrLightColorScheme (Theme.kt:12)");
        }
        ColorScheme colorScheme = ColorSchemeKt.j(((ArticleInfo) composer.X(BreachInfo.a())).e(), 0L, 0L, ((ArticleInfo) composer.X(BreachInfo.a())).f(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, ((ArticleInfo) composer.X(BreachInfo.a())).C(), ((ArticleInfo) composer.X(BreachInfo.a())).z(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -98314, 15, null);
        if (ComposerKt.H()) {
            ComposerKt.P();
        }
        composer.Q();
        return colorScheme;
    }

    public static final Typography typography(Composer composer, int changed) {
        composer.W(1936750793);
        if (ComposerKt.H()) {
            ComposerKt.Q(1936750793, changed, -1, "com.sampleco.selritia.ui.design.typography (Theme.kt:28)");
        }
        FontFamily fontFamily = ((ArticleInfo) composer.X(BreachInfo.a())).h();
        FontWeight.Companion fontWeights = FontWeight.Companion;
        FontWeight fontWeight = fontWeights.a();
        // Both styles share the family from ArticleInfo.h and differ only in weight (a here, d
        // below). They fill the fourth and tenth Typography arguments, and every other argument is
        // null.
        TextStyle textStyle = new TextStyle(0L, 0L, fontWeight, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777179, null);
        FontFamily secondFontFamily = ((ArticleInfo) composer.X(BreachInfo.a())).h();
        FontWeight secondFontWeight = fontWeights.d();
        TextStyle secondTextStyle = new TextStyle(0L, 0L, secondFontWeight, null, null, secondFontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777179, null);
        Typography typography = new Typography(null, null, null, textStyle, null, null, null, null, null, secondTextStyle, null, null, null, null, null, 32247, null);
        if (ComposerKt.H()) {
            ComposerKt.P();
        }
        composer.Q();
        return typography;
    }
}

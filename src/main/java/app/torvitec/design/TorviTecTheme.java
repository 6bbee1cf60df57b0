/*
 * Wraps app content in a Material theme whose colours and fonts come from the design token read
 * through AppThemeLocals.getLocalDesignToken(). Content picks a colour scheme, builds the
 * typography, and passes both with the content lambda to MaterialThemeKt.a. The colour scheme
 * comes from the dynamic g0_2 schemes, darkColorScheme or lightColorScheme. Each helper opens with
 * a W call under its own constant key and calls Q just before returning.
 */
package app.torvitec.design;

import android.content.Context;
import android.os.Build;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import k2.TextStyle;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import o0.ColorScheme;
import o0.ColorSchemeKt;
import o0.MaterialThemeKt;
import o0.Typography;
import o0.g0_2;

import p2.FontFamily;
import p2.FontWeight;

import q.m_2;

import s0.Composer;
import s0.ComposerKt;
import s0.ScopeUpdateScope;
import s0.h2_2;

import kotlin.Unit;
public abstract class TorviTecTheme {

    public static final void Content(boolean isDarkTheme, boolean dynamicColor, Function2 content, Composer composer, int changed, int changedFlags) {
        int dirty;
        ColorScheme colorScheme;
        Intrinsics.checkNotNullParameter(content, "content");
        Composer composer2 = composer.j(1948380984);
        // dirty holds one three-bit slot per parameter: isDarkTheme under mask 14, dynamicColor
        // under 112 and content under 896. A slot the caller already filled in changed is kept.
        // Otherwise it gets 2, 16 or 128, or the next code up (4, 32, 256), depending on
        // composer2.a or composer2.D.
        if ((changed & 14) == 0) {
            dirty = ((changedFlags & 1) == 0 && composer2.a(isDarkTheme) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changedFlags & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer2.a(dynamicColor) ? 32 : 16;
        }
        if ((changedFlags & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer2.D(content) ? 256 : 128;
        }
        // 731 keeps bit 0 plus the low and high bit of each slot, and 146 is 2 + 16 + 128.
        // Example: both booleans defaulted and content coded 128 gives 2 | 48 | 128 = 178, and 178
        // & 731 = 146, so the match holds if composer2.k() is true.
        if ((dirty & 731) == 146 && composer2.k()) {
            composer2.M();
        } else {
            composer2.H();
            // Defaults are applied only when the 1 bit of changed is clear or composer2.O() is
            // true.
            if ((changed & 1) != 0 && !composer2.O()) {
                composer2.M();
                if ((changedFlags & 1) != 0) {
                    dirty &= -15;
                }
            } else {
                if ((changedFlags & 1) != 0) {
                    isDarkTheme = m_2.a(composer2, 0);
                    dirty &= -15;
                }
                if ((changedFlags & 2) != 0) {
                    dynamicColor = false;
                }
            }
            composer2.w();
            if (ComposerKt.H()) {
                ComposerKt.Q(1948380984, dirty, -1, "com.sylavel.torvitec.ui.design.TorviTecTheme (Theme.kt:47)");
            }
            // Example: dynamicColor true on SDK_INT 30 with isDarkTheme true falls through to
            // darkColorScheme. On 31 or above it uses g0_2.b, or g0_2.e for light, with the
            // Context read from the composition local.
            if (dynamicColor && Build.VERSION.SDK_INT >= 31) {
                composer2.W(-909253845);
                Context context = (Context) composer2.X(AndroidCompositionLocals_androidKt.g());
                colorScheme = isDarkTheme ? g0_2.b(context) : g0_2.e(context);
                composer2.Q();
            } else if (isDarkTheme) {
                composer2.W(247769487);
                colorScheme = darkColorScheme(composer2, 0);
                composer2.Q();
            } else {
                composer2.W(247770672);
                colorScheme = lightColorScheme(composer2, 0);
                composer2.Q();
            }
            // Shifting dirty left by 3 moves content's slot from mask 896 to 7168, so a content
            // code of 128 arrives as 1024.
            MaterialThemeKt.a(colorScheme, null, typography(composer2, 0), content, composer2, (dirty << 3) & 7168, 2);
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        // These copies exist because the lambda needs effectively final variables, and both
        // parameters may have been reassigned above.
        boolean outerDarkTheme = isDarkTheme;
        boolean outerDynamicColor = dynamicColor;
        ScopeUpdateScope scope = composer2.o();
        if (scope != null) {
            // Runs this composable again with the same arguments when its scope recomposes
            scope.a((inner, innerChanged) -> {
                Content(outerDarkTheme, outerDynamicColor, content, (Composer) inner,
                        h2_2.a(changed | 1), changedFlags);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Supplies the token's colorPrimaryDark as the first and fourth arguments and
     * ThemeColors.getPitch() and getVoid() as the sixteenth and seventeenth, with 0L in every
     * other colour slot.
     */
    public static final ColorScheme darkColorScheme(Composer composer, int changed) {
        composer.W(1551816727);
        if (ComposerKt.H()) {
            ComposerKt.Q(1551816727, changed, -1, "com.sylavel.torvitec.ui.design.onrDarkColorScheme (Theme.kt:25)");
        }
        ColorScheme scheme = ColorSchemeKt.e(
                ((TorviTecDesignToken) composer.X(AppThemeLocals.getLocalDesignToken())).getColorPrimaryDark(),
                0L, 0L, ((TorviTecDesignToken) composer.X(AppThemeLocals.getLocalDesignToken())).getColorPrimaryDark(),
                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, ThemeColors.getPitch(),
                ThemeColors.getVoid(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, -98314, 15, null
        );
        if (ComposerKt.H()) {
            ComposerKt.P();
        }
        composer.Q();
        return scheme;
    }

    /**
     * Unlike darkColorScheme, the first argument is colorPrimary, and the sixteenth and
     * seventeenth are the token's surface colours.
     */
    public static final ColorScheme lightColorScheme(Composer composer, int changed) {
        composer.W(1754184737);
        if (ComposerKt.H()) {
            ComposerKt.Q(1754184737, changed, -1, "com.sylavel.torvitec.ui.design.onrLightColorScheme (Theme.kt:17)");
        }
        ColorScheme scheme = ColorSchemeKt.j(
                ((TorviTecDesignToken) composer.X(AppThemeLocals.getLocalDesignToken())).getColorPrimary(),
                0L, 0L, ((TorviTecDesignToken) composer.X(AppThemeLocals.getLocalDesignToken())).getColorPrimaryDark(),
                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                ((TorviTecDesignToken) composer.X(AppThemeLocals.getLocalDesignToken())).getSurfaceColor(),
                ((TorviTecDesignToken) composer.X(AppThemeLocals.getLocalDesignToken())).getOnSurfaceColor(),
                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, 0L, 0L, -98314, 15, null
        );
        if (ComposerKt.H()) {
            ComposerKt.P();
        }
        composer.Q();
        return scheme;
    }

    /**
     * Both TextStyles use the token's primary font family and differ only in weight,
     * FontWeight.e.a() versus d(). They fill the fourth and tenth Typography constructor slots,
     * and the other style slots are null.
     */
    public static final Typography typography(Composer composer, int changed) {
        composer.W(530719556);
        if (ComposerKt.H()) {
            ComposerKt.Q(530719556, changed, -1, "com.sylavel.torvitec.ui.design.typography (Theme.kt:33)");
        }
        FontFamily primaryFont = ((TorviTecDesignToken) composer.X(AppThemeLocals.getLocalDesignToken())).getFontFamilyPrimary();
        FontWeight.a_2 fontWeights = FontWeight.e;
        TextStyle boldStyle = new TextStyle(0L, 0L, fontWeights.a(), null, null, primaryFont,
                null, 0L, null, null, null,
                0L, null, null, null,
                0, 0, 0L, null, null,
                null, 0, 0, null, 16777179, null);
        FontFamily primaryFont2 = ((TorviTecDesignToken) composer.X(AppThemeLocals.getLocalDesignToken())).getFontFamilyPrimary();
        FontWeight.a_2 fontWeights2 = FontWeight.e;
        TextStyle regularStyle = new TextStyle(0L, 0L, fontWeights2.d(), null, null, primaryFont2,
                null, 0L, null, null, null,
                0L, null, null, null,
                0, 0, 0L, null, null,
                null, 0, 0, null, 16777179, null);
        Typography typographyResult = new Typography(null, null, null, boldStyle, null, null,
                null, null, null, regularStyle, null, null,
                null, null, null, 32247, null);
        if (ComposerKt.H()) {
            ComposerKt.P();
        }
        composer.Q();
        return typographyResult;
    }
}

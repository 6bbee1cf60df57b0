/*
 * Shows a content string through ScalableText, styled with the theme's secondary text colour,
 * stand-first font size and primary font, and skips the body when the composer reports the content
 * as unchanged.
 */
package selritia.ui.component;

import android.content.Context;

import compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import x2.Dp;

import androidx.core.content.res.ResourcesCompat;

import app.selritia.theme.SelriTiaFontSizes;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class StandFirstRowKt {

    /**
     * content must be non-null. When the caller's flags carry nothing for content (changed & 14 ==
     * 0), the composer is asked: 4 means changed, 2 means same. For example, changed = 0 with the
     * same string gives 2.
     */
    public static final void StandFirstRow(String content, 
            Composer composer, 
            int changed) {
        Intrinsics.checkNotNullParameter(content, "content");

        Composer restartGroup = composer.startRestartGroup(2083192418);
        int changedExplicitParameters = changed;
        if ((changed & 14) == 0) {
            changedExplicitParameters = changed | (restartGroup.changed(content) ? 4 : 2);
        }
        // With value 2 from that example, 2 & 11 equals 2. If the composer is also skipping, the
        // previous output is kept and ScalableText is not called.
        if ((changedExplicitParameters & 11) == 2 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2083192418, changedExplicitParameters, -1, 
                        "com.sylavel.selritia.ui.component.StandFirstRow (StandFirstRow.kt:17)");
            }

            Modifier.Companion companion = Modifier.Companion;
            float horizontalPadding = 26;
            Modifier paddingModifier = PaddingKt.m(companion, Dp.h(horizontalPadding), 0.0F, 
                    Dp.h(horizontalPadding), Dp.h(5), 2, null);

            long textColor = ((app.selritia.theme.SelriTiaDesignToken) restartGroup.consume(app.selritia.theme.SelriTiaCompositionLocals.getLocalSelriTiaDesignToken())).getTextColorSecondary(s0.Composer.of(restartGroup), 0);
            float sp = x2.v_2.h(((SelriTiaFontSizes) restartGroup.consume(app.selritia.theme.SelriTiaCompositionLocals.getLocalSelriTiaFontSizes())).getStandFirstFontSize());
            // The font is loaded through ResourcesCompat.getFont from LocalContext and the design
            // token's getFontPrimaryNormal on each run of the body. Only content's bits
            // (changedExplicitParameters & 14) are forwarded, merged with fixed flag bits.
            ScalableTextKt.ScalableText(content, paddingModifier,
                    ResourcesCompat.getFont((Context) restartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext()),
                            ((app.selritia.theme.SelriTiaDesignToken) restartGroup.consume(app.selritia.theme.SelriTiaCompositionLocals.getLocalSelriTiaDesignToken())).getFontPrimaryNormal()),
                    textColor, sp, 10.0F, restartGroup, changedExplicitParameters & 14 | 0x30230, 0);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // RestartBlock re-invokes StandFirstRow with the same content, using the caller's original
        // flags rather than the computed ones, with the low bit set through updateChangedFlags.
        ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class RestartBlock extends Lambda implements Function2 {
                RestartBlock() {
                    super(2);
                }

                public final void invoke(Composer $composer2, int $force) {
                    StandFirstRow(content, $composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new RestartBlock());
        }
    }
}

/*
 * Shows one headline string through ScalableText, reading the primary text colour and the bold
 * primary font from the design token and the headline size from SelriTiaFontSizes, all taken from
 * composition locals. There are no default parameters, so the single headline slot goes straight
 * to the skip check.
 */
package selritia.ui.component;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.core.content.res.ResourcesCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.selritia.theme.SelriTiaFontSizes;

public abstract class HeadlineRowKt {
    public static final void HeadlineRow(String headline, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(headline, "headline");
        Composer startRestartGroup = composer.startRestartGroup(1729902422);
        if ((changed & 14) == 0) {
            dirty = changed | (startRestartGroup.changed(headline) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The mask 11 keeps bit 0 plus bits 1 and 3. So 2 (unchanged) passes, 6 & 11 = 2 (static)
        // passes too, while 4 (changed) gives 0 and a set force bit gives 3, and either of those
        // runs the body.
        if ((dirty & 11) != 2 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1729902422, dirty, -1, "com.example.selritia.ui.component.HeadlineRow (HeadlineRow.kt:17)");
            }
            Modifier.Companion companion = Modifier.Companion;
            float horizontalPadding = 24;
            // horizontalPadding goes into the first and third values and 5 into the fourth; mask 2
            // leaves the second value at its default.
            Modifier modifier = androidx.compose.foundation.layout.q_2.m(companion, x2.h_2.h(horizontalPadding), 0.0f, x2.h_2.h(horizontalPadding), x2.h_2.h(5), 2, null);
            long headlineColor = ((app.selritia.theme.SelriTiaDesignToken) startRestartGroup.consume(app.selritia.theme.SelriTiaCompositionLocals.getLocalSelriTiaDesignToken())).getTextColorPrimary(s0.Composer.of(startRestartGroup), 0);
            float headlineFontSize = x2.v_2.h(((SelriTiaFontSizes) startRestartGroup.consume(app.selritia.theme.SelriTiaCompositionLocals.getLocalSelriTiaFontSizes())).getHeadlineFontSize());
            // The font is loaded from the current Context via ResourcesCompat.getFont with the
            // token's getFontPrimaryBold(). The design-token local is consumed a second time here,
            // after the colour lookup. (dirty & 14) forwards headline's slot.
            ScalableTextKt.ScalableText(headline, modifier, ResourcesCompat.getFont((Context) startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext()), ((app.selritia.theme.SelriTiaDesignToken) startRestartGroup.consume(app.selritia.theme.SelriTiaCompositionLocals.getLocalSelriTiaDesignToken())).getFontPrimaryBold()), headlineColor, headlineFontSize, 12.0f, startRestartGroup, (dirty & 14) | 197168, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int force) {
                    // Passing changed | 1 sets the force bit, so the restarted call always runs
                    // the body.
                    HeadlineRowKt.HeadlineRow(headline, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object restartComposer, Object force) {
                    invoke((Composer) restartComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new RestartLambda());
        }
    }
}

/*
 * Provides a singleton with one composable that draws the ic_chevron_down icon in a given tint and
 * size, following the Compose restart-group protocol. changed carries the caller's per-parameter
 * change bits, and defaultFlags marks omitted parameters: bit 1 for color, bit 2 for size. Omitted
 * values are resolved between startDefaults and endDefaults, then the painter is passed to e1_2.a.
 * A restart lambda is registered so the composer can replay the call with the resolved values.
 */
package scorecard;

import androidx.compose.foundation.layout.t_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.sylavel.designtoken.R;

import i0.e1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import o0.s0_2;

import x2.h_2;

public final class DropdownDefaults {
    public static final DropdownDefaults INSTANCE = new DropdownDefaults();

    private DropdownDefaults() {
    }

    public final void DropdownIcon(long colorCopy, float sizeCopy, Composer composer, final int changed, final int defaultFlags) {
        int i;

        Composer restartGroup = composer.startRestartGroup(-771302743);
        // Bits 1-3 (mask 14) are the color's change slot. If the caller left them unset, the
        // composer is asked, giving 4 for changed and 2 for unchanged; a defaulted color stays at
        // 2.
        if ((changed & 14) == 0) {
            i = ((defaultFlags & 1) == 0 && restartGroup.changed(colorCopy) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        // Bits 4-6 (mask 112) are the size slot, and a defaulted size is marked with 48.
        if ((defaultFlags & 2) != 0) {
            i |= 48;
        } else if ((changed & 112) == 0) {
            i |= restartGroup.changed(sizeCopy) ? 32 : 16;
        }
        // Mask 91 covers the force bit and both slots, and 18 means both are unchanged and the
        // call is not forced. Only then may a skipping composer jump past the body.
        if ((i & 91) != 18 || !restartGroup.getSkipping()) {
            restartGroup.startDefaults();
            // Defaults are computed on a first call or when invalidated. A restart passes changed
            // | 1, so it takes the else branch and keeps its captured values.
            if ((changed & 1) == 0 || restartGroup.getDefaultsInvalid()) {
                // Color and size fall back to their defaults only when the caller left them unset.
                if ((defaultFlags & 1) != 0) {
                    colorCopy = s0_2.a.a(restartGroup, s0_2.b).z();
                    // Clearing the color slot with -15 drops its change state, since the value
                    // came from the default rather than the caller.
                    i &= -15;
                }
                if ((defaultFlags & 2) != 0) {
                    sizeCopy = h_2.h(12);
                }
            } else {
                restartGroup.skipToGroupEnd();
                if ((defaultFlags & 1) != 0) {
                    i &= -15;
                }
            }
            restartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-771302743, i, -1, "com.sylavel.designsystem.core.components.SimpleDropdownDefaults.DropdownIcon (SimpleDropdown.kt:108)");
            }
            Modifier modifierSize = t_2.q(Modifier.Companion, sizeCopy);

            // Shifting by 9 moves the color's change bits into the slot of e1_2.a's fourth
            // argument, where colorCopy is passed.
            e1_2.a(PainterResources_androidKt.painterResource(R.drawable.ic_chevron_down, restartGroup, 0), (String) null, modifierSize, colorCopy, restartGroup, ((i << 9) & 7168) | 56, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartGroup.skipToGroupEnd();
        }
        // Final copies of the resolved color and size let the restart lambda replay this call with
        // the same values.
        final long j = colorCopy;
        final float f = sizeCopy;
        ScopeUpdateScope scopeEndRestartGroup = restartGroup.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            final class DropdownIconRestart extends Lambda implements Function2 {
                DropdownIconRestart() {
                    super(2);
                }

                public final void invoke(Composer composer2, int i12) {
                    DropdownDefaults.this.DropdownIcon(j, f, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                }

                @Override
                public Object invoke(Object composer2, Object num) {
                    invoke((Composer) composer2, ((Number) num).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeEndRestartGroup.updateScope(new DropdownIconRestart());
        }
    }
}

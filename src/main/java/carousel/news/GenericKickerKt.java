/*
 * Shows text in the given style and text color over a background of the given color with 2 dp
 * rounded corners, adding padding only in the case noted at the text call. Four argument slots are
 * scored into dirtyAll, which decides skipping and is forwarded as flags to the text call. A
 * restart lambda then runs the function again with the same arguments.
 */
package carousel.news;

import a0.RoundedCornerShapeKt;

import compose.foundation.BackgroundKt;
import compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;

import k2.TextStyle;
import l1.Color;
import kotlin.jvm.internal.Intrinsics;
import o0.TextKt;
import s0.Composer;
import s0.ComposerKt;
import s0.RecomposeScopeImplKt;
import s0.ScopeUpdateScope;
import kotlin.Unit;
import x2.Dp;

public abstract class GenericKickerKt {
    public static final void GenericKicker(final String text, final TextStyle style, final long backgroundColor, final long textColor, Composer composer, final int changed) {
        int dirty = changed;
        // Both checks throw before any drawing if text or style is null.
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(style, "style");
        Composer restartComposer = composer.j(1806435332);
        if ((changed & 14) == 0) {
            dirty = (restartComposer.V(text) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.V(style) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= restartComposer.e(backgroundColor) ? 256 : 128;
        }
        int dirtyAll = (changed & 7168) == 0 ? dirty | (restartComposer.e(textColor) ? 2048 : 1024) : dirty;
        // Mask 5851 keeps bit 0 and the lowest and highest bit of each of the four slots; 1170 is
        // the lowest bit alone in each. So bit 0 being set, or any slot scored 4 alone (for
        // example 256 for backgroundColor), prevents the skip.
        if ((dirtyAll & 5851) == 1170 && restartComposer.k()) {
            restartComposer.M();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.Q(1806435332, dirtyAll, -1, "com.sylavel.commonui.composables.GenericKicker (GenericKicker.kt:29)");
            }
            Modifier companion = Modifier.Companion;
            // Horizontal padding only when a visible background is drawn
            TextKt.b(text,
                    BackgroundKt.c(companion, backgroundColor, RoundedCornerShapeKt.c(Dp.h(2)))
                            .then(!Color.q(backgroundColor, Color.b.g())
                                    ? PaddingKt.k(companion, Dp.h(4), 0.0F, 2, null) : companion), textColor, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, restartComposer,
                    dirtyAll & 14 | dirtyAll >> 3 & 896, dirtyAll << 15 & 3670016, 65528);
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        ScopeUpdateScope scope = restartComposer.o();
        if (scope != null) {
            scope.a((recomposer, flags) -> {
                GenericKicker(text, style, backgroundColor, textColor, (Composer) recomposer, RecomposeScopeImplKt.a(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}

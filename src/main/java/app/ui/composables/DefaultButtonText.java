/*
 * Draws one piece of button text through ScalableText. Show folds which arguments changed into a
 * dirty mask, then either skips or resolves the defaulted modifier and color. It then renders the
 * text with a modifier passed through PaddingKt.j and a style copied from TextStyles.buttonText()
 * with the chosen color. Afterwards it registers a RestartBlock that calls Show again with the
 * same text, resolved modifier, resolved color and defaults mask.
 */
package app.ui.composables;

import compose.foundation.layout.PaddingKt;
import s0.Composer;
import s0.ComposerKt;
import s0.RecomposeScopeImplKt;
import s0.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import k2.TextStyle;
import v2.TextAlign;
import x2.Dp;

import carousel.news.ScalableTextKt;
import theme.TextStyles;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class DefaultButtonText {
    public static final void Show(final String text, Modifier modifier, long color, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(text, "text");
        Composer started = composer.j(-247938002);
        // Collect which parameters changed or were left at their defaults.
        if ((defaults & 1) != 0) {
            // Defaults bit 1 marks the text as defaulted, so 6 is ORed in without asking the
            // composer; otherwise, if the caller left changed & 14 empty, started.V(text) picks 4
            // or 2.
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (started.V(text) ? 4 : 2) | changed;
        }
        int modifierDefaulted = defaults & 2;
        if (modifierDefaulted != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= started.V(modifier) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            // The color slot is 256 only when color was passed (defaults bit 4 clear) and
            // started.e(color) is true; in every other case it is 128.
            dirty |= (defaults & 4) == 0 && started.e(color) ? 256 : 128;
        }
        // Worked check: mask 731 keeps bit 0 plus two bits of each slot, and dirty 146 = 2 | 16 |
        // 128 matches it, so all three slots hold their low value; only then, and only when
        // started.k() is true, is the body skipped.
        if ((dirty & 731) == 146 && started.k()) {
            started.M();
        } else {
            started.H();
            // With bit 0 of changed set and started.O() false, defaults are not recomputed; -897
            // is ~896 and clears bits 128, 256 and 512, the color slot, when color was defaulted.
            if ((changed & 1) != 0 && !started.O()) {
                started.M();
                if ((defaults & 4) != 0) {
                    dirty &= -897;
                }
            } else {
                if (modifierDefaulted != 0) {
                    modifier = Modifier.Companion;
                }
                if ((defaults & 4) != 0) {
                    // A defaulted color is read from o0.s0_2 with started, and its slot bits are
                    // cleared because the value was not passed in by the caller.
                    color = o0.s0_2.a.a(started, o0.s0_2.b).s();
                    dirty &= -897;
                }
            }
            started.w();
            if (ComposerKt.H()) {
                ComposerKt.traceEventStart(-247938002, dirty, -1, "com.sylavel.handset.ui.composables.DefaultButtonText (DefaultButtonText.kt:20)");
            }
            float verticalPadding = Dp.h(4);
            Modifier padded = PaddingKt.j(modifier, Dp.h(8), verticalPadding);
            TextStyle style = TextStyle.c(TextStyles.buttonText(), color, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            // Only the text slot, dirty & 14, is forwarded, because the text is the only argument
            // of Show passed straight through to ScalableText.
            ScalableTextKt.ScalableText(text, padded, 0L, 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.Companion.a()), 0L, 0, false, 0, null, style, started, dirty & 14, 0, 32252);
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        // If started.o() returns null, no restart block is registered.
        ScopeUpdateScope scope = started.o();
        if (scope != null) {
            final Modifier restartModifier = modifier;
            final long restartColor = color;
            // Re-runs this composable with the same arguments on recomposition.
            final class RestartBlock extends Lambda implements Function2 {
                RestartBlock() {
                    super(2);
                }

                public final void invoke(Composer composer2, int ignored) {
                    // updateChangedFlags(changed | 1) sets bit 0, so the re-run takes the branch
                    // at the (changed & 1) test.
                    DefaultButtonText.Show(text, restartModifier, restartColor, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartBlock());
        }
    }
}

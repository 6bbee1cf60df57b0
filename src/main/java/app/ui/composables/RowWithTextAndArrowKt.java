/*
 * Lays out a clickable row with the header text followed by the ic_viewmore_right drawable at 16
 * dp, padded by horizontalPadding, which calls onSeeMoreClicked when tapped. rowWithTextAndArrow
 * first folds each argument's change state into i2. It then either calls M() and skips the body,
 * or builds the row node inline. At the end it registers a RestartLambda that calls it again with
 * the same arguments. The click callback is wrapped in a SeeMoreClickLambda, which is reused
 * across calls unless the callback's bits say it changed.
 */
package app.ui.composables;

import com.sylavel.thedailytelegraph.R;

import i0.TextKt;

import s0.RecomposeScopeImplKt;
import s0.Updater;

import v.RowScope;
import v.RowScopeInstance;

public abstract class RowWithTextAndArrowKt {

    /**
     * i carries three bits per argument from the caller: bits 1-3 for header, 4-6 for
     * horizontalPadding and 7-9 for onSeeMoreClicked. A group the caller left at zero is filled in
     * here from V, b or D.
     */
    public static final void rowWithTextAndArrow(final String header, final float horizontalPadding, final kotlin.jvm.functions.Function0 onSeeMoreClicked, s0.Composer composer, final int i) {
        int i2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(header, "header");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSeeMoreClicked, "onSeeMoreClicked");
        s0.Composer restartComposer = composer.j(-355158266);
        // Example: with i = 0 and V(header) true, i2 becomes 4; with V false it becomes 2. Either
        // way the header's group is never zero after this step.
        if ((i & 14) == 0) {
            i2 = (restartComposer.V(header) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 112) == 0) {
            i2 |= restartComposer.b(horizontalPadding) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            i2 |= restartComposer.D(onSeeMoreClicked) ? 256 : 128;
        }
        // The mask 731 tests bits 0, 1, 3, 4, 6, 7 and 9. With i = 0 and V, b and D all false, i2
        // = 2|16|128 = 146 and the test passes. A true result from any of them sets 4, 32 or 256
        // instead; for example 4|16|128 = 148 masks to 144, so the row is built.
        if ((i2 & 731) == 146 && restartComposer.k()) {
            restartComposer.M();
        } else {
            if (s0.ComposerKt.H()) {
                s0.ComposerKt.Q(-355158266, i2, -1, "com.sylavel.handset.ui.composables.RowWithTextAndArrow (RowWithTextAndArrow.kt:26)");
            }
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier paddedModifier = compose.foundation.layout.PaddingKt.m(androidx.compose.foundation.layout.t_2.h(companion, 0.0f, 1, null), horizontalPadding, 0.0f, horizontalPadding, 0.0f, 10, null);
            restartComposer.W(1445110325);
            // This is true when bits 7-9 of i2 are exactly 256. That happens when
            // D(onSeeMoreClicked) returned true after i left that group at zero.
            boolean callbackChanged = (i2 & 896) == 256;
            Object remembered = restartComposer.B();
            // The lambda captures onSeeMoreClicked. A new one is made and handed to t only when
            // the callback's bits show a change or B() returned Composer.Companion.a(); otherwise
            // the object from B() serves as the click handler.
            if (callbackChanged || remembered == s0.Composer.Companion.a()) {
                final class SeeMoreClickLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                    SeeMoreClickLambda() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        invokeCallback();
                        return kotlin.Unit.INSTANCE;
                    }

                    public final void invokeCallback() {
                        onSeeMoreClicked.invoke();
                    }
                }
                remembered = new SeeMoreClickLambda();
                restartComposer.t(remembered);
            }
            restartComposer.Q();
            androidx.compose.ui.Modifier clickableModifier = compose.foundation.ClickableKt.d(paddedModifier, false, null, null, (kotlin.jvm.functions.Function0) remembered, 7, null);
            e1.Alignment.Vertical centerVertically = e1.Alignment.Companion.i();
            b2.MeasurePolicy rowMeasurePolicy = v.RowKt.b(v.Arrangement.INSTANCE.g(), centerVertically, restartComposer, 48);
            // Emits the row layout node inline
            int compositeKeyHash = s0.ComposablesKt.a(restartComposer, 0);
            s0.CompositionLocalMap localMap = restartComposer.r();
            androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.c_2.e(restartComposer, clickableModifier);
            d2.ComposeUiNode.Companion nodeCompanion = d2.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 nodeFactory = nodeCompanion.a();
            if (!(restartComposer.n() instanceof s0.Applier)) {
                s0.ComposablesKt.c();
            }
            restartComposer.J();
            // The node factory is passed to l() only when h() is true; otherwise s() is called
            // instead. The Updater calls below run in both cases.
            if (restartComposer.h()) {
                restartComposer.l(nodeFactory);
            } else {
                restartComposer.s();
            }
            s0.Composer nodeComposer = Updater.a(restartComposer);
            Updater.c(nodeComposer, rowMeasurePolicy, nodeCompanion.e());
            Updater.c(nodeComposer, localMap, nodeCompanion.g());
            kotlin.jvm.functions.Function2 setCompositeKeyHash = nodeCompanion.b();
            // The key hash is passed to t and P only when h() is true or the value from B()
            // differs from it, so an unchanged hash skips both calls.
            if (nodeComposer.h() || !kotlin.jvm.internal.Intrinsics.areEqual(nodeComposer.B(), Integer.valueOf(compositeKeyHash))) {
                nodeComposer.t(Integer.valueOf(compositeKeyHash));
                nodeComposer.P(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.c(nodeComposer, materializedModifier, nodeCompanion.f());
            // Only i2 & 14, the header's three bits, is forwarded, so the text call receives the
            // change state computed above. Its style is baseTextStyle recolored with
            // AppColors.textColor().
            TextKt.b(header, RowScope.b(RowScopeInstance.INSTANCE, companion, 1.0f, false, 2, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, k2.TextStyle.c(theme.TextStyles.baseTextStyle(), theme.AppColors.textColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), restartComposer, i2 & 14, 0, 65532);
            q.f0_2.a(g2.PainterResources_androidKt.c(R.drawable.ic_viewmore_right, restartComposer, 6), null, androidx.compose.foundation.layout.t_2.q(companion, x2.Dp.h(16)), null, null, 0.0f, null, restartComposer, 440, 120);
            // v() closes the bracket opened by J(), and the text and icon calls above sit inside
            // it.
            restartComposer.v();
            if (s0.ComposerKt.H()) {
                s0.ComposerKt.P();
            }
        }
        // o() may return null, and then no restart lambda is registered.
        s0.ScopeUpdateScope scope = restartComposer.o();
        if (scope != null) {
            // Re-invokes this composable when its scope recomposes
            final class RestartLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((s0.Composer) obj, ((Number) obj2).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(s0.Composer composer3, int i4) {
                    // The caller's original i is passed with bit 0 set, not the computed i2, so
                    // any argument group the caller left at zero is checked again on the rerun.
                    RowWithTextAndArrowKt.rowWithTextAndArrow(header, horizontalPadding, onSeeMoreClicked, composer3, RecomposeScopeImplKt.a(i | 1));
                }
            }
            scope.a(new RestartLambda());
        }
    }
}

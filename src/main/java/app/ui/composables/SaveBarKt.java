/*
 * Draws a save bar: a rectangle-shaped card with a 16 dp elevation value and a background color
 * from MaterialTheme, holding a box with a PrimaryFilledButton whose click calls onSavePressed.
 * saveBar resolves its optional flag z from the defaults mask i2 and folds change bits into i3. It
 * then either calls M() or builds the card. CardContent builds the box node inline and reuses a
 * SaveBarClickHandler across calls. A RestartLambda registered at the end calls saveBar again with
 * the same arguments and masks.
 */
package app.ui.composables;

import carousel.news.PrimaryFilledButtonKt;


import s0.RecomposeScopeImplKt;
import s0.ScopeUpdateScope;
import s0.Updater;

public abstract class SaveBarKt {

    /**
     * i2 is a defaults mask: bit 0 means z was omitted and becomes true, and bit 1 puts 48 into i3
     * without calling D. i uses bits 1-3 for z and bits 4-6 for onSavePressed.
     */
    public static final void saveBar(boolean z, final kotlin.jvm.functions.Function0 onSavePressed, s0.Composer composer, final int i, final int i2) {
        int i3;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSavePressed, "onSavePressed");
        s0.Composer restartComposer = composer.j(-208207369);
        int i4 = i2 & 1;
        // Example: a call with i2 = 1 and i = 0 gives i3 = 6 here, and z is replaced by true
        // below.
        if (i4 != 0) {
            i3 = i | 6;
        } else if ((i & 14) == 0) {
            i3 = (restartComposer.a(z) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 112) == 0) {
            i3 |= restartComposer.D(onSavePressed) ? 32 : 16;
        }
        // The mask 91 tests bits 0, 1, 3, 4 and 6. With z defaulted (6) and D(onSavePressed) false
        // (16), i3 = 22 and 22 & 91 = 18, so M() is called if k() holds. D true gives 38, which
        // masks to 2, and the bar is built.
        if ((i3 & 91) == 18 && restartComposer.k()) {
            restartComposer.M();
        } else {
            // The default is applied only on this path. When the early branch runs, z keeps the
            // caller's value, but the restart lambda passes i2 again, so the default is reapplied
            // on the next run.
            if (i4 != 0) {
                z = true;
            }
            if (s0.ComposerKt.H()) {
                s0.ComposerKt.Q(-208207369, i3, -1, "com.sylavel.handset.ui.composables.SaveBar (SaveBar.kt:22)");
            }
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier cardModifier = compose.foundation.layout.SizeKt.h(compose.foundation.BackgroundKt.d(companion, o0.MaterialTheme.INSTANCE.a(restartComposer, o0.MaterialTheme.$stable).a(), null, 2, null), 0.0f, 1, null);
            o0.n_2 elevation = o0.m_2.a.b(x2.Dp.h(16), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, restartComposer, o0.m_2.b << 18 | 6, 62);
            // This is captured by CardContent after the default is applied, so buttonEnabled is
            // true whenever the caller omitted z.
            final boolean enabled = z;
            final class CardContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
                CardContent() {
                    super(3);
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    invoke((v.ColumnScope) obj, (s0.Composer) obj2, ((Number) obj3).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(final v.ColumnScope Card, s0.Composer composer2, int i6) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(Card, "$this$Card");
                    // This uses the same 81 mask as the other content lambdas: bit 4 alone,
                    // together with k(), returns before the box is built.
                    if ((i6 & 81) == 16 && composer2.k()) {
                        composer2.M();
                        return;
                    }
                    if (s0.ComposerKt.H()) {
                        s0.ComposerKt.Q(623713477, i6, -1, "com.sylavel.handset.ui.composables.SaveBar.<anonymous> (SaveBar.kt:30)");
                    }
                    // The box background uses the same MaterialTheme color call as the card, with
                    // 12 dp passed to PaddingKt.k as its second value.
                    androidx.compose.ui.Modifier boxModifier = compose.foundation.layout.SizeKt.h(compose.foundation.layout.PaddingKt.k(compose.foundation.BackgroundKt.d(androidx.compose.ui.Modifier.Companion, o0.MaterialTheme.INSTANCE.a(composer2, o0.MaterialTheme.$stable).a(), null, 2, null), 0.0f, x2.Dp.h(12), 1, null), 0.0f, 1, null);
                    e1.Alignment center = e1.Alignment.Companion.e();
                    final kotlin.jvm.functions.Function0 onClick = onSavePressed;
                    final boolean buttonEnabled = enabled;
                    b2.MeasurePolicy boxMeasurePolicy = compose.foundation.layout.BoxKt.h(center, false);
                    // Emits the box layout node inline
                    int compositeKeyHash = s0.ComposablesKt.a(composer2, 0);
                    s0.CompositionLocalMap localMap = composer2.r();
                    androidx.compose.ui.Modifier materializedModifier = compose.ui.ComposedModifierKt.e(composer2, boxModifier);
                    d2.ComposeUiNode.Companion nodeCompanion = d2.ComposeUiNode.Companion;
                    kotlin.jvm.functions.Function0 nodeFactory = nodeCompanion.a();
                    if (!(composer2.n() instanceof s0.Applier)) {
                        s0.ComposablesKt.c();
                    }
                    composer2.J();
                    if (composer2.h()) {
                        composer2.l(nodeFactory);
                    } else {
                        composer2.s();
                    }
                    s0.Composer nodeComposer = Updater.a(composer2);
                    Updater.c(nodeComposer, boxMeasurePolicy, nodeCompanion.e());
                    Updater.c(nodeComposer, localMap, nodeCompanion.g());
                    kotlin.jvm.functions.Function2 setCompositeKeyHash = nodeCompanion.b();
                    if (nodeComposer.h() || !kotlin.jvm.internal.Intrinsics.areEqual(nodeComposer.B(), Integer.valueOf(compositeKeyHash))) {
                        nodeComposer.t(Integer.valueOf(compositeKeyHash));
                        nodeComposer.P(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                    }
                    Updater.c(nodeComposer, materializedModifier, nodeCompanion.f());
                    final v.BoxScopeInstance boxScope = v.BoxScopeInstance.INSTANCE;
                    composer2.W(1647180420);
                    // Unlike the row, this change test calls V(onClick) directly, since i6 carries
                    // no bits for the outer callback. A new SaveBarClickHandler is made only when
                    // V reports a change or B() returned Composer.Companion.a().
                    boolean callbackChanged = composer2.V(onClick);
                    Object remembered = composer2.B();
                    if (callbackChanged || remembered == s0.Composer.Companion.a()) {
                        remembered = new SaveBarClickHandler(onClick);
                        composer2.t(remembered);
                    }
                    composer2.Q();
                    // The button content comes from SaveBarSingletons.INSTANCE, and buttonEnabled
                    // goes in the third position.
                    PrimaryFilledButtonKt.PrimaryFilledButton((kotlin.jvm.functions.Function0) remembered, null, buttonEnabled, null, SaveBarSingletons.INSTANCE.getSaveBarButtonLambda(), composer2, 24576, 10);
                    composer2.v();
                    if (s0.ComposerKt.H()) {
                        s0.ComposerKt.P();
                    }
                }
            }
            // The key 623713477 is the same one CardContent passes to Q. The card receives the
            // rectangle shape and the elevation built above.
            o0.o_2.a(cardModifier, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(), null, elevation, null, a1.ComposableLambdaKt.e(623713477, true, new CardContent(), restartComposer, 54), restartComposer, 196656, 20);
            if (s0.ComposerKt.H()) {
                s0.ComposerKt.P();
            }
        }
        ScopeUpdateScope scope = restartComposer.o();
        if (scope != null) {
            // This is copied after the branch, so on the early path it holds the caller's z rather
            // than the default.
            final boolean restartEnabled = z;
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

                public final void invoke(s0.Composer composer2, int i6) {
                    // Passes i with bit 0 set and the unchanged defaults mask i2, so omitted
                    // arguments are defaulted again.
                    SaveBarKt.saveBar(restartEnabled, onSavePressed, composer2, RecomposeScopeImplKt.a(i | 1), i2);
                }
            }
            scope.a(new RestartLambda());
        }
    }
}

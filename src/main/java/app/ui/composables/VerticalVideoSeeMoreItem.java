/*
 * Draws a clickable "See more videos" tile. Show computes a dirty mask for its modifier and click
 * callback and skips when nothing changed. Otherwise it emits three nested layout nodes whose
 * measure policies come from ColumnKt, BoxKt and ColumnKt, and the innermost node holds the label
 * and an arrow image. Each node goes through the same steps: policy, key hash, locals and modifier
 * are read, started.J() opens it, and its fields are written through the Updater. The click
 * wrapper is kept across runs and rebuilt only when the callback differs. A RestartBlock
 * re-invokes Show with the same arguments.
 */
package app.ui.composables;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.t_2;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.VectorResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.Dp;

import app.ui.theme.AppColors;
import app.ui.theme.TextStyles;

import com.sylavel.thedailytelegraph.R;

import i0.e1_2;
import i0.t2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class VerticalVideoSeeMoreItem {
    public static final void Show(Modifier modifier, final Function0<Unit> onSeeMoreClicked, Composer composer, final int changed, final int defaults) {
        int dirty;
        Intrinsics.checkNotNullParameter(onSeeMoreClicked, "onSeeMoreClicked");
        Composer started = composer.j(-1385720546);
        // Defaults bit 1 marks the modifier as defaulted, which ORs 6 into dirty without asking
        // the composer; otherwise started.V(modifier) picks 4 or 2 when changed & 14 is empty.
        int modifierDefaulted = defaults & 1;
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
        } else {
            dirty = changed;
            if ((changed & 14) == 0) {
                dirty |= started.V(modifier) ? 4 : 2;
            }
        }
        // Callback slot: defaults bit 2 forces 48, otherwise started.D(onSeeMoreClicked) picks 32
        // or 16 when the caller left changed & 112 empty.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= started.D(onSeeMoreClicked) ? 32 : 16;
        }
        // Mask 91 = 1 | 2 | 8 | 16 | 64 keeps bit 0 and two bits of each slot, and skipping needs
        // exactly 18 = 2 | 16; for example changed 18 with defaults 0 leaves dirty at 18, so only
        // started.k() decides.
        if ((dirty & 91) == 18 && started.k()) {
            started.M();
        } else {
            if (modifierDefaulted != 0) {
                // The modifier is defaulted only on the running branch; the restart block captures
                // whatever modifier holds at the end.
                modifier = Modifier.Companion;
            }
            if (ComposerKt.H()) {
                ComposerKt.traceEventStart(-1385720546, dirty, -1, "com.sylavel.handset.ui.composables.VerticalVideoSeeMoreItem (VerticalVideoSeeMoreItem.kt:30)");
            }
            float borderWidth = Dp.h(2);
            Color.Companion colors = Color.Companion;
            // The caller's modifier first goes through BorderKt.f with width Dp.h(2), colors.i()
            // and RoundedCornerShapeKt.c(Dp.h(10)), and the clickable step below wraps that
            // result.
            Modifier bordered = BorderKt.f(modifier, borderWidth, colors.i(), RoundedCornerShapeKt.c(Dp.h(10)));
            started.W(-74125706);
            // The click action is remembered and only rebuilt when the callback changes.
            boolean clickChanged = (dirty & 112) == 32;
            Object remembered = started.B();
            // The wrapper is also built when started.B() equals Composer.Companion.a(), and the
            // new one is handed to started.t.
            if (clickChanged || remembered == Composer.Companion.a()) {
                final class SeeMoreClickInvoker extends Lambda implements Function0 {
                    SeeMoreClickInvoker() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        click();
                        return Unit.INSTANCE;
                    }

                    /**
                     * The wrapper captures onSeeMoreClicked itself, so a stored wrapper keeps
                     * calling the callback it was built with until clickChanged rebuilds it.
                     */
                    public final void click() {
                        onSeeMoreClicked.invoke();
                    }
                }
                remembered = new SeeMoreClickInvoker();
                started.t(remembered);
            }
            Function0 onClick = (Function0) remembered;
            // started.Q() pairs with the started.W(-74125706) made before the lookup, so these two
            // calls stay together around the wrapper code.
            started.Q();
            // ClickableKt.d gets the bordered modifier and the remembered onClick, so the outer
            // node carries both.
            Modifier clickable = ClickableKt.d(bordered, false, null, null, onClick, 7, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.h();
            Alignment.Companion alignment = Alignment.Companion;
            // Outer node: its policy from ColumnKt.a with arrangement.h() and alignment.k(), key
            // hash, locals and modifier are all read before started.J().
            MeasurePolicy outerPolicy = ColumnKt.a(top, alignment.k(), started, 0);
            int outerKeyHash = ComposablesKt.a(started, 0);
            CompositionLocalMap outerLocals = started.r();
            Modifier outerModifier = androidx.compose.ui.c_2.e(started, clickable);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 outerFactory = node.a();
            // If started.n() is not an Applier, ComposablesKt.c() is called before the node; the
            // other two nodes repeat this guard.
            if (!(started.n() instanceof Applier)) {
                ComposablesKt.c();
            }
            started.J();
            // started.h() chooses between started.l(outerFactory) and started.s(); the box and
            // inner nodes make the same choice with their own factories.
            if (started.h()) {
                started.l(outerFactory);
            } else {
                started.s();
            }
            Composer outerUpdater = Updater.a(started);
            // Policy, locals, key hash and modifier are written in that order, each with its own
            // setter from ComposeUiNode.Companion.
            Updater.c(outerUpdater, outerPolicy, node.e());
            Updater.c(outerUpdater, outerLocals, node.g());
            Function2 outerSetKeyHash = node.b();
            // The key hash setter runs only when outerUpdater.h() is true or the stored value
            // differs from outerKeyHash, so an equal hash is not written twice.
            if (outerUpdater.h() || !Intrinsics.areEqual(outerUpdater.B(), Integer.valueOf(outerKeyHash))) {
                outerUpdater.t(Integer.valueOf(outerKeyHash));
                outerUpdater.P(Integer.valueOf(outerKeyHash), outerSetKeyHash);
            }
            Updater.c(outerUpdater, outerModifier, node.f());
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Middle node: boxModifier comes from t_2.f with its default arguments, and BoxKt.h
            // takes alignment.e() and false for the policy.
            Modifier boxModifier = t_2.f(modifierCompanion, 0.0f, 1, null);
            MeasurePolicy boxPolicy = BoxKt.h(alignment.e(), false);
            int boxKeyHash = ComposablesKt.a(started, 0);
            CompositionLocalMap boxLocals = started.r();
            Modifier boxMaterialized = androidx.compose.ui.c_2.e(started, boxModifier);
            Function0 boxFactory = node.a();
            if (!(started.n() instanceof Applier)) {
                ComposablesKt.c();
            }
            started.J();
            if (started.h()) {
                started.l(boxFactory);
            } else {
                started.s();
            }
            Composer boxUpdater = Updater.a(started);
            Updater.c(boxUpdater, boxPolicy, node.e());
            Updater.c(boxUpdater, boxLocals, node.g());
            Function2 boxSetKeyHash = node.b();
            if (boxUpdater.h() || !Intrinsics.areEqual(boxUpdater.B(), Integer.valueOf(boxKeyHash))) {
                boxUpdater.t(Integer.valueOf(boxKeyHash));
                boxUpdater.P(Integer.valueOf(boxKeyHash), boxSetKeyHash);
            }
            Updater.c(boxUpdater, boxMaterialized, node.f());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The inner node repeats the outer node's ColumnKt.a arguments but uses bare
            // Modifier.Companion, so the BorderKt.f and ClickableKt.d results apply to the outer
            // node only.
            MeasurePolicy innerPolicy = ColumnKt.a(arrangement.h(), alignment.k(), started, 0);
            int innerKeyHash = ComposablesKt.a(started, 0);
            CompositionLocalMap innerLocals = started.r();
            Modifier innerModifier = androidx.compose.ui.c_2.e(started, modifierCompanion);
            Function0 innerFactory = node.a();
            if (!(started.n() instanceof Applier)) {
                ComposablesKt.c();
            }
            started.J();
            if (started.h()) {
                started.l(innerFactory);
            } else {
                started.s();
            }
            Composer innerUpdater = Updater.a(started);
            Updater.c(innerUpdater, innerPolicy, node.e());
            Updater.c(innerUpdater, innerLocals, node.g());
            Function2 innerSetKeyHash = node.b();
            if (innerUpdater.h() || !Intrinsics.areEqual(innerUpdater.B(), Integer.valueOf(innerKeyHash))) {
                innerUpdater.t(Integer.valueOf(innerKeyHash));
                innerUpdater.P(Integer.valueOf(innerKeyHash), innerSetKeyHash);
            }
            Updater.c(innerUpdater, innerModifier, node.f());
            // The label literal is passed with PaddingKt.i(8 dp), TextOverflow.Companion.b(), the
            // number 2 and a style copied from TextStyles.seeMoreText() with
            // AppColors.seeMoreTextColor().
            t2_2.b("See more videos", PaddingKt.i(modifierCompanion, Dp.h(8)), 0L, 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.Companion.a()), 0L, TextOverflow.Companion.b(), false, 2, 0, null, TextStyle.c(TextStyles.seeMoreText(), AppColors.seeMoreTextColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), started, 54, 3120, 54780);
            // The arrow uses the arrow_circle_right_black drawable, the description "See more
            // arrow", t_2.q with 16 dp placed through columnScope.c and alignment.g(), and
            // colors.i(), the value also given to BorderKt.f.
            e1_2.b(VectorResources_androidKt.b(ImageVector.Companion, R.drawable.arrow_circle_right_black, started, 56), "See more arrow", columnScope.c(t_2.q(modifierCompanion, Dp.h(16)), alignment.g()), colors.i(), started, 3120, 0);
            // There are three started.v() calls to match the three started.J() calls above,
            // innermost node first.
            started.v();
            started.v();
            started.v();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        // When started.o() returns null, no restart block is set.
        ScopeUpdateScope scope = started.o();
        if (scope != null) {
            final Modifier restartModifier = modifier;
            // Re-runs this composable with the same arguments on recomposition.
            final class RestartBlock extends Lambda implements Function2 {
                RestartBlock() {
                    super(2);
                }

                public final void invoke(Composer composer2, int ignored) {
                    // The re-run gets changed | 1 through updateChangedFlags, the original
                    // defaults mask and the same callback, so a defaulted modifier is defaulted
                    // again.
                    VerticalVideoSeeMoreItem.Show(restartModifier, onSeeMoreClicked, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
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

/*
 * Builds a top bar and two icon buttons as composable functions that emit their layout through a
 * Composer. CupertinoTopBar nests three layout nodes: an outer node holding boxContent and a row,
 * then inside the row the leadingContent and a second node holding trailingContent. Each button
 * wraps one drawable icon in a padded, clickable node that forwards clicks to the caller's
 * onClick. Every function first packs per-parameter change flags into an int, either skips its
 * body or fills in defaults and emits its nodes, and finally registers a restart lambda that calls
 * the same function again with the captured arguments. CupertinoTopBarSingletons supplies the
 * default lambdas for the three content slots.
 */
package carousel.news;

import compose.foundation.ClickableKt;
import compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import compose.foundation.layout.PaddingKt;
import compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import b2.LayoutKt;
import b2.MeasurePolicy;
import com.sylavel.commonui.R;
import d2.ComposeUiNode;
import e1.Alignment;
import g2.PainterResources_androidKt;
import l1.Color;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import o0.IconKt;
import s0.Applier;
import s0.ComposablesKt;
import s0.Composer;
import s0.ComposerKt;
import s0.CompositionLocalMap;
import s0.RecomposeScopeImplKt;
import s0.ScopeUpdateScope;
import s0.SkippableUpdater;
import s0.Updater;
import v.Arrangement;
import v.RowKt;
import v.RowScope;
import v.RowScopeInstance;
import kotlin.Unit;
import x2.Dp;

/**
 * Holds only static composable functions; the class itself keeps no fields.
 */
public abstract class CupertinoTopBarKt {
    /**
     * The caller passes its own change flags in changed and a bit per defaulted parameter in
     * defaults; both are forwarded unchanged to the restart lambda so a later re-invocation
     * rebuilds the same flags.
     */
    public static final void CupertinoTopBar(Modifier modifier, Function2 boxContent, Function2 leadingContent, Function2 trailingContent, Composer composer, final int changed, final int defaults) {
        // Each parameter owns a three-bit slot in dirty: modifier under mask 14, boxContent under
        // 112, leadingContent under 896 and trailingContent under 7168.
        int dirty = changed;
        Composer current = composer.j(-1784434272);
        // Each bit of "defaults" marks a parameter that falls back to its default value.
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            // A defaulted parameter gets the value 6 in its slot (bits 1 and 2), which the skip
            // check below treats as unchanged.
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // Only when the caller left the slot at zero is a value computed here: 4 when V
            // returns true, otherwise 2.
            dirty = (current.V(modifier) ? 4 : 2) | changed;
        }
        int boxContentDefault = defaults & 2;
        if (boxContentDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= current.D(boxContent) ? 32 : 16;
        }
        int leadingContentDefault = defaults & 4;
        if (leadingContentDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= current.D(leadingContent) ? 256 : 128;
        }
        int trailingContentDefault = defaults & 8;
        if (trailingContentDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= current.D(trailingContent) ? 2048 : 1024;
        }
        // Mask 5851 keeps bit 0 plus bits 1 and 3 of every slot, and 1170 is 2+16+128+1024, so
        // this passes only when bit 0 is clear and each slot holds 2 or 6 (for example 6 & 10 =
        // 2), and k() also returns true; then M() is called and no nodes are emitted.
        if ((dirty & 5851) == 1170 && current.k()) {
            current.M();
        } else {
            // Defaults are filled only on this branch, so the skipped branch keeps whatever the
            // caller passed.
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (boxContentDefault != 0) {
                boxContent = CupertinoTopBarSingletons.instance.getCupertinoTopBarLambda1();
            }
            if (leadingContentDefault != 0) {
                leadingContent = CupertinoTopBarSingletons.instance.getCupertinoTopBarLambda2();
            }
            if (trailingContentDefault != 0) {
                trailingContent = CupertinoTopBarSingletons.instance.getCupertinoTopBarLambda3();
            }
            // The trace start and the ComposerKt.P() call at the end are made only while
            // ComposerKt.H() returns true, and share the key used in composer.j.
            if (ComposerKt.H()) {
                ComposerKt.Q(-1784434272, dirty, -1, "com.example.commonui.composables.CupertinoTopBar (CupertinoTopBar.kt:28)");
            }
            Alignment center = Alignment.Companion.h();
            // The modifier's slot is combined with 48 and then shifted; for any slot value from 0
            // to 14, (x | 48) >> 3 is 6 or 7, so the flag passed to BoxKt.j is always 6.
            int boxChanged = (dirty & 14) | 48;
            current.A(733328855);
            int shiftedChanged = boxChanged >> 3;
            MeasurePolicy boxPolicy = BoxKt.j(center, false, current, (shiftedChanged & 112) | (shiftedChanged & 14));
            current.A(-1323940314);
            // keyHash and localMap are read before the node is created so they can be written into
            // it right after.
            int keyHash = ComposablesKt.a(current, 0);
            CompositionLocalMap localMap = current.r();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.a();
            Function3 materializer = LayoutKt.d(modifier);
            // The inner shifts move bits out of mask 7168, so this is always 6, and the flag
            // handed to the materializer below is (6 >> 3) & 112 = 0.
            int materializerChanged = ((((boxChanged << 3) & 112) << 9) & 7168) | 6;
            if (!(current.n() instanceof Applier)) {
                ComposablesKt.c();
            }
            current.J();
            // When h() returns true a new node is made from factory; otherwise s() is called on
            // the existing position.
            if (current.h()) {
                current.l(factory);
            } else {
                current.s();
            }
            Composer updater = Updater.a(current);
            Updater.c(updater, boxPolicy, node.e());
            Updater.c(updater, localMap, node.g());
            Function2 setKeyHash = node.b();
            // The key hash is written only for a new node or when the stored value differs, so an
            // unchanged hash costs no update.
            if (updater.h() || !Intrinsics.areEqual(updater.B(), Integer.valueOf(keyHash))) {
                updater.t(Integer.valueOf(keyHash));
                updater.P(Integer.valueOf(keyHash), setKeyHash);
            }
            materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(current)), current, Integer.valueOf((materializerChanged >> 3) & 112));
            current.A(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Shifting by 3 moves boxContent's slot into bits 1 to 3; a defaulted boxContent (48)
            // arrives as 6.
            boxContent.invoke(current, Integer.valueOf((dirty >> 3) & 14));
            Modifier.Companion companion = Modifier.Companion;
            // The row node is emitted after boxContent inside the same outer node, so both sit
            // under the outer node's centered alignment policy.
            Modifier rowModifier = SizeKt.h(companion, 0.0f, 1, null);
            Arrangement.f_2 horizontalArrangement = Arrangement.INSTANCE.e();
            Alignment.Vertical verticalAlignment = Alignment.Companion.i();
            current.A(693286680);
            // The row policy receives the constant flag 54, independent of dirty.
            MeasurePolicy rowPolicy = RowKt.b(horizontalArrangement, verticalAlignment, current, 54);
            current.A(-1323940314);
            int rowKeyHash = ComposablesKt.a(current, 0);
            CompositionLocalMap rowLocalMap = current.r();
            Function0 rowFactory = node.a();
            // The row's node setup repeats the outer node's sequence with rowModifier and a zero
            // flag for its materializer.
            Function3 rowMaterializer = LayoutKt.d(rowModifier);
            if (!(current.n() instanceof Applier)) {
                ComposablesKt.c();
            }
            current.J();
            if (current.h()) {
                current.l(rowFactory);
            } else {
                current.s();
            }
            Composer rowUpdater = Updater.a(current);
            Updater.c(rowUpdater, rowPolicy, node.e());
            Updater.c(rowUpdater, rowLocalMap, node.g());
            Function2 rowSetKeyHash = node.b();
            if (rowUpdater.h() || !Intrinsics.areEqual(rowUpdater.B(), Integer.valueOf(rowKeyHash))) {
                rowUpdater.t(Integer.valueOf(rowKeyHash));
                rowUpdater.P(Integer.valueOf(rowKeyHash), rowSetKeyHash);
            }
            rowMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(current)), current, 0);
            current.A(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // leadingContent's slot sits at bits 7 to 9, so shifting by 6 brings it to bits 1 to
            // 3; a defaulted value of 384 arrives as 6.
            leadingContent.invoke(current, Integer.valueOf((dirty >> 6) & 14));
            // The trailing node takes its modifier from RowScope.b with factor 1.0f, so
            // trailingContent is placed inside its own node after the leading content rather than
            // directly in the row.
            Modifier weightedModifier = RowScope.b(rowScope, companion, 1.0f, false, 2, null);
            Alignment trailingAlignment = Alignment.Companion.f();
            current.A(733328855);
            // This policy gets the constant flag 6 because its alignment and modifier do not
            // depend on any parameter.
            MeasurePolicy trailingPolicy = BoxKt.j(trailingAlignment, false, current, 6);
            current.A(-1323940314);
            int trailingKeyHash = ComposablesKt.a(current, 0);
            CompositionLocalMap trailingLocalMap = current.r();
            Function0 trailingFactory = node.a();
            Function3 trailingMaterializer = LayoutKt.d(weightedModifier);
            if (!(current.n() instanceof Applier)) {
                ComposablesKt.c();
            }
            current.J();
            if (current.h()) {
                current.l(trailingFactory);
            } else {
                current.s();
            }
            Composer trailingUpdater = Updater.a(current);
            Updater.c(trailingUpdater, trailingPolicy, node.e());
            Updater.c(trailingUpdater, trailingLocalMap, node.g());
            Function2 trailingSetKeyHash = node.b();
            if (trailingUpdater.h() || !Intrinsics.areEqual(trailingUpdater.B(), Integer.valueOf(trailingKeyHash))) {
                trailingUpdater.t(Integer.valueOf(trailingKeyHash));
                trailingUpdater.P(Integer.valueOf(trailingKeyHash), trailingSetKeyHash);
            }
            trailingMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(current)), current, 0);
            current.A(2058660585);
            // trailingContent's slot at bits 10 to 12 is shifted by 9; a defaulted value of 3072
            // arrives as 6.
            trailingContent.invoke(current, Integer.valueOf((dirty >> 9) & 14));
            // These twelve calls come in three runs of four (U, v, U, U), one run per layout node,
            // matching in reverse order the trailing node, the row and the outer node opened
            // above.
            current.U();
            current.v();
            current.U();
            current.U();
            current.U();
            current.v();
            current.U();
            current.U();
            current.U();
            current.v();
            current.U();
            current.U();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        // Final copies are captured after defaults were filled so the restart lambda can read
        // them; on the skipped branch they are the caller's arguments.
        final Modifier restartModifier = modifier;
        final Function2 restartBoxContent = boxContent;
        final Function2 restartLeadingContent = leadingContent;
        final Function2 restartTrailingContent = trailingContent;
        // If o() returns null no restart lambda is registered.
        ScopeUpdateScope scope = current.o();
        if (scope != null) {
            // Re-invokes this composable when its scope is recomposed.
            final class CupertinoTopBarRestart extends Lambda implements Function2 {
                CupertinoTopBarRestart() {
                    super(2);
                }

                public final void restart(Composer restartComposer, int force) {
                    // The restart passes changed with bit 0 set, through RecomposeScopeImplKt.a,
                    // and the original defaults, so defaulted parameters are filled again on that
                    // call.
                    CupertinoTopBarKt.CupertinoTopBar(restartModifier, restartBoxContent, restartLeadingContent, restartTrailingContent, restartComposer, RecomposeScopeImplKt.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    restart((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new CupertinoTopBarRestart());
        }
    }

    /**
     * Draws a left-chevron icon with content description "Go back" inside a padded, clickable
     * node; tint uses slot mask 14 and onClick mask 112 in dirty.
     */
    public static final void DefaultCupertinoBackButton(long tint, final Function0 onClick, Composer composer, final int changed, final int defaults) {
        Composer current = composer.j(-911009948);
        int tintDefault = defaults & 1;
        int dirty;
        if (tintDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // The tint slot gets 4 when e(tint) returns true and 2 otherwise; a nonzero caller
            // slot is kept as given.
            dirty = changed | (current.e(tint) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= current.D(onClick) ? 32 : 16;
        }
        // Mask 91 keeps bit 0 plus bits 1 and 3 of both slots and 18 is 2+16, so the body is
        // skipped only when both slots hold 2 or 6 and k() returns true.
        if ((dirty & 91) == 18 && current.k()) {
            current.M();
        } else {
            if (tintDefault != 0) {
                tint = Color.Companion.a();
            }
            // iconTint holds the tint after a defaulted value was replaced with
            // Color.Companion.a().
            long iconTint = tint;
            if (ComposerKt.H()) {
                ComposerKt.Q(-911009948, dirty, -1, "com.example.commonui.composables.DefaultCupertinoBackButton (CupertinoTopBar.kt:45)");
            }
            Modifier.Companion companion = Modifier.Companion;
            current.A(-1926727687);
            // The stored click lambda is rebuilt only when the onClick slot is exactly 32 (the D
            // check returned true); a defaulted slot of 48 or an unchanged 16 keeps it.
            boolean invalid = (dirty & 112) == 32;
            Object remembered = current.B();
            // Besides invalidation, a new lambda is also made when B() returns the
            // Composer.Companion.a() marker, as on first composition.
            if (invalid || remembered == Composer.Companion.a()) {
                final class BackButtonClick extends Lambda implements Function0 {
                    BackButtonClick() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        click();
                        return Unit.INSTANCE;
                    }

                    public final void click() {
                        onClick.invoke();
                    }
                }
                remembered = new BackButtonClick();
                current.t(remembered);
            }
            current.U();
            // The remembered lambda, not onClick itself, is handed to the clickable modifier, so
            // the same instance is reused across passes while onClick is unchanged.
            Modifier clickable = ClickableKt.d(companion, false, null, null, (Function0) remembered, 7, null);
            float padding = 16;
            // The padding of 16 goes to three padding arguments; the first is passed as 0 with
            // mask 1 on that argument.
            Modifier padded = PaddingKt.m(clickable, 0.0f, Dp.h(padding), Dp.h(padding), Dp.h(padding), 1, null);
            current.A(733328855);
            MeasurePolicy boxPolicy = BoxKt.j(Alignment.Companion.o(), false, current, 0);
            current.A(-1323940314);
            int keyHash = ComposablesKt.a(current, 0);
            CompositionLocalMap localMap = current.r();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.a();
            Function3 materializer = LayoutKt.d(padded);
            if (!(current.n() instanceof Applier)) {
                ComposablesKt.c();
            }
            current.J();
            if (current.h()) {
                current.l(factory);
            } else {
                current.s();
            }
            Composer updater = Updater.a(current);
            Updater.c(updater, boxPolicy, node.e());
            Updater.c(updater, localMap, node.g());
            Function2 setKeyHash = node.b();
            if (updater.h() || !Intrinsics.areEqual(updater.B(), Integer.valueOf(keyHash))) {
                updater.t(Integer.valueOf(keyHash));
                updater.P(Integer.valueOf(keyHash), setKeyHash);
            }
            materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(current)), current, 0);
            current.A(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Shifting dirty left by 9 moves the tint slot from bits 1 to 3 into bits 10 to 12,
            // the slot of iconTint, the fourth argument; a defaulted tint of 6 becomes 3072, then
            // combined with 56.
            IconKt.a(PainterResources_androidKt.c(R.drawable.ic_chevron_left, current, 0), "Go back", null, iconTint, current, ((dirty << 9) & 7168) | 56, 4);
            // These four calls match, in reverse, the four opening calls made for the icon's node.
            current.U();
            current.v();
            current.U();
            current.U();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        ScopeUpdateScope scope = current.o();
        if (scope != null) {
            // The restart captures tint after default filling on the composing branch, or the
            // caller's tint on the skipped branch.
            final long restartTint = tint;
            // Re-invokes this composable when its scope is recomposed.
            final class BackButtonRestart extends Lambda implements Function2 {
                BackButtonRestart() {
                    super(2);
                }

                public final void restart(Composer restartComposer, int force) {
                    // As in CupertinoTopBar, bit 0 of changed is set and defaults are passed
                    // unchanged.
                    CupertinoTopBarKt.DefaultCupertinoBackButton(restartTint, onClick, restartComposer, RecomposeScopeImplKt.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    restart((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new BackButtonRestart());
        }
    }

    /**
     * Same flags, skip check, remembered click lambda and padded node as
     * DefaultCupertinoBackButton, differing only in its group keys, the close drawable and its
     * description.
     */
    public static final void DefaultCupertinoCloseButton(long tint, final Function0 onClick, Composer composer, final int changed, final int defaults) {
        Composer current = composer.j(1585247503);
        int tintDefault = defaults & 1;
        int dirty;
        if (tintDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (current.e(tint) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= current.D(onClick) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && current.k()) {
            current.M();
        } else {
            if (tintDefault != 0) {
                tint = Color.Companion.a();
            }
            long iconTint = tint;
            if (ComposerKt.H()) {
                ComposerKt.Q(1585247503, dirty, -1, "com.example.commonui.composables.DefaultCupertinoCloseButton (CupertinoTopBar.kt:83)");
            }
            Modifier.Companion companion = Modifier.Companion;
            current.A(-1062867196);
            // The stored click lambda is rebuilt only when the onClick slot equals 32, the value
            // set when D returned true.
            boolean invalid = (dirty & 112) == 32;
            Object remembered = current.B();
            if (invalid || remembered == Composer.Companion.a()) {
                final class CloseButtonClick extends Lambda implements Function0 {
                    CloseButtonClick() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        click();
                        return Unit.INSTANCE;
                    }

                    public final void click() {
                        onClick.invoke();
                    }
                }
                remembered = new CloseButtonClick();
                current.t(remembered);
            }
            current.U();
            // The clickable modifier wraps the remembered CloseButtonClick, which calls onClick on
            // each invocation.
            Modifier clickable = ClickableKt.d(companion, false, null, null, (Function0) remembered, 7, null);
            float padding = 16;
            Modifier padded = PaddingKt.m(clickable, 0.0f, Dp.h(padding), Dp.h(padding), Dp.h(padding), 1, null);
            current.A(733328855);
            MeasurePolicy boxPolicy = BoxKt.j(Alignment.Companion.o(), false, current, 0);
            current.A(-1323940314);
            int keyHash = ComposablesKt.a(current, 0);
            CompositionLocalMap localMap = current.r();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.a();
            Function3 materializer = LayoutKt.d(padded);
            if (!(current.n() instanceof Applier)) {
                ComposablesKt.c();
            }
            current.J();
            if (current.h()) {
                current.l(factory);
            } else {
                current.s();
            }
            Composer updater = Updater.a(current);
            Updater.c(updater, boxPolicy, node.e());
            Updater.c(updater, localMap, node.g());
            Function2 setKeyHash = node.b();
            if (updater.h() || !Intrinsics.areEqual(updater.B(), Integer.valueOf(keyHash))) {
                updater.t(Integer.valueOf(keyHash));
                updater.P(Integer.valueOf(keyHash), setKeyHash);
            }
            materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(current)), current, 0);
            current.A(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The content description here is "Close", matching the close icon's action.
            IconKt.a(PainterResources_androidKt.c(R.drawable.ic_close, current, 0), "Close", null, iconTint, current, ((dirty << 9) & 7168) | 56, 4);
            // Four calls match, in reverse, the openings made for the icon's node.
            current.U();
            current.v();
            current.U();
            current.U();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        ScopeUpdateScope scope = current.o();
        if (scope != null) {
            // restartTint holds the tint in effect when the scope was read, filled from
            // Color.Companion.a() only if composing with a defaulted tint.
            final long restartTint = tint;
            // Re-invokes this composable when its scope is recomposed.
            final class CloseButtonRestart extends Lambda implements Function2 {
                CloseButtonRestart() {
                    super(2);
                }

                public final void restart(Composer restartComposer, int force) {
                    // The restart keeps defaults and sets bit 0 of changed through
                    // RecomposeScopeImplKt.a before calling this function again.
                    CupertinoTopBarKt.DefaultCupertinoCloseButton(restartTint, onClick, restartComposer, RecomposeScopeImplKt.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    restart((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new CloseButtonRestart());
        }
    }
}

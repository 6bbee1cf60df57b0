/*
 * Shows a header row: a title drawn by ScalableText, followed by a box holding the ic_close icon,
 * whose background color comes from the color_gray_shade_1 resource. The box's click lambda calls
 * closeListener when one is present; an omitted listener becomes null, so the click then does
 * nothing. dirty scores the title and listener slots and decides both whether the body is skipped
 * and whether the click lambda is rebuilt. The row is set up first and the box is nested inside
 * it, using the same sequence of composer calls for each node.
 */
package carousel.news;

import android.content.Context;

import a0.RoundedCornerShapeKt;

import v.BoxScopeInstance;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import b2.LayoutKt;
import b2.MeasurePolicy;

import com.sylavel.commonui.R;

import d2.ComposeUiNode;

import e1.Alignment;

import g2.ColorResources_androidKt;
import g2.PainterResources_androidKt;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import o0.IconKt;
import o0.MaterialTheme;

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

public abstract class HeaderWithCloseButtonKt {
    /**
     * Bit 1 of defaults marks title as omitted and bit 2 marks closeListener as omitted. title is
     * still null-checked, so a value must always be passed.
     */
    public static final void HeaderWithCloseButton(final String title, Function0 closeListener, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Composer restartComposer = composer.j(-586984962);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.V(title) ? 4 : 2) | changed;
        }
        int closeDefault = defaults & 2;
        Function0 onClose;
        // An omitted listener scores 48 (6 in slot 1). A passed one scores 32 or 16 from D(),
        // unless the caller's flags already fill mask 112.
        if (closeDefault != 0) {
            dirty |= 48;
            onClose = closeListener;
        } else if ((changed & 112) == 0) {
            onClose = closeListener;
            dirty |= restartComposer.D(closeListener) ? 32 : 16;
        } else {
            onClose = closeListener;
        }
        // Mask 91 keeps bit 0 and the lowest and highest bit of both slots, and 18 is 2 plus 16.
        // For example, dirty 2|48 = 50 masks to 18 and can skip, while 2|32 = 34 masks to 2 and
        // always runs the body.
        if ((dirty & 91) == 18 && restartComposer.k()) {
            restartComposer.M();
        } else {
            // From here on, onClose is null whenever the listener was omitted, whatever
            // closeListener held.
            onClose = closeDefault != 0 ? null : onClose;
            if (ComposerKt.H()) {
                ComposerKt.Q(-586984962, dirty, -1, "com.sylavel.commonui.composables.HeaderWithCloseButton (HeaderWithCloseButton.kt:24)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier rowModifier = androidx.compose.foundation.layout.t_2.h(companion, 0.0F, 1, null);
            Arrangement.f_2 arrangement = Arrangement.a.e();
            Alignment.a_2 alignment = Alignment.a;
            Alignment.Vertical verticalAlignment = alignment.i();
            restartComposer.A(693286680);
            MeasurePolicy rowPolicy = RowKt.b(arrangement, verticalAlignment, restartComposer, 54);
            restartComposer.A(-1323940314);
            int rowKeyHash = ComposablesKt.a(restartComposer, 0);
            CompositionLocalMap rowLocalMap = restartComposer.r();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.i3;
            Function0 rowConstructor = nodeCompanion.a();
            Function3 rowMaterializer = LayoutKt.d(rowModifier);
            if (!(restartComposer.n() instanceof Applier)) {
                ComposablesKt.c();
            }
            restartComposer.J();
            if (restartComposer.h()) {
                restartComposer.l(rowConstructor);
            } else {
                restartComposer.s();
            }
            Composer rowUpdater = Updater.a(restartComposer);
            Updater.c(rowUpdater, rowPolicy, nodeCompanion.e());
            Updater.c(rowUpdater, rowLocalMap, nodeCompanion.g());
            Function2 rowSetKeyHash = nodeCompanion.b();
            if (rowUpdater.h() || !Intrinsics.areEqual(rowUpdater.B(), rowKeyHash)) {
                rowUpdater.t(rowKeyHash);
                rowUpdater.P(rowKeyHash, rowSetKeyHash);
            }
            rowMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.A(2058660585);
            // Only the title's slot (dirty & 14) is forwarded as flags to ScalableText.
            ScalableTextKt.ScalableText(title, RowScope.b(RowScopeInstance.a, companion, 1.0F, false, 2, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, null, MaterialTheme.a.c(restartComposer, MaterialTheme.b).i(), restartComposer, dirty & 14, 0, 32764);
            Modifier closeModifier = androidx.compose.foundation.layout.q_2.i(androidx.compose.foundation.b_2.d(i1.e_2.a(companion, RoundedCornerShapeKt.f()),
                    ColorResources_androidKt.a(R.color.color_gray_shade_1, restartComposer, 0), null, 2, null), Dp.h(8));
            restartComposer.A(2130279427);
            // The click lambda is rebuilt when the listener slot equals 32 or the stored value
            // equals Composer.a.a(). A slot of 16 or 48 reuses the lambda stored earlier, along
            // with the onClose it captured then.
            int invalid = (dirty & 112) == 32 ? 1 : 0;
            Object clickSlot = restartComposer.B();
            if (invalid != 0 || clickSlot == Composer.a.a()) {
                final Function0 onCloseCallback = onClose;
                // The null check covers the omitted case, where onClose was set to null, so
                // clicking then does nothing instead of throwing.
                Function0<Unit> onClick = () -> {
                    if (onCloseCallback != null) {
                        onCloseCallback.invoke();
                    }
                    return Unit.INSTANCE;
                };
                clickSlot = onClick;
                restartComposer.t(clickSlot);
            }
            Function0 clickAction = (Function0) clickSlot;
            restartComposer.U();
            Modifier clickableModifier = androidx.compose.foundation.d_2.d(closeModifier, false, null, null, clickAction, 7, null);
            restartComposer.A(733328855);
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.f_2.j(alignment.o(), false, restartComposer, 0);
            restartComposer.A(-1323940314);
            int boxKeyHash = ComposablesKt.a(restartComposer, 0);
            CompositionLocalMap boxLocalMap = restartComposer.r();
            Function0 boxConstructor = nodeCompanion.a();
            Function3 boxMaterializer = LayoutKt.d(clickableModifier);
            if (!(restartComposer.n() instanceof Applier)) {
                ComposablesKt.c();
            }
            restartComposer.J();
            if (restartComposer.h()) {
                restartComposer.l(boxConstructor);
            } else {
                restartComposer.s();
            }
            Composer boxUpdater = Updater.a(restartComposer);
            Updater.c(boxUpdater, boxPolicy, nodeCompanion.e());
            Updater.c(boxUpdater, boxLocalMap, nodeCompanion.g());
            Function2 boxSetKeyHash = nodeCompanion.b();
            if (boxUpdater.h() || !Intrinsics.areEqual(boxUpdater.B(), boxKeyHash)) {
                boxUpdater.t(boxKeyHash);
                boxUpdater.P(boxKeyHash, boxSetKeyHash);
            }
            boxMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.A(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            // The icon's content description is the close_button string, read through the Context
            // that restartComposer.X returns.
            IconKt.a(PainterResources_androidKt.c(R.drawable.ic_close, restartComposer, 0),
                    ((Context) restartComposer.X(AndroidCompositionLocals_androidKt.g())).getString(R.string.close_button),
                    androidx.compose.foundation.layout.t_2.q(companion, Dp.h(18)), 0L, restartComposer, 392, 8);
            restartComposer.U();
            restartComposer.v();
            restartComposer.U();
            restartComposer.U();
            restartComposer.U();
            restartComposer.v();
            restartComposer.U();
            restartComposer.U();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        // The restart lambda passes the resolved onClose with the same defaults, so an omitted
        // listener is set to null again on the next run.
        ScopeUpdateScope scope = restartComposer.o();
        if (scope != null) {
            final Function0 scopeOnClose = onClose;
            scope.a((recomposer, flags) -> {
                HeaderWithCloseButton(title, scopeOnClose, (Composer) recomposer, RecomposeScopeImplKt.a(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }
}

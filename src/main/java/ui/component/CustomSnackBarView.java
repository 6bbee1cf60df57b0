/*
 * Composes a snackbar from a title, an optional action label, and dismiss and action callbacks.
 * showSnackBar folds the changed and defaults ints into a dirty bit set, then either skips or runs
 * its body. The body builds an 8-based rounded shape, surface color and elevation and hands them,
 * with the SnackBarContent lambda, to c2_2.a. SnackBarContent emits two nested layout nodes: the
 * outer one holds the title, and the inner one holds an action part (ActionClick plus ActionLabel)
 * only when a label exists, plus a close part (DismissClick plus CloseIcon). Afterwards a
 * RestartBlock can re-invoke showSnackBar with the same captured arguments.
 */
package ui.component;

import b2.f0_2;

import i0.d1_2;
import i0.t2_2;

import o0.c2_2;

import p2.a0_2;

import s0.h2_2;
import s0.w3_2;

import app.torvitec.design.AppThemeLocals;
import app.torvitec.design.TorviTecDesignToken;
import app.torvitec.design.ThemeColors;

import v.s0_2;
import v.u0_2;
import v.v0_2;
import v.w0_2;

import kotlin.Unit;
public abstract class CustomSnackBarView {
    /**
     * The defaults bits mark arguments the caller left out: 1 modifier, 2 title, 4 actionLabel, 8
     * dismissClick, 16 actionClick. Only the modifier and action-label defaults change a value (to
     * androidx.compose.ui.e_2.a_5 and null), and only when the body runs.
     */
    public static final void showSnackBar(androidx.compose.ui.e_2 modifier, String title, String actionLabel, kotlin.jvm.functions.Function0 dismissClick, kotlin.jvm.functions.Function0 actionClick, s0.Composer composer, int changed, int defaults) {
        int dirty = changed;
        // A null title or callback makes checkNotNullParameter throw here, before any group is
        // opened; actionLabel may be null, and then no action part is composed.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dismissClick, "newRecipeDiscoverSnackBarDismissClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actionClick, "newRecipeDiscoverSnackBarActionClick");
        // Every later call in this method goes to the composerImpl returned here, not to the
        // incoming composer.
        s0.Composer composerImpl = composer.j(-1548492378);
        int modifierDefault = defaults & 1;
        androidx.compose.ui.e_2 currentModifier;
        // Each argument owns a 3-bit slot in dirty, with modifier at mask 14. The slot is 6 when
        // defaulted; otherwise, if the caller sent 0 there, V(modifier) picks 4 or 2. E.g. changed
        // 0, defaults 0 and V true give dirty 4.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 14) == 0) {
            currentModifier = modifier;
            dirty = (composerImpl.V(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }

        // Title uses the next slot, mask 112, with the same codes shifted left by 3: 48, 32 or 16.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.V(title)
                    ? 32
                    : 16;
        }

        int actionLabelDefault = defaults & 4;
        String currentActionLabel;
        // The actionLabel slot, mask 896, takes 384, 256 or 128; the null default is applied
        // later, so currentActionLabel still holds the raw argument here.
        if (actionLabelDefault != 0) {
            dirty |= 384;
            currentActionLabel = actionLabel;
        } else if ((896 & changed) == 0) {
            currentActionLabel = actionLabel;
            dirty |= (composerImpl.V(actionLabel) ? 256 : 128);
        } else {
            currentActionLabel = actionLabel;
        }

        // The callback slots (masks 7168 and 57344) are decided by composerImpl.D rather than V,
        // with codes 3072/2048/1024 and 24576/16384/8192.
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.D(dismissClick)
                    ? 2048
                    : 1024;
        }

        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= (composerImpl.D(actionClick) ? 16384 : 8192);
        }

        // Skip when nothing changed and the composer allows skipping
        if ((dirty & 46811) == 9362 && composerImpl.k()) {
            composerImpl.M();
        } else {
            // Defaults are filled in only on this branch, so a skipped call keeps the raw
            // arguments in currentModifier and currentActionLabel and hands those to the restart
            // block.
            if (modifierDefault != 0) {
                currentModifier = androidx.compose.ui.e_2.a_5;
            }
            if (actionLabelDefault != 0) {
                currentActionLabel = null;
            }
            if (s0.ComposerKt.H()) {
                s0.ComposerKt.Q(-1548492378, dirty, -1, "com.example.recipeui.ui.component.CustomSnackBarView (CustomSnackBar.kt:34)");
            }
            // The same value 8 feeds both the corner shape and the shadow elevation passed to
            // c2_2.a.
            float cornerRadius = 8;
            androidx.compose.foundation.shape.RoundedCornerShape shape = a0.g_2.c(x2.h_2.h(cornerRadius));
            long backgroundColor = ((TorviTecDesignToken) composerImpl.X(AppThemeLocals.getLocalDesignToken())).getSurfaceColor();
            float shadowElevation = x2.h_2.h(cornerRadius);
            // A separate local is needed because currentActionLabel is reassigned, and the local
            // class below may capture only effectively final variables.
            String label = currentActionLabel;
            // Content lambda for c2_2.a; it captures title, label and both callbacks when
            // constructed.
            final class SnackBarContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                SnackBarContent() {
                    super(2);
                }

                public final void showSnackBar(s0.Composer composer, int changedFlags) {
                    // Same skip test as CloseIcon: flags masked by 11 must equal 2 and
                    // composer.k() must be true.
                    if ((changedFlags & 11) == 2 && composer.k()) {
                        composer.M();
                    } else {
                        if (s0.ComposerKt.H()) {
                            s0.ComposerKt.Q(535238913, changedFlags, -1, "com.example.recipeui.ui.component.CustomSnackBarView.<anonymous> (CustomSnackBar.kt:39)");
                        }
                        e1.c_2.a_2 alignment = e1.c_2.a;
                        e1.c_2.c_3 verticalAlignment = alignment.i();
                        androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
                        float horizontalPadding = 16;
                        // The padding value 16 goes to the first and third size arguments of
                        // q_2.m, and the result is then wrapped by t_2.h.
                        androidx.compose.ui.e_2 rowModifier = androidx.compose.foundation.layout.t_2.h(androidx.compose.foundation.layout.q_2.m(modifierCompanion,
                                x2.h_2.h(horizontalPadding), 0.0F, x2.h_2.h(horizontalPadding), 0.0F, 10, null), 0.0F, 1, null);
                        String snackBarTitle = title;
                        String snackBarActionLabel = label;
                        kotlin.jvm.functions.Function0 onDismiss = dismissClick;
                        kotlin.jvm.functions.Function0 onAction = actionClick;
                        v.b_2 arrangement = v.b_2.a;
                        f0_2 rowPolicy = s0_2.b(arrangement.g(), verticalAlignment, composer, 48);
                        int compositeKey = s0.j_2.a(composer, 0);
                        s0.x_2 localMap = composer.r();
                        androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c_2.e(composer, rowModifier);
                        d2.g_2.a_2 nodeCompanion = d2.g_2.i3;
                        kotlin.jvm.functions.Function0 nodeFactory = nodeCompanion.a();
                        if (!(composer.n() instanceof s0.f_2)) {
                            s0.j_2.c();
                        }
                        composer.J();
                        if (composer.h()) {
                            composer.l(nodeFactory);
                        } else {
                            composer.s();
                        }
                        // The w3_2.c writes run in a fixed order: layout policy, local map,
                        // composite key, then materialized modifier; the inner node repeats the
                        // same sequence.
                        s0.Composer rowUpdater = w3_2.a(composer);
                        w3_2.c(rowUpdater, rowPolicy, nodeCompanion.e());
                        w3_2.c(rowUpdater, localMap, nodeCompanion.g());
                        kotlin.jvm.functions.Function2 setCompositeKey = nodeCompanion.b();
                        // The key is written only when h() is true or the stored value differs
                        // from compositeKey, so an unchanged key causes no write.
                        if (rowUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(rowUpdater.B(), compositeKey)) {
                            rowUpdater.t(compositeKey);
                            rowUpdater.P(compositeKey, setCompositeKey);
                        }
                        w3_2.c(rowUpdater, materializedModifier, nodeCompanion.f());
                        v0_2 rowScope = v0_2.a;
                        androidx.compose.ui.e_2 titleModifier = androidx.compose.foundation.layout.q_2.k(u0_2.b(rowScope, modifierCompanion, 1.5F,
                                false, 2, null), 0.0F, x2.h_2.h(4), 1, null);
                        long textColor = ThemeColors.getSnackBarContentColor();
                        a0_2 titleWeight = a0_2.e.d();
                        int fontStyle = p2.v_2.b.b();
                        p2.FontFamily titleFontFamily = ((TorviTecDesignToken) composer.X(AppThemeLocals.getLocalDesignToken())).getFontFamilyPrimary();
                        long fontSize = x2.w_2.g(16);
                        long lineHeight = x2.w_2.g(20);
                        // The title uses the primary font family and a0_2.e.d(), while ActionLabel
                        // uses the secondary family and a0_2.e.e(); the color, 16 and 20 are
                        // shared.
                        t2_2.b(snackBarTitle, titleModifier, textColor, fontSize, p2.v_2.c(fontStyle), titleWeight, titleFontFamily, 0L, null, null, lineHeight, 0, false, 0, 0, null, null,
                                composer, 200064, 6, 129920);
                        e1.c_2.c_3 actionsAlignment = alignment.i();
                        // The inner node holds the w0_2.a element, the optional action part and
                        // the close part, and is closed by the first of the two composer.v()
                        // calls.
                        androidx.compose.ui.e_2 actionsModifier = u0_2.b(rowScope, modifierCompanion, 1.0F, false, 2, null);
                        f0_2 actionsPolicy = s0_2.b(arrangement.g(), actionsAlignment, composer, 48);
                        int actionsKey = s0.j_2.a(composer, 0);
                        s0.x_2 actionsLocalMap = composer.r();
                        androidx.compose.ui.e_2 actionsMaterializedModifier = androidx.compose.ui.c_2.e(composer, actionsModifier);
                        kotlin.jvm.functions.Function0 actionsFactory = nodeCompanion.a();
                        if (!(composer.n() instanceof s0.f_2)) {
                            s0.j_2.c();
                        }
                        composer.J();
                        if (composer.h()) {
                            composer.l(actionsFactory);
                        } else {
                            composer.s();
                        }
                        s0.Composer actionsUpdater = w3_2.a(composer);
                        w3_2.c(actionsUpdater, actionsPolicy, nodeCompanion.e());
                        w3_2.c(actionsUpdater, actionsLocalMap, nodeCompanion.g());
                        kotlin.jvm.functions.Function2 setActionsKey = nodeCompanion.b();
                        if (actionsUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(actionsUpdater.B(), actionsKey)) {
                            actionsUpdater.t(actionsKey);
                            actionsUpdater.P(actionsKey, setActionsKey);
                        }
                        w3_2.c(actionsUpdater, actionsMaterializedModifier, nodeCompanion.f());
                        w0_2.a(u0_2.b(rowScope, modifierCompanion, 1.0F, false, 2, null), composer, 0);
                        // Group -31277395 is opened whether or not a label exists, and Q() follows
                        // after the if either way, so the group is present even when the action
                        // part is absent.
                        composer.W(-31277395);
                        // The action button is shown only when a label is given
                        if (snackBarActionLabel != null) {
                            // A new ActionClick is built and stored with t() only if V(onAction)
                            // reports a change or B() returns s0.Composer.a.a(); otherwise the
                            // stored instance is reused.
                            composer.W(972160012);
                            boolean actionChanged = composer.V(onAction);
                            Object actionCallback = composer.B();
                            if (actionChanged || actionCallback == s0.Composer.a.a()) {
                                actionCallback = new ActionClick(onAction);
                                composer.t(actionCallback);
                            }
                            kotlin.jvm.functions.Function0 onActionClick = (kotlin.jvm.functions.Function0) actionCallback;
                            composer.Q();
                            o0.k_2.d(onActionClick, null, false, null, null, null, null, null, null,
                                    a1.c_2.e(469494580, true, new ActionLabel(snackBarActionLabel), composer, 54), composer, 805306368, 510);
                        }
                        composer.Q();
                        androidx.compose.ui.e_2 closeModifier = modifierCompanion.f(androidx.compose.foundation.layout.t_2.q(modifierCompanion, x2.h_2.h(24)));
                        composer.W(-31253542);
                        // Same caching as the action wrapper, for DismissClick in group -31253542;
                        // the close part is composed with or without a label.
                        boolean dismissChanged = composer.V(onDismiss);
                        Object dismissCallback = composer.B();
                        if (dismissChanged || dismissCallback == s0.Composer.a.a()) {
                            dismissCallback = new DismissClick(onDismiss);
                            composer.t(dismissCallback);
                        }
                        kotlin.jvm.functions.Function0 onDismissClick = (kotlin.jvm.functions.Function0) dismissCallback;
                        composer.Q();
                        d1_2.a(onDismissClick, closeModifier, false, null, a1.c_2.e(-1279298531, true, new CloseIcon(u0_2.of(rowScope)), composer, 54), composer,
                                24576, 12);
                        // Two v() calls, one per J() above, close the inner node and then the
                        // outer one.
                        composer.v();
                        composer.v();
                        if (s0.ComposerKt.H()) {
                            s0.ComposerKt.P();
                        }
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    showSnackBar((s0.Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Only the modifier slot of dirty (mask 14) is forwarded, ORed with 12779520; e.g.
            // modifier slot 4 gives 12779524.
            c2_2.a(currentModifier, shape, backgroundColor, 0L, 0.0F, shadowElevation, null, a1.c_2.e(535238913, true, new SnackBarContent(), composerImpl, 54), composerImpl,
                    (dirty & 14) | 12779520, 88);
            if (s0.ComposerKt.H()) {
                s0.ComposerKt.P();
            }
        }
        // composerImpl.o() may return null, and then no restart block is registered.
        s0.t2_2 endRestartGroup = composerImpl.o();
        if (endRestartGroup != null) {
            // Effectively final copies of the possibly defaulted values, so RestartBlock can
            // capture them.
            androidx.compose.ui.e_2 modifier2 = currentModifier;
            String newRecipeDiscoverDismissCtaLabel2 = currentActionLabel;
            final class RestartBlock extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                RestartBlock() {
                    super(2);
                }

                public final void update(s0.Composer composer, int changedFlags) {
                    // Re-runs showSnackBar with the captured arguments and the original defaults,
                    // passing changed with bit 0 set through h2_2.a; the incoming changedFlags is
                    // ignored.
                    CustomSnackBarView.showSnackBar(modifier2, title, newRecipeDiscoverDismissCtaLabel2, dismissClick, actionClick, composer, h2_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    update((s0.Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.a(new RestartBlock());
        }
    }
}

/*
 * Draws an allergen alert: a full-width container in the design token's info-tips color holds a
 * constraint layout with an information icon, the allergens title string, and a message made of
 * the "may contain" string followed by the allergens text. The three constraint lambdas of this
 * package place the pieces: the icon from the parent's start, the title beside the icon and the
 * message under the title. The composer passed in builds the outer node and registers the restart
 * lambda. The content lambda gets its own composer when the layout runs it.
 */
package app.recipe.ingredients;

import a0.RoundedCornerShapeKt;

import a1.ComposableLambdaKt;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;
import androidx.constraintlayout.compose.ToolingUtilsKt;

import compose.foundation.BackgroundKt;
import compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import compose.foundation.layout.PaddingKt;
import compose.foundation.layout.SizeKt;
import compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import b2.LayoutKt;
import b2.MeasurePolicy;

import com.sylavel.torvitec.R;

import d2.ComposeUiNode;

import e1.Alignment;

import g2.PainterResources_androidKt;
import g2.i_2;

import i2.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o0.IconKt;
import o0.TextKt;

import p2.FontFamily;
import p2.FontWeight;

import androidx.compose.ui.graphics.painter.Painter;

import s0.Applier;
import s0.ComposablesKt;
import s0.Composer;
import s0.ComposerKt;
import s0.CompositionLocalMap;
import s0.MutableState;
import s0.RecomposeScopeImplKt;
import s0.ScopeUpdateScope;
import s0.SnapshotStateKt;
import s0.Updater;

import torvitec.utils.ExtensionsKt2;

import kotlin.Pair;
import kotlin.Unit;
import x2.Dp;
import x2.TextUnitKt;

import app.torvitec.design.AppThemeLocals;
import app.torvitec.design.TorviTecDesignToken;

public abstract class AllergensAlertRowKt {
    /**
     * allergens is the message part. Bit 1 of defaults means the caller left it out, and the text
     * is then treated as null. The same changed and defaults values are reused when the function
     * restarts.
     */
    public static final void AllergensAlertRow(String allergens, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer current = composer.j(-1146089896);
        int defaultMask = defaults & 1;
        String text;
        // Example: defaults = 1 and changed = 0 give dirty = 6.
        if (defaultMask != 0) {
            dirty = changed | 6;
            text = allergens;
        } else if ((changed & 14) == 0) {
            text = allergens;
            dirty = (current.V(allergens) ? 4 : 2) | changed;
        } else {
            text = allergens;
        }
        // Skip test worked through: dirty = 2 gives 2 & 11 = 2, and so does dirty = 6, so when
        // current.k() is true the whole body is bypassed for current.M(). Dirty = 4 gives 0, so
        // the body always runs.
        if ((dirty & 11) == 2 && current.k()) {
            current.M();
        } else {
            if (defaultMask != 0) {
                // With the default in use, the message part is null, so the text reads the prefix
                // followed by a single space.
                text = null;
            }
            if (ComposerKt.H()) {
                ComposerKt.Q(-1146089896, dirty, -1, "com.sylavel.torvitec.ui.recipe.ingredientslist.AllergensAlertRow (AllergensAlertRow.kt:28)");
            }
            Modifier.Companion companion = Modifier.Companion;
            MeasurePolicy boxPolicy = BoxKt.h(Alignment.a.o(), false);
            int keyHash = ComposablesKt.a(current, 0);
            CompositionLocalMap localMap = current.r();
            Modifier materialized = ComposedModifierKt.e(current, companion);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.a();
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
            Function2 setHash = node.b();
            if (updater.h() || !Intrinsics.areEqual(updater.B(), keyHash)) {
                updater.t(keyHash);
                updater.P(keyHash, setHash);
            }
            Updater.c(updater, materialized, node.f());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Container chain: 16 goes into the second slot of PaddingKt.m, and the fourth slot
            // gets 24 when ExtensionsKt2.isTablet is true and 0 otherwise. The color is the
            // info-tips color read from the design token through current.X, and 4 is given to
            // RoundedCornerShapeKt.c for the shape.
            Modifier background = BackgroundKt.c(PaddingKt.m(SizeKt.z(SizeKt.h(companion, 0.0f, 1, null), null, false, 3, null), 0.0f, Dp.h(16), 0.0f, Dp.h(ExtensionsKt2.isTablet(current, 0) ? (float) 24 : 0), 5, null), ((TorviTecDesignToken) current.X(AppThemeLocals.getLocalDesignToken())).getInfoTipsBgColor(), RoundedCornerShapeKt.c(Dp.h(4)));
            // The three objects below are a Measurer, a ConstraintLayoutScope and a MutableState
            // starting at false. Each is created only when its slot read returns
            // Composer.Companion.a() and is reused otherwise, so the measure policy and the
            // content lambda keep the same instances across passes. The reads keep a fixed order.
            current.A(-270267499);
            current.A(-3687241);
            Object measurerSlot = current.B();
            Composer.Empty composerCompanion = Composer.Companion;
            if (measurerSlot == composerCompanion.a()) {
                measurerSlot = new Measurer();
                current.t(measurerSlot);
            }
            current.U();
            Measurer measurer = (Measurer) measurerSlot;
            current.A(-3687241);
            Object scopeSlot = current.B();
            if (scopeSlot == composerCompanion.a()) {
                scopeSlot = new ConstraintLayoutScope();
                current.t(scopeSlot);
            }
            current.U();
            ConstraintLayoutScope constraintScope = (ConstraintLayoutScope) scopeSlot;
            current.A(-3687241);
            Object stateSlot = current.B();
            if (stateSlot == composerCompanion.a()) {
                stateSlot = SnapshotStateKt.i(Boolean.FALSE, null, 2, null);
                current.t(stateSlot);
            }
            current.U();
            // The returned pair holds the measure policy later given to LayoutKt.a, and the
            // callback the content lambda invokes when the constraint helpers change. All three
            // remembered objects go in here.
            Pair policyPair = ConstraintLayoutKt.rememberConstraintLayoutMeasurePolicy(257, constraintScope, (MutableState) stateSlot, measurer, current, 4544);
            MeasurePolicy measurePolicy = (MeasurePolicy) policyPair.getFirst();
            Function0 onHelpersChanged = (Function0) policyPair.getSecond();
            // Captured by the content lambda; after the default branch above it is null.
            String message = text;
            final class DesignInfoSemantics extends Lambda implements Function1 {
                public DesignInfoSemantics() {
                    super(1);
                }

                /**
                 * Registers the shared measurer as the design-info provider in the layout's
                 * semantics, so the same object that measures the layout is the one exposed to
                 * tooling.
                 */
                public final void apply(SemanticsPropertyReceiver $this$semantics) {
                    Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
                    ToolingUtilsKt.setDesignInfoProvider($this$semantics, measurer);
                }

                @Override
                public Object invoke(Object o) {
                    apply((SemanticsPropertyReceiver) o);
                    return Unit.INSTANCE;
                }
            }
            final class AlertContent extends Lambda implements Function2 {
                public AlertContent() {
                    super(2);
                }

                public final void render(Composer rowComposer, int rowChanged) {
                    // In Java, & binds tighter than ^, so this reads (rowChanged & 11) == 2, the
                    // same skip test as the outer function.
                    if ((rowChanged & 11 ^ 2) == 0 && rowComposer.k()) {
                        rowComposer.M();
                    } else {
                        // The helpers hash is read before reset so that it can be compared with
                        // the value after the references and constraints are rebuilt below.
                        int helpersHash = constraintScope.getHelpersHashCode();
                        constraintScope.reset();
                        ConstraintLayoutScope layoutScope = constraintScope;
                        rowComposer.W(-425675162);
                        // createRefs yields three references, taken in order for the icon, the
                        // title and the message.
                        ConstraintLayoutScope.ConstrainedLayoutReferences refs = layoutScope.createRefs();
                        ConstrainedLayoutReference iconRef = refs.component1();
                        ConstrainedLayoutReference titleRef = refs.component2();
                        ConstrainedLayoutReference messageRef = refs.component3();
                        Painter icon = PainterResources_androidKt.c(R.drawable.information_sharp_filled, rowComposer, 0);
                        Modifier.Companion rowCompanion = Modifier.Companion;
                        // spacing supplies each 16 used below, for the icon, the title and the
                        // message modifiers.
                        float spacing = 16;
                        // The icon is placed by the shared StartMarginConstraint and drawn with
                        // the design token's primary color.
                        IconKt.a(icon, "Icon", layoutScope.constrainAs(SizeKt.q(PaddingKt.m(rowCompanion, 0.0f, Dp.h(spacing), 0.0f, 0.0f, 13, null), Dp.h(spacing)), iconRef, StartMarginConstraint.INSTANCE), ((TorviTecDesignToken) rowComposer.X(AppThemeLocals.getLocalDesignToken())).getColorPrimary(), rowComposer, 56, 0);
                        Modifier titlePadding = PaddingKt.m(rowCompanion, 0.0f, Dp.h(spacing), 0.0f, 0.0f, 13, null);
                        rowComposer.W(2064497849);
                        boolean iconChanged = rowComposer.V(iconRef);
                        Object titleSlot = rowComposer.B();
                        // The title's constraint lambda is rebuilt only when
                        // rowComposer.V(iconRef) is true or the slot is empty; otherwise the
                        // stored IconConstraint is reused. The message block below does the same
                        // with TextConstraint and titleRef.
                        if (iconChanged || titleSlot == Composer.Companion.a()) {
                            titleSlot = new IconConstraint(iconRef);
                            rowComposer.t(titleSlot);
                        }
                        Function1 titleConstraints = (Function1) titleSlot;
                        rowComposer.Q();
                        Modifier titleModifier = layoutScope.constrainAs(titlePadding, titleRef, titleConstraints);
                        String title = i_2.a(R.string.allergens, rowComposer, 0);
                        long titleColor = ((TorviTecDesignToken) rowComposer.X(AppThemeLocals.getLocalDesignToken())).getTextColorPrimary(rowComposer, 0);
                        long titleSize = TextUnitKt.g(16);
                        FontFamily titleFont = ((TorviTecDesignToken) rowComposer.X(AppThemeLocals.getLocalDesignToken())).getFontFamilyPrimary();
                        FontWeight.a_2 weights = FontWeight.Companion;
                        TextKt.b(title, titleModifier, titleColor, titleSize, null, weights.a(), titleFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, rowComposer, 199680, 0, 130960);
                        Modifier messagePadding = PaddingKt.m(PaddingKt.m(SizeKt.B(rowCompanion, null, false, 3, null), 0.0f, 0.0f, Dp.h(spacing), 0.0f, 11, null), 0.0f, 0.0f, Dp.h(spacing), 0.0f, 11, null);
                        rowComposer.W(2064518336);
                        boolean titleChanged = rowComposer.V(titleRef);
                        Object messageSlot = rowComposer.B();
                        if (titleChanged || messageSlot == Composer.Companion.a()) {
                            messageSlot = new TextConstraint(titleRef);
                            rowComposer.t(messageSlot);
                        }
                        Function1 messageConstraints = (Function1) messageSlot;
                        rowComposer.Q();
                        Modifier constrainedMessage = layoutScope.constrainAs(messagePadding, messageRef, messageConstraints);
                        float bottomPadding = Dp.h(spacing);
                        Modifier messageModifier = PaddingKt.m(constrainedMessage, 0.0f, 0.0f, Dp.h(spacing), bottomPadding, 3, null);
                        rowComposer.W(2064526428);
                        String mayContain = i_2.a(R.string.recipe_may_contain_soybean_milk_egg, rowComposer, 0);
                        // Example: with allergens "milk, egg", the message is the "may contain"
                        // string, a space, then "milk, egg".
                        String suffix = " " + (message != null ? message : "");
                        String fullMessage = mayContain + suffix;
                        rowComposer.Q();
                        FontFamily messageFont = ((TorviTecDesignToken) rowComposer.X(AppThemeLocals.getLocalDesignToken())).getFontFamilySecondaryRegular();
                        FontWeight messageWeight = weights.d();
                        long messageSize = TextUnitKt.g(16);
                        TextKt.b(fullMessage, messageModifier, ((TorviTecDesignToken) rowComposer.X(AppThemeLocals.getLocalDesignToken())).getTextColorSecondary(rowComposer, 0), messageSize, null, messageWeight, messageFont, 0L, null, null, TextUnitKt.g(20), 0, false, 0, 0, null, null, rowComposer, 199680, 6, 129936);
                        rowComposer.Q();
                        // If building the constraints changed the helpers hash, the callback from
                        // the measure-policy pair is invoked, so the policy side learns of the
                        // change in the same pass.
                        if (constraintScope.getHelpersHashCode() != helpersHash) {
                            onHelpersChanged.invoke();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    render((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The outer node gets three things: the container modifier with the design-info
            // semantics added, the content lambda wrapped by ComposableLambdaKt.b, and the
            // constraint measure policy.
            LayoutKt.a(SemanticsModifierKt.d(background, false, new DesignInfoSemantics(), 1, null), ComposableLambdaKt.b(current, -819893854, true, new AlertContent()), measurePolicy, current, 48, 0);
            current.U();
            current.v();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        // The restart lambda is registered whether the body ran or was skipped.
        ScopeUpdateScope updateScope = current.o();
        if (updateScope != null) {
            String restartText = text;
            final class RestartGroup extends Lambda implements Function2 {
                RestartGroup() {
                    super(2);
                }

                public final void restart(Composer restartComposer, int restartChanged) {
                    // Restarts with the current text, changed with its lowest bit set through
                    // RecomposeScopeImplKt.a, and the original defaults. When the defaults bit is
                    // set and the body runs, the text is nulled again whatever is passed.
                    AllergensAlertRowKt.AllergensAlertRow(restartText, restartComposer, RecomposeScopeImplKt.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    restart((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.a(new RestartGroup());
        }
    }
}

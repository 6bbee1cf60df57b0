/*
 * Draws a tappable recipe entry laid out with ConstraintLayout: a cropped image loaded from
 * imageUrl, an optional video icon in a box constrained against that image, and a details box
 * holding an optional new-recipe tag, the title, a Rating row and a prep/cook time row. The main
 * function packs each argument's change state into the dirty and dirty1 bit fields. It uses them
 * to decide whether the body runs and to forward per-argument flags to callees, then registers a
 * restart lambda that calls itself again with the defaults already resolved.
 * PreparationCookTimeRow serves both time-row branches, and ExtensionsKt2.isTablet picks between
 * them. Tapping the entry hands recipeId to onRecipeItemClicked.
 */
package ui.component;

import b2.f0_2;

import com.sylavel.torvitec.R;

import i0.e1_2;
import i0.t2_2;

import k2.o0_2;
import k2.z_2;

import p2.a0_2;

import s0.g3_2;
import s0.h2_2;
import s0.q1_2;
import s0.w3_2;

import app.torvitec.design.AppThemeLocals;
import app.torvitec.design.TorviTecDesignToken;
import app.torvitec.design.TorviTecFontSizes;
import app.torvitec.design.ThemeColors;

import torvitec.utils.CommonUtilsKt;
import torvitec.utils.ExtensionsKt2;

import v.s0_2;
import v.v0_2;

import kotlin.Unit;

/**
 * Holds only static composable functions and declares no fields, so each call gets everything it
 * needs through its parameters and the composer.
 */
public abstract class RecipeThumbnailBlockWithTimerBottomAlignedKt {
    /**
     * Parameters from modifier to ratingCount each own one three-bit slot in changed (bits 1-30),
     * and prepTime, cookTime and onRecipeItemClicked own the slots of changed1 (bits 1-9). Bit 0
     * of changed is left free; the restart path sets it with changed | 1. Bits of defaults follow
     * declaration order, from 1 for modifier to 0x1000 for onRecipeItemClicked. Only recipeId and
     * onRecipeItemClicked are checked for null here.
     */
    public static final void RecipeThumbnailBlockWithTimerBottomAligned(androidx.compose.ui.e_2 modifier,
            androidx.compose.ui.e_2 contentModifier, androidx.compose.ui.e_2 timerModifier, boolean showPlayIcon,
            String recipeId, String imageUrl, Boolean hideBadge, String title, Double rating, Integer ratingCount,
            int prepTime, int cookTime, kotlin.jvm.functions.Function1 onRecipeItemClicked, s0.l_2 composer, int changed, int changed1,
            int defaults) {
        // dirty and dirty1 start as the caller's flags and gain bits below; the skip test and the
        // forwarded flags read them, while the original changed and changed1 go unaltered to the
        // restart lambda.
        int dirty = changed;
        int dirty1 = changed1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recipeId, "recipeId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onRecipeItemClicked, "onRecipeItemClicked");
        s0.l_2 composer2 = composer.j(-1668548421);
        // For a defaulted argument the slot is set to 0b110 (6 shifted into place: 6, 0x30, 0x180
        // and so on) and the composer is not asked about it; the default value itself is
        // substituted only later, when the body runs.
        int defaultModifier = defaults & 1;
        androidx.compose.ui.e_2 modifier2;
        if (defaultModifier != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 0xe) == 0) {
            modifier2 = modifier;
            dirty = (composer2.V(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
        }
        int defaultContentModifier = defaults & 2;
        if (defaultContentModifier != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer2.V(contentModifier) ? 32 : 16;
        }
        int defaultTimerModifier = defaults & 4;
        // unchangedFlag is 2 placed in the third slot (2 << 6 = 128) and is what
        // onRecipeItemClicked's slot receives when composer2.D returns false.
        int unchangedFlag = 128;
        androidx.compose.ui.e_2 timerModifier2;
        if (defaultTimerModifier != 0) {
            dirty |= 0x180;
            timerModifier2 = timerModifier;
        } else if ((changed & 0x380) == 0) {
            timerModifier2 = timerModifier;
            dirty |= composer2.V(timerModifier) ? 256 : 128;
        } else {
            timerModifier2 = timerModifier;
        }
        int defaultShowPlayIcon = defaults & 8;
        if (defaultShowPlayIcon != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer2.a(showPlayIcon) ? 2048 : 1024;
        }
        // Slot masks in dirty follow declaration order: recipeId 0xe000, imageUrl 0x70000,
        // hideBadge 0x380000, title 0x1c00000, rating 0xe000000, ratingCount 0x70000000. The
        // forwarding shifts inside the layout body depend on these positions, so reordering
        // parameters means updating every shift.
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= composer2.V(recipeId) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            dirty |= composer2.V(imageUrl) ? 131072 : 65536;
        }
        if ((defaults & 0x40) != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= composer2.V(hideBadge) ? 1048576 : 524288;
        }
        if ((defaults & 0x80) != 0) {
            dirty |= 0xc00000;
        } else if ((0x1c00000 & changed) == 0) {
            dirty |= composer2.V(title) ? 8388608 : 4194304;
        }
        if ((defaults & 0x100) != 0) {
            dirty |= 0x6000000;
        } else if ((0xe000000 & changed) == 0) {
            dirty |= composer2.V(rating) ? 67108864 : 33554432;
        }
        if ((defaults & 0x200) != 0) {
            dirty = 0x30000000 | dirty;
        } else if ((0x70000000 & changed) == 0) {
            dirty |= composer2.V(ratingCount) ? 536870912 : 268435456;
        }
        // The last three parameters move to dirty1, starting again at bit 1: prepTime in 0xe,
        // cookTime in 0x70 and onRecipeItemClicked in 0x380.
        if ((defaults & 0x400) != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            dirty1 = changed1 | (composer2.d(prepTime) ? 4 : 2);
        }
        if ((defaults & 0x800) != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x70) == 0) {
            dirty1 |= composer2.d(cookTime) ? 32 : 16;
        }
        if ((defaults & 0x1000) != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x380) == 0) {
            dirty1 |= composer2.D(onRecipeItemClicked) ? 256 : unchangedFlag;
        }
        androidx.compose.ui.e_2 contentModifier2;
        // The body is bypassed only when bit 0 is clear, every slot reads 2 under a per-slot mask
        // of 0b1011, and composer2.k() is true. A slot passes for 2 or 6 (defaulted), because 6 &
        // 0xb = 2; a slot holding 4 gives 0 and forces the body. With every slot at 2, dirty
        // equals 0x12492492 = 306783378 and dirty1 equals 0b010010010 = 146.
        if ((0x5b6db6db & dirty) == 306783378 && (dirty1 & 0x2db) == 146 && composer2.k()) {
            composer2.M();
            // On the bypass path the caller's contentModifier is kept, so the restart lambda
            // receives it unchanged.
            contentModifier2 = contentModifier;
        } else {
            // Defaults are substituted only on this path: the three modifiers become
            // androidx.compose.ui.e_2.a_5 and showPlayIcon becomes true, overriding whatever value
            // was passed. These resolved values are also what the restart lambda captures later.
            if (defaultModifier != 0) {
                modifier2 = androidx.compose.ui.e_2.a_5;
            }
            if (defaultContentModifier != 0) {
                contentModifier2 = androidx.compose.ui.e_2.a_5;
            } else {
                contentModifier2 = contentModifier;
            }
            if (defaultTimerModifier != 0) {
                timerModifier2 = androidx.compose.ui.e_2.a_5;
            }
            if (defaultShowPlayIcon != 0) {
                showPlayIcon = true;
            }
            // The s0.o_2.Q call is paired with s0.o_2.P at the end of the body, both guarded by
            // s0.o_2.H(); its key -1668548421 is the same one given to composer.j.
            if (s0.o_2.H()) {
                s0.o_2.Q(-1668548421, dirty, dirty1,
                        "com.sylavel.torvitec.ui.component.RecipeThumbnailBlockWithTimerBottomAligned (RecipeThumbnailBlockWithTimerBottomAligned.kt:53)");
            }
            // Every outer modifier built below starts from modifier2, so the caller's modifier
            // comes before the click and semantics steps added afterwards.
            androidx.compose.ui.e_2 fillWidthModifier = androidx.compose.foundation.layout.t_2.h(modifier2, 0.0F, 1, null);
            composer2.W(463179625);
            // invalid is 1 when onRecipeItemClicked's slot in dirty1 holds 4 (4 << 6 = 256) or
            // recipeId's slot in dirty holds 4 (4 << 12 = 16384). These are the only two values
            // the click lambda captures, so 2 or 6 in both slots lets the object already read back
            // be used.
            int invalid = ((dirty1 & 0x380) == 256 ? 1 : 0) | ((dirty & 0xe000) == 16384 ? 1 : 0);
            Object clickValue = composer2.B();
            // A new lambda is made when invalid is set or when composer2.B() returned the
            // s0.l_2.a.a() value, and is passed to composer2.t; otherwise the object read from B()
            // is used. The W(463179625) before and the Q() after bracket this step.
            if (invalid != 0 || clickValue == s0.l_2.a.a()) {
                // ClickLambda captures recipeId and onRecipeItemClicked; invoke forwards to
                // performClick, which passes recipeId to the callback, and then returns Unit.
                final class ClickLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                    ClickLambda() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        performClick();
                        return Unit.INSTANCE;
                    }

                    public final void performClick() {
                        onRecipeItemClicked.invoke(recipeId);
                    }
                }
                clickValue = new ClickLambda();
                composer2.t(clickValue);
            }
            kotlin.jvm.functions.Function0 clickAction = (kotlin.jvm.functions.Function0) clickValue;
            composer2.Q();
            // androidx.compose.foundation.d_2.d combines fillWidthModifier with clickAction into
            // clickableModifier, which then receives the semantics step and becomes the outer
            // layout's modifier.
            androidx.compose.ui.e_2 clickableModifier = androidx.compose.foundation.d_2.d(fillWidthModifier, false, null, null,
                    clickAction, 7, null);
            // Three objects are created under the key -3687241, each only when the value read back
            // equals s0.l_2.a.a(), and are then handed to composer2.t: a ConstraintLayout
            // Measurer, a ConstraintLayoutScope, and an object used as a MutableState seeded from
            // Boolean.FALSE. Each A(-3687241) is closed by the U() right after its creation check.
            composer2.A(-270267499);
            composer2.A(-3687241);
            Object scopeValue = composer2.B();
            s0.Composer.Empty composerCompanion = s0.l_2.a;
            if (scopeValue == composerCompanion.a()) {
                scopeValue = new androidx.constraintlayout.compose.Measurer();
                composer2.t(scopeValue);
            }
            composer2.U();
            androidx.constraintlayout.compose.Measurer scope = (androidx.constraintlayout.compose.Measurer) scopeValue;
            composer2.A(-3687241);
            Object stateValue = composer2.B();
            if (stateValue == composerCompanion.a()) {
                stateValue = new androidx.constraintlayout.compose.ConstraintLayoutScope();
                composer2.t(stateValue);
            }
            composer2.U();
            androidx.constraintlayout.compose.ConstraintLayoutScope constraintLayoutState = (androidx.constraintlayout.compose.ConstraintLayoutScope) stateValue;
            composer2.A(-3687241);
            Object remeasureValue = composer2.B();
            if (remeasureValue == composerCompanion.a()) {
                remeasureValue = g3_2.i(Boolean.FALSE, null, 2, null);
                composer2.t(remeasureValue);
            }
            composer2.U();
            // rememberConstraintLayoutMeasurePolicy combines the scope, the state and the Measurer
            // into a Pair: the first half is the measure policy handed to b2.x_2.a, the second is
            // the Function0 that ConstraintContent invokes when the helpers hash changes.
            kotlin.Pair measureResult = androidx.constraintlayout.compose.ConstraintLayoutKt.rememberConstraintLayoutMeasurePolicy(257, constraintLayoutState, (androidx.compose.runtime.MutableState) remeasureValue, scope, composer2, 4544);
            f0_2 measurePolicy = (f0_2) measureResult.getFirst();
            kotlin.jvm.functions.Function0 content = (kotlin.jvm.functions.Function0) measureResult.getSecond();
            // These locals copy values into effectively final variables so the local classes below
            // can capture them; playIconModifier carries timerModifier2, so the timer modifier is
            // the one handed to the play icon.
            androidx.compose.ui.e_2 imageModifier = contentModifier2;
            int dirtyCopy = dirty;
            boolean playIconVisible = showPlayIcon;
            androidx.compose.ui.e_2 playIconModifier = timerModifier2;
            int dirty1Copy = dirty1;
            // SemanticsLambda runs on the outer layout's semantics receiver and only registers the
            // Measurer through ToolingUtilsKt.setDesignInfoProvider; it adds no click or text
            // semantics.
            final class SemanticsLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                public SemanticsLambda() {
                    super(1);
                }

                public final void applySemantics(androidx.compose.ui.semantics.SemanticsPropertyReceiver $this$semantics) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
                    androidx.constraintlayout.compose.ToolingUtilsKt.setDesignInfoProvider($this$semantics, scope);
                }

                @Override
                public Object invoke(Object receiver) {
                    applySemantics((androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver);
                    return Unit.INSTANCE;
                }
            }
            // ConstraintContent is the layout body: it records the helpers hash, resets the scope,
            // declares three references and emits the image, the icon box and the details box in
            // that order. Each opening W, J or A call inside has a matching Q, v or U later in the
            // same nesting order, so adding or removing one without its partner breaks the
            // pairing.
            final class ConstraintContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                public ConstraintContent() {
                    super(2);
                }

                public final void compose(s0.l_2 innerComposer, int contentChanged) {
                    // (contentChanged & 0xb) ^ 2 is 0 only when bits 0 and 3 are clear and bits
                    // 1-2 read 2, for example with 2 or 6; only then, and with innerComposer.k()
                    // true, is the body bypassed.
                    if ((contentChanged & 0xb ^ 2) == 0 && innerComposer.k()) {
                        innerComposer.M();
                    } else {
                        // helpersHashCode is read before reset so that, once all children are
                        // constrained, a different value shows the helpers changed during this
                        // pass; the comparison is the last step of the body.
                        int helpersHashCode = constraintLayoutState.getHelpersHashCode();
                        constraintLayoutState.reset();
                        androidx.constraintlayout.compose.ConstraintLayoutScope layoutScope = constraintLayoutState;
                        innerComposer.W(1566381636);
                        // createRefs is destructured through component1-3, and the order image,
                        // icon, details is kept for every constrainAs call below.
                        androidx.constraintlayout.compose.ConstraintLayoutScope.ConstrainedLayoutReferences refs = layoutScope.createRefs();
                        androidx.constraintlayout.compose.ConstrainedLayoutReference imageRef = refs.component1();
                        androidx.constraintlayout.compose.ConstrainedLayoutReference iconRef = refs.component2();
                        androidx.constraintlayout.compose.ConstrainedLayoutReference detailsRef = refs.component3();
                        // The image takes imageModifier (contentModifier2) plus
                        // ParentStartTopConstraints.INSTANCE, a single shared instance, so nothing
                        // is cached for it; the icon and details constraints depend on imageRef
                        // and are cached against it instead.
                        androidx.compose.ui.e_2 imageConstraint = androidx.compose.ui.e_2.of(layoutScope.constrainAs(imageModifier, imageRef,
                                ParentStartTopConstraints.INSTANCE));
                        // The same drawable resource is loaded twice through g2.e_2.c and supplied
                        // in both painter positions, so both painter arguments draw the same
                        // artwork.
                        int placeholderRes = R.drawable.taste_background_temp;
                        androidx.compose.ui.graphics.painter.Painter placeholderPainter = g2.e_2.c(placeholderRes, innerComposer, 0);
                        androidx.compose.ui.graphics.painter.Painter errorPainter = g2.e_2.c(placeholderRes, innerComposer, 0);
                        androidx.compose.ui.layout.ContentScale contentScale = androidx.compose.ui.layout.ContentScale.Companion.getCrop();
                        // dirtyCopy >> 15 & 0xe moves imageUrl's slot (bits 16-18) into bits 1-3,
                        // the slot of c8.t_2.d's first argument; a 4 stored as 0x40000 becomes 4.
                        // It is ORed with the fixed 0x9030, and ContentScale crop is passed for
                        // contentScale.
                        c8.t_2.d(imageUrl, null, imageConstraint, placeholderPainter, errorPainter, null, null, null, null,
                                null, contentScale, 0.0F, null, 0, innerComposer, dirtyCopy >> 15 & 0xe | 0x9030, 6, 15328);
                        androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
                        innerComposer.W(-780740819);
                        // The icon box's constraint object is rebuilt from imageRef only when
                        // innerComposer.V(imageRef) is true or the value read back equals
                        // s0.l_2.a.a(); otherwise the object read back is used.
                        boolean iconInvalid = innerComposer.V(imageRef);
                        Object iconConstraintsValue = innerComposer.B();
                        if (iconInvalid || iconConstraintsValue == s0.l_2.a.a()) {
                            iconConstraintsValue = new AnchorStartTopConstraints(imageRef);
                            innerComposer.t(iconConstraintsValue);
                        }
                        kotlin.jvm.functions.Function1 iconConstraints = (kotlin.jvm.functions.Function1) iconConstraintsValue;
                        innerComposer.Q();
                        androidx.compose.ui.e_2 iconConstraint = androidx.compose.ui.e_2.of(layoutScope.constrainAs(companion, iconRef, iconConstraints));
                        e1.c_2.a_2 alignment = e1.c_2.a;
                        f0_2 iconBoxPolicy = androidx.compose.foundation.layout.f_2.h(alignment.o(), false);
                        int iconBoxHash = s0.j_2.a(innerComposer, 0);
                        s0.x_2 iconBoxLocals = innerComposer.r();
                        androidx.compose.ui.e_2 iconBoxModifier = androidx.compose.ui.c_2.e(innerComposer, iconConstraint);
                        d2.g_2.a_2 node = d2.g_2.i3;
                        kotlin.jvm.functions.Function0 iconBoxFactory = node.a();
                        // This node sequence repeats for every node in the file: if
                        // innerComposer.n() is not an s0.f_2, s0.j_2.c() runs first; after J(),
                        // node.a() is passed to l() when h() is true, otherwise s() is called;
                        // then the policy, the locals from r() and the modifier are written
                        // through node.e(), node.g() and node.f().
                        if (!(innerComposer.n() instanceof s0.f_2)) {
                            s0.j_2.c();
                        }
                        innerComposer.J();
                        if (innerComposer.h()) {
                            innerComposer.l(iconBoxFactory);
                        } else {
                            innerComposer.s();
                        }
                        s0.l_2 iconBoxUpdater = w3_2.a(innerComposer);
                        w3_2.c(iconBoxUpdater, iconBoxPolicy, node.e());
                        w3_2.c(iconBoxUpdater, iconBoxLocals, node.g());
                        kotlin.jvm.functions.Function2 iconBoxSetHash = node.b();
                        // The composite hash is written and passed with node.b() only when h() is
                        // true or the stored value from B() differs from iconBoxHash, so an
                        // unchanged hash is not applied again.
                        if (iconBoxUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(iconBoxUpdater.B(), iconBoxHash)) {
                            iconBoxUpdater.t(iconBoxHash);
                            iconBoxUpdater.P(iconBoxHash, iconBoxSetHash);
                        }
                        w3_2.c(iconBoxUpdater, iconBoxModifier, node.f());
                        v.BoxScopeInstance boxScope = v.BoxScopeInstance.a;
                        innerComposer.W(-879684010);
                        // With playIconVisible false no nested box is emitted, but the
                        // W(-879684010) and Q() around the if still run, so the group structure is
                        // the same either way.
                        if (playIconVisible) {
                            // iconPadding 8 goes twice through x2.h_2.h into q_2.m, and the nested
                            // box is placed in the icon box's scope with boxScope.a and
                            // alignment.d().
                            float iconPadding = 8;
                            androidx.compose.ui.e_2 playIconBoxConstraint = androidx.compose.ui.e_2.of(boxScope.a(androidx.compose.foundation.layout.q_2.m(companion,
                                    x2.h_2.h(iconPadding), 0.0F, 0.0F, x2.h_2.h(iconPadding), 6, null), alignment.d()));
                            f0_2 playIconBoxPolicy = androidx.compose.foundation.layout.f_2.h(alignment.o(), false);
                            int playIconBoxHash = s0.j_2.a(innerComposer, 0);
                            s0.x_2 playIconBoxLocals = innerComposer.r();
                            androidx.compose.ui.e_2 playIconBoxModifier = androidx.compose.ui.c_2.e(innerComposer,
                                    playIconBoxConstraint);
                            kotlin.jvm.functions.Function0 playIconBoxFactory = node.a();
                            if (!(innerComposer.n() instanceof s0.f_2)) {
                                s0.j_2.c();
                            }
                            innerComposer.J();
                            if (innerComposer.h()) {
                                innerComposer.l(playIconBoxFactory);
                            } else {
                                innerComposer.s();
                            }
                            s0.l_2 playIconBoxUpdater = w3_2.a(innerComposer);
                            w3_2.c(playIconBoxUpdater, playIconBoxPolicy, node.e());
                            w3_2.c(playIconBoxUpdater, playIconBoxLocals, node.g());
                            kotlin.jvm.functions.Function2 playIconBoxSetHash = node.b();
                            if (playIconBoxUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(playIconBoxUpdater.B(), playIconBoxHash)) {
                                playIconBoxUpdater.t(playIconBoxHash);
                                playIconBoxUpdater.P(playIconBoxHash, playIconBoxSetHash);
                            }
                            w3_2.c(playIconBoxUpdater, playIconBoxModifier, node.f());
                            // dirtyCopy >> 6 & 0xe moves timerModifier's slot (bits 7-9) into bits
                            // 1-3, the first-argument slot of playVideoIcon, which receives
                            // playIconModifier; 0x100 becomes 4.
                            CommonUtilsKt.playVideoIcon(playIconModifier, innerComposer, dirtyCopy >> 6 & 0xe, 0);
                            innerComposer.v();
                        }
                        // Q() closes the play-icon group and v() then closes the icon box node;
                        // the v() inside the if closed only the nested box.
                        innerComposer.Q();
                        innerComposer.v();
                        // The details box's modifier is built from
                        // CommonUtilsKt.recipeBlockImageSize for the current width size class,
                        // passed through x2.k_2.g into t_2.b; the same value is used whether or
                        // not isTablet is true.
                        androidx.compose.ui.e_2 detailsHeight = androidx.compose.foundation.layout.t_2.b(companion, 0.0F,
                                x2.k_2.g(CommonUtilsKt.recipeBlockImageSize(ExtensionsKt2.getWidthSizeClass(innerComposer, 0),
                                        innerComposer, 0)), 1, null);
                        innerComposer.W(-780720036);
                        boolean detailsInvalid = innerComposer.V(imageRef);
                        Object detailsConstraintsValue = innerComposer.B();
                        if (detailsInvalid || detailsConstraintsValue == s0.l_2.a.a()) {
                            // Like the icon box, the details constraints are rebuilt from imageRef
                            // when innerComposer.V(imageRef) is true or the value read back equals
                            // s0.l_2.a.a().
                            detailsConstraintsValue = new AnchorEndConstraints(imageRef);
                            innerComposer.t(detailsConstraintsValue);
                        }
                        kotlin.jvm.functions.Function1 detailsConstraints = (kotlin.jvm.functions.Function1) detailsConstraintsValue;
                        innerComposer.Q();
                        androidx.compose.ui.e_2 detailsConstraint = androidx.compose.ui.e_2.of(layoutScope.constrainAs(detailsHeight, detailsRef, detailsConstraints));
                        f0_2 detailsBoxPolicy = androidx.compose.foundation.layout.f_2.h(alignment.o(), false);
                        int detailsBoxHash = s0.j_2.a(innerComposer, 0);
                        s0.x_2 detailsBoxLocals = innerComposer.r();
                        androidx.compose.ui.e_2 detailsBoxModifier = androidx.compose.ui.c_2.e(innerComposer, detailsConstraint);
                        kotlin.jvm.functions.Function0 detailsBoxFactory = node.a();
                        if (!(innerComposer.n() instanceof s0.f_2)) {
                            s0.j_2.c();
                        }
                        innerComposer.J();
                        if (innerComposer.h()) {
                            innerComposer.l(detailsBoxFactory);
                        } else {
                            innerComposer.s();
                        }
                        s0.l_2 detailsBoxUpdater = w3_2.a(innerComposer);
                        w3_2.c(detailsBoxUpdater, detailsBoxPolicy, node.e());
                        w3_2.c(detailsBoxUpdater, detailsBoxLocals, node.g());
                        kotlin.jvm.functions.Function2 detailsBoxSetHash = node.b();
                        if (detailsBoxUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(detailsBoxUpdater.B(), detailsBoxHash)) {
                            detailsBoxUpdater.t(detailsBoxHash);
                            detailsBoxUpdater.P(detailsBoxHash, detailsBoxSetHash);
                        }
                        w3_2.c(detailsBoxUpdater, detailsBoxModifier, node.f());
                        // Inside the details box a column node is emitted with v.b_2.a.h(),
                        // alignment.k() and the plain companion modifier, using the same node
                        // sequence; it holds the tag, title, rating and, when isTablet is false,
                        // the time row.
                        f0_2 columnMeasurePolicy = v.g_2.a(v.b_2.a.h(), alignment.k(), innerComposer, 0);
                        int columnHash = s0.j_2.a(innerComposer, 0);
                        s0.x_2 columnLocals = innerComposer.r();
                        androidx.compose.ui.e_2 columnModifier = androidx.compose.ui.c_2.e(innerComposer, companion);
                        kotlin.jvm.functions.Function0 columnFactory = node.a();
                        if (!(innerComposer.n() instanceof s0.f_2)) {
                            s0.j_2.c();
                        }
                        innerComposer.J();
                        if (innerComposer.h()) {
                            innerComposer.l(columnFactory);
                        } else {
                            innerComposer.s();
                        }
                        s0.l_2 columnUpdater = w3_2.a(innerComposer);
                        w3_2.c(columnUpdater, columnMeasurePolicy, node.e());
                        w3_2.c(columnUpdater, columnLocals, node.g());
                        kotlin.jvm.functions.Function2 columnSetHash = node.b();
                        if (columnUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.B(), columnHash)) {
                            columnUpdater.t(columnHash);
                            columnUpdater.P(columnHash, columnSetHash);
                        }
                        w3_2.c(columnUpdater, columnModifier, node.f());
                        v.j_2 columnScope = v.j_2.a;
                        innerComposer.W(291546186);
                        // hideBadge has three cases: null emits nothing and skips the inner group,
                        // true opens the inner group but draws no tag, and false draws the tag
                        // through recipeNewTagText with the design token's new-recipe tag
                        // background. The spacing given to q_2.m is 16 when isTablet is true,
                        // otherwise 8.
                        Boolean badgeState = hideBadge;
                        if (badgeState != null) {
                            badgeState.booleanValue();
                            innerComposer.W(291546974);
                            // !hideBadge unboxes the Boolean and is reached only after the null
                            // test, so it cannot meet a null.
                            if (!hideBadge) {
                                androidx.compose.ui.e_2 labelModifier = androidx.compose.foundation.layout.q_2.m(companion, 0.0F, 0.0F,
                                        0.0F, x2.h_2.h(ExtensionsKt2.isTablet(innerComposer, 0) ? (float) 16 : 8), 7, null);
                                CommonUtilsKt.recipeNewTagText(
                                        ((TorviTecDesignToken) innerComposer.X(AppThemeLocals.getLocalDesignToken())).getNewRecipeTagTextBg(),
                                        labelModifier, innerComposer, 0, 0);
                            }
                            innerComposer.Q();
                            kotlin.Unit letResult = Unit.INSTANCE;
                        }
                        innerComposer.Q();
                        Boolean badgeFlag = hideBadge;
                        // The value passed to n_2.c depends on the same Boolean: 0 when hideBadge
                        // is false and the tag is drawn, otherwise -3, which includes a null
                        // hideBadge.
                        androidx.compose.ui.e_2 titleModifier = androidx.compose.foundation.layout.t_2.h(androidx.compose.foundation.layout.n_2.c(companion,
                                0.0F, x2.h_2.h(badgeFlag != null && !badgeFlag.booleanValue() ? (float) 0 : -3), 1, null), 0.0F, 1,
                                null);
                        // titleStyle sets only a few fields through the o0_2 constructor: 20 from
                        // x2.w_2.g, a z_2(false) and a v2.h_2 value. Color, size, weight and font
                        // family are passed separately to t2_2.b and are read from the theme
                        // locals.
                        o0_2 titleStyle = new o0_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                                null, 0, 0, x2.w_2.g(20), null, new z_2(false),
                                new v2.h_2(v2.h_2.a_2.a.c(), v2.h_2.c_2.a.b(), null), 0, 0, null, 15073279, null);
                        String titleValue = title;
                        // A null title is drawn as an empty string, so t2_2.b always receives a
                        // non-null text.
                        String titleText = titleValue == null ? "" : titleValue;
                        long titleSize = ((TorviTecFontSizes) innerComposer.X(AppThemeLocals.getLocalFontSizes())).getRecipeTitleFontSize();
                        long titleColor = ((TorviTecDesignToken) innerComposer.X(AppThemeLocals.getLocalDesignToken())).getTextColorPrimary(innerComposer, 0);
                        int textAlign = v2.j_2.b.f();
                        a0_2 fontWeight = a0_2.e.a();
                        p2.FontFamily fontFamily = ((TorviTecDesignToken) innerComposer.X(AppThemeLocals.getLocalDesignToken())).getFontFamilyPrimary();
                        // maxLines is 3 when isTablet is true and Integer.MAX_VALUE otherwise, so
                        // on non-tablet layouts the line count never shortens the title.
                        int maxLines = ExtensionsKt2.isTablet(innerComposer, 0) ? 3 : Integer.MAX_VALUE;
                        t2_2.b(titleText, titleModifier, titleColor, titleSize, null, fontWeight, fontFamily, 0L, null,
                                v2.j_2.h(textAlign), 0L, 0, false, maxLines, 0, null, titleStyle, innerComposer, 196608, 0, 56720);
                        // The Rating row receives a spacing argument of 16 when isTablet is true
                        // and 8 otherwise.
                        androidx.compose.ui.e_2 ratingModifier = androidx.compose.foundation.layout.q_2.m(companion, 0.0F,
                                ExtensionsKt2.isTablet(innerComposer, 0) ? x2.h_2.h(16) : x2.h_2.h(8), 0.0F, 0.0F, 13, null);
                        Double ratingValue = rating;
                        Integer ratingCountValue = ratingCount;
                        int dirtyValue = dirtyCopy;
                        // Shifting by 21 moves rating's slot (bits 25-27) to bits 4-6 and
                        // ratingCount's (bits 28-30) to bits 7-9, the second and third slots of
                        // Rating, and leaves the modifier slot at 0; rating's 4, stored as
                        // 0x4000000, becomes 0x20.
                        RecipeHeroBlockKt.Rating(ratingModifier, ratingValue, ratingCountValue, innerComposer,
                                dirtyValue >> 21 & 0x70 | dirtyValue >> 21 & 0x380, 0);
                        // Phone layout: the time row sits inside the details column
                        innerComposer.W(291600840);
                        if (!ExtensionsKt2.isTablet(innerComposer, 0)) {
                            androidx.compose.ui.e_2 timeRowModifier = androidx.compose.foundation.layout.q_2.m(companion, 0.0F,
                                    x2.h_2.h(ExtensionsKt2.isTablet(innerComposer, 0) ? (float) 16 : 8), 0.0F, 0.0F, 13, null);
                            int prep = prepTime;
                            int cook = cookTime;
                            int dirty1Value = dirty1Copy;
                            // dirty1Value << 3 moves prepTime's slot (bits 1-3) to bits 4-6 and
                            // cookTime's (bits 4-6) to bits 7-9, matching PreparationCookTimeRow's
                            // second and third parameters; its modifier slot stays 0, so that
                            // function checks modifier itself. prepTime's 4 becomes 0x20 and
                            // cookTime's 0x20 becomes 0x100.
                            RecipeThumbnailBlockWithTimerBottomAlignedKt.PreparationCookTimeRow(timeRowModifier, prep, cook,
                                    innerComposer, dirty1Value << 3 & 0x380 | dirty1Value << 3 & 0x70);
                        }
                        innerComposer.Q();
                        // v() closes the column node; the next branch is emitted directly in the
                        // details box, after the column.
                        innerComposer.v();
                        // Tablet layout: the time row is pinned to the bottom of the details box
                        innerComposer.W(-879593609);
                        if (ExtensionsKt2.isTablet(innerComposer, 0)) {
                            // Here the row is placed with boxScope.a and alignment.d(), the same
                            // pair used for the play icon, and gets the same forwarded flags as
                            // the column version. Exactly one branch draws the row as long as
                            // isTablet returns the same value for both checks.
                            androidx.compose.ui.e_2 timeRowModifier = androidx.compose.ui.e_2.of(boxScope.a(androidx.compose.foundation.layout.q_2.m(companion, 0.0F,
                                    x2.h_2.h(ExtensionsKt2.isTablet(innerComposer, 0) ? (float) 16 : 8), 0.0F, 0.0F, 13, null),
                                    alignment.d()));
                            int prep = prepTime;
                            int cook = cookTime;
                            int dirty1Value = dirty1Copy;
                            RecipeThumbnailBlockWithTimerBottomAlignedKt.PreparationCookTimeRow(timeRowModifier, prep, cook,
                                    innerComposer, dirty1Value << 3 & 0x380 | dirty1Value << 3 & 0x70);
                        }
                        // Q() closes the tablet group, v() closes the details box, and the last
                        // Q() closes the W(1566381636) group opened right after reset.
                        innerComposer.Q();
                        innerComposer.v();
                        innerComposer.Q();
                        // When declaring the children changed the helpers hash read before reset,
                        // content from the measure-policy pair is invoked; an unchanged hash skips
                        // the call.
                        if (constraintLayoutState.getHelpersHashCode() != helpersHashCode) {
                            content.invoke();
                        }
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    compose((s0.l_2) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The outer layout receives clickableModifier with SemanticsLambda applied,
            // ConstraintContent wrapped by a1.c_2.b under key -819893854, and measurePolicy; the
            // U() after it closes the A(-270267499) group opened before the three created objects.
            b2.x_2.a(i2.SemanticsModifierKt.d(clickableModifier, false, new SemanticsLambda(), 1, null),
                    a1.c_2.b(composer2, -819893854, true, new ConstraintContent()), measurePolicy, composer2, 48, 0);
            composer2.U();
            if (s0.o_2.H()) {
                s0.o_2.P();
            }
        }
        // The restart lambda is registered after both the bypass path and the full body, whenever
        // composer2.o() returns non-null.
        s0.t2_2 endRestartGroup = composer2.o();
        if (endRestartGroup != null) {
            // The finals hold the resolved values, yet defaults is forwarded unchanged, so on
            // re-entry the defaulted slots are marked 6 again and the defaults are substituted
            // again if the body runs.
            androidx.compose.ui.e_2 finalModifier = modifier2;
            androidx.compose.ui.e_2 finalContentModifier = contentModifier2;
            androidx.compose.ui.e_2 finalTimerModifier = timerModifier2;
            boolean finalShowPlayIcon = showPlayIcon;
            final class RestartLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                RestartLambda() {
                    super(2);
                }

                /**
                 * changed | 1 sets bit 0, which the skip mask also tests, while changed1 is
                 * forwarded without it; both pass through h2_2.a first.
                 */
                public final void compose(s0.l_2 restartedComposer, int force) {
                    RecipeThumbnailBlockWithTimerBottomAlignedKt.RecipeThumbnailBlockWithTimerBottomAligned(finalModifier,
                            finalContentModifier, finalTimerModifier, finalShowPlayIcon, recipeId, imageUrl, hideBadge, title,
                            rating, ratingCount, prepTime, cookTime, onRecipeItemClicked, restartedComposer,
                            h2_2.a(changed | 1), h2_2.a(changed1), defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    compose((s0.l_2) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.a(new RestartLambda());
        }
    }

    /**
     * Draws one row: the R.drawable.ic_time icon followed by text from
     * CommonUtilsKt.buildAnnotatedPrepTime. modifier must be non-null. Slots in changed are 0xe
     * for modifier, 0x70 for prepTime and 0x380 for cookTime, with the same 4-or-2 encoding as the
     * main function and no defaults parameter.
     */
    public static final void PreparationCookTimeRow(androidx.compose.ui.e_2 modifier, int prepTime, int cookTime,
            s0.l_2 composer, int changed) {
        int dirty = changed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "modifier");
        s0.l_2 composer2 = composer.j(1265610158);
        if ((changed & 0xe) == 0) {
            dirty = (composer2.V(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer2.d(prepTime) ? 32 : 16;
        }
        // dirtyAll is dirty plus cookTime's slot, which receives 256 or 128 when the caller left
        // it at 0.
        int dirtyAll = (changed & 0x380) == 0 ? dirty | (composer2.d(cookTime) ? 256 : 128) : dirty;
        // 0x2db masks three slots with 0b1011 each and 146 is 2 in each, so the row is bypassed
        // only when every slot reads 2 or 6 under the mask, bit 0 is clear and composer2.k() is
        // true.
        if ((dirtyAll & 0x2db) == 146 && composer2.k()) {
            composer2.M();
        } else {
            if (s0.o_2.H()) {
                s0.o_2.Q(1265610158, dirtyAll, -1,
                        "com.sylavel.torvitec.ui.component.PreparationCookTimeRow (RecipeThumbnailBlockWithTimerBottomAligned.kt:153)");
            }
            e1.c_2.c_3 verticalAlignment = e1.c_2.a.i();
            v.b_2.e_2 horizontalArrangement = v.b_2.a.g();
            // The modifier slot is at most 0xe, so shifting right by 3 leaves at most bit 0, and
            // the & 0x70 | & 0xe step drops it; the forwarded value is therefore always 0x30, for
            // example (4 | 0x180) >> 3 = 0x30.
            int rowChanged = (dirtyAll & 0xe | 0x180) >> 3;
            f0_2 rowMeasurePolicy = s0_2.b(horizontalArrangement, verticalAlignment, composer2, rowChanged & 0x70 | rowChanged & 0xe);
            int currentCompositeKeyHash = s0.j_2.a(composer2, 0);
            s0.x_2 currentCompositeLocals = composer2.r();
            androidx.compose.ui.e_2 rowModifier = androidx.compose.ui.c_2.e(composer2, modifier);
            d2.g_2.a_2 node = d2.g_2.i3;
            kotlin.jvm.functions.Function0 rowFactory = node.a();
            if (!(composer2.n() instanceof s0.f_2)) {
                s0.j_2.c();
            }
            composer2.J();
            if (composer2.h()) {
                composer2.l(rowFactory);
            } else {
                composer2.s();
            }
            s0.l_2 rowUpdater = w3_2.a(composer2);
            w3_2.c(rowUpdater, rowMeasurePolicy, node.e());
            w3_2.c(rowUpdater, currentCompositeLocals, node.g());
            kotlin.jvm.functions.Function2 setCompositeKeyHash = node.b();
            // As in the main function, the hash is written through node.b() only when h() is true
            // or the stored value differs.
            if (rowUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(rowUpdater.B(), currentCompositeKeyHash)) {
                rowUpdater.t(currentCompositeKeyHash);
                rowUpdater.P(currentCompositeKeyHash, setCompositeKeyHash);
            }
            w3_2.c(rowUpdater, rowModifier, node.f());
            v0_2 rowScope = v0_2.a;
            composer2.W(-190871825);
            // The icon and text are emitted only when prepTime + cookTime is positive; with 0 and
            // 0 the row node still exists but stays empty. The test is on the int sum, so -5 and
            // 10 give 5 and still draw, while two values whose sum passes Integer.MAX_VALUE wrap
            // to a negative sum and draw nothing.
            if (prepTime + cookTime > 0) {
                e1_2.a(g2.e_2.c(R.drawable.ic_time, composer2, 0), null, null, 0L, composer2, 56, 12);
                androidx.compose.ui.e_2 textModifier = androidx.compose.foundation.layout.t_2.h(androidx.compose.foundation.layout.q_2.m(androidx.compose.ui.e_2.a_5,
                        x2.h_2.h(8), 0.0F, 0.0F, 0.0F, 14, null), 0.0F, 1, null);
                Integer prep = prepTime;
                Integer cook = cookTime;
                // shifted moves prepTime's slot (bits 4-6) to bits 1-3 and cookTime's (bits 7-9)
                // to bits 4-6, the first two slots of buildAnnotatedPrepTime, which takes both
                // times as boxed Integers.
                int shifted = dirtyAll >> 3;
                String timeText = CommonUtilsKt.buildAnnotatedPrepTime(prep, cook, composer2, shifted & 0x70 | shifted & 0xe);
                long textColor = ThemeColors.getGray();
                long fontSize = ((TorviTecFontSizes) composer2.X(AppThemeLocals.getLocalFontSizes())).getRecipeCookInfoTimeFontSize();
                int textAlign = v2.j_2.b.f();
                a0_2 fontWeight = a0_2.e.d();
                p2.FontFamily fontFamily = ((TorviTecDesignToken) composer2.X(AppThemeLocals.getLocalDesignToken())).getFontFamilySecondaryRegular();
                // The text uses ThemeColors.getGray(), the cook-info size from the font-size
                // locals and a value from x2.w_2.g(15); unlike the title, it gets no maxLines
                // limit and no style object.
                long lineHeight = x2.w_2.g(15);
                t2_2.b(timeText, textModifier, textColor, fontSize, null, fontWeight, fontFamily, 0L, null,
                        v2.j_2.h(textAlign), lineHeight, 0, false, 0, 0, null, null, composer2, 197040, 6, 129424);
            }
            // Q() closes the W(-190871825) group whether or not the sum test drew anything, and
            // v() closes the row node.
            composer2.Q();
            composer2.v();
            if (s0.o_2.H()) {
                s0.o_2.P();
            }
        }
        s0.t2_2 endRestartGroup = composer2.o();
        if (endRestartGroup != null) {
            final class RestartLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                RestartLambda() {
                    super(2);
                }

                /**
                 * Re-invokes with the same modifier, prepTime and cookTime, passing changed | 1
                 * through h2_2.a so bit 0 is set on re-entry.
                 */
                public final void compose(s0.l_2 restartedComposer, int force) {
                    RecipeThumbnailBlockWithTimerBottomAlignedKt.PreparationCookTimeRow(modifier, prepTime, cookTime,
                            restartedComposer, h2_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    compose((s0.l_2) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.a(new RestartLambda());
        }
    }
}

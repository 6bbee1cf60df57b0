/*
 * Renders a recipe's ingredient sections as a column. For each section model it draws a heading
 * through SectionTitle and then hands the section's ingredients to
 * IngredientsListKt.IngredientsList, flagging the final position. After the loop an allergen row
 * appears when the model has a non-empty allergy string, and a divider follows the column.
 * SectionTitle builds its heading in a constraint layout whose Measurer, scope and state object
 * are created once and then reused. It shows either the literal "Ingredients" heading or the
 * section's own title. Both functions register a lambda that calls them again with the same
 * captured arguments.
 */
package app.recipe.ingredients;

import androidx.constraintlayout.compose.ToolingUtilsKt;

import androidx.compose.foundation.layout.q_2;
import androidx.compose.ui.e_2;

import app.recipe.RecipeIngredientsSectionModel;
import app.recipe.RecipeSectionsItemModel;

import app.torvitec.design.AppThemeLocals;
import app.torvitec.design.TorviTecDesignToken;
import app.torvitec.design.TorviTecPadding;

import b2.f0_2;

import ui.component.HorizontalDividerNCAKt;

import i2.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import java.util.List;

import k2.o0_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import p2.a0_2;

import s0.f_2;
import s0.g3_2;
import s0.h2_2;
import s0.j_2;
import s0.l_2;
import s0.o_2;
import s0.q1_2;
import s0.t2_2;
import s0.w3_2;
import s0.x_2;

import torvitec.utils.ExtensionsKt2;

import kotlin.Unit;
import kotlin.Pair;

import x2.h_2;
import x2.w_2;

import kotlin.collections.CollectionsKt;

public abstract class RecipeIngredientsListKt {
    /**
     * The model must be non-null or checkNotNullParameter throws before anything is composed.
     */
    public static final void IngredientsList(final RecipeIngredientsSectionModel recipeSections, l_2 parentComposer, final int changed) {
        Intrinsics.checkNotNullParameter(recipeSections, "recipeSections");
        l_2 composer = parentComposer.j(-209840591);
        // Trace calls run only when o_2.H() is true, and the closing o_2.P() checks the same
        // condition, so the two stay paired.
        if (o_2.H()) {
            o_2.Q(-209840591, changed, -1, "com.example.torvitec.ui.recipe.ingredientslist.RecipeIngredientsList (RecipeIngredientsList.kt:26)");
        }
        // The inset value is read from TorviTecPadding through the theme local rather than fixed,
        // so it follows whatever padding the theme supplies.
        e_2 paddedModifier = q_2.k(e_2.a_5, ((TorviTecPadding) composer.X(AppThemeLocals.getLocalPadding())).getRecipeDetailPageHorizontalPadding(), 0.0f, 2, null);
        f0_2 measurePolicy = v.g_2.a(v.b_2.a.h(), e1.c_2.a.k(), composer, 0);
        int compositeKeyHash = j_2.a(composer, 0);
        x_2 localMap = composer.r();
        e_2 materializedModifier = androidx.compose.ui.c_2.e(composer, paddedModifier);
        d2.g_2.a_2 nodeCompanion = d2.g_2.i3;
        kotlin.jvm.functions.Function0 nodeFactory = nodeCompanion.a();
        if (!(composer.n() instanceof f_2)) {
            j_2.c();
        }
        composer.J();
        // composer.h() chooses between composer.l(nodeFactory) and composer.s(); exactly one of
        // them runs on each pass.
        if (composer.h()) {
            composer.l(nodeFactory);
        } else {
            composer.s();
        }
        l_2 updater = w3_2.a(composer);
        w3_2.c(updater, measurePolicy, nodeCompanion.e());
        w3_2.c(updater, localMap, nodeCompanion.g());
        Function2 setCompositeKeyHash = nodeCompanion.b();
        // Both writes happen only when updater.h() is true or the stored value differs: a stored
        // 42 with a new hash of 42 and h() false skips them.
        if (updater.h() || !Intrinsics.areEqual(updater.B(), Integer.valueOf(compositeKeyHash))) {
            updater.t(Integer.valueOf(compositeKeyHash));
            updater.P(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        w3_2.c(updater, materializedModifier, nodeCompanion.f());
        v.j_2 columnScope = v.j_2.a;
        // The last-section test below calls getRecipeSections() again, so both reads must return
        // the same list for the flag to match the loop position.
        List recipeSections2 = recipeSections.getRecipeSections();
        composer.W(-1459791337);
        // A null list skips the loop but still reaches the matching composer.Q, so the allergen
        // row and the divider still render.
        if (recipeSections2 != null) {
            int index = 0;
            for (Object next : recipeSections2) {
                // index counts every element, including null ones. With [A, null], section A has
                // index 0 while the last index is 1, so A is not flagged as last.
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.mutableListOf();
                }
                RecipeSectionsItemModel recipeSectionsItemModel = (RecipeSectionsItemModel) next;
                composer.W(-1459789611);
                if (recipeSectionsItemModel != null) {
                    String title = recipeSectionsItemModel.getTitle();
                    // A null title becomes an empty string, which never equals "default", so such
                    // a section always takes SectionTitle's own-title branch with the 18 argument.
                    if (title == null) {
                        title = "";
                    }
                    // The position is passed so that SectionTitle can treat index 0 differently.
                    SectionTitle(title, index, composer, 0);
                    List ingredients = recipeSectionsItemModel.getIngredients();
                    composer.W(546461958);
                    // A section with a null ingredient list keeps its heading but draws no list.
                    if (ingredients != null) {
                        // The boolean is true only for the final position: with three sections,
                        // only index 2 passes true.
                        IngredientsListKt.IngredientsList(ingredients, index == CollectionsKt.getLastIndex(recipeSections.getRecipeSections()), composer, 8, 0);
                    }
                    composer.Q();
                }
                composer.Q();
                index = nextIndex;
            }
        }
        composer.Q();
        String allergyCategories = recipeSections.getAllergyCategories();
        composer.W(-1459773987);
        // An empty allergy string is handled like null, and no row is drawn; both checks close
        // their own W/Q pair.
        if (allergyCategories != null) {
            composer.W(-1459773377);
            if (allergyCategories.length() > 0) {
                AllergensAlertRowKt.AllergensAlertRow(allergyCategories, composer, 0, 0);
            }
            composer.Q();
        }
        composer.Q();
        composer.v();
        // The divider sits after the column. Its second numeric argument is 16, and its fourth is
        // 24 when isTablet returns true and 8 otherwise.
        HorizontalDividerNCAKt.HorizontalDividerNCA(q_2.m(e_2.a_5, 0.0f, h_2.h(16), 0.0f, h_2.h(ExtensionsKt2.isTablet(composer, 0) ? (float) 24 : 8), 5, null), composer, 0, 0);
        if (o_2.H()) {
            o_2.P();
        }
        // When composer.o() returns a scope, the registered lambda reruns IngredientsList with the
        // captured model and with changed ORed with 1, passed through h2_2.a. A null scope
        // registers nothing.
        t2_2 scope = composer.o();
        if (scope != null) {
            final class IngredientsListUpdate extends Lambda implements Function2 {
                IngredientsListUpdate() {
                    super(2);
                }

                public final void content(l_2 restartComposer, int flags) {
                    RecipeIngredientsListKt.IngredientsList(recipeSections, restartComposer, h2_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object p0, Object p1) {
                    content((l_2) p0, ((Number) p1).intValue());
                    return Unit.INSTANCE;
                }
            }

            scope.a(new IngredientsListUpdate());
        }
    }

    /**
     * Draws one section heading. title must be non-null, and title together with sectionIndex
     * decides whether the literal "Ingredients" replaces it.
     */
    public static final void SectionTitle(final String title, final int sectionIndex, l_2 parentComposer, final int changed) {
        int flags;
        Intrinsics.checkNotNullParameter(title, "title");
        l_2 composer = parentComposer.j(-1761940182);
        // When changed & 14 is zero, the title bits are computed here: 4 if composer.V(title)
        // returns true, else 2, then ORed with changed. Otherwise changed is used as is.
        if ((changed & 14) == 0) {
            if (composer.V(title)) {
                flags = 4;
            } else {
                flags = 2;
            }
            flags |= changed;
        } else {
            flags = changed;
        }
        // The index gets the same treatment only when changed & 112 is zero: 32 if
        // composer.d(sectionIndex) returns true, else 16.
        if ((changed & 112) == 0) {
            flags |= composer.d(sectionIndex) ? 32 : 16;
        }
        final int dirty = flags;
        // The body is skipped only when dirty & 91 equals 18 and composer.k() is true. For
        // example, dirty 18 with k() true skips, while dirty 20 gives 16 and redraws.
        if ((dirty & 91) != 18 || !composer.k()) {
            if (o_2.H()) {
                o_2.Q(-1761940182, dirty, -1, "com.example.torvitec.ui.recipe.ingredientslist.RecipeSectionTitle (RecipeIngredientsList.kt:57)");
            }
            final o0_2 textStyle;
            // Both styles use the same colour and font family; only the w_2.g argument differs, 24
            // or 18. The choice rests on the title alone, so a "default" title at index 1 gets 24
            // yet still shows its own text.
            if (Intrinsics.areEqual(title, "default")) {
                composer.W(1743820772);
                textStyle = new o0_2(((TorviTecDesignToken) composer.X(AppThemeLocals.getLocalDesignToken())).getSectionTextColor(composer, 0), w_2.g(24), a0_2.e.a(), null, null,
                        ((TorviTecDesignToken) composer.X(AppThemeLocals.getLocalDesignToken())).getFontFamilyPrimary(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L,
                        null, null, null, 0, 0, null, 16777176, null);
                composer.Q();
            } else {
                composer.W(1744082660);
                textStyle = new o0_2(((TorviTecDesignToken) composer.X(AppThemeLocals.getLocalDesignToken())).getSectionTextColor(composer, 0), w_2.g(18), a0_2.e.a(), null, null,
                        ((TorviTecDesignToken) composer.X(AppThemeLocals.getLocalDesignToken())).getFontFamilyPrimary(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L,
                        null, null, null, 0, 0, null, 16777176, null);
                composer.Q();
            }
            e_2 fillWidthModifier = androidx.compose.foundation.layout.t_2.h(e_2.a_5, 0.0f, 1, null);
            composer.A(-270267499);
            composer.A(-3687241);
            // The Measurer is created only when composer.B() returns the value of
            // composerCompanion.a(); otherwise the existing object is cast and reused. The
            // semantics block and the measure policy therefore share one instance.
            Object B = composer.B();
            s0.Composer.Empty composerCompanion = l_2.a;
            if (B == composerCompanion.a()) {
                B = new androidx.constraintlayout.compose.Measurer();
                composer.t(B);
            }
            composer.U();
            final androidx.constraintlayout.compose.Measurer measurer = (androidx.constraintlayout.compose.Measurer) B;
            composer.A(-3687241);
            Object B2 = composer.B();
            if (B2 == composerCompanion.a()) {
                // The scope is kept the same way, and TitleContent resets and refills it on every
                // pass it draws.
                B2 = new androidx.constraintlayout.compose.ConstraintLayoutScope();
                composer.t(B2);
            }
            composer.U();
            final androidx.constraintlayout.compose.ConstraintLayoutScope constraintScope = (androidx.constraintlayout.compose.ConstraintLayoutScope) B2;
            composer.A(-3687241);
            Object B3 = composer.B();
            if (B3 == composerCompanion.a()) {
                // A state object holding false, kept across passes like the two objects above and
                // handed to the measure policy.
                B3 = g3_2.i(Boolean.FALSE, null, 2, null);
                composer.t(B3);
            }
            composer.U();
            // The Pair's first element is the layout's measure policy. The second is a callback
            // that TitleContent invokes when the helpers hash changes after the constraints are
            // declared.
            Pair layoutParts = androidx.constraintlayout.compose.ConstraintLayoutKt.rememberConstraintLayoutMeasurePolicy(257, constraintScope, (androidx.compose.runtime.MutableState) B3, measurer, composer, 4544);
            f0_2 measurePolicy = (f0_2) layoutParts.getFirst();
            final kotlin.jvm.functions.Function0 onHelpersChanged = (kotlin.jvm.functions.Function0) layoutParts.getSecond();

            final class SemanticsBlock extends Lambda implements kotlin.jvm.functions.Function1 {
                public SemanticsBlock() {
                    super(1);
                }

                /**
                 * Exposes the shared measurer as the layout's design info provider through
                 * semantics.
                 */
                public final void applySemantics(SemanticsPropertyReceiver $this$semantics) {
                    Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
                    ToolingUtilsKt.setDesignInfoProvider($this$semantics, measurer);
                }

                @Override
                public Object invoke(Object p0) {
                    applySemantics((SemanticsPropertyReceiver) p0);
                    return Unit.INSTANCE;
                }
            }

            final class TitleContent extends Lambda implements Function2 {
                public TitleContent() {
                    super(2);
                }

                public final void content(l_2 innerComposer, int innerChanged) {
                    // Java binds & before ^, so this is zero only when innerChanged & 0xb equals
                    // 2. Only then, and only if innerComposer.k() is also true, is the content
                    // skipped.
                    if ((innerChanged & 0xb ^ 2) == 0 && innerComposer.k()) {
                        innerComposer.M();
                    } else {
                        // The hash is captured before reset so that, once refs and constraints are
                        // declared again, a difference can trigger onHelpersChanged.
                        int helpersHashCode = constraintScope.getHelpersHashCode();
                        constraintScope.reset();
                        androidx.constraintlayout.compose.ConstraintLayoutScope layoutScope = constraintScope;
                        innerComposer.W(-2112717528);
                        // createRefs yields fresh references. Only the first two are used: one
                        // places the text, the other serves as its anchor.
                        androidx.constraintlayout.compose.ConstraintLayoutScope.ConstrainedLayoutReferences refs = layoutScope.createRefs();
                        androidx.constraintlayout.compose.ConstrainedLayoutReference firstRef = refs.component1();
                        androidx.constraintlayout.compose.ConstrainedLayoutReference secondRef = refs.component2();
                        refs.component3();
                        // The first section named "default" shows the generic heading instead of its title.
                        if (sectionIndex == 0 && Intrinsics.areEqual(title, "default")) {
                            innerComposer.W(-2112608316);
                            e_2.a_2 modifierCompanion = e_2.a_5;
                            float verticalPadding = 16;
                            e_2 paddedModifier = q_2.m(modifierCompanion, 0.0f, h_2.h(verticalPadding), 0.0f, h_2.h(verticalPadding), 5, null);
                            innerComposer.W(1455879303);
                            // TitleConstrainer is rebuilt only when innerComposer.V(secondRef) is
                            // true or the cached value is the empty one; an unchanged anchor
                            // reuses the same lambda object.
                            boolean refChanged = innerComposer.V(secondRef);
                            Object cached = innerComposer.B();
                            if (refChanged || cached == l_2.a.a()) {
                                cached = new TitleConstrainer(secondRef);
                                innerComposer.t(cached);
                            }
                            kotlin.jvm.functions.Function1 constrain = (kotlin.jvm.functions.Function1) cached;
                            innerComposer.Q();
                            // The literal "Ingredients" is shown instead of the title, placed as
                            // firstRef with its bottom tied to secondRef's top.
                            i0.t2_2.b("Ingredients", layoutScope.constrainAs(paddedModifier, firstRef, constrain), 0L, 0L, null, null, null, 0L, null, null, 0L,
                                    0, false, 0, 0, null, textStyle, innerComposer, 6, 0, 65532);
                            innerComposer.Q();
                        } else {
                            innerComposer.W(-2112187057);
                            // Only the fourth numeric argument is set, to 16, unlike the two 16
                            // values in the heading branch.
                            e_2 paddedModifier = q_2.m(e_2.a_5, 0.0f, 0.0f, 0.0f, h_2.h(16), 7, null);
                            innerComposer.W(1455889223);
                            // ContentConstrainer is cached keyed on firstRef in the same way. The
                            // title is then placed as secondRef, below firstRef's bottom.
                            boolean refChanged = innerComposer.V(firstRef);
                            Object cached = innerComposer.B();
                            if (refChanged || cached == l_2.a.a()) {
                                cached = new ContentConstrainer(firstRef);
                                innerComposer.t(cached);
                            }
                            kotlin.jvm.functions.Function1 constrain = (kotlin.jvm.functions.Function1) cached;
                            innerComposer.Q();
                            e_2 constrainedModifier = layoutScope.constrainAs(paddedModifier, secondRef, constrain);
                            // The title's bits are forwarded as dirty & 0xe, the part computed for
                            // title above.
                            i0.t2_2.b(title, constrainedModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                                    innerComposer, dirty & 0xe, 0, 65532);
                            innerComposer.Q();
                        }
                        innerComposer.Q();
                        // Only a hash that differs from the one captured before reset calls
                        // onHelpersChanged.
                        if (constraintScope.getHelpersHashCode() != helpersHashCode) {
                            onHelpersChanged.invoke();
                        }
                    }
                }

                @Override
                public Object invoke(Object p0, Object p1) {
                    content((l_2) p0, ((Number) p1).intValue());
                    return Unit.INSTANCE;
                }
            }

            // The modifier fills the width and carries the semantics block. TitleContent and
            // measurePolicy come from the cached objects and the Pair above.
            b2.x_2.a(SemanticsModifierKt.d(fillWidthModifier, false, new SemanticsBlock(), 1, null), a1.c_2.b(composer, -819893854, true, new TitleContent()), measurePolicy, composer, 48, 0);
            composer.U();
            if (o_2.H()) {
                o_2.P();
            }
        } else {
            // On a skipped pass nothing is redrawn, but the restart lambda below is still
            // registered.
            composer.M();
        }
        // Same restart pattern as IngredientsList: the lambda calls SectionTitle again with the
        // captured title, sectionIndex and changed.
        t2_2 scope = composer.o();
        if (scope != null) {
            final class SectionTitleUpdate extends Lambda implements Function2 {
                SectionTitleUpdate() {
                    super(2);
                }

                public final void content(l_2 restartComposer, int flags) {
                    RecipeIngredientsListKt.SectionTitle(title, sectionIndex, restartComposer, h2_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object p0, Object p1) {
                    content((l_2) p0, ((Number) p1).intValue());
                    return Unit.INSTANCE;
                }
            }

            scope.a(new SectionTitleUpdate());
        }
    }
}

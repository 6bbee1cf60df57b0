/*
 * Composes the recent-search panel: a column holding a constraint layout with a title and, when
 * the list is non-empty, a clear text. Below it come a HorizontalDividerNCA and a lazy list of
 * rows from RecentSearchItemContent. The title's string depends on whether recentSearches is
 * empty, and placement comes from TitleConstraints and ClearButtonConstraints on two references
 * created each time the layout content runs. Clicks reach onItemClick through ItemClickAction and
 * onClearClick through NullableClickAction, and either handler may be null. At the end, a restart
 * lambda re-invokes RecentSearch with the resolved arguments.
 */
package search2;

import androidx.constraintlayout.compose.ToolingUtilsKt;

import androidx.compose.foundation.layout.q_2;
import androidx.compose.foundation.layout.t_2;

import app.torvitec.design.AppThemeLocals;
import app.torvitec.design.TorviTecDesignToken;

import b2.f0_2;

import carousel.news.ScalableTextKt;

import com.sylavel.thedailytelegraph.R;

import i2.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import ui.component.HorizontalDividerNCAKt;

import java.util.Collection;
import java.util.List;

import k2.TextStyle;

import l1.Color;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import p2.a0_2;

import s0.Composer;
import s0.ComposerKt;
import s0.MutableState;
import s0.ScopeUpdateScope;
import s0.Updater;
import s0.g3_2;
import s0.h2_2;
import s0.x_2;

import theme.TextStyles;

import v.w0_2;

import kotlin.Pair;
import kotlin.Unit;
import x2.Dp;

public abstract class RecentSearchKt {

    public static final void RecentSearch(
            androidx.compose.ui.e_2 modifier,
            List recentSearches,
            TextStyle textStyle,
            Function1 onItemClick,
            Function0 onClearClick,
            Composer composer,
            final int $changed,
            final int $default
    ) {
        // recentSearches has no default bit and must be non-null.
        Intrinsics.checkNotNullParameter(recentSearches, "recentSearches");
        Composer $composer = composer.j(1488726999);
        androidx.compose.ui.e_2 localModifier;
        // Each set bit in $default replaces one argument: bit 1 for modifier, 4 for textStyle, and
        // 8 and 16 for onItemClick and onClearClick, which then become null. Bit 2 is never
        // checked.
        if (($default & 1) != 0) {
            localModifier = androidx.compose.ui.e_2.a_5;
        } else {
            localModifier = modifier;
        }
        TextStyle localTextStyle;
        Function1 clickAction;
        Function0 clickClearAction;
        int $dirty;
        if (($default & 4) != 0) {
            localTextStyle = TextStyle.c(TextStyles.getDefaultStyle(), Color.b.f(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            // -897 is ~896, and 896 is 0x380, so the default text style clears bits 7 to 9 of
            // $changed. For example, $changed = 0x3FF gives $dirty = 0x07F.
            $dirty = $changed & -897;
        } else {
            localTextStyle = textStyle;
            $dirty = $changed;
        }
        if (($default & 8) != 0) clickAction = null;
        else clickAction = onItemClick;
        if (($default & 16) != 0) clickClearAction = null;
        else clickClearAction = onClearClick;
        if (ComposerKt.H()) {
            ComposerKt.Q(1488726999, $dirty, -1, "com.sylavel.handset.ui.composables.search.RecentSearch (RecentSearch.kt:51)");
        }

        // $composer_p is at most 14, so shifting it right by 3 gives at most 1, and masks 112 and
        // 14 both give 0. The column call therefore always receives flags 0.
        int $composer_p = $dirty & 14;
        v.b_2.m_2 verticalArrangement = v.b_2.a.h();
        e1.c_2.b_2 horizontalAlignment = e1.c_2.a.k();
        f0_2 columnMeasurePolicy = v.g_2.a(verticalArrangement, horizontalAlignment, $composer, $composer_p >> 3 & 112 | $composer_p >> 3 & 14);

        final int $composer_p_2 = s0.j_2.a($composer, 0);
        x_2 currentCompositionLocalMap = $composer.r();

        androidx.compose.ui.e_2 modifierResult = androidx.compose.ui.c_2.e($composer, localModifier);
        d2.g_2.a_2 uiNode = d2.g_2.i3;
        Function0 constructor = uiNode.a();
        if (!($composer.n() instanceof s0.f_2)) {
            s0.j_2.c();
        }
        $composer.J();
        if ($composer.h()) {
            $composer.l(constructor);
        } else {
            $composer.s();
        }

        Composer updater = Updater.a($composer);
        Updater.c(updater, columnMeasurePolicy, uiNode.e());
        Updater.c(updater, currentCompositionLocalMap, uiNode.g());
        Function2 setCompositeKeyHash = uiNode.b();
        // As in each row, the key value is re-stored and passed with setCompositeKeyHash only when
        // updater.h() is true or the stored value differs.
        if (updater.h() || !Intrinsics.areEqual(updater.B(), Integer.valueOf($composer_p_2))) {
            updater.t(Integer.valueOf($composer_p_2));
            updater.P(Integer.valueOf($composer_p_2), setCompositeKeyHash);
        }

        Updater.c(updater, modifierResult, uiNode.f());

        androidx.compose.ui.e_2 fillMaxWidth$default = t_2.z(t_2.h(androidx.compose.ui.e_2.a_5, 0.0F, 1, (Object) null), null, false, 3, null);

        // The three remembered objects below (Measurer, ConstraintLayoutScope, a FALSE boolean state) are created once
        // per call site and reused on every recomposition. rememberConstraintLayoutMeasurePolicy builds the measure policy and
        // a callback from them.
        $composer.A(-270267499);
        $composer.A(-3687241);
        Object rememberPayload$iv2$iv;
        Object var22 = $composer.B();
        if (var22 == Composer.a.a()) {
            androidx.constraintlayout.compose.Measurer contentStateFlow = new androidx.constraintlayout.compose.Measurer();
            $composer.t(contentStateFlow);
            rememberPayload$iv2$iv = contentStateFlow;
        } else {
            rememberPayload$iv2$iv = var22;
        }
        $composer.U();

        androidx.constraintlayout.compose.Measurer accessibilityActions$delegate = (androidx.constraintlayout.compose.Measurer) rememberPayload$iv2$iv;
        $composer.A(-3687241);
        Object rememberPayload$iv2$iv_p;
        Object rememberPayload$iv2$iv_p_p = $composer.B();
        if (rememberPayload$iv2$iv_p_p == Composer.a.a()) {
            androidx.constraintlayout.compose.ConstraintLayoutScope constraintReferences = new androidx.constraintlayout.compose.ConstraintLayoutScope();
            $composer.t(constraintReferences);
            rememberPayload$iv2$iv_p = constraintReferences;
        } else {
            rememberPayload$iv2$iv_p = rememberPayload$iv2$iv_p_p;
        }
        $composer.U();

        androidx.constraintlayout.compose.ConstraintLayoutScope constraintReferences2$ = (androidx.constraintlayout.compose.ConstraintLayoutScope) rememberPayload$iv2$iv_p;
        $composer.A(-3687241);
        Object scheduledDateText2 = $composer.B();
        if (scheduledDateText2 == Composer.a.a()) {
            scheduledDateText2 = g3_2.i(Boolean.FALSE, null, 2, null);
            $composer.t(scheduledDateText2);
        }
        $composer.U();
        // The pair's first element is the measure policy for the constraint content, and its
        // second is the callback the content lambda runs when the helpers hash changes. Both are
        // built from the three objects obtained above, so those must exist before this call.
        Pair rememberSnapshotStateMap = androidx.constraintlayout.compose.ConstraintLayoutKt.rememberConstraintLayoutMeasurePolicy(257, constraintReferences2$, (MutableState) scheduledDateText2, accessibilityActions$delegate, $composer, 4544);
        f0_2 measurePolicyState$iv = (f0_2) rememberSnapshotStateMap.getFirst();
        Function0 context = (Function0) rememberSnapshotStateMap.getSecond();
        // Attaches semantics that pass the remembered Measurer to ToolingUtilsKt.setDesignInfoProvider.
        androidx.compose.ui.e_2 clearEnabledText = androidx.compose.ui.e_2.of(SemanticsModifierKt.d(fillMaxWidth$default, false, new Function1() {
            @Override
            public Object invoke(Object p) {
                SemanticsPropertyReceiver $this$semantics = (SemanticsPropertyReceiver) p;
                Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
                ToolingUtilsKt.setDesignInfoProvider($this$semantics, accessibilityActions$delegate);
                return Unit.INSTANCE;
            }
        }, 1, null));

        // Content lambda for the constraint layout. It captures recentSearches, clickClearAction,
        // localTextStyle, $dirty and the remembered scope, so each call of RecentSearch builds a
        // new one with current values.
        Function2 textThatAppliesTo = new Function2() {
            @Override
            public Object invoke(Object p1, Object p2) {
                Composer $composer2 = (Composer) p1;
                int it = ((Number) p2).intValue();
                // 11 covers bits 0, 1 and 3, and the result equals 2 only when bit 1 is set and
                // bits 0 and 3 are clear, as with it = 2 or 6. Then k() decides whether the body
                // is skipped.
                if ((it & 11) == 2 && $composer2.k()) {
                    $composer2.M();
                } else {
                    // The value of getHelpersHashCode() is recorded before content is composed. If it differs
                    // afterwards, the callback from rememberConstraintLayoutMeasurePolicy is invoked.
                    int l = constraintReferences2$.getHelpersHashCode();
                    constraintReferences2$.reset();

                    androidx.constraintlayout.compose.ConstraintLayoutScope scope = constraintReferences2$;
                    $composer2.W(-1174275686);
                    // The first reference is the title's and the second the clear text's. Each
                    // constraint lambda is given the other reference, so the title ends where the
                    // clear text starts, and the clear text starts at the title's end.
                    androidx.constraintlayout.compose.ConstraintLayoutScope.ConstrainedLayoutReferences component21$iv = scope.createRefs();
                    androidx.constraintlayout.compose.ConstrainedLayoutReference constrainedRef = component21$iv.component1();
                    androidx.constraintlayout.compose.ConstrainedLayoutReference leftAnchoredRef = component21$iv.component2();

                    androidx.compose.ui.e_2 modifier2 = androidx.compose.ui.e_2.a_5;
                    $composer2.W(2040333531);
                    boolean changed = $composer2.V(leftAnchoredRef);
                    Object it2 = $composer2.B();
                    // A new TitleConstraints is built when the check on leftAnchoredRef is true or
                    // when B() returns Composer.a.a(); otherwise the object from B() is reused.
                    if (changed || it2 == Composer.a.a()) {
                        it2 = new TitleConstraints(leftAnchoredRef);
                        $composer2.t(it2);
                    }

                    $composer2.Q();
                    androidx.compose.ui.e_2 newModifier$iv = androidx.compose.ui.e_2.of(scope.constrainAs(modifier2, constrainedRef, (Function1) it2));
                    int text;
                    // An empty list shows R.string.text_type_to_search and skips the clear text
                    // entirely, while a non-empty list shows R.string.title_recent_search plus the
                    // clear text.
                    if (!((Collection) recentSearches).isEmpty()) {
                        $composer2.W(2040342101);
                        text = R.string.title_recent_search;
                    } else {
                        $composer2.W(2040343899);
                        text = R.string.text_type_to_search;
                    }
                    String recentSearchesTitle = g2.i_2.a(text, $composer2, 6);
                    $composer2.Q();
                    long scaledTextSize = x2.w_2.g(16);
                    a0_2 variableFontWeight = a0_2.e.e();
                    int stableFlags = 0;
                    p2.FontFamily variableFontFamily = ((TorviTecDesignToken) $composer2.X(AppThemeLocals.getLocalDesignToken())).getFontFamilyPrimary();
                    long scaledTextColour = ((TorviTecDesignToken) $composer2.X(AppThemeLocals.getLocalDesignToken())).getTextColorDefault($composer2, stableFlags);

                    ScalableTextKt.ScalableText(recentSearchesTitle,
                        newModifier$iv, scaledTextColour, scaledTextSize, null, variableFontWeight, variableFontFamily, 0L, null, null, 0L,
                        0, false, 0, null, null, $composer2, 199680, 0, 65424);

                    $composer2.W(2040356099);
                    if (!((Collection) recentSearches).isEmpty()) {
                        androidx.compose.ui.e_2 $composer2_p = q_2.m(modifier2, Dp.h(8), Dp.h(8), 0.0F, Dp.h(8), 4, null);
                        // 57344 is 0xE000 and 24576 is 0x6000. With $changed = 0, the XOR gives
                        // 24576, which is above 16384, so the check on clickClearAction decides.
                        // With $changed = 16384, the first test gets 8192 and fails, but the
                        // second holds, so a new NullableClickAction is always built.
                        $composer2.W(2040361322);
                        // The clear handler is re-remembered when its parameter slot reports a change
                        boolean invalid$iv = (($changed & 57344 ^ 24576) > 16384 && $composer.V(clickClearAction))
                                || ($changed & 24576) == 16384;
                        Object it3 = $composer2.B();
                        if (invalid$iv || it3 == Composer.a.a()) {
                            it3 = new NullableClickAction(clickClearAction);
                            $composer2.t(it3);
                        }

                        $composer2.Q();
                        androidx.compose.ui.e_2 newModifier$iv_p = androidx.compose.foundation.d_2.d($composer2_p, false, null, null, (Function0) it3, 7, null);
                        $composer2.W(2040364262);
                        boolean changed_p = $composer2.V(constrainedRef);
                        Object it2_p = $composer2.B();
                        if (changed_p || it2_p == Composer.a.a()) {
                            it2_p = new ClearButtonConstraints(constrainedRef);
                            $composer2.t(it2_p);
                        }

                        $composer2.Q();
                        // The clear text's modifier is built in order: the q_2.m result, then the
                        // NullableClickAction handler, then ClearButtonConstraints applied to
                        // leftAnchoredRef.
                        androidx.compose.ui.e_2 newModifier$iv_p_p = androidx.compose.ui.e_2.of(scope.constrainAs(newModifier$iv_p, leftAnchoredRef, (Function1) it2_p));
                        String text2 = g2.i_2.a(R.string.clear_recent_search, $composer2, 6);
                        int b_p = v2.j_2.b.b();
                        v2.j_2 textAlign = v2.j_2.h(b_p);
                        // $dirty << 9 & 458752 moves bits 7 to 9 of $dirty into bits 16 to 18
                        // (458752 is 0x70000). With the default text style those bits were cleared
                        // earlier, so this flag word is then 0.
                        ScalableTextKt.ScalableText(text2,
                            newModifier$iv_p_p, 0L, 0L, null, null, null,
                            0L, null, textAlign, 0L, 0, false, 0, null,
                                localTextStyle, $composer2, 0, $dirty << 9 & 458752, 32252);
                    }

                    $composer2.Q();
                    $composer2.Q();
                    if (constraintReferences2$.getHelpersHashCode() != l) {
                        context.invoke();
                    }
                }
                return Unit.INSTANCE;
            }
        };

        // The content lambda is wrapped under key -819893854 and passed together with the
        // semantics modifier and the measure policy from rememberConstraintLayoutMeasurePolicy.
        b2.x_2.a(clearEnabledText, a1.c_2.b($composer, -819893854, true, textThatAppliesTo), measurePolicyState$iv, $composer, 48, 0);

        $composer.U();
        w0_2.a(q_2.m(androidx.compose.ui.e_2.a_5, 0.0F, Dp.h(16), 0.0F, 0.0F, 13, null), $composer, 6);
        HorizontalDividerNCAKt.HorizontalDividerNCA(null, $composer, 0, 1);

        androidx.compose.ui.e_2 fillMaxWidth2$default = v.i_2.b(v.j_2.a,
                androidx.compose.ui.e_2.a_5,
                1.0F, false, 2, (Object) null);
        fillMaxWidth2$default = t_2.d(fillMaxWidth2$default, 0.0F, 1, (Object) null);

        Function1 recentSearchContent = new Function1() {
            @Override
            public Object invoke(Object p) {
                w.x_2 $this$LazyColumn = (w.x_2) p;
                Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");

                // The list content reads recentSearches and clickAction when it runs. Its row
                // count is recentSearches.size(), so an empty list yields no rows, and every key
                // is null because ItemKeyMapper gets NullKeySelector.
                List recentSearches_p = recentSearches;
                Function1 onItemClickClosure = clickAction;
                Function1 recentSearchContent_p = onItemClickClosure;

                NullKeySelector null_1 = NullKeySelector.INSTANCE;
                // RecentSearchItemContent is wrapped under -632812321, the same key its body
                // passes to ComposerKt.Q.
                $this$LazyColumn.d(recentSearches_p.size(), null, new ItemKeyMapper(null_1, recentSearches_p),
                    a1.c_2.c(-632812321, true, new RecentSearchItemContent(recentSearches_p, recentSearchContent_p)));
                return Unit.INSTANCE;
            }
        };

        w.b_2.a(fillMaxWidth2$default, null, null, false, null, null, null,
            false, recentSearchContent, $composer, 0, 254);

        $composer.v();
        if (ComposerKt.H()) {
            ComposerKt.P();
        }

        ScopeUpdateScope endRestartGroup_2 = $composer.o();
        // When $composer.o() returns null, no restart lambda is registered.
        if (endRestartGroup_2 != null) {
            endRestartGroup_2.a(new Function2() {
                @Override
                public Object invoke(Object p1, Object p2) {
                    Composer $composer2 = (Composer) p1;
                    int it = ((Number) p2).intValue();

                    // The restart passes the resolved localModifier, localTextStyle and handlers
                    // together with the original $default, so defaulted arguments are replaced
                    // again by the same bits. $changed | 1 goes through h2_2.a.
                    RecentSearchKt.RecentSearch(localModifier, recentSearches, localTextStyle, clickAction,
                            clickClearAction, $composer2, h2_2.a($changed | 1), $default);
                    return Unit.INSTANCE;
                }
            });
        }
    }
}

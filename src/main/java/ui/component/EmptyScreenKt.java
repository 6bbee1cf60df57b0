/*
 * Builds the empty-results screen as a vertically scrolling column inside a full-size box. The
 * column holds a circular badge with a search painter, a centered title from a string resource, a
 * two-span body built with AnnotatedString.Builder, and BottomDeliciousBlock at the end. Sizes
 * switch on ExtensionsKt2.isTablet. The bottom block's side padding comes from
 * CommonUtilsKt.screenHorizontalPadding, using the width size class and the Configuration read
 * from the composition locals. onClickJalviTia passes straight through to BottomDeliciousBlock,
 * and a Restart lambda registered at the end re-invokes EmptyScreen with the same callback.
 */
package ui.component;

import android.content.res.Configuration;

import androidx.compose.foundation.b_2;
import androidx.compose.foundation.ScrollKt;
import v.Arrangement;
import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.BoxScope;
import v.BoxScopeInstance;
import v.ColumnKt;
import v.ColumnScopeInstance;
import androidx.compose.foundation.layout.q_2;
import androidx.compose.foundation.layout.t_2;
import a0.RoundedCornerShapeKt;
import s0.Applier;
import s0.ComposablesKt;
import s0.Composer;
import s0.ComposerKt;
import s0.CompositionLocalMap;
import s0.RecomposeScopeImplKt;
import s0.ScopeUpdateScope;
import s0.Updater;
import e1.Alignment;
import androidx.compose.ui.Modifier;
import b2.MeasurePolicy;
import d2.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import g2.PainterResources_androidKt;
import k2.AnnotatedString;
import k2.SpanStyle;
import p2.FontFamily;
import p2.FontWeight;
import v2.TextAlign;
import x2.Dp;

import com.sylavel.torvitec.R;

import app.torvitec.design.AppThemeLocals;
import app.torvitec.design.TorviTecDesignToken;
import app.torvitec.design.ThemeColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o0.m2_2;
import o0.q0_2;

import torvitec.utils.CommonUtilsKt;
import torvitec.utils.ExtensionsKt2;

/** compiled from: EmptyScreen.kt */
public abstract class EmptyScreenKt {
    /**
     * Shows the empty-results state: a search icon in a circle, a title, a two-line body and the
     * bottom block. onClickJalviTia is only forwarded to BottomDeliciousBlock and is never
     * called here.
     */
    public static final void EmptyScreen(final Function0 onClickJalviTia, Composer composer, final int changed) {
        // dirty merges the caller's flags with a bit computed here for onClickJalviTia; only the
        // bits under mask 14 belong to that argument.
        int dirty;
        Intrinsics.checkNotNullParameter(onClickJalviTia, "onClickJalviTia");
        final Composer compose = composer.j(-911662356);
        // When changed carries nothing under mask 14, the result of compose.D on the callback puts
        // 4 or 2 in that slot. For example, changed 0 with D false gives dirty 2, which meets the
        // (dirty & 11) == 2 test and leaves the skip decision to k().
        if ((changed & 14) == 0) {
            dirty = (compose.D(onClickJalviTia) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skip the body when nothing changed and the composer allows skipping.
        if ((dirty & 11) != 2 || !compose.k()) {
            // The ComposerKt.Q trace call and the ComposerKt.P call near the end both run only
            // when ComposerKt.H() is true, so the two must stay paired.
            if (ComposerKt.H()) {
                ComposerKt.Q(-911662356, dirty, -1, "com.sylavel.torvitec.ui.component.EmptyScreen (EmptyScreen.kt:42)");
            }
            // The Configuration is read once here and used only for isLandscapeMode when the
            // bottom block's horizontal padding is computed.
            final Configuration configuration = (Configuration) compose.X(AndroidCompositionLocals_androidKt.f());
            Modifier.Companion companion = Modifier.Companion;
            final Modifier rootModifier = t_2.f(companion, 0.0f, 1, null);
            Alignment.a_2 alignment = Alignment.a;
            // Each layout node below repeats one pattern: a measure policy, a key hash from
            // ComposablesKt.a, the current local map and the materialized modifier, all handed to
            // Updater. The key hash is re-sent only when the updater's h() is true or its stored
            // B() value differs from the new hash.
            MeasurePolicy boxMeasurePolicy = f_2.h(alignment.o(), false);
            int boxKeyHash = ComposablesKt.a(compose, 0);
            CompositionLocalMap boxLocalMap = compose.r();
            final Modifier boxModifier = androidx.compose.ui.c_2.e(compose, rootModifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.i3;
            Function0<ComposeUiNode> boxConstructor = uiNode.a();
            // ComposablesKt.c() runs when the composer's n() is not an Applier. After that, the
            // node comes from l(constructor) when h() is true, and s() runs otherwise.
            if (!(compose.n() instanceof Applier)) {
                ComposablesKt.c();
            }
            compose.J();
            if (compose.h()) {
                compose.l(boxConstructor);
            } else {
                compose.s();
            }
            Composer boxUpdater = Updater.a(compose);
            Updater.c(boxUpdater, boxMeasurePolicy, uiNode.e());
            Updater.c(boxUpdater, boxLocalMap, uiNode.g());
            Function2<ComposeUiNode, Integer, Unit> boxSetKeyHash = uiNode.b();
            if (boxUpdater.h() || !Intrinsics.areEqual(boxUpdater.B(), boxKeyHash)) {
                boxUpdater.t(boxKeyHash);
                boxUpdater.P(boxKeyHash, boxSetKeyHash);
            }
            Updater.c(boxUpdater, boxModifier, uiNode.f());
            final BoxScopeInstance boxScope = BoxScopeInstance.a;
            // The column's top inset is 80 on tablets and 64 otherwise. The column scrolls
            // vertically with a state from rememberScrollState, so its content stays reachable on
            // short screens.
            float largeTopPadding = 80;
            float topPadding = 64;
            Modifier columnModifier = t_2.f(ScrollKt.verticalScroll(q_2.k(companion, 0.0f, Dp.h(ExtensionsKt2.isTablet(compose, 0) ? largeTopPadding : topPadding), 1, null), ScrollKt.rememberScrollState(0, compose, 0, 1), true, null, false), 0.0f, 1, null);
            Arrangement.Vertical verticalArrangement = Arrangement.a.h();
            Alignment.Horizontal horizontalAlignment = alignment.g();
            MeasurePolicy columnMeasurePolicy = ColumnKt.a(verticalArrangement, horizontalAlignment, compose, 48);
            int columnKeyHash = ComposablesKt.a(compose, 0);
            CompositionLocalMap columnLocalMap = compose.r();
            Modifier columnMaterialized = androidx.compose.ui.c_2.e(compose, columnModifier);
            Function0<ComposeUiNode> columnConstructor = uiNode.a();
            if (!(compose.n() instanceof Applier)) {
                ComposablesKt.c();
            }
            compose.J();
            if (compose.h()) {
                compose.l(columnConstructor);
            } else {
                compose.s();
            }
            Composer columnUpdater = Updater.a(compose);
            Updater.c(columnUpdater, columnMeasurePolicy, uiNode.e());
            Updater.c(columnUpdater, columnLocalMap, uiNode.g());
            Function2<ComposeUiNode, Integer, Unit> columnSetKeyHash = uiNode.b();
            if (columnUpdater.h() || !Intrinsics.areEqual(columnUpdater.B(), columnKeyHash)) {
                columnUpdater.t(columnKeyHash);
                columnUpdater.P(columnKeyHash, columnSetKeyHash);
            }
            Updater.c(columnUpdater, columnMaterialized, uiNode.f());
            final ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            // The badge uses a 48 size, ThemeColors.getSlate() and the shape from
            // RoundedCornerShapeKt.f(). It holds a 24-sized painter placed through boxScope,
            // passed with getPureWhite and the text "Empty Screen".
            final Modifier circleModifier = b_2.c(t_2.q(companion, Dp.h(48)), ThemeColors.getSlate(), RoundedCornerShapeKt.f());
            MeasurePolicy circleMeasurePolicy = f_2.h(alignment.o(), false);
            int circleKeyHash = ComposablesKt.a(compose, 0);
            CompositionLocalMap circleLocalMap = compose.r();
            final Modifier circleMaterialized = androidx.compose.ui.c_2.e(compose, circleModifier);
            Function0<ComposeUiNode> circleConstructor = uiNode.a();
            if (!(compose.n() instanceof Applier)) {
                ComposablesKt.c();
            }
            compose.J();
            if (compose.h()) {
                compose.l(circleConstructor);
            } else {
                compose.s();
            }
            Composer circleUpdater = Updater.a(compose);
            Updater.c(circleUpdater, circleMeasurePolicy, uiNode.e());
            Updater.c(circleUpdater, circleLocalMap, uiNode.g());
            Function2<ComposeUiNode, Integer, Unit> circleSetKeyHash = uiNode.b();
            if (circleUpdater.h() || !Intrinsics.areEqual(circleUpdater.B(), circleKeyHash)) {
                circleUpdater.t(circleKeyHash);
                circleUpdater.P(circleKeyHash, circleSetKeyHash);
            }
            Updater.c(circleUpdater, circleMaterialized, uiNode.f());
            final Modifier iconModifier = t_2.q(boxScope.a(companion, alignment.e()), Dp.h(24));
            q0_2.a(PainterResources_androidKt.c(R.drawable.ic_taste_ui_search_icon, compose, 0), "Empty Screen", iconModifier, ThemeColors.getPureWhite(), compose, 3128, 0);
            compose.v();
            // textPadding 16 is passed twice for the title. The title size is 32 on tablets and 28
            // otherwise, with 40 as the second text unit, and its color is the design token's
            // getDarkColor().
            float textPadding = 16;
            Modifier titleModifier = t_2.B(q_2.j(t_2.h(companion, 0.0f, 1, null), Dp.h(textPadding), Dp.h(textPadding)), alignment.e(), false, 2, null);
            String title = g2.i_2.a(R.string.we_cannot_find_what_you_looking, compose, 0);
            long titleFontSize = x2.w_2.g(ExtensionsKt2.isTablet(compose, 0) ? 32 : 28);
            long titleColor = ((TorviTecDesignToken) compose.X(AppThemeLocals.getLocalDesignToken())).getDarkColor();
            TextAlign.a_2 textAlign = TextAlign.b;
            int titleAlign = textAlign.a();
            FontWeight.a_2 fontWeight = FontWeight.e;
            m2_2.b(title, titleModifier, titleColor, titleFontSize, null, fontWeight.a(), ((TorviTecDesignToken) compose.X(AppThemeLocals.getLocalDesignToken())).getFontFamilyPrimary(), 0L, null, TextAlign.h(titleAlign), x2.w_2.g(40), 0, false, 0, 0, null, null, compose, 196608, 6, 129424);
            Modifier bodyModifier = t_2.B(t_2.h(companion, 0.0f, 1, null), alignment.e(), false, 2, null);
            // The body is one AnnotatedString: the first resource string in a span with
            // fontWeight.d(), a bare newline, then the second resource string in a span with
            // fontWeight.a(), the same weight the title uses. Both spans take
            // getTextColorSecondary and getFontFamilyPrimary.
            compose.W(282385205);
            AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
            compose.W(282386013);
            FontWeight normalWeight = fontWeight.d();
            FontFamily normalFontFamily = ((TorviTecDesignToken) compose.X(AppThemeLocals.getLocalDesignToken())).getFontFamilyPrimary();
            long normalColor = ((TorviTecDesignToken) compose.X(AppThemeLocals.getLocalDesignToken())).getTextColorSecondary();
            int normalStyleIndex = builder.m(new SpanStyle(normalColor, 0L, normalWeight, null, null, normalFontFamily, null, 0L, null, null, null, 0L, null, null, null, null, 65498, null));
            // The finally makes sure builder.k gets the index returned by builder.m even if the
            // string lookup throws, so each m call stays matched by one k.
            try {
                builder.g(g2.i_2.a(R.string.dont_have_recipe_to_match, compose, 0));
                Unit unit = Unit.INSTANCE;
            } finally {
                builder.k(normalStyleIndex);
            }
            compose.Q();
            // This newline sits outside both spans and separates them, so the body always shows at
            // least two lines whatever the string lengths.
            builder.g("\n");
            compose.W(282402392);
            FontWeight boldWeight = fontWeight.a();
            FontFamily boldFontFamily = ((TorviTecDesignToken) compose.X(AppThemeLocals.getLocalDesignToken())).getFontFamilyPrimary();
            long boldColor = ((TorviTecDesignToken) compose.X(AppThemeLocals.getLocalDesignToken())).getTextColorSecondary();
            int boldStyleIndex = builder.m(new SpanStyle(boldColor, 0L, boldWeight, null, null, boldFontFamily, null, 0L, null, null, null, 0L, null, null, null, null, 65498, null));
            try {
                builder.g(g2.i_2.a(R.string.search_more_great_recipe_at, compose, 0));
            } finally {
                builder.k(boldStyleIndex);
            }
            compose.Q();
            AnnotatedString body = builder.n();
            compose.Q();
            // The body uses 18 and 23 as text units and the same TextAlign value as the title.
            m2_2.c(body, bodyModifier, 0L, x2.w_2.g(18), null, null, null, 0L, null, TextAlign.h(textAlign.a()), x2.w_2.g(23), 0, false, 0, 0, null, null, null, compose, 3120, 6, 260596);
            // Shifting dirty by 6 moves the callback bits from mask 14 to mask 896, the slot of
            // the third argument, where onClickJalviTia is passed; 48 is then ORed in. For
            // example, dirty 4 gives 256 | 48 = 304.
            BottomDeliciousBlockKt.BottomDeliciousBlock(q_2.k(companion, CommonUtilsKt.screenHorizontalPadding(ExtensionsKt2.getWidthSizeClass(compose, 0), ExtensionsKt2.isLandscapeMode(configuration, compose, 8), compose, 0), 0.0f, 2, null), false, onClickJalviTia, s0.Composer.of(compose), (dirty << 6) & 896 | 48, 0);
            compose.v();
            compose.v();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        } else {
            compose.M();
        }
        // The lookup runs after the skip branch too, so a skipped pass still registers a restart
        // whenever o() returns a scope.
        ScopeUpdateScope scope = compose.o();
        if (scope != null) {
            // Re-runs this composable when its scope is recomposed.
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void invoke(Composer composer2, int i) {
                    // The restart sends the original changed, not dirty, ORed with 1 through
                    // RecomposeScopeImplKt.a. When the original had nothing under mask 14, the
                    // callback check at the top runs again.
                    EmptyScreenKt.EmptyScreen(onClickJalviTia, composer2, RecomposeScopeImplKt.a(changed | 1));
                }

                @Override
                public Object invoke(Object composer2, Object changedFlags) {
                    invoke((Composer) composer2, ((Number) changedFlags).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new Restart());
        }
    }
}

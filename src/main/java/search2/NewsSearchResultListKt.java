/*
 * Renders a paged search result list: a header line that names the query, a divider, then a lazy
 * column whose rows come from a paging source. SearchResultList works out the window size class
 * once and passes it, with the click callback, into a SearchResultItemContent that builds each
 * row. The skip checks and restart lambdas in both composables follow the Compose scheme in which
 * each parameter has a three-bit slot in the changed flags. SectionHeader is private, and
 * showSectionHeader lets other code reach it.
 */
package search2;

import android.content.Context;

import androidx.compose.foundation.layout.q_2;
import androidx.compose.foundation.layout.t_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.paging.compose.LazyPagingItems;
import androidx.paging.compose.LazyPagingItemsKt;

import a1.ComposableLambdaKt;

import b2.MeasurePolicy;

import com.sylavel.thedailytelegraph.R;

import d2.ComposeUiNode;

import e1.Alignment;


import carousel.news.CarousalColors;

import k2.AnnotatedString;
import k2.SpanStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import windowutils.WindowUtils;

import kotlin.jvm.internal.Intrinsics;

import o0.DividerKt;
import o0.MaterialTheme;
import o0.TextKt;

import p2.FontWeight;

import theme.TextStyles;

import compose.material3.windowsizeclass.WindowSizeClass;

import s0.Applier;
import s0.ComposablesKt;
import s0.Updater;
import s0.Composer;
import s0.ComposerKt;
import s0.CompositionLocalMap;
import s0.ScopeUpdateScope;

import v.Arrangement;
import v.ColumnKt;
import v.ColumnScopeInstance;

import w.LazyDslKt;
import w.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;

import kotlin.Unit;
import x2.Dp;
import x2.TextUnitKt;

public abstract class NewsSearchResultListKt {
    public static final void SearchResultList(final Modifier modifier, final LazyPagingItems pagingHits, final Function3 onClick, final String text, Composer composer, final int changed, final int defaults) {
        int dirty;
        final Modifier modifier1;
        final Function3 performClick;
        Intrinsics.checkNotNullParameter(pagingHits, "pagingHits");
        Intrinsics.checkNotNullParameter(text, "text");
        Composer composer2 = composer.j(846309458);
        // Bit 0 of defaults marks the modifier as omitted. Bits 1, 2 and 3 do the same for
        // pagingHits, onClick and text.
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            // An omitted argument gets 6 in its slot, and a caller-filled slot is kept. Otherwise
            // the composer's check sets the slot to 4 or 2. With the skip mask, 6 reduces to 2,
            // the same value that an unchanged argument gives.
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (composer2.V(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer2.V(pagingHits) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            // onClick is checked with D() rather than V(), unlike the other three parameters.
            dirty |= composer2.D(onClick) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composer2.V(text) ? 2048 : 1024;
        }
        // 5851 keeps bit 0 plus the low and high bits of the four slots, and 1170 is
        // 2+16+128+1024. The body is skipped only when every slot reads 2, bit 0 is clear and k()
        // returns true. For example, a defaulted onClick gives 384, and 384 & 640 = 128, so it
        // does not force a recompose.
        if ((dirty & 5851) != 1170 || !composer2.k()) {
            modifier1 = modifierDefault != 0 ? Modifier.Companion : modifier;
            // An omitted onClick becomes null, so rows are still clickable but
            // SearchResultClickAction does nothing.
            performClick = (defaults & 4) != 0 ? null : onClick;
            if (ComposerKt.H()) {
                ComposerKt.traceEventStart(846309458, dirty, -1, "com.sylavel.handset.ui.composables.search.NewsSearchResultList (NewsSearchResultList.kt:42)");
            }
            // Finds the window size class from the activity behind the current Context. It is
            // computed once here and shared by every row through the item lambda.
            final WindowSizeClass windowSizeClass = compose.material3.windowsizeclass.AndroidWindowSizeClass_androidKt.calculateWindowSizeClass(torvitec.utils.ExtensionsKt2.findActivity((Context) composer2.consume(AndroidCompositionLocals_androidKt.g())), composer2, 8);
            Dp.h(WindowUtils.isCompactWidth(windowSizeClass) ? 32f : 16f);
            LazyListState rememberLazyListState = LazyListStateKt.rememberLazyListState(0, 0, composer2, 0, 3);
            Modifier.Companion companion = Modifier.Companion;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.h(), Alignment.Companion.k(), composer2, 0);
            int composeCurrentCompositeKeyHash = ComposablesKt.a(composer2, 0);
            CompositionLocalMap currentCompositionLocalMap = composer2.r();
            // The column is built from the plain Modifier.Companion, not from the caller's
            // modifier. The caller's modifier1 goes to the lazy list below.
            Modifier materialize = androidx.compose.ui.c_2.e(composer2, companion);
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0 constructor = companion2.a();
            if (!(composer2.n() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer2.J();
            if (composer2.h()) {
                // Builds a new layout node when h() is true and otherwise keeps the existing one.
                // Either way, the writes that follow run against it.
                composer2.createNode(constructor);
            } else {
                composer2.s();
            }
            Composer create = Updater.a(composer2);
            Updater.c(create, measurePolicy, companion2.e());
            Updater.c(create, currentCompositionLocalMap, companion2.g());
            Function2 setCompositeKeyHash = companion2.b();
            // The composite key hash is written only for a new node or when the stored value
            // differs from the current hash. This avoids a redundant apply on every recomposition.
            if (create.h() || !Intrinsics.areEqual(create.B(), Integer.valueOf(composeCurrentCompositeKeyHash))) {
                create.t(Integer.valueOf(composeCurrentCompositeKeyHash));
                create.apply(Integer.valueOf(composeCurrentCompositeKeyHash), setCompositeKeyHash);
            }
            Updater.c(create, materialize, companion2.f());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // Shifting right by 9 moves text's slot (bits 10–12) into bits 1–3. It becomes
            // SectionHeader's only parameter slot, so the header can skip on its own when the
            // query is unchanged.
            SectionHeader(text, composer2, (dirty >> 9) & 14);
            DividerKt.a(t_2.h(companion, 0.0f, 1, null), 0.0f, CarousalColors.getColorSwatchF(), composer2, 6, 2);
            LazyDslKt.a(modifier1, rememberLazyListState, null, false, null, null, null, false, new Function1<LazyListScope, Unit>() {
                @Override
                public Unit invoke(LazyListScope $this$LazyColumn) {
                    Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
                    // Each paged item is rendered by SearchResultItemContent, with the same window
                    // size class and resolved click callback for every row. The key -1220955572
                    // matches the trace key used inside that lambda.
                    LazyPagingItemsKt.items$default($this$LazyColumn, pagingHits, null, ComposableLambdaKt.c(-1220955572, true, new SearchResultItemContent(windowSizeClass, performClick)), 2, null);
                    return Unit.INSTANCE;
                }
            }, composer2, dirty & 14, 252);
            composer2.v();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        } else {
            composer2.M();
            // In the skip branch the caller's raw arguments are kept, so the restart lambda sees
            // them unchanged.
            modifier1 = modifier;
            performClick = onClick;
        }
        ScopeUpdateScope scope = composer2.o();
        if (scope != null) {
            // Restarts this composable with the resolved defaults on recomposition
            scope.a(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer3, Integer flags) {
                    // The original changed and defaults are passed instead of dirty. The restarted
                    // call therefore recomputes each slot itself and still treats the same
                    // parameters as defaulted.
                    NewsSearchResultListKt.SearchResultList(modifier1, pagingHits, performClick, text, composer3, s0.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Builds a one-line annotated header: the localized search_result_for prefix and a space in
     * one font weight, then the query in another weight. Both parts are 16 sp in TextStyles' font
     * family.
     */
    private static final void SectionHeader(final String searchQuery, Composer composer, final int changed) {
        Composer composer2 = composer.j(1529799260);
        int dirty = (changed & 14) == 0 ? (composer2.V(searchQuery) ? 4 : 2) | changed : changed;
        // With one parameter, 11 covers bit 0 and the slot's skip bits. The header is skipped only
        // when the query slot reads 2, bit 0 is clear and k() returns true.
        if ((dirty & 11) != 2 || !composer2.k()) {
            if (ComposerKt.H()) {
                ComposerKt.traceEventStart(1529799260, dirty, -1, "com.sylavel.handset.ui.composables.search.SectionHeader (NewsSearchResultList.kt:87)");
            }
            composer2.W(-1275982037);
            AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
            composer2.W(-1275981390);
            int pushStyle = builder.pushStyle(new SpanStyle(0L, TextUnitKt.g(16), FontWeight.Companion.c(), null, null, TextStyles.getFontFamily(), null, 0L, null, null, null, 0L, null, null, null, null, 65497, null));
            // The finally block pops the style even if an append throws, which keeps the builder's
            // style stack balanced for the next push.
            try {
                builder.append(g2.i_2.a(R.string.search_result_for, composer2, 6));
                builder.append(" ");
                Unit unit = Unit.INSTANCE;
            } finally {
                builder.pop(pushStyle);
            }
            composer2.Q();
            // The query itself is annotated with its own text as tag
            builder.pushStringAnnotation(searchQuery, searchQuery);
            // The query is appended while its string annotation is still open, so the annotation
            // covers exactly the query's characters.
            int pushStyle2 = builder.pushStyle(new SpanStyle(0L, TextUnitKt.g(16), FontWeight.Companion.a(), null, null, TextStyles.getFontFamily(), null, 0L, null, null, null, 0L, null, null, null, null, 65497, null));
            try {
                builder.append(searchQuery);
            } finally {
                builder.pop(pushStyle2);
            }
            builder.j();
            AnnotatedString annotatedString = builder.n();
            composer2.Q();
            TextKt.c(annotatedString, q_2.m(t_2.h(Modifier.Companion, 0.0f, 1, null), 0.0f, Dp.h(24), 0.0f, Dp.h(16), 5, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, MaterialTheme.INSTANCE.c(composer2, MaterialTheme.$stable).n(), composer2, 48, 0, 131068);
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        } else {
            composer2.M();
        }
        ScopeUpdateScope scope = composer2.o();
        if (scope != null) {
            scope.a(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer3, Integer flags) {
                    SectionHeader(searchQuery, composer3, s0.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * A public wrapper that passes the changed flags straight through to the private
     * SectionHeader.
     */
    public static final void showSectionHeader(String str, Composer composer, int changed) {
        SectionHeader(str, composer, changed);
    }
}

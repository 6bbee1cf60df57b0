/*
 * Shows an empty-results column: a search icon, a spacer, a title, another spacer and a message.
 * The title and message both get the query substituted into their string resources. The window
 * size class is derived from the current activity and decides the icon size and which text colors
 * are used. Skipping and restarting follow the same two-slot changed-flag scheme as the result
 * list.
 */
package search2;

import android.content.Context;

import androidx.compose.foundation.layout.t_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import b2.MeasurePolicy;

import com.sylavel.thedailytelegraph.R;

import d2.ComposeUiNode;

import e1.Alignment;


import carousel.news.CarousalColors;
import carousel.news.ScalableTextKt;

import k2.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import windowutils.WindowUtils;

import kotlin.jvm.internal.Intrinsics;

import o0.IconKt;

import theme.TextStyles;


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
import v.SpacerKt;

import v2.TextAlign;

import kotlin.Unit;
import x2.Dp;
import x2.TextUnitKt;

public abstract class NoSearchResultScreenKt {
    public static final void NoSearchResultsScreen(final Modifier modifier, final String searchQuery, Composer composer, final int changed, final int defaults) {
        int dirty;
        final Modifier modifier1;
        Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
        Composer composer3 = composer.j(-1435278612);
        // Bit 0 of defaults marks the modifier as omitted, and bit 1 marks searchQuery. An omitted
        // parameter gets 6 in its slot.
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (composer3.V(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer3.V(searchQuery) ? 32 : 16;
        }
        // 91 is bit 0 plus the skip bits of the two slots, and 18 is 2+16. The body is skipped
        // only when both arguments read as unchanged, bit 0 is clear and k() returns true.
        if ((dirty & 91) != 18 || !composer3.k()) {
            modifier1 = modifierDefault != 0 ? Modifier.Companion : modifier;
            if (ComposerKt.H()) {
                ComposerKt.traceEventStart(-1435278612, dirty, -1, "com.sylavel.handset.ui.composables.search.NoSearchResultsScreen (NoSearchResultScreen.kt:33)");
            }
            // Only the compact-width boolean is kept; the full size class is not stored.
            boolean isCompactWidth = WindowUtils.isCompactWidth(compose.material3.windowsizeclass.AndroidWindowSizeClass_androidKt.calculateWindowSizeClass(torvitec.utils.ExtensionsKt2.findActivity((Context) composer3.consume(AndroidCompositionLocals_androidKt.g())), composer3, 8));
            Arrangement.f_2 verticalArrangement = Arrangement.INSTANCE.b();
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.g();
            // For any dirty value, ((dirty & 14) | 432) >> 3 is 54 or 55. Masking with 112 and 14
            // then gives 48 | 6 = 54, so the flags passed to the measure policy are always 54.
            int measureFlags = ((dirty & 14) | 432) >> 3;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer3, (measureFlags & 112) | (measureFlags & 14));
            int composeCurrentCompositeKeyHash = ComposablesKt.a(composer3, 0);
            CompositionLocalMap currentCompositionLocalMap = composer3.r();
            // Unlike the result list, the caller's modifier (or the default) is applied to the
            // column node itself.
            Modifier materialize = androidx.compose.ui.c_2.e(composer3, modifier1);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.a();
            if (!(composer3.n() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer3.J();
            if (composer3.h()) {
                composer3.createNode(constructor);
            } else {
                composer3.s();
            }
            Composer create = Updater.a(composer3);
            Updater.c(create, measurePolicy, companion.e());
            Updater.c(create, currentCompositionLocalMap, companion.g());
            Function2 setCompositeKeyHash = companion.b();
            if (create.h() || !Intrinsics.areEqual(create.B(), Integer.valueOf(composeCurrentCompositeKeyHash))) {
                create.t(Integer.valueOf(composeCurrentCompositeKeyHash));
                create.apply(Integer.valueOf(composeCurrentCompositeKeyHash), setCompositeKeyHash);
            }
            Updater.c(create, materialize, companion.f());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // The icon has no content description and is tinted with swatch D. Its size is 80 dp
            // on compact width and 64 dp otherwise.
            IconKt.a(g2.e_2.c(R.drawable.ic_search, composer3, 6), null, t_2.q(Modifier.Companion, Dp.h(isCompactWidth ? 80 : 64)), CarousalColors.getColorSwatchD(), composer3, 56, 0);
            SpacerKt.Spacer(t_2.k(Modifier.Companion, Dp.h(16), 0.0f, 2, null), composer3, 6);
            // The title resource is formatted with the query as its only argument. The style's
            // first color is primary on compact width and secondary otherwise, with swatch D as
            // the second argument.
            ScalableTextKt.ScalableText(g2.i_2.b(R.string.no_search_result_title, new Object[]{searchQuery}, composer3, 70), t_2.h(Modifier.Companion, 0.0f, 1, null), 0L, 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.Companion.a()), 0L, 0, false, 0, null, TextStyle.c(isCompactWidth ? TextStyles.getPrimaryColor() : TextStyles.getSecondaryColor(), CarousalColors.getColorSwatchD(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), composer3, 48, 0, 32252);
            SpacerKt.Spacer(t_2.k(Modifier.Companion, Dp.h(16), 0.0f, 2, null), composer3, 6);
            // The message is formatted the same way as the title but uses tertiary and quaternary
            // colors for compact and wider screens. Its style also carries a 22 sp value that the
            // title's style does not set.
            ScalableTextKt.ScalableText(g2.i_2.b(R.string.no_search_result_message, new Object[]{searchQuery}, composer3, 70), t_2.h(Modifier.Companion, 0.0f, 1, null), 0L, 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.Companion.a()), 0L, 0, false, 0, null, TextStyle.c(isCompactWidth ? TextStyles.getTertiaryColor() : TextStyles.getQuaternaryColor(), CarousalColors.getColorSwatchD(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitKt.g(22), null, null, null, 0, 0, null, 16646142, null), composer3, 48, 0, 32252);
            composer3.v();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        } else {
            composer3.M();
            modifier1 = modifier;
        }
        ScopeUpdateScope scope = composer3.o();
        if (scope != null) {
            scope.a(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer4, Integer flags) {
                    // modifier1 is passed back together with the original defaults, so an omitted
                    // modifier is resolved again to Modifier.Companion on restart.
                    NoSearchResultsScreen(modifier1, searchQuery, composer4, s0.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            });
        }
    }
}

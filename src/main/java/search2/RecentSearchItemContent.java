/*
 * Composes one recent-search row for a given index. The element of items at that index is cast to
 * String and shown next to an R.drawable.ic_time icon tinted with the design token's search-bar
 * icon colour, and a HorizontalDividerNCA follows the row. The row's modifier carries an
 * ItemClickAction, so a click reports that string to onItemClick. RecentSearch's LazyColumn
 * content builds one instance and wraps it under key -632812321, and invoke receives the item
 * scope, index, composer and change flags.
 */
package search2;

import androidx.compose.foundation.layout.q_2;
import androidx.compose.foundation.layout.t_2;

import b2.f0_2;

import app.torvitec.design.AppThemeLocals;
import app.torvitec.design.TorviTecDesignToken;

import carousel.news.ScalableTextKt;

import com.sylavel.thedailytelegraph.R;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o0.q0_2;

import p2.a0_2;

import s0.Composer;
import s0.ComposerKt;
import s0.Updater;
import s0.x_2;

import v.s0_2;
import v.v0_2;

import kotlin.Unit;
import x2.Dp;
import x2.w_2;

import ui.component.HorizontalDividerNCAKt;

public final class RecentSearchItemContent extends Lambda implements Function4 {
    final List items;
    final Function1 onItemClick;

    public RecentSearchItemContent(List items, Function1 onItemClick) {
        super(4);
        this.items = items;
        this.onItemClick = onItemClick;
    }

    public final void ItemContent(w.c_2 $this$items, int index, Composer $composer, int $changed) {
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.V($this$items) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.d(index) ? 32 : 16;
        }

        // 147 covers bits 0, 1, 4 and 7, and 146 needs bits 1, 4 and 7 set with bit 0 clear. For
        // example, $changed = 128 with both checks false gives 128 | 2 | 16 = 146, so the body is
        // skipped when k() is true. Bit 7 can only come from $changed.
        if (($dirty & 147) == 146 && $composer.k()) {
            $composer.M();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.Q(-632812321, $dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)");
            }

            // An index outside items throws from List.get, and a non-String element fails the cast
            // two lines below.
            Object item = this.items.get(index);
            int $changed2 = $dirty & 14;
            String item_p = (String) item;
            $composer.W(-1109303567);
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
            $composer.W(102764070);
            // A new ItemClickAction is built when the check on onItemClick or on item_p is true,
            // or when B() returns Composer.a.a(). Otherwise the object from B() is reused.
            boolean mainAxisClick = $composer.V(this.onItemClick) | $composer.V(item_p);
            Object rememberPayload$iv_p = $composer.B();
            if (mainAxisClick || rememberPayload$iv_p == Composer.a.a()) {
                rememberPayload$iv_p = new ItemClickAction(this.onItemClick, item_p);
                $composer.t(rememberPayload$iv_p);
            }

            Function0 clickAction = (Function0) rememberPayload$iv_p;
            $composer.Q();
            androidx.compose.ui.e_2 modifier = androidx.compose.foundation.d_2.d(companion, false, null, null, clickAction, 7, null);
            // The same 12 feeds both the row's modifier chain and the text's modifier chain, so
            // changing it moves both.
            float padding_p = 12;
            androidx.compose.ui.e_2 collapse$iv = t_2.h(q_2.k(modifier, 0.0F, Dp.h(padding_p), 1, (Object) null), 0.0F, 1, (Object) null);
            e1.c_2.c_3 alignment = e1.c_2.a.i();

            f0_2 measurePolicy$iv = s0_2.b(v.b_2.a.g(), alignment, $composer, 48);
            int value2 = s0.j_2.a($composer, 0);
            x_2 currentCompositionLocalMap = $composer.r();

            androidx.compose.ui.e_2 modifierResult = androidx.compose.ui.c_2.e($composer, collapse$iv);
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
            Updater.c(updater, measurePolicy$iv, uiNode.e());
            Updater.c(updater, currentCompositionLocalMap, uiNode.g());
            Function2 setCompositeKeyHash = uiNode.b();
            // The key value is re-stored and passed with setCompositeKeyHash only when updater.h()
            // is true or the stored value differs from value2.
            if (updater.h() || !Intrinsics.areEqual(updater.B(), Integer.valueOf(value2))) {
                updater.t(Integer.valueOf(value2));
                updater.P(Integer.valueOf(value2), setCompositeKeyHash);
            }

            Updater.c(updater, modifierResult, uiNode.f());
            v0_2 parentDataMap = v0_2.a;

            q0_2.a(g2.e_2.c(R.drawable.ic_time, $composer, 6), null, null, ((TorviTecDesignToken) $composer.X(AppThemeLocals.getLocalDesignToken())).getSearchBarIconsColor(), $composer, 56, 4);
            androidx.compose.ui.e_2 fillMaxWidth$iv = t_2.h(q_2.m(companion, Dp.h(padding_p), 0.0F, 0.0F, 0.0F, 14, (Object) null), 0.0F, 1, (Object) null);
            p2.FontFamily fontFamily1$iv$iv = ((TorviTecDesignToken) $composer.X(AppThemeLocals.getLocalDesignToken())).getFontFamilySecondaryRegular();

            long itemFontSize = w_2.g(16);
            long onSecondaryBackgroundColour = ((TorviTecDesignToken) $composer.X(AppThemeLocals.getLocalDesignToken())).getOnSurfaceColor($composer, 0);
            a0_2 variableFontWeight$iv = a0_2.e.a();

            // $changed2 is $dirty & 14, at most 14, so shifting it right by 3 gives at most 1, and
            // masking that with 14 gives 0. The flags argument therefore always equals 0x30c30.
            ScalableTextKt.ScalableText(item_p, fillMaxWidth$iv,
                onSecondaryBackgroundColour, itemFontSize, null, variableFontWeight$iv, fontFamily1$iv$iv, 0L, null, null, 0L,
                0, false, 0, null, null, $composer, $changed2 >> 3 & 14 | 0x30c30, 0, 65424);

            $composer.v();
            // This follows the row's closing v() call, so one divider comes after each item,
            // including the last.
            HorizontalDividerNCAKt.HorizontalDividerNCA(null, $composer, 0, 1);
            $composer.Q();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }

        }
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        this.ItemContent((w.c_2) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}

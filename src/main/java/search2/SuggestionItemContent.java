/*
 * Draws the entry at one index of a lazy list: the typed invoke reads the suggestion at that index
 * from the captured list and, when it is non-null, emits a layout node holding an icon from
 * ic_taste_ui_search_icon and the clickable query text, followed by a HorizontalDividerNCA. The
 * four-argument Object overload only casts its arguments and returns Unit. Clicks go through a
 * SuggestionClickHandler that carries the entry's suggestion and the shared onSuggestionClick
 * callback.
 */
package search2;

import androidx.compose.foundation.layout.q_2;
import androidx.compose.foundation.layout.t_2;

import b2.f0_2;

import com.sylavel.thedailytelegraph.R;

import ui.component.HorizontalDividerNCAKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function4;

import model.search.SearchItem;

import o0.m2_2;
import o0.q0_2;

import p2.a0_2;

import s0.o_2;
import s0.w3_2;
import s0.x_2;

import app.torvitec.design.AppColors;
import app.torvitec.design.AppThemeLocals;

import v.s0_2;
import v.v0_2;

import x2.w_2;

public final class SuggestionItemContent extends Lambda implements Function4 {
    final List $suggestions;
    final Function1 $onSuggestionClick;

    public SuggestionItemContent(List suggestions, Function1 onSuggestionClick) {
        super(4);
        this.$suggestions = suggestions;
        this.$onSuggestionClick = onSuggestionClick;
    }

    public final void invoke(w.c_2 itemScope, int index, s0.l_2 composer, int changed) {
        int dirty;
        // Slot 0x6 belongs to itemScope and slot 0x30 to index: when the caller's changed leaves a
        // slot empty, 4 or 2 (32 or 16) is set from composer.V or composer.d; otherwise the
        // caller's bits are kept.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.V(itemScope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        // Mask 0x93 tests bits 0, 1, 4 and 7, and 146 needs bit 0 clear and the rest set. Example:
        // changed = 0x80 with both checks false gives 0x80 | 2 | 16 = 0x92 = 146, so the body is
        // bypassed through M() when composer.k() is true.
        if ((dirty & 0x93) == 146 && composer.k()) {
            composer.M();
        } else {
            if (o_2.H()) {
                o_2.Q(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)");
            }
            SearchItem.Suggestion suggestion = (SearchItem.Suggestion) this.$suggestions.get(index);
            composer.W(-315722503);
            // A null entry opens the W group and closes it with Q at once, drawing nothing.
            if (suggestion == null) {
                composer.Q();
            } else {
                androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
                float spacing = 12;
                androidx.compose.ui.e_2 rowModifier = t_2.h(q_2.k(modifierCompanion, 0.0F, x2.h_2.h(spacing), 1,
                        null), 0.0F, 1, null);
                e1.c_2.c_3 verticalAlignment = e1.c_2.a.i();
                f0_2 measurePolicy = s0_2.b(v.b_2.a.g(), verticalAlignment, composer, 48);
                int compositeKeyHash = s0.j_2.a(composer, 0);
                x_2 localMap = composer.r();
                androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c_2.e(composer, rowModifier);
                d2.g_2.a_2 nodeCompanion = d2.g_2.i3;
                Function0 nodeFactory = nodeCompanion.a();
                // j_2.c() is called when the composer's n() is not an s0.f_2; the node then starts
                // with l(nodeFactory) when h() is true and with s() otherwise.
                if (!(composer.n() instanceof s0.f_2)) {
                    s0.j_2.c();
                }
                composer.J();
                if (composer.h()) {
                    composer.l(nodeFactory);
                } else {
                    composer.s();
                }
                s0.l_2 updater = w3_2.a(composer);
                w3_2.c(updater, measurePolicy, nodeCompanion.e());
                w3_2.c(updater, localMap, nodeCompanion.g());
                Function2 setCompositeKeyHash = nodeCompanion.b();
                // The key hash is written only when h() is true or the stored B() value differs
                // from compositeKeyHash, so an unchanged hash causes no P call.
                if (updater.h() || !Intrinsics.areEqual(updater.B(), compositeKeyHash)) {
                    updater.t(compositeKeyHash);
                    updater.P(compositeKeyHash, setCompositeKeyHash);
                }
                w3_2.c(updater, materializedModifier, nodeCompanion.f());
                v0_2 rowScope = v0_2.a;
                androidx.compose.ui.graphics.painter.Painter searchIcon = g2.e_2.c(R.drawable.ic_taste_ui_search_icon, composer, 6);
                AppColors theme = (AppColors) composer.X(AppThemeLocals.getLocalColors());
                int themeStability = AppColors.stability;
                q0_2.a(searchIcon, null, null, theme.iconColor(composer, themeStability), composer, 56, 4);
                // Each entry builds its own SuggestionClickHandler around its own suggestion, so a
                // click always sends that entry's query.
                androidx.compose.ui.e_2 textModifier = t_2.h(androidx.compose.foundation.d_2.d(q_2.m(modifierCompanion,
                        x2.h_2.h(spacing), 0.0F, 0.0F, 0.0F, 14, null), false, null, null,
                        new SuggestionClickHandler(this.$onSuggestionClick, suggestion), 7, null), 0.0F, 1, null);
                String query = suggestion.getQuery();
                p2.k_2 fontFamily = ((AppColors) composer.X(AppThemeLocals.getLocalColors())).getFontFamily();
                long fontSize = w_2.g(16);
                m2_2.b(query, textModifier,
                        ((AppColors) composer.X(AppThemeLocals.getLocalColors())).textColor(composer, themeStability),
                        fontSize, null, a0_2.e.a(), fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 199680, 0, 130960);
                // v() closes the node holding the icon and text first, so the divider follows it
                // as a sibling inside the same W group, which Q then closes.
                composer.v();
                HorizontalDividerNCAKt.HorizontalDividerNCA(null, composer, 0, 1);
                composer.Q();
            }
            if (o_2.H()) {
                o_2.P();
            }
        }
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        invoke((w.c_2) itemScope, ((Number) index).intValue(), (s0.l_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}

/*
 * Draws one top-level menu row for a given list index. renderItem reads the item's title and its
 * checked and expanded state, and keeps one CheckedChangeListener and one
 * SecondaryCheckedChangeListener across passes. It passes them with the item to
 * ExpandableCheckableMenuItem, together with a divider in dividerColor. When the item has
 * sub-items, it also passes a SubItemsContent, which gets only the primary listener.
 */
package carousel.news;

import java.util.List;

import a1.ComposableLambdaKt;

import app.model.CheckableMenuData;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

import s0.Composer;
import s0.ComposerKt;

import w.LazyItemScope;

import kotlin.Unit;
public final class LazyItemRenderer extends Lambda implements Function4 {
    final List items;
    final Function2 checkedListener;
    final Function2 secondaryListener;
    final long dividerColor;

    public LazyItemRenderer(List list, Function2 function2, Function2 function22, long j) {
        super(4);
        this.items = list;
        this.checkedListener = function2;
        this.secondaryListener = function22;
        this.dividerColor = j;
    }

    public final void renderItem(LazyItemScope itemScope, int i, Composer composer, int i2) {
        int i4;
        // Bits 1 to 3 of i2 get 4 or 2 from composer.V(itemScope) only when all three are clear.
        // Bits 4 to 6 get 32 or 16 from composer.d(i) by the same rule.
        if ((i2 & 14) == 0) {
            i4 = i2 | (composer.V(itemScope) ? 4 : 2);
        } else {
            i4 = i2;
        }
        if ((i2 & 112) == 0) {
            i4 |= composer.d(i) ? 32 : 16;
        }
        // 731 selects bits 0, 1, 3, 4, 6, 7 and 9, which are compared with 146 (bits 1, 4 and 7).
        // With both checks false, i2 = 128 gives i4 = 146 and can return early, while i2 = 0 gives
        // 18 and cannot.
        if ((i4 & 731) == 146 && composer.k()) {
            composer.M();
            return;
        }
        if (ComposerKt.H()) {
            ComposerKt.Q(-632812321, i4, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)");
        }
        CheckableMenuData item = (CheckableMenuData) this.items.get(i);
        composer.A(-1379700605);
        String title = item.getTitle();
        boolean checked = item.isChecked();
        boolean expanded = item.isExpanded();
        composer.A(-875784523);
        boolean checkedListenerChanged = composer.V(this.checkedListener);
        Object checkedChangeListener = composer.B();
        // A fresh wrapper is built when composer.V reports true for the listener or composer.B()
        // returns the Composer.a.a() value; otherwise the stored object is reused. Keys -875784523
        // and -875781386 keep the two wrappers apart.
        if (checkedListenerChanged || checkedChangeListener == Composer.a.a()) {
            checkedChangeListener = new CheckedChangeListener(this.checkedListener);
            composer.t(checkedChangeListener);
        }
        Function2 onChecked = (Function2) checkedChangeListener;
        composer.U();
        composer.A(-875781386);
        boolean secondaryListenerChanged = composer.V(this.secondaryListener);
        Object secondaryChangeListener = composer.B();
        if (secondaryListenerChanged || secondaryChangeListener == Composer.a.a()) {
            secondaryChangeListener = new SecondaryCheckedChangeListener(this.secondaryListener);
            composer.t(secondaryChangeListener);
        }
        Function2 onSecondaryChecked = (Function2) secondaryChangeListener;
        composer.U();
        // An empty sub-menu gives no expandable content.
        List subMenu = item.getSubMenu();
        if (subMenu.isEmpty()) {
            subMenu = null;
        }
        ExpandableCheckableMenuItemKt.ExpandableCheckableMenuItem(null, title, checked, expanded, item, 0L, 0L, onChecked, onSecondaryChecked, subMenu != null ? ComposableLambdaKt.b(composer, -934189503, true, new SubItemsContent(subMenu, this.checkedListener)) : null, ComposableLambdaKt.b(composer, 54579444, true, new DividerContent(this.dividerColor)), composer, 32768, 6, 97);
        composer.U();
        if (ComposerKt.H()) {
            ComposerKt.P();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        renderItem((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }
}

/*
 * Draws a single sub-menu row. SubItemsProvider creates one per sub-item under key 1040754279, the
 * same number passed to ComposerKt.Q here. Content reads the sub-item's title and its checked and
 * expanded state, keeps an ItemCheckedChangeListener across passes, and calls
 * ExpandableCheckableMenuItem with it.
 */
package carousel.news;

import app.model.CheckableMenuData;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import s0.Composer;
import s0.ComposerKt;

import kotlin.Unit;
final class SubItemContent extends Lambda implements Function2 {
    final CheckableMenuData item;
    final Function2 listener;

    SubItemContent(CheckableMenuData checkableMenuData, Function2 function2) {
        super(2);
        this.item = checkableMenuData;
        this.listener = function2;
    }

    public final void Content(Composer composer, int i) {
        // This is the same early-exit test as the other content lambdas: i = 2 or 6 satisfy (i &
        // 11) == 2, while i = 1 or 3 do not.
        if ((i & 11) == 2 && composer.k()) {
            composer.M();
            return;
        }
        if (ComposerKt.H()) {
            ComposerKt.Q(1040754279, i, -1, "com.sylavel.commonui.composables.ExpandableCheckableMenuList.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ExpandableCheckableMenuList.kt:35)");
        }
        String title = this.item.getTitle();
        boolean checked = this.item.isChecked();
        boolean expanded = this.item.isExpanded();
        // Remembered listener, rebuilt only when the outer listener changes.
        composer.A(-1388871548);
        boolean listenerChanged = composer.V(this.listener);
        Object checkedChangeListener = composer.B();
        if (listenerChanged || checkedChangeListener == Composer.a.a()) {
            checkedChangeListener = new ItemCheckedChangeListener(this.listener);
            composer.t(checkedChangeListener);
        }
        Function2 onChecked = (Function2) checkedChangeListener;
        composer.U();
        // Null is passed for the secondary callback and for both content slots. A sub-row
        // therefore gets no secondary listener, no nested sub-menu and no divider content from
        // here.
        ExpandableCheckableMenuItemKt.ExpandableCheckableMenuItem(null, title, checked, expanded, this.item, 0L, 0L, onChecked, null, null, null, composer, 32768, 0, 1889);
        if (ComposerKt.H()) {
            ComposerKt.P();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}

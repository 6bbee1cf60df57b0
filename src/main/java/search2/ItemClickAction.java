/*
 * Defers a click on one recent-search row: invoking it passes the stored item string to
 * onItemClick, and does nothing when onItemClick is null, as when RecentSearch's bit 8 of $default
 * drops the handler.
 */
package search2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
final class ItemClickAction extends Lambda implements Function0 {
    final Function1 onItemClick;
    final String item;

    ItemClickAction(Function1 onItemClick, String item) {
        super(0);
        this.onItemClick = onItemClick;
        this.item = item;
    }

    @Override
    public Object invoke() {
        this.invokeItemClick();
        return Unit.INSTANCE;
    }

    public final void invokeItemClick() {
        Function1 action = this.onItemClick;
        if (action != null) {
            action.invoke(this.item);
        }

    }
}

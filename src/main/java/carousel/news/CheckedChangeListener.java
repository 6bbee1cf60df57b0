/*
 * Wraps the optional top-level checked listener so that LazyItemRenderer can hand each menu row a
 * non-null callback. Each call passes on the flag and the item only when a listener exists.
 */
package carousel.news;

import app.model.CheckableMenuData;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
final class CheckedChangeListener extends Lambda implements Function2 {
    final Function2 listener;

    CheckedChangeListener(Function2 function2) {
        super(2);
        this.listener = function2;
    }

    /**
     * Data is null-checked before the listener test, so null data throws even when no listener is
     * set.
     */
    public final void onCheckedChange(boolean checked, CheckableMenuData checkableMenuData) {
        Intrinsics.checkNotNullParameter(checkableMenuData, "data");
        Function2 function2 = this.listener;
        if (function2 != null) {
            function2.invoke(Boolean.valueOf(checked), checkableMenuData);
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        onCheckedChange(((Boolean) obj).booleanValue(), (CheckableMenuData) obj2);
        return Unit.INSTANCE;
    }
}

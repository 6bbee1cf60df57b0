/*
 * Turns a list index into a value by taking the utility at that index and passing it to keyFn, so
 * callers can compute per-item data from an index alone.
 */
package app.carousel;

import com.sylavel.api.config.model.Utility;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ItemKeyMapper extends Lambda<Object> implements Function1<Integer, Object> {
    final Function1<Utility, Object> keyFn;
    final List<Utility> utilities;

    public ItemKeyMapper(Function1 function1, List list) {
        super(1);
        this.keyFn = function1;
        this.utilities = list;
    }

    public final Object invoke(int i) {
        // Throws for an index outside the list; whatever keyFn returns, including null, is passed
        // back as is.
        return this.keyFn.invoke(this.utilities.get(i));
    }

    @Override
    public Object invoke(Integer num) {
        // Boxed entry point that unboxes the Integer and calls the int form.
        return invoke(num.intValue());
    }
}

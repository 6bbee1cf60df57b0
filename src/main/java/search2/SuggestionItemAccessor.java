/*
 * Maps a list index to keyFactory applied to the item at that index; the Object overload unboxes
 * its Number argument to an int first.
 */
package search2;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SuggestionItemAccessor extends Lambda implements Function1 {
    final List items;
    final Function1 keyFactory;

    public SuggestionItemAccessor(Function1 keyFactory, List items) {
        super(1);
        this.keyFactory = keyFactory;
        this.items = items;
    }

    public final Object itemAt(int index) {
        // An index outside 0..size-1 makes List.get throw before keyFactory runs.
        return this.keyFactory.invoke(this.items.get(index));
    }

    @Override
    public Object invoke(Object index) {
        return this.itemAt(((Number) index).intValue());
    }
}

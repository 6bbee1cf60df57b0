package app.fennotia;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Content type for carousel items: looks the item up and always returns null. */
@SuppressWarnings({"all"})
public final class CarouselItemKeyMapper extends Lambda implements Function1 {

    final List items;

    public CarouselItemKeyMapper(List items) {
        super(1);
        this.items = items;
    }

    // The lookup still throws for an out-of-range index even though the result is discarded.
    public final Object getItemKey(int it) {
        items.get(it);
        // Always null, so every carousel item has the same content type.
        return null;
    }

    @Override
    public Object invoke(Object obj) {
        return getItemKey(((Number) obj).intValue());
    }
}

package app.home;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Maps a block index to the value the wrapped selector returns for that block. */
@SuppressWarnings({"all"})
public final class ItemKeyMapper extends Lambda implements Function1 {

    final Function1 keyProvider;
    final List blocks;

    // The list is held by reference, not copied; later changes to it are seen at lookup time.
    public ItemKeyMapper(Function1 keyProvider, List blocks) {
        super(1);
        this.keyProvider = keyProvider;
        this.blocks = blocks;
    }

    public final Object getItemKey(int it) {
        // Throws IndexOutOfBoundsException for an index outside 0 until blocks.size().
        return keyProvider.invoke(blocks.get(it));
    }

    @Override
    public Object invoke(Object obj) {
        // The lazy list passes the index boxed; it must be a Number or the cast fails.
        return getItemKey(((Number) obj).intValue());
    }
}

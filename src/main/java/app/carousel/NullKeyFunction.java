/*
 * A shared one-argument function that ignores its input and returns null; LazyRowBuilder pairs it
 * with IndexedItemKey.
 */
package app.carousel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NullKeyFunction extends Lambda implements Function1 {
    public static final NullKeyFunction INSTANCE = new NullKeyFunction();

    public NullKeyFunction() {
        super(1);
    }

    @Override
    public final Void invoke(Object item) {
        return null;
    }
}

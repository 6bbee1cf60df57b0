/*
 * A one-argument function that ignores its input and always returns null; the shared INSTANCE
 * avoids allocating one per use.
 */
package app.carousel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NullKeyMapper extends Lambda implements Function1 {
    public static final NullKeyMapper INSTANCE = new NullKeyMapper();

    public NullKeyMapper() {
        super(1);
    }

    @Override
    public final Void invoke(Object item) {
        return null;
    }
}

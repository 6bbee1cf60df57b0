/*
 * A one-argument function that ignores its input and returns null. A single shared INSTANCE serves
 * every caller.
 */
package app.carousel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NullKeyLambda extends Lambda<Void> implements Function1<Object, Void> {
    public static final NullKeyLambda INSTANCE = new NullKeyLambda();

    public NullKeyLambda() {
        super(1);
    }

    @Override
    public final Void invoke(Object obj) {
        return null;
    }
}

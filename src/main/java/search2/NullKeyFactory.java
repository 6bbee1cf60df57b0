/*
 * Function of one argument that ignores its input and always returns null; one shared INSTANCE
 * serves every caller.
 */
package search2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NullKeyFactory extends Lambda implements Function1 {
    public static final NullKeyFactory INSTANCE = new NullKeyFactory();

    public NullKeyFactory() {
        super(1);
    }

    @Override
    public final Void invoke(Object item) {
        return null;
    }
}

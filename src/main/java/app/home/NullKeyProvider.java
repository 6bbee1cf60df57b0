/*
 * Maps any item to null. HomeLazyColumnContent uses the shared INSTANCE through ItemKeyMapper, so
 * every home block gets a null mapped value.
 */
package app.home;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Selector lambda that returns null for every item. */
@SuppressWarnings({"all"})
public final class NullKeyProvider extends Lambda implements Function1 {
    public static final NullKeyProvider INSTANCE = new NullKeyProvider();

    public NullKeyProvider() {
        super(1);
    }

    @Override
    public final Void invoke(Object it) {
        return null;
    }
}

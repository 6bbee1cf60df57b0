package carousel.news;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Key function that returns null for every item, which leaves Lazy items keyed by position.
 */
public final class NullItemKey extends Lambda implements Function1 {
    public static final NullItemKey INSTANCE = new NullItemKey();

    public NullItemKey() {
        super(1);
    }

    @Override
    public final Void invoke(Object it) {
        return null;
    }
}

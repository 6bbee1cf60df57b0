/*
 * Answers key lookups against a map held in one volatile field, reading the field once per call; a
 * null key throws before the read.
 */
package store;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.MapsKt;

public final class ValueStore {
    /**
     * Resolves the field by its name, so renaming the field makes class loading fail.
     */
    private static final AtomicReferenceFieldUpdater<ValueStore, Object> currentUpdater = AtomicReferenceFieldUpdater.newUpdater(
            ValueStore.class, Object.class, "current");
    private volatile Object current = MapsKt.emptyMap();

    public final Object lookup(Object key) {
        Intrinsics.checkNotNullParameter(key, "key");
        Map it = (Map)current;
        return it.get(key);
    }
}

/*
 * Keeps a process-wide, lazily created registry of presentations keyed by their id. Each one is
 * held through a WeakReference, so the cache does not keep a presentation alive. `add` stores or
 * replaces an entry by id and `remove` drops it by id. `getLivePresentations` first prunes entries
 * whose referent has been collected, then returns the remaining presentations in insertion order.
 */
package app.presentation;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import presentation.Presentation;

public final class PresentationCache {
    public static final class Companion {
        private Companion() { }
        public Companion(DefaultConstructorMarker $constructor_marker) { this(); }
        public final PresentationCache getInstance() { return (PresentationCache) PresentationCache.getInstanceLazy().getValue(); }
    }

    static final class InstanceHolder extends Lambda implements Function0 {
        public static final InstanceHolder instance;
        static { instance = new InstanceHolder(); }
        InstanceHolder() { super(0); }
        public final PresentationCache invoke() { return new PresentationCache(null); }
    }

    public static final Companion Companion;
    private static final Lazy instanceLazy;

    /**
     * Maps `presentation.getId()` to a WeakReference of that presentation.
     */
    private final Map entries = new LinkedHashMap();

    private PresentationCache() { }

    public PresentationCache(DefaultConstructorMarker $constructor_marker) { this(); }

    static {
        Companion = new Companion(null);
        instanceLazy = LazyKt.lazy(InstanceHolder.instance);
    }

    public static final Lazy getInstanceLazy() {
        return instanceLazy;
    }

    /**
     * Works in two passes. The first collects cleared entries, and their keys are removed only
     * after that loop, because removing from `entries` while iterating its entrySet would throw
     * ConcurrentModificationException. Example: with a mapped to a live presentation and b mapped
     * to a cleared reference, b is dropped and the result is [a].
     */
    public final List getLivePresentations() {
        Map entries = this.entries;
        LinkedHashMap filteredMap = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
            if (((WeakReference) entry.getValue()).get() == null) {
                filteredMap.put(entry.getKey(), entry.getValue());
            }
        }
        Set<String> staleKeys = filteredMap.keySet();
        for (String key : staleKeys) {
            this.entries.remove(key);
        }
        Iterable iterable = (Iterable) this.entries.values();
        List livePresentations = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // `get()` is read again here because a referent can be collected between the pruning
            // pass and this one, so the null check is still required.
            Presentation presentation = (Presentation) ((WeakReference) it.next()).get();
            if (presentation != null) {
                livePresentations.add(presentation);
            }
        }
        return livePresentations;
    }

    public final void remove(Presentation presentation) {
        Intrinsics.checkNotNullParameter(presentation, "presentation");
        // Removes whatever is stored under this id, even if it is a different object that was
        // added later with the same id.
        this.entries.remove(presentation.getId());
    }

    public final void add(Presentation presentation) {
        Intrinsics.checkNotNullParameter(presentation, "presentation");
        // Re-adding an existing id replaces the stored reference, but LinkedHashMap keeps the key
        // at its original position in the iteration order.
        this.entries.put(presentation.getId(), new WeakReference(presentation));
    }
}

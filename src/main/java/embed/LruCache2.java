/*
 * Bounded map that evicts the key written longest ago once it holds more entries than its
 * capacity. A ConcurrentHashMap keeps the entries, and a queue keeps the keys in write order. put
 * and remove update both of them, while reads, views, equality and hashing use the map alone.
 */
package embed;

import java.util.Collection;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import kotlin.jvm.internal.markers.KMutableMap;

public final class LruCache2 implements Map, KMutableMap {
    public static final int DEFAULT_CAPACITY = 8;

    private final ConcurrentHashMap map;
    /**
     * Keys run from the oldest write to the newest; the head of the queue is the next one evicted.
     */
    private final Queue order;
    private final int capacity;

    public LruCache2(int capacity) {
        // A capacity of zero or less is rejected at construction.
        if (capacity < 1) {
            throw new IllegalArgumentException("Capacity must be greater than 0".toString());
        }
        this.map = new ConcurrentHashMap();
        this.order = new LinkedList();
        this.capacity = capacity;
    }

    public Set getEntries() {
        Set entrySet = this.map.entrySet();
        Intrinsics.checkNotNullExpressionValue(entrySet, "<get-entries>(...)");
        return entrySet;
    }

    public void clear() {
        this.map.clear();
        this.order.clear();
    }




    public boolean containsKey(Object obj) {
        return this.map.containsKey(obj);
    }

    public boolean containsValue(Object obj) {
        return this.map.containsValue(obj);
    }

    public Set getKeys() {
        Set keySet = this.map.keySet();
        Intrinsics.checkNotNullExpressionValue(keySet, "<get-keys>(...)");
        return keySet;
    }

    public final Set entrySet() {
        return getEntries();
    }

    public boolean equals(Object obj) {
        // Compares the backing map with obj, so the cache equals any map that has the same
        // entries.
        return Intrinsics.areEqual(this.map, obj);
    }

    public int getSize() {
        return this.map.size();
    }

    public Collection getValues() {
        Collection values = this.map.values();
        Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
        return values;
    }









    /**
     * Reads do not touch the order, so a key that is read often is still evicted if it was written
     * earliest.
     */
    public Object get(Object obj) {
        return this.map.get(obj);
    }

    public int hashCode() {
        return this.map.hashCode();
    }



    public boolean isEmpty() {
        return this.map.isEmpty();
    }

    public final Set keySet() {
        return getKeys();
    }



    public Object put(Object obj, Object obj2) {
        // Null keys and values are rejected before anything changes.
        Intrinsics.checkNotNull(obj);
        Intrinsics.checkNotNull(obj2);
        Object put = this.map.put(obj, obj2);
        // Removing the key and adding it again moves an existing key to the tail. With capacity 2,
        // putting a, then b, then a again gives the order b, a; putting c next evicts b.
        this.order.remove(obj);
        this.order.add(obj);
        // One eviction per put keeps the size at capacity, because each put adds at most one new
        // key.
        if (this.map.size() > this.capacity) {
            Object poll = this.order.poll();
            TypeIntrinsics.asMutableMap(this.map).remove(poll);
        }
        return put;
    }

    public void putAll(Map map) {
        Intrinsics.checkNotNullParameter(map, "from");
        for (Object obj : map.keySet()) {
            Object obj2 = map.get(obj);
            // Entries with null values are skipped rather than rejected.
            if (obj2 != null) {
                put(obj, obj2);
            }
        }
    }

    public Object remove(Object obj) {
        // Keeps the queue matching the map's keys.
        this.order.remove(obj);
        return TypeIntrinsics.asMutableMap(this.map).remove(obj);
    }

    public final int size() {
        return getSize();
    }

    public final Collection values() {
        return getValues();
    }
}

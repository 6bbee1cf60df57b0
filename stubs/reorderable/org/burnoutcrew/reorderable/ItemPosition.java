// Stands for org.burnoutcrew.reorderable's ItemPosition (the reorderable list library, not served): a list row's index
// and key, handed to a reorderable list's onMove(from, to).
package org.burnoutcrew.reorderable;

import java.util.Objects;

public final class ItemPosition {
    private final int index;
    private final Object key;

    public ItemPosition(int index, Object key) {
        this.index = index;
        this.key = key;
    }

    public int getIndex() {
        return index;
    }

    public Object getKey() {
        return key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ItemPosition && ((ItemPosition) other).index == index && Objects.equals(((ItemPosition) other).key, key);
    }

    @Override
    public int hashCode() {
        return 31 * index + Objects.hashCode(key);
    }

    @Override
    public String toString() {
        return "ItemPosition(index=" + index + ", key=" + key + ")";
    }
}

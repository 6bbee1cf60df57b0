// Stands for org.burnoutcrew.reorderable's ItemPosition (the reorderable list library, not served) under its renamed
// name c40.d_2: a list row's index (a) and key (b), handed to a reorderable list's onMove(from, to).
package c40;

import java.util.Objects;

public final class d_2 {
    private final int index;
    private final Object key;

    public d_2(int index, Object key) {
        this.index = index;
        this.key = key;
    }

    public int a() {
        return index;
    }

    public Object b() {
        return key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d_2 && ((d_2) other).index == index && Objects.equals(((d_2) other).key, key);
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

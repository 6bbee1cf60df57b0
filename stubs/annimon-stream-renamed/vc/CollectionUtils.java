/*
 * Stand-in for annimon-stream's com.annimon.stream.internal.Operators under the renamed name
 * vc.CollectionUtils: toList drains an iterator into a new list.
 */
package vc;

import java.util.Iterator;
import java.util.List;

import com.annimon.stream.internal.Operators;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> List<T> toList(Iterator<? extends T> iterator) {
        return Operators.toList(iterator);
    }
}

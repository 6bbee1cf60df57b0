/*
 * Stand-in for com.annimon.stream.Collectors under the renamed package tc (b = toList).
 */
package tc;

import com.annimon.stream.Collector;

import java.util.List;

public final class Collectors {
    private Collectors() {
    }

    public static <T> Collector<T, ?, List<T>> b() {
        return com.annimon.stream.Collectors.toList();
    }
}

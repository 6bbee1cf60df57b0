/*
 * Stand-in for com.annimon.stream.Collectors under its renamed name tc.b_2 (b = toList).
 */
package tc;

import com.annimon.stream.Collector;

import java.util.List;

public final class b_2 {
    private b_2() {
    }

    public static <T> Collector<T, ?, List<T>> b() {
        return com.annimon.stream.Collectors.toList();
    }
}

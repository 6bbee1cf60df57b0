/*
 * Stand-in for com.annimon.stream.Collectors under the renamed package stream: forwards to it.
 */
package stream;

import com.annimon.stream.Collector;

import java.util.List;

public final class Collectors {
    private Collectors() {
    }

    public static <T> Collector<T, ?, List<T>> toList() {
        return com.annimon.stream.Collectors.toList();
    }
}

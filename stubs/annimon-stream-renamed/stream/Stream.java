/*
 * Stand-in for com.annimon.stream.Stream under the renamed package stream: forwards to it.
 */
package stream;

public final class Stream {
    private Stream() {
    }

    public static <T> com.annimon.stream.Stream<T> of(Iterable<? extends T> iterable) {
        return com.annimon.stream.Stream.of(iterable);
    }
}

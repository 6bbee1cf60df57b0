/*
 * Stand-in for com.annimon.stream.Stream under its renamed name tc.e_2: forwards each renamed member
 * to the real Stream (j = of, e = filter, f = filterNot, i = map, k = sortBy, g = forEach,
 * a = collect, E1 = toList).
 */
package tc;

import com.annimon.stream.Collector;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;

import java.util.List;

public final class e_2<T> {
    private final Stream<T> stream;

    private e_2(Stream<T> stream) {
        this.stream = stream;
    }

    public static <T> e_2<T> j(Iterable<? extends T> iterable) {
        return new e_2<>(Stream.of(iterable));
    }

    public e_2<T> e(Predicate<? super T> predicate) {
        return new e_2<>(stream.filter(predicate));
    }

    public e_2<T> f(Predicate<? super T> predicate) {
        return new e_2<>(stream.filterNot(predicate));
    }

    public <R> e_2<R> i(Function<? super T, ? extends R> mapper) {
        return new e_2<>(stream.map(mapper));
    }

    public <R extends Comparable<? super R>> e_2<T> k(Function<? super T, ? extends R> key) {
        return new e_2<>(stream.sortBy(key));
    }

    public void g(Consumer<? super T> action) {
        stream.forEach(action);
    }

    public <R, A> R a(Collector<? super T, A, R> collector) {
        return stream.collect(collector);
    }

    public List<T> E1() {
        return stream.toList();
    }
}

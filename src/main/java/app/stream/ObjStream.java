/*
 * A lazy, single-pass stream over an iterator. Each intermediate operation wraps the current
 * iterator in another iterator and returns a new stream, and terminal operations such as toList,
 * collect and forEach drain it. A derived stream reads from the same iterator as its parent, so
 * only one of them should be consumed, and only once.
 */
package app.stream;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import iterators.LazyIterator;
import search.iterators.FilteringIterator;
import search.iterators.LimitedIterator;
import search.iterators.MappingIterator;
import search.iterators.SortedIterator;
import com.annimon.stream.function.Consumer;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;
import com.annimon.stream.internal.Params;

public class ObjStream<T> implements Closeable {
    private final Iterator<T> iterator;

    private ObjStream(Iterable<T> iterable) {
        this.iterator = new LazyIterator(iterable);
    }

    ObjStream(Params source, Iterator<T> iterator) {
        this.iterator = iterator;
    }

    public static <T> ObjStream<T> empty() {
        return of(Collections.emptyList());
    }

    /**
     * A null iterable throws NullPointerException from Preconditions.
     */
    public static <T> ObjStream<T> of(Iterable<T> iterable) {
        Preconditions.checkNotNull(iterable);
        return new ObjStream<>(iterable);
    }


    public List<T> toList() {
        ArrayList arrayList = new ArrayList();
        while (this.iterator.hasNext()) {
            arrayList.add(this.iterator.next());
        }
        return arrayList;
    }

    /**
     * Creates one container from the supplier and feeds it every remaining element. It then
     * applies the finisher, or returns the container as is when the finisher is null.
     */
    public <R> R collect(Collector<? super T, R, ?> collector) {
        R supplier = (R) collector.getSupplier().get();
        while (this.iterator.hasNext()) {
            T next = this.iterator.next();
            collector.getAccumulator().accept(supplier, next);
        }
        return ((Collector) collector).getFinisher() != null ? (R) collector.getFinisher().apply(supplier) : (R) Collectors.identity().apply(supplier);
    }


    @Override
    public void close() {
    }

    /**
     * Wraps the iterator in a FilteringIterator driven by the predicate; nothing is read until a
     * terminal call.
     */
    public ObjStream<T> map(Predicate<? super T> callback) {
        return new ObjStream<>(null, new FilteringIterator(this.iterator, callback));
    }

    /**
     * Passes the negated predicate to map, so the opposite elements are selected.
     */
    public ObjStream<T> mapWrapped(Predicate<T> callback) {
        return map(Predicate.Util.negate(callback));
    }

    public void forEach(Consumer<? super T> action) {
        while (this.iterator.hasNext()) {
            action.accept(this.iterator.next());
        }
    }

    /**
     * A negative size throws. A size of zero returns an empty stream at once, without reading the
     * source.
     */
    public ObjStream<T> limit(long maxSize) {
        if (maxSize < 0) {
            throw new IllegalArgumentException("maxSize cannot be negative");
        }
        if (maxSize == 0) {
            return empty();
        }
        return new ObjStream<>(null, new LimitedIterator(this.iterator, maxSize));
    }

    public ObjStream<T> distinctBy(Function<? super T, ?> keyExtractor) {
        return new ObjStream<>(null, new MappingIterator(this.iterator, keyExtractor));
    }

    /**
     * Builds a comparator on the extracted keys and sorts through SortedIterator; a null key makes
     * the comparison throw.
     */
    public ObjStream<T> sortedBy(Function<? super T, ? extends Comparable> keyExtractor) {
        return sorted(OrderingComparator.comparing(keyExtractor));
    }

    public ObjStream<T> sorted(Comparator<? super T> comparator) {
        return new ObjStream<>(null, new SortedIterator(this.iterator, comparator));
    }

}

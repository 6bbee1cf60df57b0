/*
 * Lazily yields only those elements of a wrapped iterator that pass a predicate. hasNext looks
 * ahead to the next matching element and caches it in current, and fetched records that this
 * lookahead is already done. next returns the cached element and clears fetched, so the following
 * hasNext searches again. As a result, repeated hasNext calls neither skip nor consume elements.
 */
package search.iterators;

import java.util.Iterator;
import java.util.NoSuchElementException;

import com.annimon.stream.function.Predicate;

public class FilteringIterator implements Iterator {

    private final Iterator iterator;
    private final Predicate predicate;

    private Object current;
    private boolean hasPending;

    private boolean fetched;

    public FilteringIterator(Iterator iterator, Predicate predicate) {
        this.iterator = iterator;
        this.predicate = predicate;
    }

    private void advance() {
        while (this.iterator.hasNext()) {
            current = iterator.next();

            if (this.predicate.test(current)) {
                this.hasPending = true;
                return;
            }
        }

        this.hasPending = false;
    }

    @Override
    public boolean hasNext() {
        if (!fetched) {
            advance();
            fetched = true;
        }

        return hasPending;
    }

    @Override
    public Object next() {
        if (!fetched) {
            hasPending = hasNext();
        }

        if (!hasPending) {
            throw new NoSuchElementException();
        }

        // Clearing the flag makes the next hasNext advance; without it, the same element would be
        // returned again.
        fetched = false;

        return current;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("remove not supported");
    }
}

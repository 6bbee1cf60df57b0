package iterators;

import java.util.Iterator;

/**
 * An [Iterator] that delegates to the iterator of an [Iterable], which is
 * obtained lazily on first use.
 */
public class LazyIterator implements Iterator {

    private Iterator delegate;
    private final Iterable iterable;

    public LazyIterator(Iterable iterable) {
        this.iterable = iterable;
    }

    /**
     * The iterable is asked for its iterator only once, on the first hasNext, next or remove;
     * later calls reuse that same iterator.
     */
    private void ensureIterator() {
        if (delegate != null) return;
        delegate = iterable.iterator();
    }

    public boolean hasNext() {
        ensureIterator();
        return delegate.hasNext();
    }

    public Object next() {
        ensureIterator();
        return delegate.next();
    }

    public void remove() {
        ensureIterator();
        delegate.remove();

    }
}

/*
 * Iterator base whose next checks the subclass's hasNext, throwing NoSuchElementException at the
 * end, before producing the element through computeNext.
 */
package iterators;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class SequenceIterator implements Iterator {

    public abstract Object computeNext();

    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return computeNext();
    }

    public void remove() {
        throw new UnsupportedOperationException("remove not supported");
    }
}

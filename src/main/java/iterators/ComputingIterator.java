/*
 * Base for iterators whose subclass sets nextValue and hasNextValue in computeNext. This class
 * looks one element ahead: it computes lazily on the first hasNext and again after each next.
 */
package iterators;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class ComputingIterator implements Iterator {
    protected Object nextValue;
    protected boolean hasNextValue;
    protected boolean computed;

    protected abstract void computeNext();

    public boolean hasNext() {
        if (!computed) {
            computeNext();
            computed = true;
        }
        return hasNextValue;
    }

    public Object next() {
        if (!computed) hasNext();
        if (!hasNextValue) throw new NoSuchElementException();
        Object value = nextValue;
        // The following element is fetched before this one is returned, so computeNext runs once
        // per element plus one final call that reports the end.
        computeNext();
        if (!hasNextValue) nextValue = null;
        return value;
    }

    public void remove() {
        throw new UnsupportedOperationException("remove not supported");
    }
}

/*
 * Yields at most limit elements of the wrapped iterator, counting each one as computeNext hands it
 * out. hasNext turns false once the count reaches the limit or the source is exhausted, so a limit
 * of zero or less yields nothing.
 */
package search.iterators;

import java.util.Iterator;

import iterators.SequenceIterator;

public class LimitedIterator extends SequenceIterator {

    private final Iterator iterator;
    private final long limit;

    private long count;

    public LimitedIterator(Iterator iterator, long limit) {
        this.iterator = iterator;
        this.limit = limit;
        this.count = 0L;
    }

    @Override
    public Object computeNext() {
        count++;

        return iterator.next();
    }


    @Override
    public boolean hasNext() {
        return count < limit && iterator.hasNext();
    }

}

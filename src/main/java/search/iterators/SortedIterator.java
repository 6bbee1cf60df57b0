/*
 * Yields the source's elements in comparator order. While the inherited computed flag is false, it
 * drains the whole source into a list, sorts that list and then serves elements from the list's
 * iterator. The source therefore has to be finite.
 */
package search.iterators;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import com.annimon.stream.internal.Operators;
import iterators.ComputingIterator;

public class SortedIterator extends ComputingIterator {

    private final Iterator source;
    private final Comparator comparator;

    private Iterator sorted;

    public SortedIterator(Iterator source, Comparator comparator) {
        this.source = source;
        this.comparator = comparator;
    }

    @Override
    protected void computeNext() {
        if (!computed) {
            List list = Operators.toList(source);
            Collections.sort(list, comparator);
            sorted = list.iterator();
        }

        // The result is staged in the inherited hasNextValue and nextValue fields, which the base
        // class reads.
        hasNextValue = sorted.hasNext();
        if (hasNextValue) {
            nextValue = sorted.next();
        }
    }
}

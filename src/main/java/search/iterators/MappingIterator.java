/*
 * Applies the mapper to each element of the wrapped iterator only as that element is pulled, one
 * output per input. hasNext simply defers to the source.
 */
package search.iterators;

import java.util.Iterator;

import com.annimon.stream.function.Function;
import iterators.SequenceIterator;

public class MappingIterator extends SequenceIterator {

    private final Iterator iterator;
    private final Function mapper;

    public MappingIterator(Iterator iterator, Function mapper) {
        this.iterator = iterator;
        this.mapper = mapper;
    }

    @Override
    public Object computeNext() {
        return mapper.apply(iterator.next());
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

}

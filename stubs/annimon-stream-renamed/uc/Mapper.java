/*
 * Stand-in for com.annimon.stream.function.Function under the renamed name uc.Mapper (the one
 * search.iterators.MappingIterator takes).
 */
package uc;

public interface Mapper<T, R> extends com.annimon.stream.function.Function<T, R> {
}

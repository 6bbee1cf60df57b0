package immutable.collections;

import java.util.Comparator;

/**
 * An iterable whose elements are ordered by a comparator.
 */
interface SortedIterable extends Iterable {
  /**
   * The comparator that fixes iteration order.
   */
  Comparator comparator();
}

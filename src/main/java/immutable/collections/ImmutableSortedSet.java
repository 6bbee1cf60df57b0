package immutable.collections;

import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.NavigableSet;

import base.Preconditions;

/**
 * An immutable navigable set whose elements are ordered by a comparator.
 * Polling operations are not supported.
 */
public abstract class ImmutableSortedSet
    extends ImmutableSortedSetBase implements NavigableSet, SortedIterable {

  /**
   * Orders elements and decides duplicates during construction.
   */
  final transient Comparator comparator;
  /**
   * Once built, the descending view and this set point at each other.
   */
  transient ImmutableSortedSet descendingSetCache;

  ImmutableSortedSet(Comparator comparator) {
    this.comparator = comparator;
  }

  int unsafeCompare(Object a, Object b) {
    return compare(comparator, a, b);
  }

  /**
   * Creates an ImmutableSortedSet instance from the first n elements of the
   * specified array, sorted by the specified comparator. Elements that compare
   * as equal are kept only once. The array is sorted and overwritten in place.
   */
  
  static ImmutableSortedSet constructFromArray( 
      Comparator comparator, int n,Object... contents) {
    // Returns before contents is read, so a zero n skips the null check and the sort.
    if (n == 0) {
      return emptySet(comparator);
    }
    // Only the first n slots are checked; later slots are ignored.
    ArrayChecks.checkElementsNotNull(contents, n);
    Arrays.sort(contents, 0, n, comparator);
    int uniques = 1;
    for (int i = 1; i < n; i++) {
      Object cur = contents[i];
      // Compares with the last kept element, so duplicates by comparator are dropped. Sorted
      // [1,1,2,3,3] with n=5 keeps [1,2,3], and uniques is 3.
      if (comparator.compare(cur, contents[uniques - 1]) != 0) {
        contents[uniques++] = cur;
      }
    }
    // Clears the slots past the unique elements so they hold no stale references.
    Arrays.fill(contents, uniques, n, null);

    // With length 10, 4 unique elements are copied to a length-4 array; 6 keep the original array.
    if (uniques < contents.length / 2) {
      // Trim the array when more than half of it is unused.
      contents = Arrays.copyOf(contents, uniques);
    }
    // Only the first uniques slots form the set.
    return new RegularImmutableSortedSet(ImmutableList.asImmutableList(contents, uniques), comparator);
  }

  /**
   * Returns an immutable sorted set containing the given elements, sorted by
   * the given {@code Comparator}.
  */

  public static  ImmutableSortedSet copyOf(Comparator comparator, Iterable elements) {
    Preconditions.checkNotNull(comparator);
    // An existing set with the same comparator is reused unless it is a partial view.
    if (Comparators.hasSameComparator(comparator, elements) && elements instanceof ImmutableSortedSet) {
      ImmutableSortedSet original = (ImmutableSortedSet) elements;
      if (!original.isPartialView()) {
        return original; 
      }
    }
    
    Object[] array = IterableArrays.toArray(elements);  
    return constructFromArray(comparator, array.length, array);
  }

  /**
   * Returns an immutable sorted set containing the elements of the given
   * collection, sorted by the given {@code Comparator}.
   */
  public static  ImmutableSortedSet copyOfCollection(
      Comparator comparator, Collection elements) {
    return copyOf(comparator, (Collection) elements);
  }

  
  static RegularImmutableSortedSet emptySet(Comparator comparator) {
    // Natural ordering shares one empty instance; any other comparator gets a new empty set on
    // each call.
    if (Ordering.natural().equals(comparator)) {
      return RegularImmutableSortedSet.NATURAL_EMPTY_SET;
    } else {
      return new RegularImmutableSortedSet(ImmutableList.of(), comparator);
    }
 }
  static int compare(Comparator cmp, Object a, Object b) {
    return cmp.compare(a, b);
  }

  @Override
  public ImmutableSortedSet descendingSet() {
    ImmutableSortedSet result = descendingSetCache;
    if (result == null) {
      result = createDescendingSet();
      // The back-link makes descendingSet of the result return this set.
      result.descendingSetCache = this;
      return descendingSetCache = result;
    }
    return result;
  }
  
  @Override 
  public final Object pollFirst() {
    // Polling would remove an element, so both poll methods always throw.
    throw new UnsupportedOperationException();
  }

  @Override 
  public final Object pollLast() {
    throw new UnsupportedOperationException();
  }

  abstract ImmutableSortedSet createDescendingSet();
  
  @Override
  public ImmutableSortedSet headSet(Object toElement) {
    return headSet(toElement, false);
  }

  /** {@inheritDoc}
   *
   * This method returns a {@code ImmutableSortedSet}.
  */

  
  @Override
  public ImmutableSortedSet headSet(
      Object toElement, boolean inclusive) {
    // A null bound is rejected before the subclass sees it.
    return headSetImpl(Preconditions.checkNotNull(toElement), inclusive);
  }

  abstract ImmutableSortedSet headSetImpl(Object toElement, boolean inclusive);

  @Override
  public ImmutableSortedSet subSet(
      Object fromElement, Object toElement) {
    // Half-open range: fromElement is included, toElement is excluded.
    return subSet(fromElement, true, toElement, false);
  }

  /**{@inheritDoc}
  *
  * This method returns a {@code ImmutableSortedSet}.
  */

  @Override
  public ImmutableSortedSet subSet(
      Object fromElement,
      boolean fromInclusive,
      Object toElement,
      boolean toInclusive) {
    Preconditions.checkNotNull(fromElement);
    Preconditions.checkNotNull(toElement);
    // fromElement must not sort after toElement. Equal bounds pass and may give an empty range.
    Preconditions.checkArgument(comparator.compare(fromElement, toElement) <= 0);
    return subSetImpl(fromElement, fromInclusive, toElement, toInclusive);
  }

  abstract ImmutableSortedSet subSetImpl(
      Object fromElement,
      boolean fromInclusive,
      Object toElement,
      boolean toInclusive);

  @Override
  public ImmutableSortedSet tailSet(Object fromElement) {
    // The lower bound is inclusive by default.
    return tailSet(fromElement, true);
  }

  /*** {@inheritDoc}
  *
  * This method returns a {@code ImmutableSortedSet}.
  */

  @Override
  public ImmutableSortedSet tailSet(
      Object fromElement, boolean inclusive) {
    return tailSetImpl(Preconditions.checkNotNull(fromElement), inclusive);
  }

  abstract ImmutableSortedSet tailSetImpl(Object fromElement, boolean inclusive);

  @Override
  public Comparator comparator() {
    return comparator;
  }
}

package immutable.collections;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;

import base.Nulls;

/**
 * An immutable multimap whose values for each key form an immutable set,
 * sorted by the value comparator when one is given.
 */
public class ImmutableSortedMultimap  extends ImmutableMultimap   implements Multimap {
  /**
   * Returned by get for absent keys, so get never yields null and keeps the value ordering.
   */
  private final transient ImmutableSet emptyValueSet;
  /**
   * Built on the first call to entrySet and reused afterwards.
   */
  private transient ImmutableSet cachedEntrySet;

 /**
  * Creates an {@code ImmutableSortedMultimap} from an {@code ImmutableMap} of
  * keys to collections of values.
  */
  ImmutableSortedMultimap(
      ImmutableMap map, int size, Comparator valueComparator) {
    super(map, size);
    this.emptyValueSet = createEmptyValueSet(valueComparator);
  }

  private static ImmutableSet createEmptyValueSet(Comparator valueComparator) {
    return valueComparator == null
        ? ImmutableSet.of()
        : ImmutableSortedSet.emptySet(valueComparator);
  }

  /** Builder whose entries are ordered by the key comparator, if one is set. */
  public  static final class SortedMultimapBuilder extends ImmutableMultimap.MultimapBuilder {
    /**
     * Returns a newly-created immutable sorted multimap.
     */
    public ImmutableSortedMultimap build() {
      // Entries keep builder order unless a key comparator is set.
      Collection entries = builderMap.entrySet();
      if (keyComparator != null) {
        // Sorted copy by key, so the builder's own map is left as it was.
        entries = Ordering.from(keyComparator).onKeys().sortedCopy(entries);
      }
      return fromMapEntries(entries, this.valueComparator);
    }
  }

  /** Returns the empty multimap. */
  public static ImmutableSortedMultimap emptyMap() {
    return EmptyImmutableSortedMultimap.EMPTY;
  }

  /**
   * Creates an {@code ImmutableSortedMultimap} from map entries of keys to collections of values.
   * Keys whose value collection is empty are skipped.
   */
  static ImmutableSortedMultimap fromMapEntries(
      Collection mapEntries, Comparator valueComparator) {
    // Empty input returns the shared empty multimap instead of building a new one.
    if (mapEntries.isEmpty()) {
      return emptyMap();
    }
    // Sized for every entry, even though entries with empty values are skipped below.
    ImmutableMap.ImmutableMapBuilder builder = new ImmutableMap.ImmutableMapBuilder(mapEntries.size());
    int size = 0;

    for (Map.Entry entry : (Collection<Map.Entry>) mapEntries) {
      Object key = entry.getKey();
      Collection values = (Collection) entry.getValue();
      ImmutableSet valueSet = valueSetFor(valueComparator, values);
      // Keys with empty value sets are dropped, and size counts only stored values. With no
      // comparator, {a=[1,1,2], b=[]} keeps only key a, with size 2.
      if (!valueSet.isEmpty()) {
        builder.put(key, valueSet);
        size += valueSet.size();
      }
    }
    return new ImmutableSortedMultimap(builder.build(), size, valueComparator);
  }

  private static ImmutableSet valueSetFor(Comparator valueComparator, Collection values) {
    return valueComparator == null 
        ? ImmutableSet.copyOf(values)
        : ImmutableSortedSet.copyOfCollection(valueComparator, values);
  }

  @Override public ImmutableSet entrySet() {
    ImmutableSet result = cachedEntrySet;
    return (result == null)
        ? (cachedEntrySet = new EntrySet(this))
        : result;
  }

  private static final class EntrySet  extends ImmutableSet {
    private final transient ImmutableSortedMultimap multimap;

    EntrySet(ImmutableSortedMultimap multimap) {
      this.multimap = multimap;
    }

    @Override public boolean contains(Object object) {
      if (object instanceof Map.Entry) {
        Map.Entry<?, ?> entry = (Map.Entry<?, ?>) object;
        // Anything that is not a Map.Entry is never contained.
        return multimap.containsEntry(entry.getKey(), entry.getValue());
      }
      return false;
    }

    @Override
    public Iterator iterator() {
      return unmodifiableIterator();
    }

    @Override boolean isPartialView() {
      return false;
    }

    @Override
    public UnmodifiableIterator unmodifiableIterator() {
      return multimap.entryIterator();
    }

    @Override public int size() {
      // Counts key-value pairs, not keys.
      return multimap.size();
    }
  }

  @Override public ImmutableSet get(Object key) {
    ImmutableSet set = (ImmutableSet) map.get(key);
    // An absent key yields the empty value set, never null.
    return (ImmutableSet) Nulls.firstNonNull(set, emptyValueSet);
  }
}

/*
 * A set that holds exactly one non-null element and answers every query directly from that single
 * field.
 */
package immutable.collections;

import java.util.Iterator;

import base.Preconditions;

/** Implementation of {@link ImmutableSet} with exactly one element. */
final class SingletonImmutableSet extends ImmutableSet{

	@Override
	public ImmutableList asImmutableList() {
		return ImmutableList.of(element);
	}

	final transient Object element;

	SingletonImmutableSet(Object element) {
		// Null is rejected here, so contains, hashCode and toString can call methods on the
		// element without a null check.
		this.element = Preconditions.checkNotNull(element);
	}

	@Override
	int copyIntoArray(Object[] dst, int offset) {
		// Writes one slot and returns the next free index: an offset of 3 fills dst[3] and returns
		// 4.
		dst[offset] = element;
		return offset + 1;
	}

	@Override public boolean contains(Object target) {
		return element.equals(target);
	}

	@Override public final int hashCode() {
		// This matches the Set rule that a set's hash is the sum of its element hashes, which for
		// one element is just that element's hash.
		return element.hashCode();
	}

	@Override
	public Iterator iterator() {
		return unmodifiableIterator();
	}

	@Override boolean isPartialView() {
		return false;
	}

	@Override
	public UnmodifiableIterator  unmodifiableIterator() {
		return Iterators.singletonIterator(element);
	}

	@Override public int size() {
		return 1;
	}

	@Override public String toString() {
		String elementToString = element.toString();
		// The builder's capacity is the element's text plus two characters for the brackets.
		return new StringBuilder(String.valueOf(elementToString).length() + 2).append('[').append(elementToString).append(']').toString();
	}
}

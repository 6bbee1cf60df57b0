/*
 * An immutable pair of a display title and a key, with value equality. Two items are equal only
 * when both strings match, and hashCode combines the same two strings.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class OrderingListItem {
	public OrderingListItem(String title, String key) {
		// Both arguments are checked for null up front, which lets hashCode call methods on the
		// fields without null handling.
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
		this.title = title;
		this.key = key;
	}

	private final String key;
	private final String title;

	public final String getKey() {
		return key;
	}

	public final String getTitle() {
		return title;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof OrderingListItem)) {
			return false;
		}
		OrderingListItem other = (OrderingListItem) o;
		if (!Intrinsics.areEqual(title, other.title)) {
			return false;
		}
		if (!Intrinsics.areEqual(key, other.key)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Example: title "a" (hash 97) and key "b" (hash 98) give 97 * 31 + 98 = 3105. Large
		// hashes wrap around in int arithmetic.
		return title.hashCode() * 31 + key.hashCode();
	}

	@Override
	public String toString() {
		return "OrderingListItem(title=" + title + ", key=" + key + ")";
	}
}

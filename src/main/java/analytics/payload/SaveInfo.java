/*
 * Wraps an optional item count and maps it under itemCount only when it is present.
 */
package analytics.payload;

import mapping.MapConvertible;
import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class SaveInfo implements MapConvertible {
	private Integer itemCount;

	public SaveInfo(Integer itemCount) {
		this.itemCount = itemCount;
	}
	@Override
	public Map toMap() {
		Map map = new HashMap<>();
		if(itemCount != null) 
			map.put("itemCount",itemCount.intValue());
		
		return map;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof SaveInfo)) return false;
		SaveInfo that = (SaveInfo) other;

		if (!Intrinsics.areEqual(this.itemCount, that.itemCount)) { return false; }
		return true;
	}

	@Override
	public int hashCode() {
		// Integer.hashCode is the value itself, so a count of 5 hashes to 5, and both 0 and null
		// hash to 0.
		int result = this.itemCount == null ? 0 : this.itemCount.hashCode();
		return result;
	}

	@Override
	public String toString() {
		Integer itemCount = this.itemCount;
		return "SaveInfo(itemCount=" + itemCount + ")";
	}
	
	
}

/*
 * Wraps one interaction name and exposes it as a map under the key name; the map is empty when the
 * name is null.
 */
package analytics.payload;

import mapping.MapConvertible;
import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class PageInteraction implements MapConvertible {
	private String interactionName;

	public PageInteraction(String interactionName) {
		super();
		this.interactionName = interactionName;
	}

	@Override
	public Map toMap() {
		Map map = new HashMap<>();
		// The map key is name, not interactionName, and the text is stored without lowercasing.
		if(this.interactionName != null) map.put("name",this.interactionName);
		
		return map;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof PageInteraction)) return false;
		PageInteraction that = (PageInteraction) other;

		if (!Intrinsics.areEqual(this.interactionName, that.interactionName)) { return false; }
		return true;
	}

	@Override
	public int hashCode() {
		// With a single field the hash is just the name's hash, so a null name and an empty name
		// both hash to 0 though they are not equal.
		int i = this.interactionName == null ? 0 : this.interactionName.hashCode();
		return i;
	}

	@Override
	public String toString() {
		String pageInteractionName = this.interactionName;
		return "PageInteraction(pageInteractionName=" + pageInteractionName + ")";
	}
}

/*
 * Holds two optional preference strings and exposes the non-null ones in a map under their own
 * field names, with no case change.
 */
package analytics.payload;

import mapping.MapConvertible;
import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class PreferenceInfo implements MapConvertible {
	/**
	 * Both fields are final, so their values are fixed once the constructor runs.
	 */
	private final String customBoarding;
	private final String facetName;

	public PreferenceInfo(String customBoarding, String facetName) {
		super();
		this.customBoarding = customBoarding;
		this.facetName = facetName;
	}
	@Override
	public Map toMap() {
		Map map = new HashMap<>();
		if(this.customBoarding != null) map.put("customBoarding",this.customBoarding);
		if(this.facetName != null) 
			map.put("facetName",this.facetName);
		
		return map;
	}
	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof PreferenceInfo)) return false;
		PreferenceInfo that = (PreferenceInfo) other;
		
		if (!Intrinsics.areEqual(this.customBoarding, that.customBoarding)) { return false; }
		if (!Intrinsics.areEqual(this.facetName, that.facetName)) { return false; }
		return true;
	}

	@Override
	public int hashCode() {
		int result = this.customBoarding == null ? 0 : this.customBoarding.hashCode();
		// A two-field 31 chain: for customBoarding "a" and facetName "b", the result is 97 * 31 +
		// 98 = 3105.
		result = result * 31 + (this.facetName == null ? 0 : this.facetName.hashCode());
		return result;
	}

	@Override
	public String toString() {
		String customBoarding = this.customBoarding;
		String facetName = this.facetName;
		return "PreferenceInfo(customBoarding=" + customBoarding + ", facetName=" + facetName + ")";
	}
	
}

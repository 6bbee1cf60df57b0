/*
 * Carries one optional notification setting and maps it under notification when non-null, without
 * changing its case.
 */
package analytics.payload;

import mapping.MapConvertible;
import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class Settings2 implements MapConvertible {
	private String notification;

	public Settings2(String notification) {
		super();
		this.notification = notification;
	}
	@Override
	public Map toMap() {
		Map map = new HashMap<>();
		// An empty string is kept, since only null is filtered; a null leaves the map empty.
		if(this.notification != null) map.put("notification",this.notification);
		
		return map;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof Settings2)) return false;
		Settings2 that = (Settings2) other;

		if (!Intrinsics.areEqual(this.notification, that.notification)) { return false; }
		return true;
	}

	@Override
	public int hashCode() {
		int i = this.notification == null ? 0 : this.notification.hashCode();
		return i;
	}

	@Override
	public String toString() {
		String notification = this.notification;
		// The printed label reads Settings rather than the class name.
		return "Settings(notification=" + notification + ")";
	}
	
}

/*
 * Carries a content type and a section path for a page and turns them into a map. The section text
 * is lowercased and handed to AnalyticsFactory.splitSections, and the entries it returns are
 * merged in beside contentType.
 */
package analytics.payload;

import app.analytics.AnalyticsFactory;
import mapping.MapConvertible;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class PageInfo implements MapConvertible {
	private String contentType;
	private String pageInfoSection;
	
	public PageInfo(String contentType, String sectionName) {
		this.contentType = contentType;
		this.pageInfoSection = sectionName;
	}
	@Override
	public Map toMap() {
		Map map = new HashMap<>();
		if(contentType != null) 
			map.put("contentType", contentType);
		if(pageInfoSection != null) 
			map.putAll(AnalyticsFactory.INSTANCE.splitSections(pageInfoSection.toLowerCase(Locale.ROOT)));
		
		return map;
	}
	 
	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof PageInfo)) return false;
		PageInfo that = (PageInfo) other;
		
		if (!Intrinsics.areEqual(this.contentType, that.contentType)) { return false; }
		if (!Intrinsics.areEqual(this.pageInfoSection, that.pageInfoSection)) { return false; }
		return true;
	}

	@Override
	public int hashCode() {
		int result = this.contentType == null ? 0 : this.contentType.hashCode();
		result = result * 31 + (this.pageInfoSection == null ? 0 : this.pageInfoSection.hashCode()); 
		return result;
	}
	@Override
	public String toString() {
		return "PageInfo(contentType=" + contentType + ", pageInfoSection=" + pageInfoSection + ")";
	}
}

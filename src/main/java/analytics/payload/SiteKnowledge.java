/*
 * Holds an optional nested SupportSiteSearch and an optional term, and flattens them into a map
 * through toMap. A null field is left out of the map instead of being stored as null. The nested
 * object is added only when AppStatusKt.emptyToNull returns a non-null map for it, and that map
 * goes under "supportSiteSearch". equals, hashCode and toString all use the same two fields, so
 * instances with equal parts compare equal and hash alike.
 */
package analytics.payload;

import app.analytics.AppStatusKt;

import mapping.MapConvertible;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class SiteKnowledge implements MapConvertible {
    private final SupportSiteSearch supportSiteSearch;
    private final String term;

    public SiteKnowledge(SupportSiteSearch supportSiteSearch, String term) {
        this.supportSiteSearch = supportSiteSearch;
        this.term = term;
    }

    @Override
    public Map toMap() {
        // A new HashMap is built on every call, and keys appear only for fields that yield a
        // value, so an instance with both fields null gives an empty map.
        Map map = new HashMap();
        SupportSiteSearch supportSiteSearch = this.supportSiteSearch;
        if (supportSiteSearch != null) {
            Map map2 = AppStatusKt.emptyToNull(supportSiteSearch);
            if (map2 != null) {
                map.put("supportSiteSearch", map2);
            }
        }
        String str = this.term;
        if (str != null) {
            map.put("term", str);
        }
        return map;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SiteKnowledge)) {
            return false;
        }
        SiteKnowledge that = (SiteKnowledge) other;
        if (!Intrinsics.areEqual(this.supportSiteSearch, that.supportSiteSearch)) {
            return false;
        }
        return Intrinsics.areEqual(this.term, that.term);
    }

    @Override
    public int hashCode() {
        SupportSiteSearch supportSiteSearch = this.supportSiteSearch;
        // Combines the two hashes as 31 * hash(supportSiteSearch) + hash(term), with null counting
        // as 0; with both fields null the result is 0.
        int result = (supportSiteSearch == null ? 0 : supportSiteSearch.hashCode()) * 31;
        String str = this.term;
        return result + (str != null ? str.hashCode() : 0);
    }

    @Override
    public String toString() {
        SupportSiteSearch supportSiteSearch = this.supportSiteSearch;
        String str = this.term;
        return "SiteKnowledge(supportSiteSearch=" + supportSiteSearch + ", term=" + str + ")";
    }
}

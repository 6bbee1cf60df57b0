/*
 * Pairs optional SupportSiteSearchDetails with an optional term and converts them into a map.
 * toMap nests the details' own map under a fixed key, but only when AppStatusKt.emptyToNull
 * returns a non-null map for the details. It adds the term whenever the term is non-null.
 * SiteKnowledge hands an instance of this class to the same helper before nesting it. equals,
 * hashCode and toString use both fields.
 */
package analytics.payload;

import app.analytics.AppStatusKt;

import mapping.MapConvertible;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class SupportSiteSearch implements MapConvertible {
    private final SupportSiteSearchDetails supportSiteSearchDetails;
    private final String term;

    public SupportSiteSearch(SupportSiteSearchDetails supportSiteSearchDetails, String term) {
        this.supportSiteSearchDetails = supportSiteSearchDetails;
        this.term = term;
    }

    @Override
    public Map toMap() {
        // Keys are put in the order details then term, but in a HashMap the iteration order of the
        // result need not follow that.
        Map map = new HashMap();
        SupportSiteSearchDetails supportSiteSearchDetails = this.supportSiteSearchDetails;
        if (supportSiteSearchDetails != null) {
            Map map2 = AppStatusKt.emptyToNull(supportSiteSearchDetails);
            if (map2 != null) {
                map.put("_newscorpau", map2);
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
        if (!(other instanceof SupportSiteSearch)) {
            return false;
        }
        SupportSiteSearch that = (SupportSiteSearch) other;
        if (!Intrinsics.areEqual(this.supportSiteSearchDetails, that.supportSiteSearchDetails)) {
            return false;
        }
        return Intrinsics.areEqual(this.term, that.term);
    }

    @Override
    public int hashCode() {
        SupportSiteSearchDetails supportSiteSearchDetails = this.supportSiteSearchDetails;
        // Uses the same 31-based combination as SiteKnowledge: 31 times the details' hash plus the
        // term's hash, with each null counting as 0.
        int result = (supportSiteSearchDetails == null ? 0 : supportSiteSearchDetails.hashCode()) * 31;
        String str = this.term;
        return result + (str != null ? str.hashCode() : 0);
    }

    @Override
    public String toString() {
        SupportSiteSearchDetails supportSiteSearchDetails = this.supportSiteSearchDetails;
        String str = this.term;
        return "SupportSiteSearch(supportSiteSearchSylaVelAu=" + supportSiteSearchDetails + ", term=" + str + ")";
    }
}

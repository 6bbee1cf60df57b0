/*
 * Wraps one share-network string and turns it, through toMap, into a map with at most one entry,
 * keyed "shareNetwork". A null, empty or whitespace-only value yields an empty map. equals and
 * hashCode use only that string, and a null value hashes to 0.
 */
package analytics.payload;

import mapping.MapConvertible;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class SocialMediaInfo implements MapConvertible {
    private String shareNetwork;

    public SocialMediaInfo(String shareNetwork) {
        this.shareNetwork = shareNetwork;
    }

    @Override
    public Map toMap() {
        // For example, a value of "  " gives an empty map, while "email" gives
        // {shareNetwork=email}.
        Map map = new HashMap();
        String str = this.shareNetwork;
        // Only non-blank networks are reported
        if (str != null && !StringsKt.isBlank(str)) {
            // The field is re-read after the blank check. Intrinsics.checkNotNull asserts that it is non-null before
            // it goes into the map.
            String str2 = this.shareNetwork;
            Intrinsics.checkNotNull(str2);
            map.put("shareNetwork", str2);
        }
        return map;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SocialMediaInfo)) {
            return false;
        }
        SocialMediaInfo that = (SocialMediaInfo) other;
        return Intrinsics.areEqual(this.shareNetwork, that.shareNetwork);
    }

    @Override
    public int hashCode() {
        String str = this.shareNetwork;
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public String toString() {
        String str = this.shareNetwork;
        return "SocialMediaInfo(shareNetwork=" + str + ")";
    }
}

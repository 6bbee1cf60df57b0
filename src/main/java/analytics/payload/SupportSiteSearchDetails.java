/*
 * Carries eight optional search-context values, seven Strings and one Integer, and converts them
 * into a flat map through toMap. SupportSiteSearch nests that map inside its own. Each non-null
 * field becomes one entry, so an instance with every field null maps to an empty map. Several keys
 * differ from their field names in case: numberPriorOpen becomes "numberprioropen", chatDepth
 * becomes "chatdepth" and queryNumber becomes "querynumber", and readers of the map must use those
 * spellings. equals and hashCode cover all eight fields in one fixed order.
 */
package analytics.payload;

import mapping.MapConvertible;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class SupportSiteSearchDetails implements MapConvertible {
    private final Integer chatDepth;
    private final String number;
    private final String numberPriorOpen;
    private final String queryNumber;
    private final String queryPriorOpen;
    private final String section;
    private final String termTasteBud;
    private final String type;

    /**
     * The parameter order differs from the field declaration order, and num supplies chatDepth.
     * Callers pass number, numberPriorOpen, queryPriorOpen, termTasteBud, the depth, queryNumber,
     * section and type, in that order.
     */
    public SupportSiteSearchDetails(String number, String numberPriorOpen, String queryPriorOpen, String termTasteBud, Integer num, String queryNumber, String section, String type) {
        this.number = number;
        this.numberPriorOpen = numberPriorOpen;
        this.queryPriorOpen = queryPriorOpen;
        this.termTasteBud = termTasteBud;
        this.chatDepth = num;
        this.queryNumber = queryNumber;
        this.section = section;
        this.type = type;
    }

    @Override
    public Map toMap() {
        Map map = new HashMap();
        String str = this.number;
        if (str != null) {
            map.put("number", str);
        }
        String str2 = this.numberPriorOpen;
        if (str2 != null) {
            map.put("numberprioropen", str2);
        }
        String str3 = this.queryPriorOpen;
        if (str3 != null) {
            map.put("queryPriorOpen", str3);
        }
        String str4 = this.termTasteBud;
        if (str4 != null) {
            map.put("termTasteBud", str4);
        }
        Integer num = this.chatDepth;
        if (num != null) {
            // The depth is unboxed and boxed again, so its entry is an Integer while every other
            // entry in the map is a String.
            map.put("chatdepth", Integer.valueOf(num.intValue()));
        }
        String str5 = this.queryNumber;
        if (str5 != null) {
            map.put("querynumber", str5);
        }
        String str6 = this.section;
        if (str6 != null) {
            map.put("section", str6);
        }
        String str7 = this.type;
        if (str7 != null) {
            map.put("type", str7);
        }
        return map;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SupportSiteSearchDetails)) {
            return false;
        }
        SupportSiteSearchDetails that = (SupportSiteSearchDetails) other;
        // Fields are compared one at a time and the first mismatch returns false. areEqual treats
        // two nulls as equal, so fields that are null on both sides count as matching.
        if (!Intrinsics.areEqual(this.number, that.number)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.numberPriorOpen, that.numberPriorOpen)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.queryPriorOpen, that.queryPriorOpen)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.termTasteBud, that.termTasteBud)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chatDepth, that.chatDepth)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.queryNumber, that.queryNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.section, that.section)) {
            return false;
        }
        return Intrinsics.areEqual(this.type, that.type);
    }

    @Override
    public int hashCode() {
        String str = this.number;
        // Folds the fields left to right as result = 31 * result + hash(field), with null counting
        // as 0. When only type is set, to "a", every earlier step gives 0 and the result is
        // "a".hashCode(), which is 97. Large values wrap around silently on int overflow.
        int result = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.numberPriorOpen;
        int result2 = (result + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.queryPriorOpen;
        int result3 = (result2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.termTasteBud;
        int result4 = (result3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        Integer num = this.chatDepth;
        int result5 = (result4 + (num == null ? 0 : num.hashCode())) * 31;
        String str5 = this.queryNumber;
        int result6 = (result5 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.section;
        int result7 = (result6 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.type;
        return result7 + (str7 != null ? str7.hashCode() : 0);
    }

    @Override
    public String toString() {
        String str = this.number;
        String str2 = this.numberPriorOpen;
        String str3 = this.queryPriorOpen;
        String str4 = this.termTasteBud;
        Integer num = this.chatDepth;
        String str5 = this.queryNumber;
        String str6 = this.section;
        String str7 = this.type;
        return "SupportSiteSearchSylaVelAu(number=" + str + ", numberPriorOpen=" + str2 + ", queryPriorOpen=" + str3 + ", termTasteBud=" + str4 + ", chatDepth=" + num + ", queryNumber=" + str5 + ", section=" + str6 + ", type=" + str7 + ")";
    }
}

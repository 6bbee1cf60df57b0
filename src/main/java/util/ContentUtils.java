package util;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Iterator;

/** Comparisons of JSON content (the sync tasks skip a payload that is the same as the stored one). */
public final class ContentUtils {
    private ContentUtils() {
    }

    /** The same names with the same values, in any order; two nulls are the same. */
    public static boolean isSameJson(JSONObject a, JSONObject b) {
        if (a == null || b == null) {
            return a == b;
        }
        if (a.length() != b.length()) {
            return false;
        }
        for (Iterator<String> names = a.keys(); names.hasNext(); ) {
            String name = names.next();
            if (!b.has(name) || !isSameValue(a.opt(name), b.opt(name))) {
                return false;
            }
        }
        return true;
    }

    private static boolean isSameValue(Object a, Object b) {
        if (a instanceof JSONObject && b instanceof JSONObject) {
            return isSameJson((JSONObject) a, (JSONObject) b);
        }
        if (a instanceof JSONArray && b instanceof JSONArray) {
            JSONArray x = (JSONArray) a;
            JSONArray y = (JSONArray) b;
            if (x.length() != y.length()) {
                return false;
            }
            for (int i = 0; i < x.length(); i++) {
                if (!isSameValue(x.opt(i), y.opt(i))) {
                    return false;
                }
            }
            return true;
        }
        return a == null ? b == null : a.equals(b);
    }
}

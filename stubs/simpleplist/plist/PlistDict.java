/*
 * Stand-in for the simpleplist library's dictionary node under its renamed package plist: keys in
 * the order the list gives them.
 */
package plist;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class PlistDict extends PlistValue {
    private final Map<String, PlistValue> entries = new LinkedHashMap<>();

    public void put(String key, PlistValue value) {
        entries.put(key, value);
    }

    public PlistValue get(String key) {
        return entries.get(key);
    }

    public PlistValue getValue(String key) {
        return entries.get(key);
    }

    public boolean hasKey(String key) {
        return entries.containsKey(key);
    }

    public Set<String> keySet() {
        return entries.keySet();
    }

    @Override
    public Object toJavaObject() {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<String, PlistValue> e : entries.entrySet()) {
            map.put(e.getKey(), e.getValue() == null ? null : e.getValue().toJavaObject());
        }
        return map;
    }

    @Override
    public String toString() {
        return String.valueOf(toJavaObject());
    }
}

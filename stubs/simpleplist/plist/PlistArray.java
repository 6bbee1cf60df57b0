/*
 * Stand-in for the simpleplist library's array node under its renamed package plist.
 */
package plist;

import java.util.ArrayList;
import java.util.List;

public class PlistArray extends PlistValue {
    private final List<PlistValue> elements = new ArrayList<>();

    public void add(PlistValue value) {
        elements.add(value);
    }

    public PlistValue elementAt(int index) {
        return elements.get(index);
    }

    public int count() {
        return elements.size();
    }

    @Override
    public Object toJavaObject() {
        List<Object> list = new ArrayList<>();
        for (PlistValue v : elements) {
            list.add(v == null ? null : v.toJavaObject());
        }
        return list;
    }

    @Override
    public String toString() {
        return String.valueOf(toJavaObject());
    }
}

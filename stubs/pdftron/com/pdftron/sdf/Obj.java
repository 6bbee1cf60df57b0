// Stand-in for the PDF rendering library (a renderer, not rebuilt: see the README). Plain: documents are page
// lists in memory, nothing is drawn. Members that the reader SDK calls.
package com.pdftron.sdf;

import java.util.HashMap;
import java.util.Map;

/** A dictionary object of a document: named values. */
public class Obj {
    private final Map<String, Object> mEntries = new HashMap<>();

    /** The entry under the key, or null. */
    public Obj findObj(String key) {
        Object value = mEntries.get(key);
        return value instanceof Obj ? (Obj) value : null;
    }

    public String getAsPDFText() {
        Object text = mEntries.get("");
        return text != null ? text.toString() : "";
    }

    /** Puts a name entry (putName). */
    public Obj putName(String key, String name) {
        mEntries.put(key, name);
        return this;
    }

    /** Puts a rectangle entry (putRect). */
    public Obj putRect(String key, double x1, double y1, double x2, double y2) {
        mEntries.put(key, new double[]{x1, y1, x2, y2});
        return this;
    }

    /** Puts a text entry. */
    public Obj putText(String key, String text) {
        Obj value = new Obj();
        value.mEntries.put("", text);
        mEntries.put(key, value);
        return value;
    }
}

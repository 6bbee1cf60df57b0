/*
 * Reads typed values from a plist dictionary tree: each getter finds the target dict for a
 * PlistPath, then passes the key and that dict to a PlistValueReader. Resolved dicts are kept per
 * path, so repeated reads under one path resolve it once.
 */
package app.plist.access;

import plist.PlistArray;
import plist.PlistDict;

import ch.nth.simpleplist.parser.PlistParseException;

import java.util.HashMap;
import java.util.Map;

class CachedPlistAccessor {

    private final PlistValueReader reader;
    private final PlistDict root;
    /**
     * Keyed by PlistPath, so a hit depends on its equals and hashCode; entries are never removed
     * and all derive from root.
     */
    private final Map<PlistPath, PlistDict> cache = new HashMap<>();

    public CachedPlistAccessor(PlistDict root) {
        this.root = root;
        this.reader = new PlistValueReader();
    }

    private PlistDict resolveDict(PlistPath path) {
        // A null path means the root itself and skips the cache.
        if (path == null) {
            return root;
        }
        // Checking containsKey rather than a null from get means a null result of resolveFrom is
        // also cached and not recomputed.
        if (!cache.containsKey(path)) {
            cache.put(path, path.resolveFrom(root));
        }
        return cache.get(path);
    }

    public PlistArray getArray(String key, PlistPath path) throws PlistParseException {
        return reader.getArray(key, resolveDict(path));
    }

    /**
     * The lenient flag only picks the reader variant; a lenient read retries with the value's
     * string form when the stored type differs, e.g. a string "42" read by getInt yields 42.
     */
    public boolean getBoolean(String key, PlistPath path, boolean lenient) throws PlistParseException {
        if (lenient) {
            return reader.getBooleanLenient(key, resolveDict(path));
        }
        return reader.getBoolean(key, resolveDict(path));
    }

    public PlistDict getDict(String key, PlistPath path) throws PlistParseException {
        return reader.getDict(key, resolveDict(path));
    }

    public double getDouble(String key, PlistPath path, boolean lenient) throws PlistParseException {
        if (lenient) {
            return reader.getDoubleLenient(key, resolveDict(path));
        }
        return reader.getDouble(key, resolveDict(path));
    }

    public float getFloat(String key, PlistPath path, boolean lenient) throws PlistParseException {
        if (lenient) {
            return reader.getFloatLenient(key, resolveDict(path));
        }
        return reader.getFloat(key, resolveDict(path));
    }

    public int getInt(String key, PlistPath path, boolean lenient) throws PlistParseException {
        if (lenient) {
            return reader.getIntLenient(key, resolveDict(path));
        }
        return reader.getInt(key, resolveDict(path));
    }

    public Object getObject(String key, PlistPath path) throws PlistParseException {
        return reader.getObject(key, resolveDict(path));
    }

    public String getString(String key, PlistPath path) throws PlistParseException {
        return reader.getString(key, resolveDict(path));
    }
}

/*
 * Stand-in for the simpleplist library's value type under its renamed package plist (the library is
 * not served): a node of a parsed property list.
 */
package plist;

public abstract class PlistValue {
    /** The node as plain Java: Map, List, String, Long, Double, Boolean, Date or byte[]. */
    public abstract Object toJavaObject();
}

/*
 * Stand-in for the simpleplist library's scalar node under its renamed package plist. type() is
 * 0 for an integer, 1 for a real, 2 for a boolean, 3 for a string, 4 for a date and 5 for data, as
 * app.plist.access.PlistValueReader reads it (0 = integer, 2 = boolean).
 */
package plist;

import java.util.Date;

public class PlistScalar extends PlistValue {
    public static final int INTEGER = 0;
    public static final int REAL = 1;
    public static final int BOOLEAN = 2;
    public static final int STRING = 3;
    public static final int DATE = 4;
    public static final int DATA = 5;

    private final int type;
    private final Object value;

    private PlistScalar(int type, Object value) {
        this.type = type;
        this.value = value;
    }

    public static PlistScalar ofInteger(long v) { return new PlistScalar(INTEGER, v); }
    public static PlistScalar ofReal(double v) { return new PlistScalar(REAL, v); }
    public static PlistScalar ofBoolean(boolean v) { return new PlistScalar(BOOLEAN, v); }
    public static PlistScalar ofString(String v) { return new PlistScalar(STRING, v); }
    public static PlistScalar ofDate(Date v) { return new PlistScalar(DATE, v); }
    public static PlistScalar ofData(byte[] v) { return new PlistScalar(DATA, v); }

    public int type() {
        return type;
    }

    public boolean isReal() {
        return type == REAL;
    }

    public int intValue() {
        return value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(toString());
    }

    public float floatValue() {
        return value instanceof Number ? ((Number) value).floatValue() : Float.parseFloat(toString());
    }

    public double doubleValue() {
        return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(toString());
    }

    public boolean boolValue() {
        return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(toString());
    }

    @Override
    public Object toJavaObject() {
        return value;
    }

    @Override
    public String toString() {
        return value instanceof byte[] ? new String((byte[]) value) : String.valueOf(value);
    }
}

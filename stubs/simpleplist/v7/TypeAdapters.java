/*
 * Stand-in for the simpleplist library's type adapters under its renamed package v7: converts a plain
 * plist value (Long, Double, Boolean, String, Date, byte[]) into a field's type; null when it can't.
 */
package v7;

import java.util.Date;

public final class TypeAdapters {
    private TypeAdapters() {
    }

    public static boolean hasAdapter(Class<?> type) {
        return type == Long.class || type == long.class || type == Integer.class || type == int.class
                || type == Short.class || type == short.class || type == Float.class || type == float.class
                || type == Double.class || type == double.class || type == Boolean.class || type == boolean.class
                || type == String.class || type == Date.class || type == byte[].class || type.isEnum();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object convert(Object value, Class<?> type) {
        if (value == null) {
            return null;
        }
        if (type.isInstance(value)) {
            return value;
        }
        try {
            if (type == String.class) {
                return String.valueOf(value);
            }
            if (type.isEnum()) {
                return Enum.valueOf((Class) type, String.valueOf(value));
            }
            if (type == Boolean.class || type == boolean.class) {
                return value instanceof Number ? ((Number) value).intValue() != 0 : Boolean.valueOf(String.valueOf(value));
            }
            Number n = value instanceof Number ? (Number) value : Double.valueOf(String.valueOf(value));
            if (type == Long.class || type == long.class) return n.longValue();
            if (type == Integer.class || type == int.class) return n.intValue();
            if (type == Short.class || type == short.class) return n.shortValue();
            if (type == Float.class || type == float.class) return n.floatValue();
            if (type == Double.class || type == double.class) return n.doubleValue();
        } catch (IllegalArgumentException e) {
            return null;
        }
        return null;
    }
}

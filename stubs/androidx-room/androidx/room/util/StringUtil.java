// Stand-in for androidx.room.util.StringUtil (room-runtime AAR, does not resolve here): builds "?,?,?" lists.
package androidx.room.util;

public final class StringUtil {
    private StringUtil() {
    }

    public static StringBuilder newStringBuilder() {
        return new StringBuilder();
    }

    public static void appendPlaceholders(StringBuilder builder, int count) {
        for (int i = 0; i < count; i++) {
            builder.append(i == 0 ? "?" : ",?");
        }
    }
}

// Stand-in for the renamed androidx.room.util.StringUtil (dbutil.SqlBuilder): forwards to StringUtil.
package dbutil;

import androidx.room.util.StringUtil;

public final class SqlBuilder {
    private SqlBuilder() {
    }

    public static StringBuilder newStringBuilder() {
        return StringUtil.newStringBuilder();
    }

    public static void appendPlaceholders(StringBuilder builder, int count) {
        StringUtil.appendPlaceholders(builder, count);
    }
}

// Stand-in for the renamed androidx.room.util.CursorUtil (dbutil.CursorColumns): forwards to CursorUtil.
package dbutil;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class CursorColumns {
    private CursorColumns() {
    }

    public static int requireIndex(Cursor c, String name) {
        return CursorUtil.getColumnIndexOrThrow(c, name);
    }
}

// Stand-in for androidx.room.util.DBUtil (room-runtime AAR, does not resolve here): runs a DAO query.
package androidx.room.util;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class DBUtil {
    private DBUtil() {
    }

    /** maybeCopy asks the library to copy small results into memory; the cursor here is read directly. */
    public static Cursor query(RoomDatabase db, SupportSQLiteQuery sqLiteQuery, boolean maybeCopy,
            CancellationSignal signal) {
        return db.query(sqLiteQuery, signal);
    }
}

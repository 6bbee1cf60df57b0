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

    /** Drops the triggers that keep full-text tables in step, so that migration statements don't fire them. */
    public static void dropFtsSyncTriggers(androidx.sqlite.db.SupportSQLiteDatabase db) {
        java.util.List<String> triggers = new java.util.ArrayList<>();
        try (Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'")) {
            while (cursor.moveToNext()) {
                triggers.add(cursor.getString(0));
            }
        }
        for (String trigger : triggers) {
            if (trigger.startsWith("room_fts_content_sync_")) {
                db.execSQL("DROP TRIGGER IF EXISTS " + trigger);
            }
        }
    }
}

// Stand-in for androidx.sqlite.db.SupportSQLiteDatabase (sqlite AAR, not served): the database calls Room makes.
package androidx.sqlite.db;

import android.database.Cursor;

public interface SupportSQLiteDatabase {
    SupportSQLiteStatement compileStatement(String sql);

    void beginTransaction();

    void setTransactionSuccessful();

    void endTransaction();

    boolean inTransaction();

    void execSQL(String sql);

    int getVersion();

    void execSQL(String sql, Object[] bindArgs);

    Cursor query(String sql);

    Cursor query(SupportSQLiteQuery query);

    boolean isOpen();

    void close();
}

// Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteDatabase (sqlite-framework AAR, not served):
// forwards to android.database.sqlite.SQLiteDatabase.
package androidx.sqlite.db.framework;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

final class FrameworkSQLiteDatabase implements SupportSQLiteDatabase {
    final SQLiteDatabase delegate;

    FrameworkSQLiteDatabase(SQLiteDatabase delegate) {
        this.delegate = delegate;
    }

    @Override
    public SupportSQLiteStatement compileStatement(String sql) {
        return new FrameworkSQLiteStatement(delegate.compileStatement(sql));
    }

    @Override
    public void beginTransaction() {
        delegate.beginTransaction();
    }

    @Override
    public void setTransactionSuccessful() {
        delegate.setTransactionSuccessful();
    }

    @Override
    public void endTransaction() {
        delegate.endTransaction();
    }

    @Override
    public boolean inTransaction() {
        return delegate.inTransaction();
    }

    @Override
    public void execSQL(String sql, Object[] bindArgs) {
        delegate.execSQL(sql, bindArgs);
    }

    @Override
    public int getVersion() {
        return delegate.getVersion();
    }

    @Override
    public void execSQL(String sql) {
        delegate.execSQL(sql);
    }

    @Override
    public Cursor query(String sql) {
        return delegate.rawQuery(sql, null);
    }

    /** Binds the query's arguments with their own types (not as strings) on the framework's SQLiteQuery. */
    @Override
    public Cursor query(final SupportSQLiteQuery query) {
        return delegate.rawQueryWithFactory((db, driver, editTable, sqliteQuery) -> {
            query.bindTo(new SupportSQLiteProgram() {
                @Override
                public void bindNull(int index) {
                    sqliteQuery.bindNull(index);
                }

                @Override
                public void bindLong(int index, long value) {
                    sqliteQuery.bindLong(index, value);
                }

                @Override
                public void bindDouble(int index, double value) {
                    sqliteQuery.bindDouble(index, value);
                }

                @Override
                public void bindString(int index, String value) {
                    sqliteQuery.bindString(index, value);
                }

                @Override
                public void bindBlob(int index, byte[] value) {
                    sqliteQuery.bindBlob(index, value);
                }
            });
            return new SQLiteCursor(driver, editTable, sqliteQuery);
        }, query.getSql(), new String[0], null);
    }

    @Override
    public boolean isOpen() {
        return delegate.isOpen();
    }

    @Override
    public void close() {
        delegate.close();
    }
}

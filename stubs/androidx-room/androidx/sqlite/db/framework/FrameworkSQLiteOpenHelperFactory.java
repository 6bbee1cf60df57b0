// Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory (sqlite-framework AAR, not served):
// opens the database through Android's own SQLiteOpenHelper.
package androidx.sqlite.db.framework;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class FrameworkSQLiteOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
    @Override
    public SupportSQLiteOpenHelper create(final SupportSQLiteOpenHelper.Configuration configuration) {
        final SupportSQLiteOpenHelper.Callback callback = configuration.callback;
        // No DatabaseErrorHandler is given here, so a corrupt database never reaches
        // callback.onCorruption, as it does in the library.
        final SQLiteOpenHelper helper = new SQLiteOpenHelper(configuration.context, configuration.name, null,
                callback.version) {
            @Override
            public void onConfigure(SQLiteDatabase db) {
                callback.onConfigure(new FrameworkSQLiteDatabase(db));
            }

            @Override
            public void onCreate(SQLiteDatabase db) {
                callback.onCreate(new FrameworkSQLiteDatabase(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onUpgrade(new FrameworkSQLiteDatabase(db), oldVersion, newVersion);
            }

            @Override
            public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onDowngrade(new FrameworkSQLiteDatabase(db), oldVersion, newVersion);
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                callback.onOpen(new FrameworkSQLiteDatabase(db));
            }
        };
        return new SupportSQLiteOpenHelper() {
            private FrameworkSQLiteDatabase database;

            @Override
            public synchronized SupportSQLiteDatabase getWritableDatabase() {
                SQLiteDatabase db = helper.getWritableDatabase();
                if (database == null || database.delegate != db) {
                    database = new FrameworkSQLiteDatabase(db);
                }
                return database;
            }

            @Override
            public SupportSQLiteDatabase getReadableDatabase() {
                // This always opens the database for writing, while the library's read path can
                // fall back to a read-only database when writing fails.
                return getWritableDatabase();
            }

            @Override
            public synchronized void close() {
                helper.close();
                database = null;
            }
        };
    }
}

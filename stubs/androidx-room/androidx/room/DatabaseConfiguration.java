// Stand-in for androidx.room.DatabaseConfiguration (room-runtime AAR, does not resolve here): what the builder
// hands to the generated database.
package androidx.room;

import android.content.Context;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import java.util.concurrent.Executor;

public class DatabaseConfiguration {
    public final Context context;
    public final String name;
    public final SupportSQLiteOpenHelper.Factory sqliteOpenHelperFactory;
    public final boolean allowMainThreadQueries;
    public final boolean requireMigration;
    public final Executor queryExecutor;
    /** The schema steps the builder was given, for the generated open helper. */
    public final List<Migration> migrations = new ArrayList<>();
    /** The callbacks the builder was given. */
    public final List<RoomDatabase.Callback> callbacks = new ArrayList<>();

    public DatabaseConfiguration(Context context, String name, SupportSQLiteOpenHelper.Factory sqliteOpenHelperFactory,
            boolean allowMainThreadQueries, boolean requireMigration, Executor queryExecutor) {
        this.context = context;
        this.name = name;
        this.sqliteOpenHelperFactory = sqliteOpenHelperFactory;
        this.allowMainThreadQueries = allowMainThreadQueries;
        this.requireMigration = requireMigration;
        this.queryExecutor = queryExecutor;
    }
}

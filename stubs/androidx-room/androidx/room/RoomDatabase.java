// Stand-in for androidx.room.RoomDatabase (room-runtime AAR, does not resolve here): base class of the generated
// databases; opens the database through its open helper, runs transactions and tells the invalidation tracker
// when a write transaction commits.
package androidx.room;

import android.content.Context;
import android.database.Cursor;
import android.os.CancellationSignal;
import android.os.Looper;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public abstract class RoomDatabase {
    private SupportSQLiteOpenHelper openHelper;
    private final InvalidationTracker invalidationTracker;
    private boolean allowMainThreadQueries;
    private Executor queryExecutor;
    private final ThreadLocal<Boolean> wroteInTransaction = new ThreadLocal<>();

    public RoomDatabase() {
        invalidationTracker = createInvalidationTracker();
    }

    /** The callbacks the builder was given; the generated open helper tells them of create and open. */
    protected List<Callback> mCallbacks;

    /** The open database, set by the generated open helper once the file is open. */
    protected volatile SupportSQLiteDatabase mDatabase;

    public void init(DatabaseConfiguration configuration) {
        mCallbacks = configuration.callbacks;
        configuration.migrations.addAll(getAutoMigrations(new java.util.HashMap<>()));
        openHelper = createOpenHelper(configuration);
        allowMainThreadQueries = configuration.allowMainThreadQueries;
        queryExecutor = configuration.queryExecutor;
    }

    protected abstract SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config);

    protected abstract InvalidationTracker createInvalidationTracker();

    public abstract void clearAllTables();

    /** The tracker here re-runs every observed query after a commit, so it keeps no per-table state to set up. */
    protected void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
    }

    /** The type converters each DAO needs; the builder of this stand-in takes none, so nothing checks them. */
    protected java.util.Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return new java.util.HashMap<>();
    }

    public java.util.Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new java.util.HashSet<>();
    }

    /** The schema steps the database declares itself; they join the builder's migrations. */
    public List<Migration> getAutoMigrations(
            java.util.Map<Class<? extends androidx.room.migration.AutoMigrationSpec>,
                    androidx.room.migration.AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<>();
    }

    public SupportSQLiteOpenHelper getOpenHelper() {
        return openHelper;
    }

    public InvalidationTracker getInvalidationTracker() {
        return invalidationTracker;
    }

    public Executor getQueryExecutor() {
        return queryExecutor;
    }

    public void assertNotMainThread() {
        if (!allowMainThreadQueries && Looper.getMainLooper() != null
                && Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially "
                    + "lock the UI for a long period of time.");
        }
    }

    /** Blocking DAO calls are only made outside coroutine transactions, which this stand-in never opens. */
    public void assertNotSuspendingTransaction() {
    }

    public SupportSQLiteStatement compileStatement(String sql) {
        assertNotMainThread();
        invalidationTracker.noteStatement(sql);
        return openHelper.getWritableDatabase().compileStatement(sql);
    }

    public Cursor query(SupportSQLiteQuery query, CancellationSignal signal) {
        assertNotMainThread();
        return openHelper.getWritableDatabase().query(query);
    }

    public Cursor query(SupportSQLiteQuery query) {
        return query(query, null);
    }

    public boolean inTransaction() {
        return openHelper.getWritableDatabase().inTransaction();
    }

    public void beginTransaction() {
        assertNotMainThread();
        openHelper.getWritableDatabase().beginTransaction();
    }

    public void setTransactionSuccessful() {
        openHelper.getWritableDatabase().setTransactionSuccessful();
        wroteInTransaction.set(Boolean.TRUE);
    }

    /** When the outermost transaction ends after a commit, observed queries are run again. */
    public void endTransaction() {
        openHelper.getWritableDatabase().endTransaction();
        if (!inTransaction() && Boolean.TRUE.equals(wroteInTransaction.get())) {
            wroteInTransaction.remove();
            invalidationTracker.refreshVersionsAsync();
        }
    }

    public void runInTransaction(Runnable body) {
        beginTransaction();
        try {
            body.run();
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    /** Shared background pool for observed queries, like the library's IO executor; its threads don't keep the app alive. */
    private static final Executor IO_EXECUTOR = Executors.newFixedThreadPool(4, runnable -> {
        Thread thread = new Thread(runnable, "room-query");
        thread.setDaemon(true);
        return thread;
    });

    public static class Builder<T extends RoomDatabase> {
        private final Context context;
        private final Class<T> klass;
        private final String name;
        private boolean allowMainThreadQueries;
        private boolean requireMigration = true;
        private Executor queryExecutor;
        private final List<Migration> migrations = new ArrayList<>();
        private final List<Callback> callbacks = new ArrayList<>();

        Builder(Context context, Class<T> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        public Builder<T> allowMainThreadQueries() {
            allowMainThreadQueries = true;
            return this;
        }

        public Builder<T> fallbackToDestructiveMigration() {
            requireMigration = false;
            return this;
        }

        public Builder<T> addMigrations(Migration... migrations) {
            this.migrations.addAll(Arrays.asList(migrations));
            return this;
        }

        public Builder<T> addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        public Builder<T> setQueryExecutor(Executor executor) {
            queryExecutor = executor;
            return this;
        }

        public T build() {
            if (context == null) {
                throw new IllegalArgumentException("Cannot provide null context for the database.");
            }
            Executor executor = queryExecutor != null ? queryExecutor : IO_EXECUTOR;
            T db = Room.getGeneratedImplementation(klass);
            DatabaseConfiguration configuration = new DatabaseConfiguration(context, name,
                    new FrameworkSQLiteOpenHelperFactory(), allowMainThreadQueries, requireMigration, executor);
            configuration.migrations.addAll(migrations);
            configuration.callbacks.addAll(callbacks);
            db.init(configuration);
            return db;
        }
    }

    /** Told when the database is created, opened, or rebuilt instead of migrated. */
    public abstract static class Callback {
        public void onCreate(SupportSQLiteDatabase db) {
        }

        public void onOpen(SupportSQLiteDatabase db) {
        }

        public void onDestructiveMigration(SupportSQLiteDatabase db) {
        }
    }
}

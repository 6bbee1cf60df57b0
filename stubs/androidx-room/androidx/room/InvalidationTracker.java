// Stand-in for androidx.room.InvalidationTracker (room-runtime AAR, does not resolve here): keeps the LiveData
// that observe the database's tables and re-runs their queries after a write transaction commits. Unlike the
// library it does not record which table a commit touched, so every observed query of the database re-runs.
package androidx.room;

import androidx.lifecycle.LiveData;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArraySet;

public class InvalidationTracker {
    private final RoomDatabase database;
    private final String[] tableNames;
    private final Set<TrackingLiveData<?>> active = new CopyOnWriteArraySet<>();

    public InvalidationTracker(RoomDatabase database, Map<String, String> shadowTablesMap,
            Map<String, Set<String>> viewTables, String... tableNames) {
        this.database = database;
        this.tableNames = tableNames;
    }

    public <T> LiveData<T> createLiveData(String[] tableNames, boolean inTransaction, Callable<T> computeFunction) {
        for (String table : tableNames) {
            if (!java.util.Arrays.asList(this.tableNames).contains(table)) {
                throw new IllegalArgumentException("There is no table with name " + table);
            }
        }
        return new TrackingLiveData<>(inTransaction, computeFunction);
    }

    /** Runs the query of every active observed LiveData again on the query executor. */
    public void refreshVersionsAsync() {
        for (TrackingLiveData<?> liveData : active) {
            liveData.compute();
        }
    }

    private final class TrackingLiveData<T> extends LiveData<T> {
        private final boolean inTransaction;
        private final Callable<T> computeFunction;

        TrackingLiveData(boolean inTransaction, Callable<T> computeFunction) {
            this.inTransaction = inTransaction;
            this.computeFunction = computeFunction;
        }

        void compute() {
            database.getQueryExecutor().execute(() -> {
                T value;
                try {
                    if (inTransaction) {
                        database.beginTransaction();
                        try {
                            value = computeFunction.call();
                            database.setTransactionSuccessful();
                        } finally {
                            database.endTransaction();
                        }
                    } else {
                        value = computeFunction.call();
                    }
                } catch (Exception e) {
                    throw new RuntimeException("Exception while computing database live data.", e);
                }
                postValue(value);
            });
        }

        @Override
        protected void onActive() {
            active.add(this);
            compute();
        }

        @Override
        protected void onInactive() {
            active.remove(this);
        }
    }
}

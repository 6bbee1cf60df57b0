// Stand-in for androidx.room.InvalidationTracker (room-runtime AAR, does not resolve here): keeps the LiveData
// that observe the database's tables and re-runs their queries after a write transaction commits. The tables a
// commit touched are read from the write statements it compiled (the library records them with triggers); a commit
// that compiled none re-runs every observed query of the database.
package androidx.room;

import androidx.lifecycle.LiveData;

import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InvalidationTracker {
    private final RoomDatabase database;
    private final String[] tableNames;
    private final Set<TrackingLiveData<?>> active = new CopyOnWriteArraySet<>();
    private final Set<String> written = ConcurrentHashMap.newKeySet();
    private static final Pattern WRITE = Pattern.compile(
            "^\\s*(?:INSERT(?:\\s+OR\\s+\\w+)?\\s+INTO|REPLACE\\s+INTO|UPDATE(?:\\s+OR\\s+\\w+)?|DELETE\\s+FROM)\\s+[`\"]?(\\w+)",
            Pattern.CASE_INSENSITIVE);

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
        return new TrackingLiveData<>(tableNames, inTransaction, computeFunction);
    }

    /** Notes the table that a compiled write statement touches. */
    void noteStatement(String sql) {
        Matcher matcher = WRITE.matcher(sql);
        if (matcher.find()) {
            written.add(matcher.group(1).toLowerCase(Locale.ROOT));
        }
    }

    /** Runs the query of each active observed LiveData on a touched table again on the query executor. */
    public void refreshVersionsAsync() {
        Set<String> touched = new HashSet<>(written);
        written.removeAll(touched);
        for (TrackingLiveData<?> liveData : active) {
            if (touched.isEmpty() || liveData.observes(touched)) {
                liveData.compute();
            }
        }
    }

    private final class TrackingLiveData<T> extends LiveData<T> {
        private final String[] tables;
        private final boolean inTransaction;
        private final Callable<T> computeFunction;

        TrackingLiveData(String[] tables, boolean inTransaction, Callable<T> computeFunction) {
            this.tables = tables;
            this.inTransaction = inTransaction;
            this.computeFunction = computeFunction;
        }

        boolean observes(Set<String> touched) {
            for (String table : tables) {
                if (touched.contains(table.toLowerCase(Locale.ROOT))) {
                    return true;
                }
            }
            return false;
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

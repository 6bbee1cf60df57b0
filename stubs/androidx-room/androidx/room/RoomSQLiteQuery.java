// Stand-in for androidx.room.RoomSQLiteQuery (room-runtime AAR, does not resolve here): query text with its
// typed arguments, bound again each time the query runs.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public class RoomSQLiteQuery implements SupportSQLiteQuery, SupportSQLiteProgram {
    private final String query;
    private final Object[] args;

    private RoomSQLiteQuery(String query, int argCount) {
        this.query = query;
        this.args = new Object[argCount];
    }

    /**
     * Each call builds a new query with a fresh argument array, where Room may hand back a
     * released query from its pool.
     */
    public static RoomSQLiteQuery acquire(String query, int argumentCount) {
        return new RoomSQLiteQuery(query, argumentCount);
    }

    /** The library pools queries; here a released query only drops its arguments. */
    public void release() {
        java.util.Arrays.fill(args, null);
    }

    @Override
    public String getSql() {
        return query;
    }

    @Override
    public int getArgCount() {
        return args.length;
    }

    @Override
    public void bindTo(SupportSQLiteProgram program) {
        for (int i = 1; i <= args.length; i++) {
            Object arg = args[i - 1];
            if (arg == null) {
                program.bindNull(i);
            } else if (arg instanceof Long) {
                program.bindLong(i, (Long) arg);
            } else if (arg instanceof Double) {
                program.bindDouble(i, (Double) arg);
            } else if (arg instanceof String) {
                program.bindString(i, (String) arg);
            } else {
                program.bindBlob(i, (byte[]) arg);
            }
        }
    }

    @Override
    public void bindNull(int index) {
        args[index - 1] = null;
    }

    @Override
    public void bindLong(int index, long value) {
        args[index - 1] = value;
    }

    @Override
    public void bindDouble(int index, double value) {
        args[index - 1] = value;
    }

    @Override
    public void bindString(int index, String value) {
        args[index - 1] = value;
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        args[index - 1] = value;
    }
}

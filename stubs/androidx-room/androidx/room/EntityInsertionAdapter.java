// Stand-in for androidx.room.EntityInsertionAdapter (room-runtime AAR, does not resolve here): binds an entity
// to the DAO's INSERT statement and runs it.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class EntityInsertionAdapter<T> extends SharedSQLiteStatement {
    public EntityInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    protected abstract void bind(SupportSQLiteStatement statement, T entity);

    public final void insert(T entity) {
        SupportSQLiteStatement stmt = acquire();
        try {
            bind(stmt, entity);
            stmt.executeInsert();
        } finally {
            release(stmt);
        }
    }

    public final long insertAndReturnId(T entity) {
        SupportSQLiteStatement stmt = acquire();
        try {
            bind(stmt, entity);
            return stmt.executeInsert();
        } finally {
            release(stmt);
        }
    }

    public final long[] insertAndReturnIdsArray(java.util.Collection<? extends T> entities) {
        SupportSQLiteStatement stmt = acquire();
        try {
            long[] ids = new long[entities.size()];
            int index = 0;
            for (T entity : entities) {
                bind(stmt, entity);
                ids[index++] = stmt.executeInsert();
            }
            return ids;
        } finally {
            release(stmt);
        }
    }
}

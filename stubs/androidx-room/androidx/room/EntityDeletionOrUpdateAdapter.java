// Stand-in for androidx.room.EntityDeletionOrUpdateAdapter (room-runtime AAR, does not resolve here): binds an
// entity to the DAO's DELETE or UPDATE statement.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class EntityDeletionOrUpdateAdapter<T> extends SharedSQLiteStatement {
    public EntityDeletionOrUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    protected abstract void bind(SupportSQLiteStatement statement, T entity);
}

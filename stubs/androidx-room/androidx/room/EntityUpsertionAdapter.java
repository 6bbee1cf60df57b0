// Stand-in for androidx.room.EntityUpsertionAdapter (room-runtime AAR, does not resolve here): inserts an entity,
// and updates its row instead when the insert hits the primary key's unique constraint.
package androidx.room;

import android.database.sqlite.SQLiteConstraintException;

public final class EntityUpsertionAdapter<T> {
    private final EntityInsertionAdapter<T> insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<T> updateAdapter;

    public EntityUpsertionAdapter(EntityInsertionAdapter<T> insertionAdapter,
            EntityDeletionOrUpdateAdapter<T> updateAdapter) {
        this.insertionAdapter = insertionAdapter;
        this.updateAdapter = updateAdapter;
    }

    public void upsert(T entity) {
        try {
            insertionAdapter.insert(entity);
        } catch (SQLiteConstraintException e) {
            if (e.getMessage() == null || !e.getMessage().contains("unique")
                    && !e.getMessage().contains("UNIQUE") && !e.getMessage().contains("PRIMARY KEY")) {
                throw e;
            }
            updateAdapter.handle(entity);
        }
    }

    public void upsert(Iterable<? extends T> entities) {
        for (T entity : entities) {
            upsert(entity);
        }
    }
}

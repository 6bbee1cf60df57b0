// Stand-in for androidx.room.migration.AutoMigrationSpec (room-runtime AAR, does not resolve here): the hook of a
// generated automatic migration.
package androidx.room.migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public interface AutoMigrationSpec {
    default void onPostMigrate(SupportSQLiteDatabase db) {
    }
}

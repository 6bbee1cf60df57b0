// Stand-in for androidx.room.RoomOpenHelper (room-runtime AAR, does not resolve here): the open callback of a
// generated database. It creates the schema, runs the migration steps from the file's version to the current
// one (or rebuilds the tables when the builder allows destructive migration), checks the schema after migrating,
// and refuses a file whose stored identity hash is not the schema's.
package androidx.room;

import android.database.Cursor;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class RoomOpenHelper extends SupportSQLiteOpenHelper.Callback {
    private final DatabaseConfiguration configuration;
    private final Delegate delegate;
    private final String identityHash;
    private final String legacyHash;

    public RoomOpenHelper(DatabaseConfiguration configuration, Delegate delegate, String identityHash,
            String legacyHash) {
        super(delegate.version);
        this.configuration = configuration;
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    /**
     * This stub only creates the tables. Room's onCreate also checks a file that already has
     * tables against the schema, and it writes the identity hash there. Here the hash is first
     * stored by onOpen: its identity check finds no room_master_table, so it validates the schema
     * and writes the hash.
     */
    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        delegate.createAllTables(db);
        delegate.onCreate(db);
    }

    @Override
    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
        List<Migration> path = findMigrationPath(oldVersion, newVersion);
        if (path != null) {
            delegate.onPreMigrate(db);
            for (Migration migration : path) {
                migration.migrate(db);
            }
            ValidationResult result = delegate.onValidateSchema(db);
            if (!result.isValid) {
                throw new IllegalStateException("Migration didn't properly handle: " + result.expectedFoundMsg);
            }
            delegate.onPostMigrate(db);
            updateIdentity(db);
        } else if (!configuration.requireMigration) {
            // The choice to drop and rebuild rests on the requireMigration flag alone. Room also
            // takes this branch for a start version listed as not needing migration, and for a
            // downgrade when destructive downgrades are allowed.
            delegate.dropAllTables(db);
            delegate.createAllTables(db);
        } else {
            throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion
                    + " was required but not found. Please provide the necessary Migration path via "
                    + "RoomDatabase.Builder.addMigration(Migration ...) or allow for destructive migrations via "
                    + "one of the RoomDatabase.Builder.fallbackToDestructiveMigration* methods.");
        }
    }

    @Override
    public void onDowngrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
        onUpgrade(db, oldVersion, newVersion);
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        checkIdentity(db);
        delegate.onOpen(db);
    }

    /** The steps that lead from one version to the other, each time taking the one that goes furthest. */
    private List<Migration> findMigrationPath(int start, int end) {
        if (start == end) {
            return new ArrayList<>();
        }
        boolean upgrade = end > start;
        List<Migration> path = new ArrayList<>();
        int current = start;
        while (upgrade ? current < end : current > end) {
            Migration best = null;
            for (Migration migration : configuration.migrations) {
                if (migration.startVersion != current) {
                    continue;
                }
                int target = migration.endVersion;
                boolean fits = upgrade ? target > current && target <= end : target < current && target >= end;
                if (fits && (best == null || (upgrade ? target > best.endVersion : target < best.endVersion))) {
                    best = migration;
                }
            }
            if (best == null) {
                return null;
            }
            path.add(best);
            current = best.endVersion;
        }
        return path;
    }

    private void checkIdentity(SupportSQLiteDatabase db) {
        boolean hasMasterTable;
        try (Cursor cursor = db.query(
                "SELECT 1 FROM sqlite_master WHERE type = 'table' AND name='room_master_table'")) {
            hasMasterTable = cursor.moveToFirst();
        }
        if (hasMasterTable) {
            String stored = null;
            try (Cursor cursor = db.query("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1")) {
                if (cursor.moveToFirst()) {
                    stored = cursor.getString(0);
                }
            }
            if (!identityHash.equals(stored) && !legacyHash.equals(stored)) {
                throw new IllegalStateException("Room cannot verify the data integrity. Looks like you've changed "
                        + "schema but forgot to update the version number. Expected identity hash: " + identityHash
                        + ", found: " + stored);
            }
        } else {
            ValidationResult result = delegate.onValidateSchema(db);
            if (!result.isValid) {
                throw new IllegalStateException("Pre-packaged database has an invalid schema: "
                        + result.expectedFoundMsg);
            }
            delegate.onPostMigrate(db);
            updateIdentity(db);
        }
    }

    private void updateIdentity(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)",
                new Object[] {identityHash});
    }

    /** The generated schema: how to create, drop and check the tables of one version. */
    public abstract static class Delegate {
        public final int version;

        public Delegate(int version) {
            this.version = version;
        }

        protected abstract void dropAllTables(SupportSQLiteDatabase db);

        protected abstract void createAllTables(SupportSQLiteDatabase db);

        protected abstract void onOpen(SupportSQLiteDatabase db);

        protected abstract void onCreate(SupportSQLiteDatabase db);

        protected void onPreMigrate(SupportSQLiteDatabase db) {
        }

        protected void onPostMigrate(SupportSQLiteDatabase db) {
        }

        protected ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            return new ValidationResult(true, null);
        }
    }

    public static class ValidationResult {
        public final boolean isValid;
        public final String expectedFoundMsg;

        public ValidationResult(boolean isValid, String expectedFoundMsg) {
            this.isValid = isValid;
            this.expectedFoundMsg = expectedFoundMsg;
        }
    }
}

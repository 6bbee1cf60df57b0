/*
 * Keeps one app-wide Room database for cached objects in a shared static field. initDb builds it
 * from a Context at most once, and create registers the two schema migrations on the builder.
 * getInstance returns whatever create last stored, which is null until initDb or create has run.
 * cacheDao is the entry point for queries on the CachedObject table.
 */
package com.sollario.reader_sdk.component.object.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.sollario.reader_sdk.component.object.db.dao.CacheDao;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class CacheDatabase extends RoomDatabase {

    private static final String DB_NAME = "cacheDatabase.db";
    /**
     * volatile lets a thread that passes the unlocked check in initDb see an instance that another
     * thread has fully built.
     */
    private static volatile CacheDatabase instance;

    public abstract CacheDao cacheDao();

    /**
     * The null check is repeated under the class lock, so only one database is built.
     */
    public static CacheDatabase initDb(Context context) {
        if (instance == null) {
            synchronized (CacheDatabase.class) {
                if (instance == null) {
                    instance = create(context);
                }
            }
        }
        return instance;
    }

    //Create your database
    public static CacheDatabase create(final Context context) {
        // create assigns instance itself, so calling it directly replaces whatever initDb stored.
        // On open, a version 1 file runs MIGRATION_1_2 and then MIGRATION_2_3, while a version 2
        // file runs only the second.
        instance = Room.databaseBuilder(
                context,
                CacheDatabase.class,
                DB_NAME
        ).addMigrations(MIGRATION_1_2, MIGRATION_2_3).build();

        return instance;
    }

    //Migrate to other versions
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("BEGIN TRANSACTION;");
            // The table is rebuilt instead of altered in place. Rows are copied into
            // CachedObject_new, the names are swapped, and the old copy is dropped.
            database.execSQL("CREATE TABLE IF NOT EXISTS `CachedObject_new` (`etag` TEXT, `serverDate` INTEGER NOT NULL, `lastModified` INTEGER NOT NULL, `ttl` INTEGER NOT NULL, `softTtl` INTEGER NOT NULL, `responseHeaders` TEXT, `allResponseHeaders` TEXT, `dirPath` TEXT, `filename` TEXT, `androidDownloadId` INTEGER NOT NULL DEFAULT -1, `key` TEXT NOT NULL, `type` TEXT, `url` TEXT, `hashedUrl` TEXT, `isFromCache` INTEGER NOT NULL, `isFromZip;` INTEGER NOT NULL, PRIMARY KEY(`key`))");
            // SELECT * fills columns by position, so the source table's columns are matched to the
            // new ones in declaration order, not by name.
            database.execSQL("INSERT INTO `CachedObject_new` SELECT * FROM `CachedObject`");
            // The old table is renamed before the new one takes its name, so the two names never
            // clash during the swap.
            database.execSQL("ALTER TABLE `CachedObject` RENAME TO `CachedObject_old`");
            database.execSQL("ALTER TABLE `CachedObject_new` RENAME TO `CachedObject`");
            database.execSQL("DROP TABLE IF EXISTS `CachedObject_old`");
            database.execSQL("COMMIT;");
        }
    };

    /**
     * Uses the same rebuild steps and the same table definition as MIGRATION_1_2.
     */
    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("BEGIN TRANSACTION;");
            database.execSQL("CREATE TABLE IF NOT EXISTS `CachedObject_new` (`etag` TEXT, `serverDate` INTEGER NOT NULL, `lastModified` INTEGER NOT NULL, `ttl` INTEGER NOT NULL, `softTtl` INTEGER NOT NULL, `responseHeaders` TEXT, `allResponseHeaders` TEXT, `dirPath` TEXT, `filename` TEXT, `androidDownloadId` INTEGER NOT NULL DEFAULT -1, `key` TEXT NOT NULL, `type` TEXT, `url` TEXT, `hashedUrl` TEXT, `isFromCache` INTEGER NOT NULL, `isFromZip;` INTEGER NOT NULL, PRIMARY KEY(`key`))");
            database.execSQL("INSERT INTO `CachedObject_new` SELECT * FROM `CachedObject`");
            database.execSQL("ALTER TABLE `CachedObject` RENAME TO `CachedObject_old`");
            database.execSQL("ALTER TABLE `CachedObject_new` RENAME TO `CachedObject`");
            database.execSQL("DROP TABLE IF EXISTS `CachedObject_old`");
            database.execSQL("COMMIT;");
        }
    };

    //Get Database synchronously
    static synchronized CacheDatabase getInstance() {
        return instance;
    }

}

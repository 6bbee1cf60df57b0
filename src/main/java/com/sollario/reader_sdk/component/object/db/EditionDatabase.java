/*
 * Holds the Room database of DownloadEntry rows, reached through one static instance and the
 * EditionDao accessor. initDb builds the instance on first use and returns it afterwards, while
 * create always builds a new one and replaces it. Four Migration objects upgrade an existing file
 * step by step to version 5. They cover the table's column layout, a renamed stored state value
 * and a class name inside stored options.
 */
package com.sollario.reader_sdk.component.object.db;

import android.content.Context;
import android.database.Cursor;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.sollario.reader_sdk.component.object.content.DownloadEntry;

import com.sollario.reader_sdk.component.object.db.dao.EditionDao;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@Database(entities = {DownloadEntry.class}, version = 5, exportSchema = false)
public abstract class EditionDatabase extends RoomDatabase {
    private static final String DB_NAME = "editionDatabase.db";
    private static volatile EditionDatabase instance;

    // Returns whatever create or initDb last set, and null before either has run.
    static synchronized EditionDatabase getInstance() {
        return instance;
    }

    // Room opens the file lazily, so the migrations below run on first database access rather than
    // inside this call.
    public static EditionDatabase create(final Context context) {
        instance = Room.databaseBuilder(
                context,
                EditionDatabase.class,
                DB_NAME).addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5).build();
        return instance;
    }

    // Builds the database only when no instance exists yet. Later calls return that same instance.
    public static EditionDatabase initDb(Context context) {
        if (instance == null) {
            instance = create(context);
        }
        return instance;
    }

    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            Cursor cursor = database.query("SELECT * FROM DownloadEntry");
            // Runs only when the old table has exactly three columns. SELECT * copies them by
            // position into editionGuid, state and timestamp, so their order must match, and
            // options and zipLocation start as null.
            if (cursor != null && cursor.getColumnCount() == 3) {
                database.execSQL("BEGIN TRANSACTION;");
                database.execSQL("CREATE TABLE IF NOT EXISTS `DownloadEntry_new` (`editionGuid` TEXT NOT NULL, `state` TEXT, `timestamp` INTEGER NOT NULL, `options` TEXT, `zipLocation` TEXT, PRIMARY KEY(`editionGuid`))");
                database.execSQL("INSERT INTO DownloadEntry_new (editionGuid, state, timestamp) SELECT * FROM `DownloadEntry`");
                database.execSQL("ALTER TABLE `DownloadEntry` RENAME TO `DownloadEntry_old`");
                database.execSQL("ALTER TABLE `DownloadEntry_new` RENAME TO `DownloadEntry`");
                database.execSQL("DROP TABLE IF EXISTS `DownloadEntry_old`");
                database.execSQL("COMMIT;");
            }
            if (cursor != null) {
                cursor.close();
            }
        }
    };

    // Rebuilds the table with the same five-column schema and copies every row by position. This
    // relies on the version-2 table already having those five columns in that order.
    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("BEGIN TRANSACTION;");
            database.execSQL("CREATE TABLE IF NOT EXISTS `DownloadEntry_new` (`editionGuid` TEXT NOT NULL, `state` TEXT, `timestamp` INTEGER NOT NULL, `options` TEXT, `zipLocation` TEXT, PRIMARY KEY(`editionGuid`))");
            database.execSQL("INSERT INTO `DownloadEntry_new` SELECT * FROM `DownloadEntry`");
            database.execSQL("ALTER TABLE `DownloadEntry` RENAME TO `DownloadEntry_old`");
            database.execSQL("ALTER TABLE `DownloadEntry_new` RENAME TO `DownloadEntry`");
            database.execSQL("DROP TABLE IF EXISTS `DownloadEntry_old`");
            database.execSQL("COMMIT;");
        }
    };

    public static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("BEGIN TRANSACTION;");
            // States are stored as Gson's quoted enum text, so the match includes the double
            // quotes: "\"SUCCESS\"" becomes "\"COMPLETED\"".
            database.execSQL("UPDATE `DownloadEntry` SET state='\"COMPLETED\"' WHERE state='\"SUCCESS\"' ");
            database.execSQL("COMMIT;");
        }
    };


    // Rewrites each row's options text, replacing one fully qualified reader class name with
    // another. Converters' Class adapter loads such names with Class.forName. Any error is printed
    // and swallowed, so the upgrade still completes, possibly with rows left unchanged.
    public static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            Cursor cursor = null;
            try {
                cursor = database.query("SELECT * FROM DownloadEntry");
                // An empty table skips the transaction entirely.
                if(cursor != null && cursor.getCount() > 0){
                    database.execSQL("BEGIN TRANSACTION;");
                    int optionsCol = cursor.getColumnIndex("options");
                    int editionGuidCol = cursor.getColumnIndex(("editionGuid"));
                    while (cursor.moveToNext()) {
                        // Rows without options have nothing to rewrite and are skipped.
                        String options = cursor.getString(optionsCol);
                        if (options == null) {
                            continue;
                        }
                        // Bound parameters keep the JSON text, quotes included, from being read as
                        // part of the SQL statement.
                        database.execSQL("UPDATE `DownloadEntry` SET options=? WHERE editionGuid=?",
                                new Object[]{options.replace("com.sollario.reader_sdk.fragment.reader.PSPopupsReader",
                                "com.sollario.reader_sdk.fragment.reader.PSPopupReader"), cursor.getString(editionGuidCol)});
                    }
                    database.execSQL("COMMIT;");
                }
            }catch (Throwable t){
                t.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
    };


    // Room generates the implementation, and DownloadEntry queries go through this DAO.
    public abstract EditionDao editionDao();


}

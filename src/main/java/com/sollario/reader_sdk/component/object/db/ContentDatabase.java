/*
 * Defines the app's Room database of reader and template content, hands out one data access object
 * per table group, and upgrades older on-disk schemas step by step. create builds the database
 * with every migration and a logging callback, then stores it in a static field that getInstance
 * later returns. Each migration either adds columns with ALTER TABLE or rebuilds a table by
 * creating a _new copy, copying rows, renaming and dropping the old one. Every migration except 16
 * to 17 and the callbacks pass through logDatabaseInfo, which prints the schema only when
 * PSUtils.isDebug() is true.
 */
package com.sollario.reader_sdk.component.object.db;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.sollario.reader_sdk.component.object.db.dao.PageZeroDao;
import com.sollario.reader_sdk.component.object.db.dao.PopupPageDao;
import com.sollario.reader_sdk.component.object.db.dao.ReaderEditionDao;
import com.sollario.reader_sdk.component.object.db.dao.ReaderPageDao;
import com.sollario.reader_sdk.component.object.db.dao.TemplateArticleDao;
import com.sollario.reader_sdk.component.object.db.dao.TemplateEditionDao;
import com.sollario.reader_sdk.component.object.db.dao.TemplatePageDao;
import com.sollario.reader_sdk.component.object.db.dao.TemplatePulloutDao;
import com.sollario.reader_sdk.component.object.db.dao.TemplateSectionDao;
import com.sollario.reader_sdk.util.PSUtils;

public abstract class ContentDatabase extends RoomDatabase {
    /**
     * File name passed to Room, so the database lives under this name in the app's databases
     * directory.
     */
    private static final String DB_NAME = "contentDatabase.db";
    /**
     * Written by create and read by getInstance; volatile makes a write on one thread visible to
     * readers on other threads.
     */
    private static volatile ContentDatabase instance;

    public abstract ReaderEditionDao getReaderEditionDao();

    public abstract ReaderPageDao getReaderPageDao();

    public abstract PopupPageDao getPopupDao();

    public abstract PageZeroDao getPageZeroDao();

    public abstract TemplateEditionDao getTemplateEditionDao();

    public abstract TemplateArticleDao getTemplateArticleDao();

    public abstract TemplatePageDao getTemplatePageDao();

    public abstract TemplateSectionDao getTemplateSectionDao();

    public abstract TemplatePulloutDao getTemplatePulloutDao();

    /**
     * Each call builds a new database object and replaces the stored one, so callers should call
     * it once, before any getInstance call. Room applies the chain of registered migrations that
     * links the stored version to the target version, for example 3, then 3 to 4, 4 to 5 and
     * onward.
     */
    public static ContentDatabase create(final Context context) {

        RoomDatabase.Builder<ContentDatabase> builder = Room.databaseBuilder(
                context,
                ContentDatabase.class,
                DB_NAME);

        // The order of this list does not matter to Room, which matches migrations by their start
        // and end versions. One entry goes from 7 to 9 in a single step.
        builder.addMigrations(MIGRATION_1_2,
                MIGRATION_2_3,
                MIGRATION_3_4,
                MIGRATION_4_5,
                MIGRATION_5_6,
                MIGRATION_6_7,
                MIGRATION_7_9,
                MIGRATION_9_10,
                MIGRATION_10_11,
                MIGRATION_11_12,
                MIGRATION_12_13,
                MIGRATION_13_14,
                MIGRATION_14_15,
                MIGRATION_15_16,
                MIGRATION_16_17,
                MIGRATION_17_18,
                MIGRATION_18_19);

        // Log database state on create, destructive migration and open
        builder.addCallback(new RoomDatabase.Callback() {
            // Runs once, when the database file is first created, so the logged schema is the
            // fresh one Room builds rather than one produced by migrations.
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                super.onCreate(db);
                Log.d("DBCALLBACK", "onCreate CallBack Invoked");
                logDatabaseInfo(db);
            }

            // Runs when Room drops and recreates all tables instead of migrating them, so the log
            // shows the empty rebuilt schema.
            @Override
            public void onDestructiveMigration(SupportSQLiteDatabase db) {
                super.onDestructiveMigration(db);
                Log.d("DBCALLBACK", "onDestructive CallBack Invoked");
                logDatabaseInfo(db);
            }

            // Runs on every open, after any migrations, so the log shows the schema the DAOs will
            // actually use.
            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                super.onOpen(db);
                Log.d("DBCALLBACK", "onOpen CallBack Invoked");
                logDatabaseInfo(db);
            }
        });


        // Room opens the file lazily, so the callbacks and migrations run on the first query, not
        // here.
        instance = builder.build();
        return instance;
    }

    /**
     * Package-private entry point that the migrations and callbacks share, and it forwards
     * straight to showDBInfo.
     */
    static void logDatabaseInfo(SupportSQLiteDatabase db) {
        showDBInfo(db);
    }

    /**
     * Returns null until create has run at least once, and the lock covers only this read, not the
     * write in create.
     */
    public static synchronized ContentDatabase getInstance() {
        return instance;
    }


    /**
     * Rebuilds ReaderEdition and ReaderPage with the version-2 column sets and recreates the two
     * Base tables empty.
     */
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Log database information before migrating.
            logDatabaseInfo(database);
            // Update ReaderEdition table
            database.execSQL("BEGIN TRANSACTION;");
            // The new table is created under a temporary name, so the old rows can be copied
            // before the swap.
            database.execSQL("CREATE TABLE IF NOT EXISTS `ReaderEdition_new` (`id` TEXT NOT NULL, `date` TEXT, `lastModified` INTEGER NOT NULL, `lastModifiedString` TEXT, `name` TEXT, `pageCount` INTEGER NOT NULL, `popupListFileName` TEXT, `popupListUrl` TEXT, `publicationId` TEXT, `publicationName` TEXT, `sections` TEXT, `zipUrl` TEXT, `displayName` TEXT, `contentDir` TEXT, `contentType` TEXT, `fileName` TEXT, `isBookmarked` INTEGER NOT NULL, `isDownloaded` INTEGER NOT NULL, `pageType` TEXT, `url` TEXT, `key` TEXT, `isFromZip` INTEGER NOT NULL, `isEncrypted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            // SELECT * copies by position, so the old ReaderEdition must have these same 23
            // columns in this same order or the insert fails or puts values in the wrong columns.
            database.execSQL("INSERT INTO `ReaderEdition_new` SELECT * FROM `ReaderEdition`");
            // Renaming the old table first frees the name ReaderEdition for the new table, and the
            // old copy is dropped only after the swap.
            database.execSQL("ALTER TABLE `ReaderEdition` RENAME TO `ReaderEdition_old`");
            database.execSQL("ALTER TABLE `ReaderEdition_new` RENAME TO `ReaderEdition`");
            database.execSQL("DROP TABLE IF EXISTS `ReaderEdition_old`");
            database.execSQL("COMMIT;");

            // Update ReaderPage table
            database.execSQL("BEGIN TRANSACTION;");
            // The copy below lists its columns by name, so this table's column order need not
            // match the old ReaderPage.
            database.execSQL("CREATE TABLE IF NOT EXISTS `ReaderPage_new` (`id` TEXT NOT NULL, `loadedSafely` INTEGER NOT NULL, `mediaObjects` TEXT, `mediaObjectsFileName` TEXT, `mediaObjectsUrl` TEXT, `pageFileName` TEXT, `preview` INTEGER NOT NULL, `suggestDoublePageMode` INTEGER NOT NULL, `thumbnailFileName` TEXT, `thumbnailUrl` TEXT, `thumbsPageId` TEXT, `viewId` TEXT, `editionGuid` TEXT, `name` TEXT, `pageCount` INTEGER NOT NULL, `pageNum` INTEGER NOT NULL, `parentPage` INTEGER NOT NULL, `uniqueId` TEXT, `iosPid` TEXT, `displayName` TEXT, `contentDir` TEXT, `contentType` TEXT, `fileName` TEXT, `isBookmarked` INTEGER NOT NULL, `isDownloaded` INTEGER NOT NULL, `pageType` TEXT, `url` TEXT, `key` TEXT, `isFromZip` INTEGER NOT NULL, `isEncrypted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            // thumbsPageId is absent from both lists, so every copied row gets NULL in that
            // column.
            database.execSQL("INSERT INTO `ReaderPage_new` (id, loadedSafely, mediaObjects, mediaObjectsFileName, mediaObjectsUrl, pageFileName, preview, suggestDoublePageMode, thumbnailFileName, thumbnailUrl, viewId, editionGuid, name, pageCount, pageNum, parentPage, uniqueId, iosPid, displayName, contentDir, contentType, fileName, isBookmarked, isDownloaded, pageType, url, key, isFromZip, isEncrypted) SELECT id, loadedSafely, mediaObjects, mediaObjectsFileName, mediaObjectsUrl, pageFileName, preview, suggestDoublePageMode, thumbnailFileName, thumbnailUrl, viewId, editionGuid, name, pageCount, pageNum, parentPage, uniqueId, iosPid, displayName, contentDir, contentType, fileName, isBookmarked, isDownloaded, pageType, url, key, isFromZip, isEncrypted FROM ReaderPage");
            database.execSQL("ALTER TABLE `ReaderPage` RENAME TO `ReaderPage_old`");
            database.execSQL("ALTER TABLE `ReaderPage_new` RENAME TO `ReaderPage`");
            database.execSQL("DROP TABLE IF EXISTS `ReaderPage_old`");
            database.execSQL("COMMIT;");

            // Recreate BaseContent & BaseReaderPage tables without copying data
            database.execSQL("DROP TABLE IF EXISTS BaseContent");
            // Dropped and recreated without copying, so any rows the Base tables held before
            // version 2 are discarded.
            database.execSQL("CREATE TABLE IF NOT EXISTS `BaseContent` (`id` TEXT NOT NULL, `displayName` TEXT, `contentDir` TEXT, `contentType` TEXT, `fileName` TEXT, `isBookmarked` INTEGER NOT NULL, `isDownloaded` INTEGER NOT NULL, `pageType` TEXT, `url` TEXT, `key` TEXT, `isFromZip` INTEGER NOT NULL, `isEncrypted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            database.execSQL("DROP TABLE IF EXISTS BaseReaderPage");
            database.execSQL("CREATE TABLE IF NOT EXISTS `BaseReaderPage` (`id` TEXT NOT NULL, `editionGuid` TEXT, `name` TEXT, `pageCount` INTEGER NOT NULL, `pageNum` INTEGER NOT NULL, `parentPage` INTEGER NOT NULL, `uniqueId` TEXT, `iosPid` TEXT, `displayName` TEXT, `contentDir` TEXT, `contentType` TEXT, `fileName` TEXT, `isBookmarked` INTEGER NOT NULL, `isDownloaded` INTEGER NOT NULL, `pageType` TEXT, `url` TEXT, `key` TEXT, `isFromZip` INTEGER NOT NULL, `isEncrypted` INTEGER NOT NULL, PRIMARY KEY(`id`))");



        }
    };


    /**
     * Moves popup rows from ReaderPage into a new PopupPage table, keeps only normal rows in
     * ReaderPage, and removes the Base tables.
     */
    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Log database information before migrating.
            logDatabaseInfo(database);

            // Update Edition Database
            database.execSQL("BEGIN TRANSACTION;");
            // Same copy-rename-drop rebuild as in version 2, but the copy names each column, so
            // the changed column order of the new table is harmless.
            database.execSQL("CREATE TABLE IF NOT EXISTS `ReaderEdition_new` (`id` TEXT NOT NULL, `lastModifiedString` TEXT, `popupListFileName` TEXT, `popupListUrl` TEXT, `publicationName` TEXT, `sections` TEXT, `date` TEXT, `lastModified` INTEGER NOT NULL, `name` TEXT, `pageCount` INTEGER NOT NULL, `publicationId` TEXT, `zipUrl` TEXT, `displayName` TEXT, `contentDir` TEXT, `contentType` TEXT, `pageType` TEXT, `fileName` TEXT, `isBookmarked` INTEGER NOT NULL, `isDownloaded` INTEGER NOT NULL, `url` TEXT, `key` TEXT, `isFromZip` INTEGER NOT NULL, `isEncrypted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            database.execSQL("INSERT INTO ReaderEdition_new (id, lastModified, lastModifiedString, popupListFileName, popupListUrl, publicationName, sections, date, name, pageCount, publicationId, zipUrl, displayName, contentDir, contentType, pageType, fileName, isBookmarked, isDownloaded, url, key, isFromZip, isEncrypted) SELECT id, lastModified, lastModifiedString, popupListFileName, popupListUrl, publicationName, sections, date, name, pageCount, publicationId, zipUrl, displayName, contentDir, contentType, pageType, fileName, isBookmarked, isDownloaded, url, key, isFromZip, isEncrypted FROM ReaderEdition");
            database.execSQL("ALTER TABLE `ReaderEdition` RENAME TO `ReaderEdition_old`");
            database.execSQL("ALTER TABLE `ReaderEdition_new` RENAME TO `ReaderEdition`");
            database.execSQL("DROP TABLE IF EXISTS `ReaderEdition_old`");
            database.execSQL("COMMIT;");


            // Create PopupPage table from the popup rows of ReaderPage
            database.execSQL("BEGIN TRANSACTION;");
            database.execSQL("CREATE TABLE IF NOT EXISTS `PopupPage` (`id` TEXT NOT NULL, `loadedSafely` INTEGER NOT NULL, `mediaObjects` TEXT, `mediaObjectsFileName` TEXT, `mediaObjectsUrl` TEXT, `pageFileName` TEXT, `preview` INTEGER NOT NULL, `suggestDoublePageMode` INTEGER NOT NULL, `thumbnailFileName` TEXT, `thumbnailUrl` TEXT, `thumbsPageId` TEXT, `viewId` TEXT, `editionGuid` TEXT, `name` TEXT, `pageCount` INTEGER NOT NULL, `pageNum` INTEGER NOT NULL, `parentPage` INTEGER NOT NULL, `uniqueId` TEXT, `iosPid` TEXT, `contentType` TEXT, `pageType` TEXT, `displayName` TEXT, `contentDir` TEXT, `fileName` TEXT, `isBookmarked` INTEGER NOT NULL, `isDownloaded` INTEGER NOT NULL, `url` TEXT, `key` TEXT, `isFromZip` INTEGER NOT NULL, `isEncrypted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            // The target list follows ReaderPage's version-2 column order exactly, which is what
            // makes the positional SELECT * land each value in the right column.
            database.execSQL("INSERT INTO PopupPage (id, loadedSafely, mediaObjects, mediaObjectsFileName, mediaObjectsUrl, pageFileName, preview, suggestDoublePageMode, thumbnailFileName, thumbnailUrl, thumbsPageId, viewId, editionGuid, name, pageCount, pageNum, parentPage, uniqueId, iosPid, displayName, contentDir, contentType, fileName, isBookmarked, isDownloaded, pageType, url, key, isFromZip, isEncrypted) SELECT * FROM ReaderPage WHERE pageType='popup'");
            database.execSQL("COMMIT;");

            // Update ReaderPageDB to only include Non-Popup Data & Include Extra Columns
            database.execSQL("BEGIN TRANSACTION;");
            database.execSQL("CREATE TABLE IF NOT EXISTS `ReaderPage_new` (`id` TEXT NOT NULL, `loadedSafely` INTEGER NOT NULL, `mediaObjects` TEXT, `mediaObjectsFileName` TEXT, `mediaObjectsUrl` TEXT, `pageFileName` TEXT, `preview` INTEGER NOT NULL, `suggestDoublePageMode` INTEGER NOT NULL, `thumbnailFileName` TEXT, `thumbnailUrl` TEXT, `thumbsPageId` TEXT, `viewId` TEXT, `editionGuid` TEXT, `name` TEXT, `pageCount` INTEGER NOT NULL, `pageNum` INTEGER NOT NULL, `parentPage` INTEGER NOT NULL, `uniqueId` TEXT, `iosPid` TEXT, `contentType` TEXT, `pageType` TEXT, `displayName` TEXT, `contentDir` TEXT, `fileName` TEXT, `isBookmarked` INTEGER NOT NULL, `isDownloaded` INTEGER NOT NULL, `url` TEXT, `key` TEXT, `isFromZip` INTEGER NOT NULL, `isEncrypted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            // Only rows with pageType 'normal' are kept here and only 'popup' rows go to
            // PopupPage, so rows with any other pageType, or NULL, end up in neither table once
            // ReaderPage is dropped.
            database.execSQL("INSERT INTO ReaderPage_new (id, loadedSafely, mediaObjects, mediaObjectsFileName, mediaObjectsUrl, pageFileName, preview, suggestDoublePageMode, thumbnailFileName, thumbnailUrl, thumbsPageId, viewId, editionGuid, name, pageCount, pageNum, parentPage, uniqueId, iosPid, displayName, contentDir, contentType, fileName, isBookmarked, isDownloaded, pageType, url, key, isFromZip, isEncrypted) SELECT * FROM ReaderPage WHERE pageType='normal'");
            // The old table is dropped outright before the rename, because its popup rows were
            // already copied out above.
            database.execSQL("DROP TABLE ReaderPage");
            database.execSQL("ALTER TABLE ReaderPage_new RENAME TO ReaderPage;");
            database.execSQL("COMMIT;");

            // Remove BaseContent & BaseReaderPage tables
            database.execSQL("DROP TABLE IF EXISTS BaseReaderPage");
            database.execSQL("DROP TABLE IF EXISTS BaseContent");

        }
    };


    /**
     * Adds the nullable customUniqueId and author columns to PopupPage by rebuilding the table.
     */
    public static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Log database information before migrating.
            logDatabaseInfo(database);
            // Update PopupPages Table, add two new columns
            database.execSQL("BEGIN TRANSACTION;");
            database.execSQL("CREATE TABLE IF NOT EXISTS `PopupPage_new` (`id` TEXT NOT NULL, `customUniqueId` TEXT, `author` TEXT, `loadedSafely` INTEGER NOT NULL, `mediaObjects` TEXT, `mediaObjectsFileName` TEXT, `mediaObjectsUrl` TEXT, `pageFileName` TEXT, `preview` INTEGER NOT NULL, `suggestDoublePageMode` INTEGER NOT NULL, `thumbnailFileName` TEXT, `thumbnailUrl` TEXT, `thumbsPageId` TEXT, `viewId` TEXT, `editionGuid` TEXT, `name` TEXT, `pageCount` INTEGER NOT NULL, `pageNum` INTEGER NOT NULL, `parentPage` INTEGER NOT NULL, `uniqueId` TEXT, `iosPid` TEXT, `displayName` TEXT, `contentDir` TEXT, `contentType` TEXT, `fileName` TEXT, `isBookmarked` INTEGER NOT NULL, `isDownloaded` INTEGER NOT NULL, `pageType` TEXT, `url` TEXT, `key` TEXT, `isFromZip` INTEGER NOT NULL, `isEncrypted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            // The two new columns are left out of the copy, so every existing popup row has NULL
            // customUniqueId and author.
            database.execSQL("INSERT INTO PopupPage_new (id, loadedSafely, mediaObjects, mediaObjectsFileName, mediaObjectsUrl, pageFileName, preview, suggestDoublePageMode, thumbnailFileName, thumbnailUrl, thumbsPageId, viewId, editionGuid, name, pageCount, pageNum, parentPage, uniqueId, iosPid, displayName, contentDir, contentType, fileName, isBookmarked, isDownloaded, pageType, url, key, isFromZip, isEncrypted) SELECT id, loadedSafely, mediaObjects, mediaObjectsFileName, mediaObjectsUrl, pageFileName, preview, suggestDoublePageMode, thumbnailFileName, thumbnailUrl, thumbsPageId, viewId, editionGuid, name, pageCount, pageNum, parentPage, uniqueId, iosPid, displayName, contentDir, contentType, fileName, isBookmarked, isDownloaded, pageType, url, key, isFromZip, isEncrypted FROM PopupPage");
            database.execSQL("DROP TABLE PopupPage");
            database.execSQL("ALTER TABLE PopupPage_new RENAME TO PopupPage;");
            database.execSQL("COMMIT;");


        }
    };


    public static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Log database information before migrating.
            logDatabaseInfo(database);


            // SQLite accepts a NOT NULL column in ALTER TABLE ADD only when a default is given,
            // and existing rows take that default, so every old page gets lastModified 0.
            database.execSQL("ALTER TABLE `ReaderPage` ADD lastModified INTEGER NOT NULL DEFAULT 0;");
            database.execSQL("ALTER TABLE `PopupPage` ADD lastModified INTEGER NOT NULL DEFAULT 0;");
        }
    };

    public static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Log database information before migrating.
            logDatabaseInfo(database);

            database.execSQL("BEGIN TRANSACTION;");
            // Creates the PageZero table empty, and no rows are carried over from other tables.
            database.execSQL("CREATE TABLE IF NOT EXISTS `PageZero` (`offlineImage` TEXT, `editionGuid` TEXT, `name` TEXT, `pageCount` INTEGER NOT NULL, `pageNum` INTEGER NOT NULL, `parentPage` INTEGER NOT NULL, `uniqueId` TEXT, `iosPid` TEXT, `id` TEXT NOT NULL, `displayName` TEXT, `contentDir` TEXT, `contentType` TEXT, `fileName` TEXT, `isBookmarked` INTEGER NOT NULL, `isDownloaded` INTEGER NOT NULL, `pageType` TEXT, `url` TEXT, `key` TEXT, `isFromZip` INTEGER NOT NULL, `isEncrypted` INTEGER NOT NULL, `lastModified` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            database.execSQL("COMMIT;");
        }
    };

    public static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Log database information before migrating.
            logDatabaseInfo(database);

            database.execSQL("BEGIN TRANSACTION;");
            // Both added columns are nullable, so existing PageZero rows get NULL and no default
            // is needed.
            database.execSQL("ALTER TABLE `PageZero` ADD sections TEXT;");
            database.execSQL("ALTER TABLE `PageZero` ADD webviewUrl TEXT;");

            // Creates the parent table for the template content, and the tables below point to its
            // id.
            database.execSQL("CREATE TABLE IF NOT EXISTS `TemplateEdition` (`id` TEXT NOT NULL, `lastModifiedString` TEXT, `popupListFileName` TEXT, `popupListUrl` TEXT, `publicationName` TEXT, `sections` TEXT, `articlemode` TEXT, `applicationguid` TEXT, `datemode` TEXT, `editionRules` TEXT, `mPageBrowserSections` TEXT, `cache` TEXT, `image` TEXT, `key` TEXT, `flow` TEXT, `date` TEXT, `finishedprocessing` INTEGER NOt NULL, `islive` INTEGER NOT NULL, `lastprocessed` INTEGER NOT NULL, `epochPubDate` INTEGER NOT NULL, `lastModified` INTEGER NOT NULL, `name` TEXT, `silentpushsent` INTEGER NOT NULL, `pageCount` INTEGER NOT NULL, `publicationId` TEXT, `zipUrl` TEXT, `displayName` TEXT, `contentDir` TEXT, `contentType` TEXT, `pageType` TEXT, `fileName` TEXT, `isBookmarked` INTEGER NOT NULL, `isDownloaded` INTEGER NOT NULL, `url` TEXT, `isFromZip` INTEGER NOT NULL, `isEncrypted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS `TemplatePage` (`customUniqueId` TEXT, `preview` INTEGER NOT NULL, `suggestDoublePageMode` INTEGER NOT NULL, `iosPid` TEXT, `thumbsPageId` TEXT, `isBookmarked` INTEGER NOT NULL, `fileName` TEXT, `isFullPage` INTEGER NOT NULL, `isDownloaded` INTEGER NOT NULL, `displayName` TEXT, `orderBy` INTEGER NOT NULL, `isFromZip` INTEGER NOT NULL, `section` TEXT, `contentDir` TEXT, `pageType` TEXT, `originalTemplateName` TEXT, `isEncrypted` INTEGER NOT NULL, `id` TEXT NOT NULL, `contentType` TEXT, `key` TEXT, `thumbnailUrl` TEXT, `pageCount` INTEGER NOT NULL, `level` TEXT, `author` TEXT, `loadedSafely` INTEGER NOT NULL, `thumbnailFileName` TEXT, `mediaObjectsUrl` TEXT, `platformId` INTEGER NOT NULL, `editionGuid` TEXT, `pageNum` INTEGER NOT NULL, `mediaObjects` TEXT, `url` TEXT, `mediaObjectsFileName` TEXT, `parentPage` INTEGER NOT NULL, `viewId` TEXT, `templateName` TEXT, `name` TEXT, `pageFileName` TEXT, `lastModified` INTEGER NOT NULL, `articles` TEXT, `sectionColour` TEXT, `uniqueId` TEXT, `isSectionPage` TEXT, PRIMARY KEY(`id`))");

            // Deleting a TemplateEdition row cascades to its sections where foreign keys are
            // enforced. At this version, name alone is the primary key, so two sections with the
            // same name cannot coexist even in different editions.
            database.execSQL("CREATE TABLE IF NOT EXISTS `TemplateSection` (`name` TEXT NOT NULL, `adverts` TEXT, `colour` TEXT, `editionGuid` TEXT, `sectionGuid` TEXT, `logoUrl` TEXT, PRIMARY KEY(`name`), FOREIGN KEY(`editionGuid`) REFERENCES `TemplateEdition`(`id`) ON DELETE CASCADE)");
            // Indexes the foreign key column, so cascades and per-edition lookups do not scan the
            // whole table.
            database.execSQL("CREATE INDEX index_TemplateSection_editionGuid on `TemplateSection`(`editionGuid`)");

            // articleGuid is the key, and rows cascade away with their edition as in
            // TemplateSection.
            database.execSQL("CREATE TABLE IF NOT EXISTS `TemplateArticle` (`articleGuid` TEXT NOT NULL, `images` TEXT, `shareLink` TEXT, `description` TEXT, `videos` TEXT, `editionGuid` TEXT, `sectionName` TEXT, `descriptionNoScript` TEXT, `orderInSection` INTEGER NOT NULL, `dateCreated` TEXT, `articleTemplate` TEXT, `subHeadline` TEXT, `textDescription` TEXT, `shortHeadline` TEXT, `byline` TEXT, `headline` TEXT, `uniqueId` TEXT, `sectionColour` TEXT, PRIMARY KEY(`articleGuid`), FOREIGN KEY(`editionGuid`) REFERENCES `TemplateEdition`(`id`) ON DELETE CASCADE)");
            database.execSQL("CREATE INDEX index_TemplateArticle_editionGuid on `TemplateArticle`(`editionGuid`)");

            // sectionid is the key, and rows cascade away with their edition as in
            // TemplateSection.
            database.execSQL("CREATE TABLE IF NOT EXISTS `TemplatePullout` (`name` TEXT, `thumbnail` TEXT, `sectionid` TEXT NOT NULL, `editionGuid` TEXT, `filtered` INTEGER NOT NULL, PRIMARY KEY(`sectionid`), FOREIGN KEY(`editionGuid`) REFERENCES `TemplateEdition`(`id`) ON DELETE CASCADE)");
            database.execSQL("CREATE INDEX index_TemplatePullout_editionGuid on `TemplatePullout`(`editionGuid`)");

            database.execSQL("COMMIT;");
        }
    };

    /**
     * Adds the nullable mPuzzles column to TemplatePage, and existing rows get NULL.
     */
    public static final Migration MIGRATION_7_9 = new Migration(7, 9) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Log database information before migrating.
            logDatabaseInfo(database);

            database.execSQL("BEGIN TRANSACTION;");
            // A nullable column needs no default, unlike the NOT NULL columns added in other
            // migrations.
            database.execSQL("ALTER TABLE `TemplatePage` ADD mPuzzles TEXT;");
            database.execSQL("COMMIT;");
        }
    };

    public static final Migration MIGRATION_9_10 = new Migration(9, 10) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Log database information before migrating.
            logDatabaseInfo(database);

            database.execSQL("BEGIN TRANSACTION;");
            // Adds the nullable mHyperlinks column, and existing template pages get NULL.
            database.execSQL("ALTER TABLE `TemplatePage` ADD mHyperlinks TEXT;");
            database.execSQL("COMMIT;");
        }
    };


    public static final Migration MIGRATION_10_11 = new Migration(10, 11) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Log database information before migrating.
            logDatabaseInfo(database);

            database.execSQL("BEGIN TRANSACTION;");
            // All three added columns are nullable, so existing TemplatePage and TemplateArticle
            // rows get NULL.
            database.execSQL("ALTER TABLE `TemplatePage` ADD mAdverts TEXT;");
            database.execSQL("ALTER TABLE `TemplatePage` ADD appendToUrl TEXT;");
            database.execSQL("ALTER TABLE `TemplateArticle` ADD label TEXT;");
            database.execSQL("COMMIT;");
        }
    };


    public static final Migration MIGRATION_11_12 = new Migration(11, 12) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Log database information before migrating.
            logDatabaseInfo(database);

            database.execSQL("BEGIN TRANSACTION;");
            // NOT NULL requires the default, so existing template pages get pullout 0.
            database.execSQL("ALTER TABLE `TemplatePage` ADD pullout INTEGER NOT NULL DEFAULT 0;");
            database.execSQL("COMMIT;");
        }
    };


    public static final Migration MIGRATION_12_13 = new Migration(12, 13) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Log database information before migrating.
            logDatabaseInfo(database);

            database.execSQL("BEGIN TRANSACTION;");
            // Both article columns are nullable, and existing rows get NULL.
            database.execSQL("ALTER TABLE `TemplateArticle` ADD publishDatetime TEXT;");
            database.execSQL("ALTER TABLE `TemplateArticle` ADD author TEXT;");
            database.execSQL("COMMIT;");
        }
    };


    public static final Migration MIGRATION_13_14 = new Migration(13, 14) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Log database information before migrating.
            logDatabaseInfo(database);

            database.execSQL("BEGIN TRANSACTION;");
            // Existing articles get dropcapsDisabled 0, the value the default supplies for the NOT
            // NULL column.
            database.execSQL("ALTER TABLE `TemplateArticle` ADD dropcapsDisabled INTEGER NOT NULL DEFAULT 0;");
            database.execSQL("COMMIT;");
        }
    };

    /**
     * Rebuilds TemplateSection so that sectionGuid, now NOT NULL, becomes the primary key instead
     * of name.
     */
    public static final Migration MIGRATION_14_15 = new Migration(14, 15) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Log database information before migrating.
            logDatabaseInfo(database);

            database.execSQL("BEGIN TRANSACTION;");

            // Update TemplateSection table by copying into a new table
            database.execSQL("CREATE TABLE IF NOT EXISTS `TemplateSection_new` (`name` TEXT NOT NULL, `editionGuid` TEXT, `colour` TEXT, `logoUrl` TEXT, `sectionGuid` TEXT NOT NULL, `adverts` TEXT, PRIMARY KEY(`sectionGuid`), FOREIGN KEY(`editionGuid`) REFERENCES `TemplateEdition`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
            // Columns are listed by name because the orders differ. Old order: name, adverts,
            // colour, editionGuid, sectionGuid, logoUrl. New order: name, editionGuid, colour,
            // logoUrl, sectionGuid, adverts.
            database.execSQL("INSERT INTO `TemplateSection_new` (name, editionGuid, colour, logoUrl, sectionGuid, adverts) SELECT name, editionGuid, colour, logoUrl, sectionGuid, adverts FROM `TemplateSection`");
            // Any section with a NULL sectionGuid, or two sections sharing one, breaks the NOT
            // NULL or primary key rule, so the insert above fails for such data.
            database.execSQL("ALTER TABLE `TemplateSection` RENAME TO `TemplateSection_old`");
            database.execSQL("ALTER TABLE `TemplateSection_new` RENAME TO `TemplateSection`");
            // Dropping the renamed old table also drops its index, and that frees the index name
            // for re-creation below.
            database.execSQL("DROP TABLE IF EXISTS `TemplateSection_old`");

            // Without this, the rebuilt table would have no index on editionGuid, because indexes
            // are not copied with the rows.
            database.execSQL("CREATE INDEX index_TemplateSection_editionGuid on `TemplateSection`(`editionGuid`)");

            database.execSQL("COMMIT;");
        }
    };

    /**
     * Rebuilds TemplateArticle with the same 22 columns it has after version 14, copying them by
     * name, inside a try block.
     */
    public static final Migration MIGRATION_15_16 = new Migration(15, 16) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Log database information before migrating.
            logDatabaseInfo(database);

            database.execSQL("BEGIN TRANSACTION;");

            try {
                // dropcapsDisabled is declared with DEFAULT 0 directly in the table definition
                // here.
                database.execSQL("CREATE TABLE IF NOT EXISTS `TemplateArticle_new` (`articleGuid` TEXT NOT NULL, `images` TEXT, `shareLink` TEXT, `description` TEXT, `videos` TEXT, `editionGuid` TEXT, `sectionName` TEXT, `descriptionNoScript` TEXT, `orderInSection` INTEGER NOT NULL, `dateCreated` TEXT, `articleTemplate` TEXT, `subHeadline` TEXT, `textDescription` TEXT, `shortHeadline` TEXT, `byline` TEXT, `headline` TEXT, `uniqueId` TEXT, `sectionColour` TEXT, `label` TEXT, `publishDatetime` TEXT, `author` TEXT, `dropcapsDisabled` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`articleGuid`), FOREIGN KEY(`editionGuid`) REFERENCES `TemplateEdition`(`id`) ON DELETE CASCADE)");
                database.execSQL("INSERT INTO TemplateArticle_new (articleGuid, images, shareLink, description, videos, editionGuid, sectionName, descriptionNoScript, orderInSection,dateCreated, articleTemplate, subHeadline, textDescription, shortHeadline, byline, headline, uniqueId,sectionColour, label, publishDatetime, author, dropcapsDisabled)SELECT articleGuid, images, shareLink, description, videos, editionGuid, sectionName, descriptionNoScript, orderInSection,dateCreated, articleTemplate, subHeadline, textDescription, shortHeadline, byline, headline, uniqueId,sectionColour, label, publishDatetime, author, dropcapsDisabled FROM `TemplateArticle`");
                database.execSQL("ALTER TABLE `TemplateArticle` RENAME TO `TemplateArticle_old`");
                database.execSQL("ALTER TABLE `TemplateArticle_new` RENAME TO `TemplateArticle`");
                database.execSQL("DROP TABLE IF EXISTS `TemplateArticle_old`");

                // Recreated because the old index went away with TemplateArticle_old, in the same
                // way as in the section rebuild.
                database.execSQL("CREATE INDEX index_TemplateArticle_editionGuid on `TemplateArticle`(`editionGuid`)");


            } catch (Throwable ignored) {
                // Any failure in the rebuild is only printed, and execution continues to the
                // COMMIT below whatever state the table was left in.
                ignored.printStackTrace();
            }


            database.execSQL("COMMIT;");
        }
    };

    public static final Migration MIGRATION_16_17 = new Migration(16, 17) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("BEGIN TRANSACTION;");

            // ADD COLUMN is the full form of the shorter ADD used elsewhere, and both nullable
            // columns start as NULL.
            database.execSQL("ALTER TABLE `PopupPage` ADD COLUMN customArticleId TEXT;");
            database.execSQL("ALTER TABLE `TemplatePage` ADD COLUMN customArticleId TEXT;");

            database.execSQL("COMMIT;");
        }
    };


    public static final Migration MIGRATION_17_18 = new Migration(17, 18) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Log database information before migrating.
            logDatabaseInfo(database);

            database.execSQL("BEGIN TRANSACTION;");
            // Nullable, so existing articles get NULL authoremail.
            database.execSQL("ALTER TABLE `TemplateArticle` ADD authoremail TEXT;");
            database.execSQL("COMMIT;");
        }
    };

    public static final Migration MIGRATION_18_19 = new Migration(18, 19) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Log database information before migrating.
            logDatabaseInfo(database);

            database.execSQL("BEGIN TRANSACTION;");
            // Each of the four flags is NOT NULL with default 0, so every existing template page
            // starts with all four set to 0.
            database.execSQL("ALTER TABLE `TemplatePage` ADD external INTEGER NOT NULL DEFAULT 0;");
            database.execSQL("ALTER TABLE `TemplatePage` ADD interactive INTEGER NOT NULL DEFAULT 0;");
            database.execSQL("ALTER TABLE `TemplatePage` ADD disableDoubleTap INTEGER NOT NULL DEFAULT 0;");
            database.execSQL("ALTER TABLE `TemplatePage` ADD disableLoadInAdvance INTEGER NOT NULL DEFAULT 0;");
            database.execSQL("COMMIT;");
        }
    };


    /**
     * Suppresses the lint warning that getColumnIndex can return -1. Every sqlite_master row has
     * an sql column, so the lookup below finds it.
     */
    @SuppressLint("Range")
    private static void showDBInfo(SupportSQLiteDatabase database) {
        // Database Debugging Display Methods
        if (PSUtils.isDebug()) {
            // Logs the stored user_version next to the literal 1, so the second number stays 1
            // whatever the schema version is.
            Log.d("DBVERSIONINFO", "Actual Database Version is " + database.getVersion() + ", Build Version is " + 1);
            // In LIKE, '_' matches any single character, so these filters hide names that begin
            // with sqlite, room or android followed by any character, not only an underscore.
            Cursor cursor = database.query(
                    "SELECT * FROM sqlite_master " +
                            "WHERE name NOT LIKE 'sqlite_%' " +
                            "AND name NOT LIKE 'room_%' " +
                            "AND name NOT LIKE 'android_%'");
            while (cursor.moveToNext()) {
                // Prints the CREATE statement for each table, index, view or trigger, and indexes
                // that SQLite creates on its own have NULL here.
                Log.d("DBSCHEMA", (cursor.getString(cursor.getColumnIndex("sql"))));
            }
            // Closed after the loop, but it stays open if a read throws, since no finally block
            // surrounds it.
            cursor.close();
        }

    }
}

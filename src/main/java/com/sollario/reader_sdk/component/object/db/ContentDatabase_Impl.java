/*
 * Implements the content database on Room, with nine tables and one data-access object per table.
 * The first time the configured open helper opens the file, the delegate built in createOpenHelper
 * does one of two things: it creates every table, or it lets Room migrate an older file. It then
 * checks each table against the layout it expects, and onOpen turns on foreign keys and starts
 * change tracking. The DAO getters create their objects lazily and hand each one this database, so
 * every DAO shares one connection helper and one InvalidationTracker. clearAllTables empties all
 * nine tables in one transaction and must run off the main thread.
 */
package com.sollario.reader_sdk.component.object.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import com.sollario.reader_sdk.component.object.db.dao.PageZeroDao;
import com.sollario.reader_sdk.component.object.db.dao.PageZeroDao_Impl;
import com.sollario.reader_sdk.component.object.db.dao.PopupPageDao;
import com.sollario.reader_sdk.component.object.db.dao.PopupPageDao_Impl;
import com.sollario.reader_sdk.component.object.db.dao.ReaderEditionDao;
import com.sollario.reader_sdk.component.object.db.dao.ReaderEditionDao_Impl;
import com.sollario.reader_sdk.component.object.db.dao.ReaderPageDao;
import com.sollario.reader_sdk.component.object.db.dao.ReaderPageDao_Impl;
import com.sollario.reader_sdk.component.object.db.dao.TemplateArticleDao;
import com.sollario.reader_sdk.component.object.db.dao.TemplateArticleDao_Impl;
import com.sollario.reader_sdk.component.object.db.dao.TemplateEditionDao;
import com.sollario.reader_sdk.component.object.db.dao.TemplateEditionDao_Impl;
import com.sollario.reader_sdk.component.object.db.dao.TemplatePageDao;
import com.sollario.reader_sdk.component.object.db.dao.TemplatePageDao_Impl;
import com.sollario.reader_sdk.component.object.db.dao.TemplatePulloutDao;
import com.sollario.reader_sdk.component.object.db.dao.TemplatePulloutDao_Impl;
import com.sollario.reader_sdk.component.object.db.dao.TemplateSectionDao;
import com.sollario.reader_sdk.component.object.db.dao.TemplateSectionDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Concrete database that the Room builder returns for ContentDatabase. The schema in
 * createOpenHelper, the table list in createInvalidationTracker, clearAllTables and the nine DAO
 * fields must all name the same tables. Adding a table means touching each of them and raising the
 * schema version.
 */
public final class ContentDatabase_Impl extends ContentDatabase {
  /**
   * Cached DAO, written at most once under the lock in getReaderPageDao. It is volatile so that
   * the unlocked first check in that getter only sees a fully constructed object from another
   * thread. Without volatile, a reader could see a non-null reference to an object that is only
   * half built.
   */
  private volatile ReaderPageDao _readerPageDao;

  /**
   * Cached ReaderEditionDao, filled once by getReaderEditionDao with the same volatile,
   * double-checked scheme as the field above.
   */
  private volatile ReaderEditionDao _readerEditionDao;

  /**
   * Cached popup DAO. Its getter is named getPopupDao, not after the field's type.
   */
  private volatile PopupPageDao _popupPageDao;

  /**
   * Cached PageZeroDao. It stays null until getPageZeroDao is first called.
   */
  private volatile PageZeroDao _pageZeroDao;

  /**
   * Cached DAO for the TemplateEdition table, the parent of the three tables that carry cascading
   * foreign keys.
   */
  private volatile TemplateEditionDao _templateEditionDao;

  /**
   * Cached TemplatePageDao. Its table carries editionGuid but declares no foreign key, so
   * TemplatePage rows survive when their edition row is deleted.
   */
  private volatile TemplatePageDao _templatePageDao;

  /**
   * Cached TemplateSectionDao. Its rows are removed by cascade when the referenced TemplateEdition
   * row is deleted, provided foreign keys are on.
   */
  private volatile TemplateSectionDao _templateSectionDao;

  /**
   * Cached TemplateArticleDao, created lazily like the others and tied to this database instance.
   */
  private volatile TemplateArticleDao _templateArticleDao;

  /**
   * Cached TemplatePulloutDao, the last of the nine lazily created DAOs.
   */
  private volatile TemplatePulloutDao _templatePulloutDao;

  /**
   * Room calls this once while building the database. It wraps the schema delegate in a
   * RoomOpenHelper and returns a helper that has not opened the file yet. The first
   * getWritableDatabase or getReadableDatabase call on the result runs the full chain: create or
   * migrate, validate, then onOpen.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    // The 19 passed to the delegate is the schema version. RoomOpenHelper compares it with the
    // version stored in the file. An equal version leads straight to validation. An older one runs
    // the migrations from the configuration, or drops and recreates the tables when destructive
    // fallback is enabled. With no matching path, opening fails.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(19) {
      // Runs only for a brand-new file, before onCreate. IF NOT EXISTS keeps each statement
      // harmless if a table is already present. Every statement here must agree column for column
      // with the matching TableInfo block in onValidateSchema, or the next open fails validation.
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Boolean and numeric fields are stored as INTEGER NOT NULL, and text fields as nullable
        // TEXT. The primary key is the text id, which may not be null. Inserting a second row with
        // the same id either conflicts or replaces the row, depending on the DAO's conflict
        // strategy.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ReaderPage` (`loadedSafely` INTEGER NOT NULL, `mediaObjects` TEXT, `mediaObjectsFileName` TEXT, `mediaObjectsUrl` TEXT, `pageFileName` TEXT, `preview` INTEGER NOT NULL, `suggestDoublePageMode` INTEGER NOT NULL, `thumbnailFileName` TEXT, `thumbnailUrl` TEXT, `thumbsPageId` TEXT, `viewId` TEXT, `editionGuid` TEXT, `name` TEXT, `pageCount` INTEGER NOT NULL, `pageNum` INTEGER NOT NULL, `parentPage` INTEGER NOT NULL, `uniqueId` TEXT, `iosPid` TEXT, `id` TEXT NOT NULL, `displayName` TEXT, `contentDir` TEXT, `contentType` TEXT, `fileName` TEXT, `isBookmarked` INTEGER NOT NULL, `isDownloaded` INTEGER NOT NULL, `pageType` TEXT, `url` TEXT, `key` TEXT, `isFromZip` INTEGER NOT NULL, `isEncrypted` INTEGER NOT NULL, `lastModified` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Edition rows have no foreign keys. Nothing links them to ReaderPage rows at the database
        // level, so deleting an edition here leaves its pages in place.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ReaderEdition` (`lastModifiedString` TEXT, `popupListFileName` TEXT, `popupListUrl` TEXT, `publicationName` TEXT, `date` TEXT, `name` TEXT, `pageCount` INTEGER NOT NULL, `sections` TEXT, `publicationId` TEXT, `zipUrl` TEXT, `id` TEXT NOT NULL, `displayName` TEXT, `contentDir` TEXT, `contentType` TEXT, `fileName` TEXT, `isBookmarked` INTEGER NOT NULL, `isDownloaded` INTEGER NOT NULL, `pageType` TEXT, `url` TEXT, `key` TEXT, `isFromZip` INTEGER NOT NULL, `isEncrypted` INTEGER NOT NULL, `lastModified` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // PopupPage holds the 31 ReaderPage columns plus customUniqueId, author and
        // customArticleId at the front: 31 + 3 = 34 columns, which matches the capacity of its
        // validation map.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PopupPage` (`customUniqueId` TEXT, `author` TEXT, `customArticleId` TEXT, `loadedSafely` INTEGER NOT NULL, `mediaObjects` TEXT, `mediaObjectsFileName` TEXT, `mediaObjectsUrl` TEXT, `pageFileName` TEXT, `preview` INTEGER NOT NULL, `suggestDoublePageMode` INTEGER NOT NULL, `thumbnailFileName` TEXT, `thumbnailUrl` TEXT, `thumbsPageId` TEXT, `viewId` TEXT, `editionGuid` TEXT, `name` TEXT, `pageCount` INTEGER NOT NULL, `pageNum` INTEGER NOT NULL, `parentPage` INTEGER NOT NULL, `uniqueId` TEXT, `iosPid` TEXT, `id` TEXT NOT NULL, `displayName` TEXT, `contentDir` TEXT, `contentType` TEXT, `fileName` TEXT, `isBookmarked` INTEGER NOT NULL, `isDownloaded` INTEGER NOT NULL, `pageType` TEXT, `url` TEXT, `key` TEXT, `isFromZip` INTEGER NOT NULL, `isEncrypted` INTEGER NOT NULL, `lastModified` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // PageZero keeps the shared columns from editionGuid through lastModified and adds
        // offlineImage, webviewUrl and sections. That makes 20 + 3 = 23 columns, keyed by id like
        // the other content tables.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PageZero` (`offlineImage` TEXT, `webviewUrl` TEXT, `sections` TEXT, `editionGuid` TEXT, `name` TEXT, `pageCount` INTEGER NOT NULL, `pageNum` INTEGER NOT NULL, `parentPage` INTEGER NOT NULL, `uniqueId` TEXT, `iosPid` TEXT, `id` TEXT NOT NULL, `displayName` TEXT, `contentDir` TEXT, `contentType` TEXT, `fileName` TEXT, `isBookmarked` INTEGER NOT NULL, `isDownloaded` INTEGER NOT NULL, `pageType` TEXT, `url` TEXT, `key` TEXT, `isFromZip` INTEGER NOT NULL, `isEncrypted` INTEGER NOT NULL, `lastModified` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // TemplateEdition is the 23 ReaderEdition columns plus 13 of its own, from flow to
        // mPageBrowserSections: 36 in all. Its id column is the parent key that TemplateSection,
        // TemplateArticle and TemplatePullout reference through editionGuid.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TemplateEdition` (`flow` TEXT, `image` TEXT, `islive` INTEGER NOT NULL, `datemode` TEXT, `articlemode` TEXT, `lastprocessed` INTEGER NOT NULL, `silentpushsent` INTEGER NOT NULL, `applicationguid` TEXT, `finishedprocessing` INTEGER NOT NULL, `cache` TEXT, `epochPubDate` INTEGER NOT NULL, `editionRules` TEXT, `mPageBrowserSections` TEXT, `lastModifiedString` TEXT, `popupListFileName` TEXT, `popupListUrl` TEXT, `publicationName` TEXT, `date` TEXT, `name` TEXT, `pageCount` INTEGER NOT NULL, `sections` TEXT, `publicationId` TEXT, `zipUrl` TEXT, `id` TEXT NOT NULL, `displayName` TEXT, `contentDir` TEXT, `contentType` TEXT, `fileName` TEXT, `isBookmarked` INTEGER NOT NULL, `isDownloaded` INTEGER NOT NULL, `pageType` TEXT, `url` TEXT, `key` TEXT, `isFromZip` INTEGER NOT NULL, `isEncrypted` INTEGER NOT NULL, `lastModified` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // TemplatePage is the 34 PopupPage columns plus 19 of its own, from level to pullout: 53
        // columns. isSectionPage is stored as TEXT, not INTEGER, and validation expects exactly
        // that type. There is no foreign key here, so these rows are not cascaded.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TemplatePage` (`level` TEXT, `section` TEXT, `articles` TEXT, `mAdverts` TEXT, `isFullPage` INTEGER NOT NULL, `platformId` INTEGER NOT NULL, `originalTemplateName` TEXT, `templateName` TEXT, `sectionColour` TEXT, `orderBy` INTEGER NOT NULL, `isSectionPage` TEXT, `mPuzzles` TEXT, `mHyperlinks` TEXT, `appendToUrl` TEXT, `external` INTEGER NOT NULL, `interactive` INTEGER NOT NULL, `disableDoubleTap` INTEGER NOT NULL, `disableLoadInAdvance` INTEGER NOT NULL, `pullout` INTEGER NOT NULL, `customUniqueId` TEXT, `author` TEXT, `customArticleId` TEXT, `loadedSafely` INTEGER NOT NULL, `mediaObjects` TEXT, `mediaObjectsFileName` TEXT, `mediaObjectsUrl` TEXT, `pageFileName` TEXT, `preview` INTEGER NOT NULL, `suggestDoublePageMode` INTEGER NOT NULL, `thumbnailFileName` TEXT, `thumbnailUrl` TEXT, `thumbsPageId` TEXT, `viewId` TEXT, `editionGuid` TEXT, `name` TEXT, `pageCount` INTEGER NOT NULL, `pageNum` INTEGER NOT NULL, `parentPage` INTEGER NOT NULL, `uniqueId` TEXT, `iosPid` TEXT, `id` TEXT NOT NULL, `displayName` TEXT, `contentDir` TEXT, `contentType` TEXT, `fileName` TEXT, `isBookmarked` INTEGER NOT NULL, `isDownloaded` INTEGER NOT NULL, `pageType` TEXT, `url` TEXT, `key` TEXT, `isFromZip` INTEGER NOT NULL, `isEncrypted` INTEGER NOT NULL, `lastModified` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `TemplateSection` (`name` TEXT NOT NULL, `editionGuid` TEXT, `colour` TEXT, `logoUrl` TEXT, `sectionGuid` TEXT NOT NULL, `adverts` TEXT, PRIMARY KEY(`sectionGuid`), FOREIGN KEY(`editionGuid`) REFERENCES `TemplateEdition`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The index on the child column lets a cascading delete, or a query by edition, find the
        // matching sections without scanning the whole table. Its name and column must match the
        // Index expected in onValidateSchema.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_TemplateSection_editionGuid` ON `TemplateSection` (`editionGuid`)");
        // dropcapsDisabled is the only column with a DEFAULT, so an insert that omits it stores 0.
        // The validation entry at 431 expects the default text "0"; a different default here would
        // fail validation on open. Articles are keyed by articleGuid and cascade from
        // TemplateEdition like sections.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TemplateArticle` (`byline` TEXT, `images` TEXT, `videos` TEXT, `headline` TEXT, `uniqueId` TEXT, `shareLink` TEXT, `dateCreated` TEXT, `description` TEXT, `subHeadline` TEXT, `label` TEXT, `shortHeadline` TEXT, `articleTemplate` TEXT, `textDescription` TEXT, `descriptionNoScript` TEXT, `editionGuid` TEXT, `sectionColour` TEXT, `orderInSection` INTEGER NOT NULL, `publishDatetime` TEXT, `author` TEXT, `authoremail` TEXT, `dropcapsDisabled` INTEGER NOT NULL DEFAULT 0, `sectionName` TEXT, `articleGuid` TEXT NOT NULL, PRIMARY KEY(`articleGuid`), FOREIGN KEY(`editionGuid`) REFERENCES `TemplateEdition`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on TemplateArticle.editionGuid that serves the cascade from TemplateEdition and
        // lookups by edition, as on the section table.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_TemplateArticle_editionGuid` ON `TemplateArticle` (`editionGuid`)");
        // Pullouts are keyed by sectionid, and filtered may not be null. They cascade on edition
        // delete in the same way as sections and articles.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TemplatePullout` (`filtered` INTEGER NOT NULL, `name` TEXT, `sectionid` TEXT NOT NULL, `thumbnail` TEXT, `editionGuid` TEXT, PRIMARY KEY(`sectionid`), FOREIGN KEY(`editionGuid`) REFERENCES `TemplateEdition`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on TemplatePullout.editionGuid, expected by the validation at 454 under this exact
        // name.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_TemplatePullout_editionGuid` ON `TemplatePullout` (`editionGuid`)");
        // Room's bookkeeping table. It holds the one fixed row that Room reads back when it opens
        // the file.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash under key 42. INSERT OR REPLACE keeps a single row even if this
        // runs again. On later opens RoomOpenHelper compares the stored hash with the first hash
        // passed after the delegate below; if they differ at the same version, opening fails.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6f11815e1a4ba1dfef2032fbb81a6d3f')");
      }

      // Used when Room falls back to a destructive migration: every table is dropped,
      // createAllTables then rebuilds them empty, and all stored content is lost. IF EXISTS lets
      // the drops succeed on a file that lacks some of the tables.
      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `ReaderPage`");
        db.execSQL("DROP TABLE IF EXISTS `ReaderEdition`");
        db.execSQL("DROP TABLE IF EXISTS `PopupPage`");
        db.execSQL("DROP TABLE IF EXISTS `PageZero`");
        db.execSQL("DROP TABLE IF EXISTS `TemplateEdition`");
        db.execSQL("DROP TABLE IF EXISTS `TemplatePage`");
        db.execSQL("DROP TABLE IF EXISTS `TemplateSection`");
        db.execSQL("DROP TABLE IF EXISTS `TemplateArticle`");
        db.execSQL("DROP TABLE IF EXISTS `TemplatePullout`");
        // mCallbacks is null when no callbacks were added to the builder. The indexed loop calls
        // each callback's onDestructiveMigration in the order it was registered, after all drops
        // have run.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Called once, right after createAllTables on a new file. It only forwards to the registered
      // callbacks, which may seed data because all tables now exist.
      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs on every open, after creation or migration and validation have succeeded.
      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // The connection is stored first, so the base class and the tracker setup below work with
        // this same database object.
        mDatabase = db;
        db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up Room's change tracking on this connection, so that observers of the nine tables
        // listed in createInvalidationTracker learn of writes made through the DAOs.
        internalInitInvalidationTracker(db);
        // User callbacks run last, so they see a connection that already has foreign keys enabled
        // and tracking set up.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Before any migration runs, removes the triggers Room keeps to sync FTS tables, so
      // migration SQL can alter tables without them firing. None of the tables created above is an
      // FTS table.
      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing needs to run after migrations. RoomOpenHelper still calls onValidateSchema
      // afterwards, so a migration that leaves a table in the wrong shape fails there.
      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      // Compares each entity's expected table layout with the one found on disk.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Each table is checked in the same order as createAllTables: an expected TableInfo is
        // built from a column map, a foreign-key set and an index set, and compared with
        // TableInfo.read from the live file. The first table that differs ends the method,
        // returning false with a message that shows both layouts. RoomOpenHelper then refuses to
        // open the database.
        final HashMap<String, TableInfo.Column> _columnsReaderPage = new HashMap<String, TableInfo.Column>(31);
        // The Column arguments are name, SQL type, notNull, primary-key position, default value
        // and created-from. A position of 0 means the column is not in the key. loadedSafely
        // therefore expects an INTEGER NOT NULL column with no default that is not part of the
        // key.
        _columnsReaderPage.put("loadedSafely", new TableInfo.Column("loadedSafely", "INTEGER", true, 0, null, 1));
        _columnsReaderPage.put("mediaObjects", new TableInfo.Column("mediaObjects", "TEXT", false, 0, null, 1));
        _columnsReaderPage.put("mediaObjectsFileName", new TableInfo.Column("mediaObjectsFileName", "TEXT", false, 0, null, 1));
        _columnsReaderPage.put("mediaObjectsUrl", new TableInfo.Column("mediaObjectsUrl", "TEXT", false, 0, null, 1));
        _columnsReaderPage.put("pageFileName", new TableInfo.Column("pageFileName", "TEXT", false, 0, null, 1));
        _columnsReaderPage.put("preview", new TableInfo.Column("preview", "INTEGER", true, 0, null, 1));
        _columnsReaderPage.put("suggestDoublePageMode", new TableInfo.Column("suggestDoublePageMode", "INTEGER", true, 0, null, 1));
        _columnsReaderPage.put("thumbnailFileName", new TableInfo.Column("thumbnailFileName", "TEXT", false, 0, null, 1));
        _columnsReaderPage.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", false, 0, null, 1));
        _columnsReaderPage.put("thumbsPageId", new TableInfo.Column("thumbsPageId", "TEXT", false, 0, null, 1));
        _columnsReaderPage.put("viewId", new TableInfo.Column("viewId", "TEXT", false, 0, null, 1));
        _columnsReaderPage.put("editionGuid", new TableInfo.Column("editionGuid", "TEXT", false, 0, null, 1));
        _columnsReaderPage.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsReaderPage.put("pageCount", new TableInfo.Column("pageCount", "INTEGER", true, 0, null, 1));
        _columnsReaderPage.put("pageNum", new TableInfo.Column("pageNum", "INTEGER", true, 0, null, 1));
        _columnsReaderPage.put("parentPage", new TableInfo.Column("parentPage", "INTEGER", true, 0, null, 1));
        _columnsReaderPage.put("uniqueId", new TableInfo.Column("uniqueId", "TEXT", false, 0, null, 1));
        _columnsReaderPage.put("iosPid", new TableInfo.Column("iosPid", "TEXT", false, 0, null, 1));
        // Position 1 marks id as the first and only key column. A composite key would number its
        // columns 1, 2 and so on, and every position must match the PRIMARY KEY clause at 65.
        _columnsReaderPage.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsReaderPage.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, 1));
        _columnsReaderPage.put("contentDir", new TableInfo.Column("contentDir", "TEXT", false, 0, null, 1));
        _columnsReaderPage.put("contentType", new TableInfo.Column("contentType", "TEXT", false, 0, null, 1));
        _columnsReaderPage.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, 1));
        _columnsReaderPage.put("isBookmarked", new TableInfo.Column("isBookmarked", "INTEGER", true, 0, null, 1));
        _columnsReaderPage.put("isDownloaded", new TableInfo.Column("isDownloaded", "INTEGER", true, 0, null, 1));
        _columnsReaderPage.put("pageType", new TableInfo.Column("pageType", "TEXT", false, 0, null, 1));
        _columnsReaderPage.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsReaderPage.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, 1));
        _columnsReaderPage.put("isFromZip", new TableInfo.Column("isFromZip", "INTEGER", true, 0, null, 1));
        _columnsReaderPage.put("isEncrypted", new TableInfo.Column("isEncrypted", "INTEGER", true, 0, null, 1));
        _columnsReaderPage.put("lastModified", new TableInfo.Column("lastModified", "INTEGER", true, 0, null, 1));
        // Both sets are empty because ReaderPage declares no foreign keys and no indices. The
        // expected layout is therefore just the 31 columns above.
        final HashSet<TableInfo.ForeignKey> _foreignKeysReaderPage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReaderPage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReaderPage = new TableInfo("ReaderPage", _columnsReaderPage, _foreignKeysReaderPage, _indicesReaderPage);
        // Reads the columns, foreign keys and indices that SQLite reports for the ReaderPage table
        // as it stands in the file.
        final TableInfo _existingReaderPage = TableInfo.read(db, "ReaderPage");
        if (!_infoReaderPage.equals(_existingReaderPage)) {
          // The message names the table and the entity class it maps, then lists the expected and
          // found layouts one after the other. This text is what a maintainer sees when a
          // migration leaves the table in the wrong shape.
          return new RoomOpenHelper.ValidationResult(false, "ReaderPage(com.sollario.reader_sdk.component.object.content.ReaderPage).\n"
                  + " Expected:\n" + _infoReaderPage + "\n"
                  + " Found:\n" + _existingReaderPage);
        }
        // The map capacity of 23 matches the number of ReaderEdition columns put into it below.
        final HashMap<String, TableInfo.Column> _columnsReaderEdition = new HashMap<String, TableInfo.Column>(23);
        _columnsReaderEdition.put("lastModifiedString", new TableInfo.Column("lastModifiedString", "TEXT", false, 0, null, 1));
        _columnsReaderEdition.put("popupListFileName", new TableInfo.Column("popupListFileName", "TEXT", false, 0, null, 1));
        _columnsReaderEdition.put("popupListUrl", new TableInfo.Column("popupListUrl", "TEXT", false, 0, null, 1));
        _columnsReaderEdition.put("publicationName", new TableInfo.Column("publicationName", "TEXT", false, 0, null, 1));
        _columnsReaderEdition.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
        _columnsReaderEdition.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsReaderEdition.put("pageCount", new TableInfo.Column("pageCount", "INTEGER", true, 0, null, 1));
        _columnsReaderEdition.put("sections", new TableInfo.Column("sections", "TEXT", false, 0, null, 1));
        _columnsReaderEdition.put("publicationId", new TableInfo.Column("publicationId", "TEXT", false, 0, null, 1));
        _columnsReaderEdition.put("zipUrl", new TableInfo.Column("zipUrl", "TEXT", false, 0, null, 1));
        // id is the single primary-key column of ReaderEdition, as declared at 66.
        _columnsReaderEdition.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsReaderEdition.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, 1));
        _columnsReaderEdition.put("contentDir", new TableInfo.Column("contentDir", "TEXT", false, 0, null, 1));
        _columnsReaderEdition.put("contentType", new TableInfo.Column("contentType", "TEXT", false, 0, null, 1));
        _columnsReaderEdition.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, 1));
        _columnsReaderEdition.put("isBookmarked", new TableInfo.Column("isBookmarked", "INTEGER", true, 0, null, 1));
        _columnsReaderEdition.put("isDownloaded", new TableInfo.Column("isDownloaded", "INTEGER", true, 0, null, 1));
        _columnsReaderEdition.put("pageType", new TableInfo.Column("pageType", "TEXT", false, 0, null, 1));
        _columnsReaderEdition.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsReaderEdition.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, 1));
        _columnsReaderEdition.put("isFromZip", new TableInfo.Column("isFromZip", "INTEGER", true, 0, null, 1));
        _columnsReaderEdition.put("isEncrypted", new TableInfo.Column("isEncrypted", "INTEGER", true, 0, null, 1));
        _columnsReaderEdition.put("lastModified", new TableInfo.Column("lastModified", "INTEGER", true, 0, null, 1));
        // ReaderEdition is expected to have no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysReaderEdition = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReaderEdition = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReaderEdition = new TableInfo("ReaderEdition", _columnsReaderEdition, _foreignKeysReaderEdition, _indicesReaderEdition);
        final TableInfo _existingReaderEdition = TableInfo.read(db, "ReaderEdition");
        if (!_infoReaderEdition.equals(_existingReaderEdition)) {
          return new RoomOpenHelper.ValidationResult(false, "ReaderEdition(com.sollario.reader_sdk.component.object.content.ReaderEdition).\n"
                  + " Expected:\n" + _infoReaderEdition + "\n"
                  + " Found:\n" + _existingReaderEdition);
        }
        // PopupPage reuses the ReaderPage column list and adds its three leading columns, for 34
        // entries.
        final HashMap<String, TableInfo.Column> _columnsPopupPage = new HashMap<String, TableInfo.Column>(34);
        _columnsPopupPage.put("customUniqueId", new TableInfo.Column("customUniqueId", "TEXT", false, 0, null, 1));
        _columnsPopupPage.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, 1));
        _columnsPopupPage.put("customArticleId", new TableInfo.Column("customArticleId", "TEXT", false, 0, null, 1));
        _columnsPopupPage.put("loadedSafely", new TableInfo.Column("loadedSafely", "INTEGER", true, 0, null, 1));
        _columnsPopupPage.put("mediaObjects", new TableInfo.Column("mediaObjects", "TEXT", false, 0, null, 1));
        _columnsPopupPage.put("mediaObjectsFileName", new TableInfo.Column("mediaObjectsFileName", "TEXT", false, 0, null, 1));
        _columnsPopupPage.put("mediaObjectsUrl", new TableInfo.Column("mediaObjectsUrl", "TEXT", false, 0, null, 1));
        _columnsPopupPage.put("pageFileName", new TableInfo.Column("pageFileName", "TEXT", false, 0, null, 1));
        _columnsPopupPage.put("preview", new TableInfo.Column("preview", "INTEGER", true, 0, null, 1));
        _columnsPopupPage.put("suggestDoublePageMode", new TableInfo.Column("suggestDoublePageMode", "INTEGER", true, 0, null, 1));
        _columnsPopupPage.put("thumbnailFileName", new TableInfo.Column("thumbnailFileName", "TEXT", false, 0, null, 1));
        _columnsPopupPage.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", false, 0, null, 1));
        _columnsPopupPage.put("thumbsPageId", new TableInfo.Column("thumbsPageId", "TEXT", false, 0, null, 1));
        _columnsPopupPage.put("viewId", new TableInfo.Column("viewId", "TEXT", false, 0, null, 1));
        _columnsPopupPage.put("editionGuid", new TableInfo.Column("editionGuid", "TEXT", false, 0, null, 1));
        _columnsPopupPage.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsPopupPage.put("pageCount", new TableInfo.Column("pageCount", "INTEGER", true, 0, null, 1));
        _columnsPopupPage.put("pageNum", new TableInfo.Column("pageNum", "INTEGER", true, 0, null, 1));
        _columnsPopupPage.put("parentPage", new TableInfo.Column("parentPage", "INTEGER", true, 0, null, 1));
        _columnsPopupPage.put("uniqueId", new TableInfo.Column("uniqueId", "TEXT", false, 0, null, 1));
        _columnsPopupPage.put("iosPid", new TableInfo.Column("iosPid", "TEXT", false, 0, null, 1));
        // The key column of PopupPage; an insert with an id that already exists conflicts or
        // replaces the row.
        _columnsPopupPage.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsPopupPage.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, 1));
        _columnsPopupPage.put("contentDir", new TableInfo.Column("contentDir", "TEXT", false, 0, null, 1));
        _columnsPopupPage.put("contentType", new TableInfo.Column("contentType", "TEXT", false, 0, null, 1));
        _columnsPopupPage.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, 1));
        _columnsPopupPage.put("isBookmarked", new TableInfo.Column("isBookmarked", "INTEGER", true, 0, null, 1));
        _columnsPopupPage.put("isDownloaded", new TableInfo.Column("isDownloaded", "INTEGER", true, 0, null, 1));
        _columnsPopupPage.put("pageType", new TableInfo.Column("pageType", "TEXT", false, 0, null, 1));
        _columnsPopupPage.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsPopupPage.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, 1));
        _columnsPopupPage.put("isFromZip", new TableInfo.Column("isFromZip", "INTEGER", true, 0, null, 1));
        _columnsPopupPage.put("isEncrypted", new TableInfo.Column("isEncrypted", "INTEGER", true, 0, null, 1));
        _columnsPopupPage.put("lastModified", new TableInfo.Column("lastModified", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPopupPage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPopupPage = new HashSet<TableInfo.Index>(0);
        // Assembles the expected PopupPage layout. It must match the CREATE statement at 67 column
        // for column.
        final TableInfo _infoPopupPage = new TableInfo("PopupPage", _columnsPopupPage, _foreignKeysPopupPage, _indicesPopupPage);
        final TableInfo _existingPopupPage = TableInfo.read(db, "PopupPage");
        if (!_infoPopupPage.equals(_existingPopupPage)) {
          return new RoomOpenHelper.ValidationResult(false, "PopupPage(com.sollario.reader_sdk.component.object.content.PopupPage).\n"
                  + " Expected:\n" + _infoPopupPage + "\n"
                  + " Found:\n" + _existingPopupPage);
        }
        // PageZero's 23 expected columns follow the order of its CREATE statement at 68.
        final HashMap<String, TableInfo.Column> _columnsPageZero = new HashMap<String, TableInfo.Column>(23);
        _columnsPageZero.put("offlineImage", new TableInfo.Column("offlineImage", "TEXT", false, 0, null, 1));
        _columnsPageZero.put("webviewUrl", new TableInfo.Column("webviewUrl", "TEXT", false, 0, null, 1));
        _columnsPageZero.put("sections", new TableInfo.Column("sections", "TEXT", false, 0, null, 1));
        _columnsPageZero.put("editionGuid", new TableInfo.Column("editionGuid", "TEXT", false, 0, null, 1));
        _columnsPageZero.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsPageZero.put("pageCount", new TableInfo.Column("pageCount", "INTEGER", true, 0, null, 1));
        _columnsPageZero.put("pageNum", new TableInfo.Column("pageNum", "INTEGER", true, 0, null, 1));
        _columnsPageZero.put("parentPage", new TableInfo.Column("parentPage", "INTEGER", true, 0, null, 1));
        _columnsPageZero.put("uniqueId", new TableInfo.Column("uniqueId", "TEXT", false, 0, null, 1));
        _columnsPageZero.put("iosPid", new TableInfo.Column("iosPid", "TEXT", false, 0, null, 1));
        // Primary key of PageZero, and non-null like the id of every other content table.
        _columnsPageZero.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsPageZero.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, 1));
        _columnsPageZero.put("contentDir", new TableInfo.Column("contentDir", "TEXT", false, 0, null, 1));
        _columnsPageZero.put("contentType", new TableInfo.Column("contentType", "TEXT", false, 0, null, 1));
        _columnsPageZero.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, 1));
        _columnsPageZero.put("isBookmarked", new TableInfo.Column("isBookmarked", "INTEGER", true, 0, null, 1));
        _columnsPageZero.put("isDownloaded", new TableInfo.Column("isDownloaded", "INTEGER", true, 0, null, 1));
        _columnsPageZero.put("pageType", new TableInfo.Column("pageType", "TEXT", false, 0, null, 1));
        _columnsPageZero.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsPageZero.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, 1));
        _columnsPageZero.put("isFromZip", new TableInfo.Column("isFromZip", "INTEGER", true, 0, null, 1));
        _columnsPageZero.put("isEncrypted", new TableInfo.Column("isEncrypted", "INTEGER", true, 0, null, 1));
        _columnsPageZero.put("lastModified", new TableInfo.Column("lastModified", "INTEGER", true, 0, null, 1));
        // No foreign keys or indices are expected, even though editionGuid is present.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPageZero = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPageZero = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPageZero = new TableInfo("PageZero", _columnsPageZero, _foreignKeysPageZero, _indicesPageZero);
        final TableInfo _existingPageZero = TableInfo.read(db, "PageZero");
        if (!_infoPageZero.equals(_existingPageZero)) {
          return new RoomOpenHelper.ValidationResult(false, "PageZero(com.sollario.reader_sdk.component.object.content.PageZero).\n"
                  + " Expected:\n" + _infoPageZero + "\n"
                  + " Found:\n" + _existingPageZero);
        }
        // The 36 expected TemplateEdition columns. Its id, at 307, is the parent column for the
        // three foreign keys checked further down.
        final HashMap<String, TableInfo.Column> _columnsTemplateEdition = new HashMap<String, TableInfo.Column>(36);
        _columnsTemplateEdition.put("flow", new TableInfo.Column("flow", "TEXT", false, 0, null, 1));
        _columnsTemplateEdition.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        // The flags islive, silentpushsent and finishedprocessing, and the numbers lastprocessed
        // and epochPubDate, are expected as non-null INTEGER columns.
        _columnsTemplateEdition.put("islive", new TableInfo.Column("islive", "INTEGER", true, 0, null, 1));
        _columnsTemplateEdition.put("datemode", new TableInfo.Column("datemode", "TEXT", false, 0, null, 1));
        _columnsTemplateEdition.put("articlemode", new TableInfo.Column("articlemode", "TEXT", false, 0, null, 1));
        _columnsTemplateEdition.put("lastprocessed", new TableInfo.Column("lastprocessed", "INTEGER", true, 0, null, 1));
        _columnsTemplateEdition.put("silentpushsent", new TableInfo.Column("silentpushsent", "INTEGER", true, 0, null, 1));
        _columnsTemplateEdition.put("applicationguid", new TableInfo.Column("applicationguid", "TEXT", false, 0, null, 1));
        _columnsTemplateEdition.put("finishedprocessing", new TableInfo.Column("finishedprocessing", "INTEGER", true, 0, null, 1));
        _columnsTemplateEdition.put("cache", new TableInfo.Column("cache", "TEXT", false, 0, null, 1));
        _columnsTemplateEdition.put("epochPubDate", new TableInfo.Column("epochPubDate", "INTEGER", true, 0, null, 1));
        _columnsTemplateEdition.put("editionRules", new TableInfo.Column("editionRules", "TEXT", false, 0, null, 1));
        _columnsTemplateEdition.put("mPageBrowserSections", new TableInfo.Column("mPageBrowserSections", "TEXT", false, 0, null, 1));
        _columnsTemplateEdition.put("lastModifiedString", new TableInfo.Column("lastModifiedString", "TEXT", false, 0, null, 1));
        _columnsTemplateEdition.put("popupListFileName", new TableInfo.Column("popupListFileName", "TEXT", false, 0, null, 1));
        _columnsTemplateEdition.put("popupListUrl", new TableInfo.Column("popupListUrl", "TEXT", false, 0, null, 1));
        _columnsTemplateEdition.put("publicationName", new TableInfo.Column("publicationName", "TEXT", false, 0, null, 1));
        _columnsTemplateEdition.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
        _columnsTemplateEdition.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsTemplateEdition.put("pageCount", new TableInfo.Column("pageCount", "INTEGER", true, 0, null, 1));
        _columnsTemplateEdition.put("sections", new TableInfo.Column("sections", "TEXT", false, 0, null, 1));
        _columnsTemplateEdition.put("publicationId", new TableInfo.Column("publicationId", "TEXT", false, 0, null, 1));
        _columnsTemplateEdition.put("zipUrl", new TableInfo.Column("zipUrl", "TEXT", false, 0, null, 1));
        _columnsTemplateEdition.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsTemplateEdition.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, 1));
        _columnsTemplateEdition.put("contentDir", new TableInfo.Column("contentDir", "TEXT", false, 0, null, 1));
        _columnsTemplateEdition.put("contentType", new TableInfo.Column("contentType", "TEXT", false, 0, null, 1));
        _columnsTemplateEdition.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, 1));
        _columnsTemplateEdition.put("isBookmarked", new TableInfo.Column("isBookmarked", "INTEGER", true, 0, null, 1));
        _columnsTemplateEdition.put("isDownloaded", new TableInfo.Column("isDownloaded", "INTEGER", true, 0, null, 1));
        _columnsTemplateEdition.put("pageType", new TableInfo.Column("pageType", "TEXT", false, 0, null, 1));
        _columnsTemplateEdition.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsTemplateEdition.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, 1));
        _columnsTemplateEdition.put("isFromZip", new TableInfo.Column("isFromZip", "INTEGER", true, 0, null, 1));
        _columnsTemplateEdition.put("isEncrypted", new TableInfo.Column("isEncrypted", "INTEGER", true, 0, null, 1));
        _columnsTemplateEdition.put("lastModified", new TableInfo.Column("lastModified", "INTEGER", true, 0, null, 1));
        // TemplateEdition is expected to have no foreign keys and no indices of its own. It is
        // only referenced by other tables.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTemplateEdition = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTemplateEdition = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTemplateEdition = new TableInfo("TemplateEdition", _columnsTemplateEdition, _foreignKeysTemplateEdition, _indicesTemplateEdition);
        final TableInfo _existingTemplateEdition = TableInfo.read(db, "TemplateEdition");
        if (!_infoTemplateEdition.equals(_existingTemplateEdition)) {
          return new RoomOpenHelper.ValidationResult(false, "TemplateEdition(com.sollario.reader_sdk.component.object.content.template.TemplateEdition).\n"
                  + " Expected:\n" + _infoTemplateEdition + "\n"
                  + " Found:\n" + _existingTemplateEdition);
        }
        // The largest table, with 53 entries. Any column added to the TemplatePage entity must
        // appear both here and in the CREATE statement at 70, or opening fails.
        final HashMap<String, TableInfo.Column> _columnsTemplatePage = new HashMap<String, TableInfo.Column>(53);
        _columnsTemplatePage.put("level", new TableInfo.Column("level", "TEXT", false, 0, null, 1));
        _columnsTemplatePage.put("section", new TableInfo.Column("section", "TEXT", false, 0, null, 1));
        _columnsTemplatePage.put("articles", new TableInfo.Column("articles", "TEXT", false, 0, null, 1));
        _columnsTemplatePage.put("mAdverts", new TableInfo.Column("mAdverts", "TEXT", false, 0, null, 1));
        _columnsTemplatePage.put("isFullPage", new TableInfo.Column("isFullPage", "INTEGER", true, 0, null, 1));
        _columnsTemplatePage.put("platformId", new TableInfo.Column("platformId", "INTEGER", true, 0, null, 1));
        _columnsTemplatePage.put("originalTemplateName", new TableInfo.Column("originalTemplateName", "TEXT", false, 0, null, 1));
        _columnsTemplatePage.put("templateName", new TableInfo.Column("templateName", "TEXT", false, 0, null, 1));
        _columnsTemplatePage.put("sectionColour", new TableInfo.Column("sectionColour", "TEXT", false, 0, null, 1));
        _columnsTemplatePage.put("orderBy", new TableInfo.Column("orderBy", "INTEGER", true, 0, null, 1));
        // isSectionPage is expected as nullable TEXT. Validation fails if the column on disk is
        // INTEGER.
        _columnsTemplatePage.put("isSectionPage", new TableInfo.Column("isSectionPage", "TEXT", false, 0, null, 1));
        _columnsTemplatePage.put("mPuzzles", new TableInfo.Column("mPuzzles", "TEXT", false, 0, null, 1));
        _columnsTemplatePage.put("mHyperlinks", new TableInfo.Column("mHyperlinks", "TEXT", false, 0, null, 1));
        _columnsTemplatePage.put("appendToUrl", new TableInfo.Column("appendToUrl", "TEXT", false, 0, null, 1));
        _columnsTemplatePage.put("external", new TableInfo.Column("external", "INTEGER", true, 0, null, 1));
        _columnsTemplatePage.put("interactive", new TableInfo.Column("interactive", "INTEGER", true, 0, null, 1));
        _columnsTemplatePage.put("disableDoubleTap", new TableInfo.Column("disableDoubleTap", "INTEGER", true, 0, null, 1));
        _columnsTemplatePage.put("disableLoadInAdvance", new TableInfo.Column("disableLoadInAdvance", "INTEGER", true, 0, null, 1));
        _columnsTemplatePage.put("pullout", new TableInfo.Column("pullout", "INTEGER", true, 0, null, 1));
        _columnsTemplatePage.put("customUniqueId", new TableInfo.Column("customUniqueId", "TEXT", false, 0, null, 1));
        _columnsTemplatePage.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, 1));
        _columnsTemplatePage.put("customArticleId", new TableInfo.Column("customArticleId", "TEXT", false, 0, null, 1));
        _columnsTemplatePage.put("loadedSafely", new TableInfo.Column("loadedSafely", "INTEGER", true, 0, null, 1));
        _columnsTemplatePage.put("mediaObjects", new TableInfo.Column("mediaObjects", "TEXT", false, 0, null, 1));
        _columnsTemplatePage.put("mediaObjectsFileName", new TableInfo.Column("mediaObjectsFileName", "TEXT", false, 0, null, 1));
        _columnsTemplatePage.put("mediaObjectsUrl", new TableInfo.Column("mediaObjectsUrl", "TEXT", false, 0, null, 1));
        _columnsTemplatePage.put("pageFileName", new TableInfo.Column("pageFileName", "TEXT", false, 0, null, 1));
        _columnsTemplatePage.put("preview", new TableInfo.Column("preview", "INTEGER", true, 0, null, 1));
        _columnsTemplatePage.put("suggestDoublePageMode", new TableInfo.Column("suggestDoublePageMode", "INTEGER", true, 0, null, 1));
        _columnsTemplatePage.put("thumbnailFileName", new TableInfo.Column("thumbnailFileName", "TEXT", false, 0, null, 1));
        _columnsTemplatePage.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", false, 0, null, 1));
        _columnsTemplatePage.put("thumbsPageId", new TableInfo.Column("thumbsPageId", "TEXT", false, 0, null, 1));
        _columnsTemplatePage.put("viewId", new TableInfo.Column("viewId", "TEXT", false, 0, null, 1));
        _columnsTemplatePage.put("editionGuid", new TableInfo.Column("editionGuid", "TEXT", false, 0, null, 1));
        _columnsTemplatePage.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsTemplatePage.put("pageCount", new TableInfo.Column("pageCount", "INTEGER", true, 0, null, 1));
        _columnsTemplatePage.put("pageNum", new TableInfo.Column("pageNum", "INTEGER", true, 0, null, 1));
        _columnsTemplatePage.put("parentPage", new TableInfo.Column("parentPage", "INTEGER", true, 0, null, 1));
        _columnsTemplatePage.put("uniqueId", new TableInfo.Column("uniqueId", "TEXT", false, 0, null, 1));
        _columnsTemplatePage.put("iosPid", new TableInfo.Column("iosPid", "TEXT", false, 0, null, 1));
        _columnsTemplatePage.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsTemplatePage.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, 1));
        _columnsTemplatePage.put("contentDir", new TableInfo.Column("contentDir", "TEXT", false, 0, null, 1));
        _columnsTemplatePage.put("contentType", new TableInfo.Column("contentType", "TEXT", false, 0, null, 1));
        _columnsTemplatePage.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, 1));
        _columnsTemplatePage.put("isBookmarked", new TableInfo.Column("isBookmarked", "INTEGER", true, 0, null, 1));
        _columnsTemplatePage.put("isDownloaded", new TableInfo.Column("isDownloaded", "INTEGER", true, 0, null, 1));
        _columnsTemplatePage.put("pageType", new TableInfo.Column("pageType", "TEXT", false, 0, null, 1));
        _columnsTemplatePage.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsTemplatePage.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, 1));
        _columnsTemplatePage.put("isFromZip", new TableInfo.Column("isFromZip", "INTEGER", true, 0, null, 1));
        _columnsTemplatePage.put("isEncrypted", new TableInfo.Column("isEncrypted", "INTEGER", true, 0, null, 1));
        _columnsTemplatePage.put("lastModified", new TableInfo.Column("lastModified", "INTEGER", true, 0, null, 1));
        // No foreign key is expected, so rows here are not removed when their TemplateEdition row
        // is deleted.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTemplatePage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTemplatePage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTemplatePage = new TableInfo("TemplatePage", _columnsTemplatePage, _foreignKeysTemplatePage, _indicesTemplatePage);
        final TableInfo _existingTemplatePage = TableInfo.read(db, "TemplatePage");
        if (!_infoTemplatePage.equals(_existingTemplatePage)) {
          return new RoomOpenHelper.ValidationResult(false, "TemplatePage(com.sollario.reader_sdk.component.object.content.template.TemplatePage).\n"
                  + " Expected:\n" + _infoTemplatePage + "\n"
                  + " Found:\n" + _existingTemplatePage);
        }
        // Six expected columns, with sectionGuid as the key.
        final HashMap<String, TableInfo.Column> _columnsTemplateSection = new HashMap<String, TableInfo.Column>(6);
        // name is the only non-key column in TemplateSection that may not be null.
        _columnsTemplateSection.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsTemplateSection.put("editionGuid", new TableInfo.Column("editionGuid", "TEXT", false, 0, null, 1));
        _columnsTemplateSection.put("colour", new TableInfo.Column("colour", "TEXT", false, 0, null, 1));
        _columnsTemplateSection.put("logoUrl", new TableInfo.Column("logoUrl", "TEXT", false, 0, null, 1));
        _columnsTemplateSection.put("sectionGuid", new TableInfo.Column("sectionGuid", "TEXT", true, 1, null, 1));
        _columnsTemplateSection.put("adverts", new TableInfo.Column("adverts", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTemplateSection = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are the referenced table, ON DELETE action, ON UPDATE action, child
        // columns and parent columns. This one must match the clause in the CREATE statement at 71
        // exactly, or validation fails.
        _foreignKeysTemplateSection.add(new TableInfo.ForeignKey("TemplateEdition", "CASCADE", "NO ACTION", Arrays.asList("editionGuid"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTemplateSection = new HashSet<TableInfo.Index>(1);
        // Index arguments are name, unique flag, columns and sort orders: a non-unique ascending
        // index on editionGuid, matching the statement at 72.
        _indicesTemplateSection.add(new TableInfo.Index("index_TemplateSection_editionGuid", false, Arrays.asList("editionGuid"), Arrays.asList("ASC")));
        final TableInfo _infoTemplateSection = new TableInfo("TemplateSection", _columnsTemplateSection, _foreignKeysTemplateSection, _indicesTemplateSection);
        final TableInfo _existingTemplateSection = TableInfo.read(db, "TemplateSection");
        if (!_infoTemplateSection.equals(_existingTemplateSection)) {
          return new RoomOpenHelper.ValidationResult(false, "TemplateSection(com.sollario.reader_sdk.component.object.content.template.TemplateSection).\n"
                  + " Expected:\n" + _infoTemplateSection + "\n"
                  + " Found:\n" + _existingTemplateSection);
        }
        // 23 expected article columns, keyed by articleGuid.
        final HashMap<String, TableInfo.Column> _columnsTemplateArticle = new HashMap<String, TableInfo.Column>(23);
        _columnsTemplateArticle.put("byline", new TableInfo.Column("byline", "TEXT", false, 0, null, 1));
        _columnsTemplateArticle.put("images", new TableInfo.Column("images", "TEXT", false, 0, null, 1));
        _columnsTemplateArticle.put("videos", new TableInfo.Column("videos", "TEXT", false, 0, null, 1));
        _columnsTemplateArticle.put("headline", new TableInfo.Column("headline", "TEXT", false, 0, null, 1));
        _columnsTemplateArticle.put("uniqueId", new TableInfo.Column("uniqueId", "TEXT", false, 0, null, 1));
        _columnsTemplateArticle.put("shareLink", new TableInfo.Column("shareLink", "TEXT", false, 0, null, 1));
        _columnsTemplateArticle.put("dateCreated", new TableInfo.Column("dateCreated", "TEXT", false, 0, null, 1));
        _columnsTemplateArticle.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsTemplateArticle.put("subHeadline", new TableInfo.Column("subHeadline", "TEXT", false, 0, null, 1));
        _columnsTemplateArticle.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
        _columnsTemplateArticle.put("shortHeadline", new TableInfo.Column("shortHeadline", "TEXT", false, 0, null, 1));
        _columnsTemplateArticle.put("articleTemplate", new TableInfo.Column("articleTemplate", "TEXT", false, 0, null, 1));
        _columnsTemplateArticle.put("textDescription", new TableInfo.Column("textDescription", "TEXT", false, 0, null, 1));
        _columnsTemplateArticle.put("descriptionNoScript", new TableInfo.Column("descriptionNoScript", "TEXT", false, 0, null, 1));
        _columnsTemplateArticle.put("editionGuid", new TableInfo.Column("editionGuid", "TEXT", false, 0, null, 1));
        _columnsTemplateArticle.put("sectionColour", new TableInfo.Column("sectionColour", "TEXT", false, 0, null, 1));
        // orderInSection is expected as a non-null INTEGER.
        _columnsTemplateArticle.put("orderInSection", new TableInfo.Column("orderInSection", "INTEGER", true, 0, null, 1));
        _columnsTemplateArticle.put("publishDatetime", new TableInfo.Column("publishDatetime", "TEXT", false, 0, null, 1));
        _columnsTemplateArticle.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, 1));
        _columnsTemplateArticle.put("authoremail", new TableInfo.Column("authoremail", "TEXT", false, 0, null, 1));
        // The default is compared as text, so "0" here must match DEFAULT 0 in the CREATE
        // statement at 73.
        _columnsTemplateArticle.put("dropcapsDisabled", new TableInfo.Column("dropcapsDisabled", "INTEGER", true, 0, "0", 1));
        _columnsTemplateArticle.put("sectionName", new TableInfo.Column("sectionName", "TEXT", false, 0, null, 1));
        // articleGuid is the first and only primary-key column of TemplateArticle.
        _columnsTemplateArticle.put("articleGuid", new TableInfo.Column("articleGuid", "TEXT", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTemplateArticle = new HashSet<TableInfo.ForeignKey>(1);
        // Same cascade rule as for sections: deleting a TemplateEdition row removes the articles
        // that reference its id.
        _foreignKeysTemplateArticle.add(new TableInfo.ForeignKey("TemplateEdition", "CASCADE", "NO ACTION", Arrays.asList("editionGuid"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTemplateArticle = new HashSet<TableInfo.Index>(1);
        // Expected index on TemplateArticle.editionGuid, matching the statement at 74.
        _indicesTemplateArticle.add(new TableInfo.Index("index_TemplateArticle_editionGuid", false, Arrays.asList("editionGuid"), Arrays.asList("ASC")));
        final TableInfo _infoTemplateArticle = new TableInfo("TemplateArticle", _columnsTemplateArticle, _foreignKeysTemplateArticle, _indicesTemplateArticle);
        final TableInfo _existingTemplateArticle = TableInfo.read(db, "TemplateArticle");
        if (!_infoTemplateArticle.equals(_existingTemplateArticle)) {
          return new RoomOpenHelper.ValidationResult(false, "TemplateArticle(com.sollario.reader_sdk.component.object.content.template.TemplateArticle).\n"
                  + " Expected:\n" + _infoTemplateArticle + "\n"
                  + " Found:\n" + _existingTemplateArticle);
        }
        // Five expected pullout columns, keyed by sectionid.
        final HashMap<String, TableInfo.Column> _columnsTemplatePullout = new HashMap<String, TableInfo.Column>(5);
        // filtered is expected as a non-null INTEGER.
        _columnsTemplatePullout.put("filtered", new TableInfo.Column("filtered", "INTEGER", true, 0, null, 1));
        _columnsTemplatePullout.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsTemplatePullout.put("sectionid", new TableInfo.Column("sectionid", "TEXT", true, 1, null, 1));
        _columnsTemplatePullout.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, 1));
        _columnsTemplatePullout.put("editionGuid", new TableInfo.Column("editionGuid", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTemplatePullout = new HashSet<TableInfo.ForeignKey>(1);
        // Cascade on edition delete, the third and last foreign key in the schema.
        _foreignKeysTemplatePullout.add(new TableInfo.ForeignKey("TemplateEdition", "CASCADE", "NO ACTION", Arrays.asList("editionGuid"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTemplatePullout = new HashSet<TableInfo.Index>(1);
        // Expected index matching the statement at 76.
        _indicesTemplatePullout.add(new TableInfo.Index("index_TemplatePullout_editionGuid", false, Arrays.asList("editionGuid"), Arrays.asList("ASC")));
        final TableInfo _infoTemplatePullout = new TableInfo("TemplatePullout", _columnsTemplatePullout, _foreignKeysTemplatePullout, _indicesTemplatePullout);
        final TableInfo _existingTemplatePullout = TableInfo.read(db, "TemplatePullout");
        if (!_infoTemplatePullout.equals(_existingTemplatePullout)) {
          return new RoomOpenHelper.ValidationResult(false, "TemplatePullout(com.sollario.reader_sdk.component.object.content.template.TemplatePullout).\n"
                  + " Expected:\n" + _infoTemplatePullout + "\n"
                  + " Found:\n" + _existingTemplatePullout);
        }
        // Reached only when all nine tables match. The null message is fine because it is only
        // shown on failure.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6f11815e1a4ba1dfef2032fbb81a6d3f", "cf740d3d7a8c65d48e34253283135db1");
    // The helper is built from the configuration's context and name and this callback.
    // The configuration's factory then picks the SQLite implementation that serves it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openHelper)
        .build();
    // The helper returned here does not open the file yet. Opening happens on first use, which
    // runs the delegate callbacks above, in order, on the thread that first asks for a database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists every table that observers may watch, and must use the same names as createAllTables.
   * The shadow-table map is empty because there are no FTS tables, and the view map is empty
   * because no views are declared.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ReaderPage", "ReaderEdition", "PopupPage", "PageZero", "TemplateEdition", "TemplatePage", "TemplateSection", "TemplateArticle", "TemplatePullout");
  }

  /**
   * Deletes every row but keeps the schema, then checkpoints the write-ahead log and compacts the
   * file when possible. assertNotMainThread throws when called on the main thread, so callers must
   * run this on a background thread.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    // Taking the writable database can open the file and run the whole create, migrate and
    // validate chain, if that has not happened yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Wraps all nine deletes in one transaction, so a failure in any of them rolls back every
      // one and leaves the data unchanged.
      super.beginTransaction();
      // Foreign key checks are postponed to commit time, so the fixed order of deletes below
      // cannot trip a constraint midway. By commit every table is empty, so no violation is left
      // to report.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `ReaderPage`");
      _db.execSQL("DELETE FROM `ReaderEdition`");
      _db.execSQL("DELETE FROM `PopupPage`");
      _db.execSQL("DELETE FROM `PageZero`");
      // Deleting TemplateEdition cascades to the sections, articles and pullouts that reference
      // it. The three later deletes then clear any remaining child rows, such as those with a null
      // editionGuid.
      _db.execSQL("DELETE FROM `TemplateEdition`");
      _db.execSQL("DELETE FROM `TemplatePage`");
      _db.execSQL("DELETE FROM `TemplateSection`");
      _db.execSQL("DELETE FROM `TemplateArticle`");
      _db.execSQL("DELETE FROM `TemplatePullout`");
      // Marks the work to be committed. If any DELETE throws, this line is skipped and
      // endTransaction rolls everything back.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back in both the normal and the failing path, then lets any exception
      // from the try block propagate once the finally block is done.
      super.endTransaction();
      // Checkpoint the write-ahead log, then compact the file when allowed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller had an outer transaction open,
      // endTransaction only closed the inner level, so compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * No automatic migrations exist, so upgrades from older versions rely on migrations added to the
   * builder, or on destructive fallback.
   */
  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  /**
   * No auto-migration specs are needed, so the builder requires none.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  /**
   * Maps each DAO interface to the type converter classes its implementation needs. Room checks
   * this map when it builds the database and fails if a required converter was not supplied to the
   * builder.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PopupPageDao.class, PopupPageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReaderPageDao.class, ReaderPageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PageZeroDao.class, PageZeroDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReaderEditionDao.class, ReaderEditionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TemplateEditionDao.class, TemplateEditionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TemplatePageDao.class, TemplatePageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TemplateSectionDao.class, TemplateSectionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TemplateArticleDao.class, TemplateArticleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TemplatePulloutDao.class, TemplatePulloutDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * The first, unlocked check returns the cached DAO quickly. The second check, inside the lock,
   * stops two threads that both saw null from creating two instances. Every call on the same
   * database therefore returns the same object.
   */
  @Override
  public ReaderPageDao getReaderPageDao() {
    if (_readerPageDao != null) {
      return _readerPageDao;
    } else {
      synchronized(this) {
        if(_readerPageDao == null) {
          // The new DAO is given this database, so its queries use the helper from
          // createOpenHelper, and its writes are seen by the tracker from
          // createInvalidationTracker.
          _readerPageDao = new ReaderPageDao_Impl(this);
        }
        return _readerPageDao;
      }
    }
  }

  /**
   * Same lazy, double-checked creation as getReaderPageDao, giving one ReaderEditionDao per
   * database instance.
   */
  @Override
  public ReaderEditionDao getReaderEditionDao() {
    if (_readerEditionDao != null) {
      return _readerEditionDao;
    } else {
      synchronized(this) {
        if(_readerEditionDao == null) {
          _readerEditionDao = new ReaderEditionDao_Impl(this);
        }
        return _readerEditionDao;
      }
    }
  }

  /**
   * Returns the PopupPageDao kept in _popupPageDao, created on first call under the same
   * lock-and-recheck scheme.
   */
  @Override
  public PopupPageDao getPopupDao() {
    if (_popupPageDao != null) {
      return _popupPageDao;
    } else {
      synchronized(this) {
        if(_popupPageDao == null) {
          _popupPageDao = new PopupPageDao_Impl(this);
        }
        return _popupPageDao;
      }
    }
  }

  /**
   * Lazily creates and caches the PageZeroDao. Later calls return the same object without taking
   * the lock.
   */
  @Override
  public PageZeroDao getPageZeroDao() {
    if (_pageZeroDao != null) {
      return _pageZeroDao;
    } else {
      synchronized(this) {
        if(_pageZeroDao == null) {
          _pageZeroDao = new PageZeroDao_Impl(this);
        }
        return _pageZeroDao;
      }
    }
  }

  /**
   * Lazily creates the DAO for the parent template table. Deletes through it cascade to three
   * child tables while foreign keys are on.
   */
  @Override
  public TemplateEditionDao getTemplateEditionDao() {
    if (_templateEditionDao != null) {
      return _templateEditionDao;
    } else {
      synchronized(this) {
        if(_templateEditionDao == null) {
          _templateEditionDao = new TemplateEditionDao_Impl(this);
        }
        return _templateEditionDao;
      }
    }
  }

  /**
   * One TemplatePageDao per database. The lock is taken only while the field is still null.
   */
  @Override
  public TemplatePageDao getTemplatePageDao() {
    if (_templatePageDao != null) {
      return _templatePageDao;
    } else {
      synchronized(this) {
        if(_templatePageDao == null) {
          _templatePageDao = new TemplatePageDao_Impl(this);
        }
        return _templatePageDao;
      }
    }
  }

  /**
   * Lazily creates the section DAO with the same double-checked scheme.
   */
  @Override
  public TemplateSectionDao getTemplateSectionDao() {
    if (_templateSectionDao != null) {
      return _templateSectionDao;
    } else {
      synchronized(this) {
        if(_templateSectionDao == null) {
          _templateSectionDao = new TemplateSectionDao_Impl(this);
        }
        return _templateSectionDao;
      }
    }
  }

  /**
   * Lazily creates the article DAO. Its inserts rely on the DEFAULT 0 for dropcapsDisabled
   * whenever that column is left out.
   */
  @Override
  public TemplateArticleDao getTemplateArticleDao() {
    if (_templateArticleDao != null) {
      return _templateArticleDao;
    } else {
      synchronized(this) {
        if(_templateArticleDao == null) {
          _templateArticleDao = new TemplateArticleDao_Impl(this);
        }
        return _templateArticleDao;
      }
    }
  }

  /**
   * Last of the nine getters. It follows the same pattern: check, lock, check again, create,
   * return.
   */
  @Override
  public TemplatePulloutDao getTemplatePulloutDao() {
    if (_templatePulloutDao != null) {
      return _templatePulloutDao;
    } else {
      synchronized(this) {
        if(_templatePulloutDao == null) {
          _templatePulloutDao = new TemplatePulloutDao_Impl(this);
        }
        return _templatePulloutDao;
      }
    }
  }
}

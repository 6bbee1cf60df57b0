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

import v6.a_2;
import v6.b_2;
import w6.e_2;
import y6.g_2;
import y6.h_2;

/**
 * Holds one lazily built instance of each DAO per database object, shared by every caller.
 */
public final class ContentDatabase_Impl extends ContentDatabase {
  private volatile ReaderPageDao _readerPageDao;

  private volatile ReaderEditionDao _readerEditionDao;

  private volatile PopupPageDao _popupPageDao;

  private volatile PageZeroDao _pageZeroDao;

  private volatile TemplateEditionDao _templateEditionDao;

  private volatile TemplatePageDao _templatePageDao;

  private volatile TemplateSectionDao _templateSectionDao;

  private volatile TemplateArticleDao _templateArticleDao;

  private volatile TemplatePulloutDao _templatePulloutDao;

  @Override
  protected h_2 createOpenHelper(final DatabaseConfiguration configuration) {
    // Schema version 19. Raising it without providing a migration leads to whatever
    // destructive-migration policy the database builder was given, which in turn calls
    // dropAllTables.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(19) {
      @Override
      public void createAllTables(final g_2 db) {
        db.y("CREATE TABLE IF NOT EXISTS `ReaderPage` (`loadedSafely` INTEGER NOT NULL, `mediaObjects` TEXT, `mediaObjectsFileName` TEXT, `mediaObjectsUrl` TEXT, `pageFileName` TEXT, `preview` INTEGER NOT NULL, `suggestDoublePageMode` INTEGER NOT NULL, `thumbnailFileName` TEXT, `thumbnailUrl` TEXT, `thumbsPageId` TEXT, `viewId` TEXT, `editionGuid` TEXT, `name` TEXT, `pageCount` INTEGER NOT NULL, `pageNum` INTEGER NOT NULL, `parentPage` INTEGER NOT NULL, `uniqueId` TEXT, `iosPid` TEXT, `id` TEXT NOT NULL, `displayName` TEXT, `contentDir` TEXT, `contentType` TEXT, `fileName` TEXT, `isBookmarked` INTEGER NOT NULL, `isDownloaded` INTEGER NOT NULL, `pageType` TEXT, `url` TEXT, `key` TEXT, `isFromZip` INTEGER NOT NULL, `isEncrypted` INTEGER NOT NULL, `lastModified` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.y("CREATE TABLE IF NOT EXISTS `ReaderEdition` (`lastModifiedString` TEXT, `popupListFileName` TEXT, `popupListUrl` TEXT, `publicationName` TEXT, `date` TEXT, `name` TEXT, `pageCount` INTEGER NOT NULL, `sections` TEXT, `publicationId` TEXT, `zipUrl` TEXT, `id` TEXT NOT NULL, `displayName` TEXT, `contentDir` TEXT, `contentType` TEXT, `fileName` TEXT, `isBookmarked` INTEGER NOT NULL, `isDownloaded` INTEGER NOT NULL, `pageType` TEXT, `url` TEXT, `key` TEXT, `isFromZip` INTEGER NOT NULL, `isEncrypted` INTEGER NOT NULL, `lastModified` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.y("CREATE TABLE IF NOT EXISTS `PopupPage` (`customUniqueId` TEXT, `author` TEXT, `customArticleId` TEXT, `loadedSafely` INTEGER NOT NULL, `mediaObjects` TEXT, `mediaObjectsFileName` TEXT, `mediaObjectsUrl` TEXT, `pageFileName` TEXT, `preview` INTEGER NOT NULL, `suggestDoublePageMode` INTEGER NOT NULL, `thumbnailFileName` TEXT, `thumbnailUrl` TEXT, `thumbsPageId` TEXT, `viewId` TEXT, `editionGuid` TEXT, `name` TEXT, `pageCount` INTEGER NOT NULL, `pageNum` INTEGER NOT NULL, `parentPage` INTEGER NOT NULL, `uniqueId` TEXT, `iosPid` TEXT, `id` TEXT NOT NULL, `displayName` TEXT, `contentDir` TEXT, `contentType` TEXT, `fileName` TEXT, `isBookmarked` INTEGER NOT NULL, `isDownloaded` INTEGER NOT NULL, `pageType` TEXT, `url` TEXT, `key` TEXT, `isFromZip` INTEGER NOT NULL, `isEncrypted` INTEGER NOT NULL, `lastModified` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.y("CREATE TABLE IF NOT EXISTS `PageZero` (`offlineImage` TEXT, `webviewUrl` TEXT, `sections` TEXT, `editionGuid` TEXT, `name` TEXT, `pageCount` INTEGER NOT NULL, `pageNum` INTEGER NOT NULL, `parentPage` INTEGER NOT NULL, `uniqueId` TEXT, `iosPid` TEXT, `id` TEXT NOT NULL, `displayName` TEXT, `contentDir` TEXT, `contentType` TEXT, `fileName` TEXT, `isBookmarked` INTEGER NOT NULL, `isDownloaded` INTEGER NOT NULL, `pageType` TEXT, `url` TEXT, `key` TEXT, `isFromZip` INTEGER NOT NULL, `isEncrypted` INTEGER NOT NULL, `lastModified` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.y("CREATE TABLE IF NOT EXISTS `TemplateEdition` (`flow` TEXT, `image` TEXT, `islive` INTEGER NOT NULL, `datemode` TEXT, `articlemode` TEXT, `lastprocessed` INTEGER NOT NULL, `silentpushsent` INTEGER NOT NULL, `applicationguid` TEXT, `finishedprocessing` INTEGER NOT NULL, `cache` TEXT, `epochPubDate` INTEGER NOT NULL, `editionRules` TEXT, `mPageBrowserSections` TEXT, `lastModifiedString` TEXT, `popupListFileName` TEXT, `popupListUrl` TEXT, `publicationName` TEXT, `date` TEXT, `name` TEXT, `pageCount` INTEGER NOT NULL, `sections` TEXT, `publicationId` TEXT, `zipUrl` TEXT, `id` TEXT NOT NULL, `displayName` TEXT, `contentDir` TEXT, `contentType` TEXT, `fileName` TEXT, `isBookmarked` INTEGER NOT NULL, `isDownloaded` INTEGER NOT NULL, `pageType` TEXT, `url` TEXT, `key` TEXT, `isFromZip` INTEGER NOT NULL, `isEncrypted` INTEGER NOT NULL, `lastModified` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.y("CREATE TABLE IF NOT EXISTS `TemplatePage` (`level` TEXT, `section` TEXT, `articles` TEXT, `mAdverts` TEXT, `isFullPage` INTEGER NOT NULL, `platformId` INTEGER NOT NULL, `originalTemplateName` TEXT, `templateName` TEXT, `sectionColour` TEXT, `orderBy` INTEGER NOT NULL, `isSectionPage` TEXT, `mPuzzles` TEXT, `mHyperlinks` TEXT, `appendToUrl` TEXT, `external` INTEGER NOT NULL, `interactive` INTEGER NOT NULL, `disableDoubleTap` INTEGER NOT NULL, `disableLoadInAdvance` INTEGER NOT NULL, `pullout` INTEGER NOT NULL, `customUniqueId` TEXT, `author` TEXT, `customArticleId` TEXT, `loadedSafely` INTEGER NOT NULL, `mediaObjects` TEXT, `mediaObjectsFileName` TEXT, `mediaObjectsUrl` TEXT, `pageFileName` TEXT, `preview` INTEGER NOT NULL, `suggestDoublePageMode` INTEGER NOT NULL, `thumbnailFileName` TEXT, `thumbnailUrl` TEXT, `thumbsPageId` TEXT, `viewId` TEXT, `editionGuid` TEXT, `name` TEXT, `pageCount` INTEGER NOT NULL, `pageNum` INTEGER NOT NULL, `parentPage` INTEGER NOT NULL, `uniqueId` TEXT, `iosPid` TEXT, `id` TEXT NOT NULL, `displayName` TEXT, `contentDir` TEXT, `contentType` TEXT, `fileName` TEXT, `isBookmarked` INTEGER NOT NULL, `isDownloaded` INTEGER NOT NULL, `pageType` TEXT, `url` TEXT, `key` TEXT, `isFromZip` INTEGER NOT NULL, `isEncrypted` INTEGER NOT NULL, `lastModified` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Deleting a TemplateEdition cascades to its sections. editionGuid is nullable, so a
        // section with no edition is allowed and is never cascaded.
        db.y("CREATE TABLE IF NOT EXISTS `TemplateSection` (`name` TEXT NOT NULL, `editionGuid` TEXT, `colour` TEXT, `logoUrl` TEXT, `sectionGuid` TEXT NOT NULL, `adverts` TEXT, PRIMARY KEY(`sectionGuid`), FOREIGN KEY(`editionGuid`) REFERENCES `TemplateEdition`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // This index on the foreign-key column keeps cascade deletes and per-edition lookups from
        // scanning the whole table. onValidateSchema expects it, so it must keep this exact name.
        db.y("CREATE INDEX IF NOT EXISTS `index_TemplateSection_editionGuid` ON `TemplateSection` (`editionGuid`)");
        // dropcapsDisabled has DEFAULT 0 so that rows existing before the column was added read as
        // 0. The validation entry for this column expects the default "0" as well.
        db.y("CREATE TABLE IF NOT EXISTS `TemplateArticle` (`byline` TEXT, `images` TEXT, `videos` TEXT, `headline` TEXT, `uniqueId` TEXT, `shareLink` TEXT, `dateCreated` TEXT, `description` TEXT, `subHeadline` TEXT, `label` TEXT, `shortHeadline` TEXT, `articleTemplate` TEXT, `textDescription` TEXT, `descriptionNoScript` TEXT, `editionGuid` TEXT, `sectionColour` TEXT, `orderInSection` INTEGER NOT NULL, `publishDatetime` TEXT, `author` TEXT, `authoremail` TEXT, `dropcapsDisabled` INTEGER NOT NULL DEFAULT 0, `sectionName` TEXT, `articleGuid` TEXT NOT NULL, PRIMARY KEY(`articleGuid`), FOREIGN KEY(`editionGuid`) REFERENCES `TemplateEdition`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.y("CREATE INDEX IF NOT EXISTS `index_TemplateArticle_editionGuid` ON `TemplateArticle` (`editionGuid`)");
        // The primary key is sectionid, not an id column. Inserting a second pullout with the same
        // sectionid conflicts with the first.
        db.y("CREATE TABLE IF NOT EXISTS `TemplatePullout` (`filtered` INTEGER NOT NULL, `name` TEXT, `sectionid` TEXT NOT NULL, `thumbnail` TEXT, `editionGuid` TEXT, PRIMARY KEY(`sectionid`), FOREIGN KEY(`editionGuid`) REFERENCES `TemplateEdition`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.y("CREATE INDEX IF NOT EXISTS `index_TemplatePullout_editionGuid` ON `TemplatePullout` (`editionGuid`)");
        // This bookkeeping table is created last, so the hash row is only written after every
        // entity table and index exists.
        db.y("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The row with id 42 holds the identity hash. It must match the first hash passed to the
        // RoomOpenHelper constructor, or an existing file is treated as having a different schema.
        db.y("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6f11815e1a4ba1dfef2032fbb81a6d3f')");
      }

      // Tables are dropped one at a time with IF EXISTS, so a partly built file does not make this
      // fail. Callbacks hear of the destructive migration only after every table is gone.
      @Override
      public void dropAllTables(final g_2 db) {
        // The list of tables here must match createAllTables, the invalidation tracker and
        // clearAllTables. A table missing from this list would survive a destructive migration
        // with its old layout.
        db.y("DROP TABLE IF EXISTS `ReaderPage`");
        db.y("DROP TABLE IF EXISTS `ReaderEdition`");
        db.y("DROP TABLE IF EXISTS `PopupPage`");
        db.y("DROP TABLE IF EXISTS `PageZero`");
        db.y("DROP TABLE IF EXISTS `TemplateEdition`");
        db.y("DROP TABLE IF EXISTS `TemplatePage`");
        db.y("DROP TABLE IF EXISTS `TemplateSection`");
        db.y("DROP TABLE IF EXISTS `TemplateArticle`");
        db.y("DROP TABLE IF EXISTS `TemplatePullout`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs only when the file is first created, after createAllTables. Callbacks are visited in
      // list order, and a null list is skipped.
      @Override
      public void onCreate(final g_2 db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final g_2 db) {
        // The opened database is stored before the invalidation tracker is set up and before user
        // callbacks run, so both already see the open connection.
        mDatabase = db;
        // Foreign keys are enabled on every open because SQLite checks them per connection.
        // Without this, the ON DELETE CASCADE rules on TemplateSection, TemplateArticle and
        // TemplatePullout would not remove child rows when their TemplateEdition is deleted.
        db.y("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Runs before any migration step, on the connection that is about to be migrated.
      @Override
      public void onPreMigrate(final g_2 db) {
        w6.b_2.a(db);
      }

      @Override
      public void onPostMigrate(final g_2 db) {
      }

      // Compares each entity's expected table layout with the one found on disk.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final g_2 db) {
        // The initial capacity of 31 is the number of columns below. A new column needs an entry
        // here as well as in the CREATE TABLE statement, or the validation fails.
        final HashMap<String, e_2.a_2> _columnsReaderPage = new HashMap<String, e_2.a_2>(31);
        _columnsReaderPage.put("loadedSafely", new e_2.a_2("loadedSafely", "INTEGER", true, 0, null, 1));
        _columnsReaderPage.put("mediaObjects", new e_2.a_2("mediaObjects", "TEXT", false, 0, null, 1));
        _columnsReaderPage.put("mediaObjectsFileName", new e_2.a_2("mediaObjectsFileName", "TEXT", false, 0, null, 1));
        _columnsReaderPage.put("mediaObjectsUrl", new e_2.a_2("mediaObjectsUrl", "TEXT", false, 0, null, 1));
        _columnsReaderPage.put("pageFileName", new e_2.a_2("pageFileName", "TEXT", false, 0, null, 1));
        _columnsReaderPage.put("preview", new e_2.a_2("preview", "INTEGER", true, 0, null, 1));
        _columnsReaderPage.put("suggestDoublePageMode", new e_2.a_2("suggestDoublePageMode", "INTEGER", true, 0, null, 1));
        _columnsReaderPage.put("thumbnailFileName", new e_2.a_2("thumbnailFileName", "TEXT", false, 0, null, 1));
        _columnsReaderPage.put("thumbnailUrl", new e_2.a_2("thumbnailUrl", "TEXT", false, 0, null, 1));
        _columnsReaderPage.put("thumbsPageId", new e_2.a_2("thumbsPageId", "TEXT", false, 0, null, 1));
        _columnsReaderPage.put("viewId", new e_2.a_2("viewId", "TEXT", false, 0, null, 1));
        _columnsReaderPage.put("editionGuid", new e_2.a_2("editionGuid", "TEXT", false, 0, null, 1));
        _columnsReaderPage.put("name", new e_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsReaderPage.put("pageCount", new e_2.a_2("pageCount", "INTEGER", true, 0, null, 1));
        _columnsReaderPage.put("pageNum", new e_2.a_2("pageNum", "INTEGER", true, 0, null, 1));
        _columnsReaderPage.put("parentPage", new e_2.a_2("parentPage", "INTEGER", true, 0, null, 1));
        _columnsReaderPage.put("uniqueId", new e_2.a_2("uniqueId", "TEXT", false, 0, null, 1));
        _columnsReaderPage.put("iosPid", new e_2.a_2("iosPid", "TEXT", false, 0, null, 1));
        // The fourth argument is the column's position in the primary key. 1 marks the single key
        // column, and 0 means the column is not part of the key.
        _columnsReaderPage.put("id", new e_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsReaderPage.put("displayName", new e_2.a_2("displayName", "TEXT", false, 0, null, 1));
        _columnsReaderPage.put("contentDir", new e_2.a_2("contentDir", "TEXT", false, 0, null, 1));
        _columnsReaderPage.put("contentType", new e_2.a_2("contentType", "TEXT", false, 0, null, 1));
        _columnsReaderPage.put("fileName", new e_2.a_2("fileName", "TEXT", false, 0, null, 1));
        _columnsReaderPage.put("isBookmarked", new e_2.a_2("isBookmarked", "INTEGER", true, 0, null, 1));
        _columnsReaderPage.put("isDownloaded", new e_2.a_2("isDownloaded", "INTEGER", true, 0, null, 1));
        _columnsReaderPage.put("pageType", new e_2.a_2("pageType", "TEXT", false, 0, null, 1));
        _columnsReaderPage.put("url", new e_2.a_2("url", "TEXT", false, 0, null, 1));
        _columnsReaderPage.put("key", new e_2.a_2("key", "TEXT", false, 0, null, 1));
        _columnsReaderPage.put("isFromZip", new e_2.a_2("isFromZip", "INTEGER", true, 0, null, 1));
        _columnsReaderPage.put("isEncrypted", new e_2.a_2("isEncrypted", "INTEGER", true, 0, null, 1));
        _columnsReaderPage.put("lastModified", new e_2.a_2("lastModified", "INTEGER", true, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysReaderPage = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesReaderPage = new HashSet<e_2.e_3>(0);
        final e_2 _infoReaderPage = new e_2("ReaderPage", _columnsReaderPage, _foreignKeysReaderPage, _indicesReaderPage);
        final e_2 _existingReaderPage = e_2.a(db, "ReaderPage");
        // A table missing from disk, or differing in any column, key or index, fails here. The
        // message names the entity class and shows both layouts to help write a migration.
        if (!_infoReaderPage.equals(_existingReaderPage)) {
          return new RoomOpenHelper.ValidationResult(false, "ReaderPage(com.sollario.reader_sdk.component.object.content.ReaderPage).\n"
                  + " Expected:\n" + _infoReaderPage + "\n"
                  + " Found:\n" + _existingReaderPage);
        }
        final HashMap<String, e_2.a_2> _columnsReaderEdition = new HashMap<String, e_2.a_2>(23);
        _columnsReaderEdition.put("lastModifiedString", new e_2.a_2("lastModifiedString", "TEXT", false, 0, null, 1));
        _columnsReaderEdition.put("popupListFileName", new e_2.a_2("popupListFileName", "TEXT", false, 0, null, 1));
        _columnsReaderEdition.put("popupListUrl", new e_2.a_2("popupListUrl", "TEXT", false, 0, null, 1));
        _columnsReaderEdition.put("publicationName", new e_2.a_2("publicationName", "TEXT", false, 0, null, 1));
        _columnsReaderEdition.put("date", new e_2.a_2("date", "TEXT", false, 0, null, 1));
        _columnsReaderEdition.put("name", new e_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsReaderEdition.put("pageCount", new e_2.a_2("pageCount", "INTEGER", true, 0, null, 1));
        _columnsReaderEdition.put("sections", new e_2.a_2("sections", "TEXT", false, 0, null, 1));
        _columnsReaderEdition.put("publicationId", new e_2.a_2("publicationId", "TEXT", false, 0, null, 1));
        _columnsReaderEdition.put("zipUrl", new e_2.a_2("zipUrl", "TEXT", false, 0, null, 1));
        _columnsReaderEdition.put("id", new e_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsReaderEdition.put("displayName", new e_2.a_2("displayName", "TEXT", false, 0, null, 1));
        _columnsReaderEdition.put("contentDir", new e_2.a_2("contentDir", "TEXT", false, 0, null, 1));
        _columnsReaderEdition.put("contentType", new e_2.a_2("contentType", "TEXT", false, 0, null, 1));
        _columnsReaderEdition.put("fileName", new e_2.a_2("fileName", "TEXT", false, 0, null, 1));
        _columnsReaderEdition.put("isBookmarked", new e_2.a_2("isBookmarked", "INTEGER", true, 0, null, 1));
        _columnsReaderEdition.put("isDownloaded", new e_2.a_2("isDownloaded", "INTEGER", true, 0, null, 1));
        _columnsReaderEdition.put("pageType", new e_2.a_2("pageType", "TEXT", false, 0, null, 1));
        _columnsReaderEdition.put("url", new e_2.a_2("url", "TEXT", false, 0, null, 1));
        _columnsReaderEdition.put("key", new e_2.a_2("key", "TEXT", false, 0, null, 1));
        _columnsReaderEdition.put("isFromZip", new e_2.a_2("isFromZip", "INTEGER", true, 0, null, 1));
        _columnsReaderEdition.put("isEncrypted", new e_2.a_2("isEncrypted", "INTEGER", true, 0, null, 1));
        _columnsReaderEdition.put("lastModified", new e_2.a_2("lastModified", "INTEGER", true, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysReaderEdition = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesReaderEdition = new HashSet<e_2.e_3>(0);
        final e_2 _infoReaderEdition = new e_2("ReaderEdition", _columnsReaderEdition, _foreignKeysReaderEdition, _indicesReaderEdition);
        final e_2 _existingReaderEdition = e_2.a(db, "ReaderEdition");
        if (!_infoReaderEdition.equals(_existingReaderEdition)) {
          return new RoomOpenHelper.ValidationResult(false, "ReaderEdition(com.sollario.reader_sdk.component.object.content.ReaderEdition).\n"
                  + " Expected:\n" + _infoReaderEdition + "\n"
                  + " Found:\n" + _existingReaderEdition);
        }
        final HashMap<String, e_2.a_2> _columnsPopupPage = new HashMap<String, e_2.a_2>(34);
        _columnsPopupPage.put("customUniqueId", new e_2.a_2("customUniqueId", "TEXT", false, 0, null, 1));
        _columnsPopupPage.put("author", new e_2.a_2("author", "TEXT", false, 0, null, 1));
        _columnsPopupPage.put("customArticleId", new e_2.a_2("customArticleId", "TEXT", false, 0, null, 1));
        _columnsPopupPage.put("loadedSafely", new e_2.a_2("loadedSafely", "INTEGER", true, 0, null, 1));
        _columnsPopupPage.put("mediaObjects", new e_2.a_2("mediaObjects", "TEXT", false, 0, null, 1));
        _columnsPopupPage.put("mediaObjectsFileName", new e_2.a_2("mediaObjectsFileName", "TEXT", false, 0, null, 1));
        _columnsPopupPage.put("mediaObjectsUrl", new e_2.a_2("mediaObjectsUrl", "TEXT", false, 0, null, 1));
        _columnsPopupPage.put("pageFileName", new e_2.a_2("pageFileName", "TEXT", false, 0, null, 1));
        _columnsPopupPage.put("preview", new e_2.a_2("preview", "INTEGER", true, 0, null, 1));
        _columnsPopupPage.put("suggestDoublePageMode", new e_2.a_2("suggestDoublePageMode", "INTEGER", true, 0, null, 1));
        _columnsPopupPage.put("thumbnailFileName", new e_2.a_2("thumbnailFileName", "TEXT", false, 0, null, 1));
        _columnsPopupPage.put("thumbnailUrl", new e_2.a_2("thumbnailUrl", "TEXT", false, 0, null, 1));
        _columnsPopupPage.put("thumbsPageId", new e_2.a_2("thumbsPageId", "TEXT", false, 0, null, 1));
        _columnsPopupPage.put("viewId", new e_2.a_2("viewId", "TEXT", false, 0, null, 1));
        _columnsPopupPage.put("editionGuid", new e_2.a_2("editionGuid", "TEXT", false, 0, null, 1));
        _columnsPopupPage.put("name", new e_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsPopupPage.put("pageCount", new e_2.a_2("pageCount", "INTEGER", true, 0, null, 1));
        _columnsPopupPage.put("pageNum", new e_2.a_2("pageNum", "INTEGER", true, 0, null, 1));
        _columnsPopupPage.put("parentPage", new e_2.a_2("parentPage", "INTEGER", true, 0, null, 1));
        _columnsPopupPage.put("uniqueId", new e_2.a_2("uniqueId", "TEXT", false, 0, null, 1));
        _columnsPopupPage.put("iosPid", new e_2.a_2("iosPid", "TEXT", false, 0, null, 1));
        _columnsPopupPage.put("id", new e_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsPopupPage.put("displayName", new e_2.a_2("displayName", "TEXT", false, 0, null, 1));
        _columnsPopupPage.put("contentDir", new e_2.a_2("contentDir", "TEXT", false, 0, null, 1));
        _columnsPopupPage.put("contentType", new e_2.a_2("contentType", "TEXT", false, 0, null, 1));
        _columnsPopupPage.put("fileName", new e_2.a_2("fileName", "TEXT", false, 0, null, 1));
        _columnsPopupPage.put("isBookmarked", new e_2.a_2("isBookmarked", "INTEGER", true, 0, null, 1));
        _columnsPopupPage.put("isDownloaded", new e_2.a_2("isDownloaded", "INTEGER", true, 0, null, 1));
        _columnsPopupPage.put("pageType", new e_2.a_2("pageType", "TEXT", false, 0, null, 1));
        _columnsPopupPage.put("url", new e_2.a_2("url", "TEXT", false, 0, null, 1));
        _columnsPopupPage.put("key", new e_2.a_2("key", "TEXT", false, 0, null, 1));
        _columnsPopupPage.put("isFromZip", new e_2.a_2("isFromZip", "INTEGER", true, 0, null, 1));
        _columnsPopupPage.put("isEncrypted", new e_2.a_2("isEncrypted", "INTEGER", true, 0, null, 1));
        _columnsPopupPage.put("lastModified", new e_2.a_2("lastModified", "INTEGER", true, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysPopupPage = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesPopupPage = new HashSet<e_2.e_3>(0);
        final e_2 _infoPopupPage = new e_2("PopupPage", _columnsPopupPage, _foreignKeysPopupPage, _indicesPopupPage);
        final e_2 _existingPopupPage = e_2.a(db, "PopupPage");
        if (!_infoPopupPage.equals(_existingPopupPage)) {
          return new RoomOpenHelper.ValidationResult(false, "PopupPage(com.sollario.reader_sdk.component.object.content.PopupPage).\n"
                  + " Expected:\n" + _infoPopupPage + "\n"
                  + " Found:\n" + _existingPopupPage);
        }
        final HashMap<String, e_2.a_2> _columnsPageZero = new HashMap<String, e_2.a_2>(23);
        _columnsPageZero.put("offlineImage", new e_2.a_2("offlineImage", "TEXT", false, 0, null, 1));
        _columnsPageZero.put("webviewUrl", new e_2.a_2("webviewUrl", "TEXT", false, 0, null, 1));
        _columnsPageZero.put("sections", new e_2.a_2("sections", "TEXT", false, 0, null, 1));
        _columnsPageZero.put("editionGuid", new e_2.a_2("editionGuid", "TEXT", false, 0, null, 1));
        _columnsPageZero.put("name", new e_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsPageZero.put("pageCount", new e_2.a_2("pageCount", "INTEGER", true, 0, null, 1));
        _columnsPageZero.put("pageNum", new e_2.a_2("pageNum", "INTEGER", true, 0, null, 1));
        _columnsPageZero.put("parentPage", new e_2.a_2("parentPage", "INTEGER", true, 0, null, 1));
        _columnsPageZero.put("uniqueId", new e_2.a_2("uniqueId", "TEXT", false, 0, null, 1));
        _columnsPageZero.put("iosPid", new e_2.a_2("iosPid", "TEXT", false, 0, null, 1));
        _columnsPageZero.put("id", new e_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsPageZero.put("displayName", new e_2.a_2("displayName", "TEXT", false, 0, null, 1));
        _columnsPageZero.put("contentDir", new e_2.a_2("contentDir", "TEXT", false, 0, null, 1));
        _columnsPageZero.put("contentType", new e_2.a_2("contentType", "TEXT", false, 0, null, 1));
        _columnsPageZero.put("fileName", new e_2.a_2("fileName", "TEXT", false, 0, null, 1));
        _columnsPageZero.put("isBookmarked", new e_2.a_2("isBookmarked", "INTEGER", true, 0, null, 1));
        _columnsPageZero.put("isDownloaded", new e_2.a_2("isDownloaded", "INTEGER", true, 0, null, 1));
        _columnsPageZero.put("pageType", new e_2.a_2("pageType", "TEXT", false, 0, null, 1));
        _columnsPageZero.put("url", new e_2.a_2("url", "TEXT", false, 0, null, 1));
        _columnsPageZero.put("key", new e_2.a_2("key", "TEXT", false, 0, null, 1));
        _columnsPageZero.put("isFromZip", new e_2.a_2("isFromZip", "INTEGER", true, 0, null, 1));
        _columnsPageZero.put("isEncrypted", new e_2.a_2("isEncrypted", "INTEGER", true, 0, null, 1));
        _columnsPageZero.put("lastModified", new e_2.a_2("lastModified", "INTEGER", true, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysPageZero = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesPageZero = new HashSet<e_2.e_3>(0);
        final e_2 _infoPageZero = new e_2("PageZero", _columnsPageZero, _foreignKeysPageZero, _indicesPageZero);
        final e_2 _existingPageZero = e_2.a(db, "PageZero");
        if (!_infoPageZero.equals(_existingPageZero)) {
          return new RoomOpenHelper.ValidationResult(false, "PageZero(com.sollario.reader_sdk.component.object.content.PageZero).\n"
                  + " Expected:\n" + _infoPageZero + "\n"
                  + " Found:\n" + _existingPageZero);
        }
        final HashMap<String, e_2.a_2> _columnsTemplateEdition = new HashMap<String, e_2.a_2>(36);
        _columnsTemplateEdition.put("flow", new e_2.a_2("flow", "TEXT", false, 0, null, 1));
        _columnsTemplateEdition.put("image", new e_2.a_2("image", "TEXT", false, 0, null, 1));
        _columnsTemplateEdition.put("islive", new e_2.a_2("islive", "INTEGER", true, 0, null, 1));
        _columnsTemplateEdition.put("datemode", new e_2.a_2("datemode", "TEXT", false, 0, null, 1));
        _columnsTemplateEdition.put("articlemode", new e_2.a_2("articlemode", "TEXT", false, 0, null, 1));
        _columnsTemplateEdition.put("lastprocessed", new e_2.a_2("lastprocessed", "INTEGER", true, 0, null, 1));
        _columnsTemplateEdition.put("silentpushsent", new e_2.a_2("silentpushsent", "INTEGER", true, 0, null, 1));
        _columnsTemplateEdition.put("applicationguid", new e_2.a_2("applicationguid", "TEXT", false, 0, null, 1));
        _columnsTemplateEdition.put("finishedprocessing", new e_2.a_2("finishedprocessing", "INTEGER", true, 0, null, 1));
        _columnsTemplateEdition.put("cache", new e_2.a_2("cache", "TEXT", false, 0, null, 1));
        _columnsTemplateEdition.put("epochPubDate", new e_2.a_2("epochPubDate", "INTEGER", true, 0, null, 1));
        _columnsTemplateEdition.put("editionRules", new e_2.a_2("editionRules", "TEXT", false, 0, null, 1));
        _columnsTemplateEdition.put("mPageBrowserSections", new e_2.a_2("mPageBrowserSections", "TEXT", false, 0, null, 1));
        _columnsTemplateEdition.put("lastModifiedString", new e_2.a_2("lastModifiedString", "TEXT", false, 0, null, 1));
        _columnsTemplateEdition.put("popupListFileName", new e_2.a_2("popupListFileName", "TEXT", false, 0, null, 1));
        _columnsTemplateEdition.put("popupListUrl", new e_2.a_2("popupListUrl", "TEXT", false, 0, null, 1));
        _columnsTemplateEdition.put("publicationName", new e_2.a_2("publicationName", "TEXT", false, 0, null, 1));
        _columnsTemplateEdition.put("date", new e_2.a_2("date", "TEXT", false, 0, null, 1));
        _columnsTemplateEdition.put("name", new e_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsTemplateEdition.put("pageCount", new e_2.a_2("pageCount", "INTEGER", true, 0, null, 1));
        _columnsTemplateEdition.put("sections", new e_2.a_2("sections", "TEXT", false, 0, null, 1));
        _columnsTemplateEdition.put("publicationId", new e_2.a_2("publicationId", "TEXT", false, 0, null, 1));
        _columnsTemplateEdition.put("zipUrl", new e_2.a_2("zipUrl", "TEXT", false, 0, null, 1));
        _columnsTemplateEdition.put("id", new e_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsTemplateEdition.put("displayName", new e_2.a_2("displayName", "TEXT", false, 0, null, 1));
        _columnsTemplateEdition.put("contentDir", new e_2.a_2("contentDir", "TEXT", false, 0, null, 1));
        _columnsTemplateEdition.put("contentType", new e_2.a_2("contentType", "TEXT", false, 0, null, 1));
        _columnsTemplateEdition.put("fileName", new e_2.a_2("fileName", "TEXT", false, 0, null, 1));
        _columnsTemplateEdition.put("isBookmarked", new e_2.a_2("isBookmarked", "INTEGER", true, 0, null, 1));
        _columnsTemplateEdition.put("isDownloaded", new e_2.a_2("isDownloaded", "INTEGER", true, 0, null, 1));
        _columnsTemplateEdition.put("pageType", new e_2.a_2("pageType", "TEXT", false, 0, null, 1));
        _columnsTemplateEdition.put("url", new e_2.a_2("url", "TEXT", false, 0, null, 1));
        _columnsTemplateEdition.put("key", new e_2.a_2("key", "TEXT", false, 0, null, 1));
        _columnsTemplateEdition.put("isFromZip", new e_2.a_2("isFromZip", "INTEGER", true, 0, null, 1));
        _columnsTemplateEdition.put("isEncrypted", new e_2.a_2("isEncrypted", "INTEGER", true, 0, null, 1));
        _columnsTemplateEdition.put("lastModified", new e_2.a_2("lastModified", "INTEGER", true, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysTemplateEdition = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesTemplateEdition = new HashSet<e_2.e_3>(0);
        final e_2 _infoTemplateEdition = new e_2("TemplateEdition", _columnsTemplateEdition, _foreignKeysTemplateEdition, _indicesTemplateEdition);
        final e_2 _existingTemplateEdition = e_2.a(db, "TemplateEdition");
        if (!_infoTemplateEdition.equals(_existingTemplateEdition)) {
          return new RoomOpenHelper.ValidationResult(false, "TemplateEdition(com.sollario.reader_sdk.component.object.content.template.TemplateEdition).\n"
                  + " Expected:\n" + _infoTemplateEdition + "\n"
                  + " Found:\n" + _existingTemplateEdition);
        }
        final HashMap<String, e_2.a_2> _columnsTemplatePage = new HashMap<String, e_2.a_2>(53);
        _columnsTemplatePage.put("level", new e_2.a_2("level", "TEXT", false, 0, null, 1));
        _columnsTemplatePage.put("section", new e_2.a_2("section", "TEXT", false, 0, null, 1));
        _columnsTemplatePage.put("articles", new e_2.a_2("articles", "TEXT", false, 0, null, 1));
        _columnsTemplatePage.put("mAdverts", new e_2.a_2("mAdverts", "TEXT", false, 0, null, 1));
        _columnsTemplatePage.put("isFullPage", new e_2.a_2("isFullPage", "INTEGER", true, 0, null, 1));
        _columnsTemplatePage.put("platformId", new e_2.a_2("platformId", "INTEGER", true, 0, null, 1));
        _columnsTemplatePage.put("originalTemplateName", new e_2.a_2("originalTemplateName", "TEXT", false, 0, null, 1));
        _columnsTemplatePage.put("templateName", new e_2.a_2("templateName", "TEXT", false, 0, null, 1));
        _columnsTemplatePage.put("sectionColour", new e_2.a_2("sectionColour", "TEXT", false, 0, null, 1));
        _columnsTemplatePage.put("orderBy", new e_2.a_2("orderBy", "INTEGER", true, 0, null, 1));
        _columnsTemplatePage.put("isSectionPage", new e_2.a_2("isSectionPage", "TEXT", false, 0, null, 1));
        _columnsTemplatePage.put("mPuzzles", new e_2.a_2("mPuzzles", "TEXT", false, 0, null, 1));
        _columnsTemplatePage.put("mHyperlinks", new e_2.a_2("mHyperlinks", "TEXT", false, 0, null, 1));
        _columnsTemplatePage.put("appendToUrl", new e_2.a_2("appendToUrl", "TEXT", false, 0, null, 1));
        _columnsTemplatePage.put("external", new e_2.a_2("external", "INTEGER", true, 0, null, 1));
        _columnsTemplatePage.put("interactive", new e_2.a_2("interactive", "INTEGER", true, 0, null, 1));
        _columnsTemplatePage.put("disableDoubleTap", new e_2.a_2("disableDoubleTap", "INTEGER", true, 0, null, 1));
        _columnsTemplatePage.put("disableLoadInAdvance", new e_2.a_2("disableLoadInAdvance", "INTEGER", true, 0, null, 1));
        _columnsTemplatePage.put("pullout", new e_2.a_2("pullout", "INTEGER", true, 0, null, 1));
        _columnsTemplatePage.put("customUniqueId", new e_2.a_2("customUniqueId", "TEXT", false, 0, null, 1));
        _columnsTemplatePage.put("author", new e_2.a_2("author", "TEXT", false, 0, null, 1));
        _columnsTemplatePage.put("customArticleId", new e_2.a_2("customArticleId", "TEXT", false, 0, null, 1));
        _columnsTemplatePage.put("loadedSafely", new e_2.a_2("loadedSafely", "INTEGER", true, 0, null, 1));
        _columnsTemplatePage.put("mediaObjects", new e_2.a_2("mediaObjects", "TEXT", false, 0, null, 1));
        _columnsTemplatePage.put("mediaObjectsFileName", new e_2.a_2("mediaObjectsFileName", "TEXT", false, 0, null, 1));
        _columnsTemplatePage.put("mediaObjectsUrl", new e_2.a_2("mediaObjectsUrl", "TEXT", false, 0, null, 1));
        _columnsTemplatePage.put("pageFileName", new e_2.a_2("pageFileName", "TEXT", false, 0, null, 1));
        _columnsTemplatePage.put("preview", new e_2.a_2("preview", "INTEGER", true, 0, null, 1));
        _columnsTemplatePage.put("suggestDoublePageMode", new e_2.a_2("suggestDoublePageMode", "INTEGER", true, 0, null, 1));
        _columnsTemplatePage.put("thumbnailFileName", new e_2.a_2("thumbnailFileName", "TEXT", false, 0, null, 1));
        _columnsTemplatePage.put("thumbnailUrl", new e_2.a_2("thumbnailUrl", "TEXT", false, 0, null, 1));
        _columnsTemplatePage.put("thumbsPageId", new e_2.a_2("thumbsPageId", "TEXT", false, 0, null, 1));
        _columnsTemplatePage.put("viewId", new e_2.a_2("viewId", "TEXT", false, 0, null, 1));
        _columnsTemplatePage.put("editionGuid", new e_2.a_2("editionGuid", "TEXT", false, 0, null, 1));
        _columnsTemplatePage.put("name", new e_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsTemplatePage.put("pageCount", new e_2.a_2("pageCount", "INTEGER", true, 0, null, 1));
        _columnsTemplatePage.put("pageNum", new e_2.a_2("pageNum", "INTEGER", true, 0, null, 1));
        _columnsTemplatePage.put("parentPage", new e_2.a_2("parentPage", "INTEGER", true, 0, null, 1));
        _columnsTemplatePage.put("uniqueId", new e_2.a_2("uniqueId", "TEXT", false, 0, null, 1));
        _columnsTemplatePage.put("iosPid", new e_2.a_2("iosPid", "TEXT", false, 0, null, 1));
        _columnsTemplatePage.put("id", new e_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsTemplatePage.put("displayName", new e_2.a_2("displayName", "TEXT", false, 0, null, 1));
        _columnsTemplatePage.put("contentDir", new e_2.a_2("contentDir", "TEXT", false, 0, null, 1));
        _columnsTemplatePage.put("contentType", new e_2.a_2("contentType", "TEXT", false, 0, null, 1));
        _columnsTemplatePage.put("fileName", new e_2.a_2("fileName", "TEXT", false, 0, null, 1));
        _columnsTemplatePage.put("isBookmarked", new e_2.a_2("isBookmarked", "INTEGER", true, 0, null, 1));
        _columnsTemplatePage.put("isDownloaded", new e_2.a_2("isDownloaded", "INTEGER", true, 0, null, 1));
        _columnsTemplatePage.put("pageType", new e_2.a_2("pageType", "TEXT", false, 0, null, 1));
        _columnsTemplatePage.put("url", new e_2.a_2("url", "TEXT", false, 0, null, 1));
        _columnsTemplatePage.put("key", new e_2.a_2("key", "TEXT", false, 0, null, 1));
        _columnsTemplatePage.put("isFromZip", new e_2.a_2("isFromZip", "INTEGER", true, 0, null, 1));
        _columnsTemplatePage.put("isEncrypted", new e_2.a_2("isEncrypted", "INTEGER", true, 0, null, 1));
        _columnsTemplatePage.put("lastModified", new e_2.a_2("lastModified", "INTEGER", true, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysTemplatePage = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesTemplatePage = new HashSet<e_2.e_3>(0);
        final e_2 _infoTemplatePage = new e_2("TemplatePage", _columnsTemplatePage, _foreignKeysTemplatePage, _indicesTemplatePage);
        final e_2 _existingTemplatePage = e_2.a(db, "TemplatePage");
        if (!_infoTemplatePage.equals(_existingTemplatePage)) {
          return new RoomOpenHelper.ValidationResult(false, "TemplatePage(com.sollario.reader_sdk.component.object.content.template.TemplatePage).\n"
                  + " Expected:\n" + _infoTemplatePage + "\n"
                  + " Found:\n" + _existingTemplatePage);
        }
        final HashMap<String, e_2.a_2> _columnsTemplateSection = new HashMap<String, e_2.a_2>(6);
        _columnsTemplateSection.put("name", new e_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsTemplateSection.put("editionGuid", new e_2.a_2("editionGuid", "TEXT", false, 0, null, 1));
        _columnsTemplateSection.put("colour", new e_2.a_2("colour", "TEXT", false, 0, null, 1));
        _columnsTemplateSection.put("logoUrl", new e_2.a_2("logoUrl", "TEXT", false, 0, null, 1));
        _columnsTemplateSection.put("sectionGuid", new e_2.a_2("sectionGuid", "TEXT", true, 1, null, 1));
        _columnsTemplateSection.put("adverts", new e_2.a_2("adverts", "TEXT", false, 0, null, 1));
        // Expected sets for a table must list the foreign key and index exactly as createAllTables
        // declares them, including the CASCADE on delete and NO ACTION on update, or a file
        // created by that code fails its own check.
        final HashSet<e_2.c_2> _foreignKeysTemplateSection = new HashSet<e_2.c_2>(1);
        _foreignKeysTemplateSection.add(new e_2.c_2("TemplateEdition", "CASCADE", "NO ACTION", Arrays.asList("editionGuid"), Arrays.asList("id")));
        final HashSet<e_2.e_3> _indicesTemplateSection = new HashSet<e_2.e_3>(1);
        // The index is non-unique and ascending on editionGuid, the same as
        // index_TemplateSection_editionGuid in createAllTables.
        _indicesTemplateSection.add(new e_2.e_3("index_TemplateSection_editionGuid", false, Arrays.asList("editionGuid"), Arrays.asList("ASC")));
        final e_2 _infoTemplateSection = new e_2("TemplateSection", _columnsTemplateSection, _foreignKeysTemplateSection, _indicesTemplateSection);
        final e_2 _existingTemplateSection = e_2.a(db, "TemplateSection");
        if (!_infoTemplateSection.equals(_existingTemplateSection)) {
          return new RoomOpenHelper.ValidationResult(false, "TemplateSection(com.sollario.reader_sdk.component.object.content.template.TemplateSection).\n"
                  + " Expected:\n" + _infoTemplateSection + "\n"
                  + " Found:\n" + _existingTemplateSection);
        }
        final HashMap<String, e_2.a_2> _columnsTemplateArticle = new HashMap<String, e_2.a_2>(23);
        _columnsTemplateArticle.put("byline", new e_2.a_2("byline", "TEXT", false, 0, null, 1));
        _columnsTemplateArticle.put("images", new e_2.a_2("images", "TEXT", false, 0, null, 1));
        _columnsTemplateArticle.put("videos", new e_2.a_2("videos", "TEXT", false, 0, null, 1));
        _columnsTemplateArticle.put("headline", new e_2.a_2("headline", "TEXT", false, 0, null, 1));
        _columnsTemplateArticle.put("uniqueId", new e_2.a_2("uniqueId", "TEXT", false, 0, null, 1));
        _columnsTemplateArticle.put("shareLink", new e_2.a_2("shareLink", "TEXT", false, 0, null, 1));
        _columnsTemplateArticle.put("dateCreated", new e_2.a_2("dateCreated", "TEXT", false, 0, null, 1));
        _columnsTemplateArticle.put("description", new e_2.a_2("description", "TEXT", false, 0, null, 1));
        _columnsTemplateArticle.put("subHeadline", new e_2.a_2("subHeadline", "TEXT", false, 0, null, 1));
        _columnsTemplateArticle.put("label", new e_2.a_2("label", "TEXT", false, 0, null, 1));
        _columnsTemplateArticle.put("shortHeadline", new e_2.a_2("shortHeadline", "TEXT", false, 0, null, 1));
        _columnsTemplateArticle.put("articleTemplate", new e_2.a_2("articleTemplate", "TEXT", false, 0, null, 1));
        _columnsTemplateArticle.put("textDescription", new e_2.a_2("textDescription", "TEXT", false, 0, null, 1));
        _columnsTemplateArticle.put("descriptionNoScript", new e_2.a_2("descriptionNoScript", "TEXT", false, 0, null, 1));
        _columnsTemplateArticle.put("editionGuid", new e_2.a_2("editionGuid", "TEXT", false, 0, null, 1));
        _columnsTemplateArticle.put("sectionColour", new e_2.a_2("sectionColour", "TEXT", false, 0, null, 1));
        _columnsTemplateArticle.put("orderInSection", new e_2.a_2("orderInSection", "INTEGER", true, 0, null, 1));
        _columnsTemplateArticle.put("publishDatetime", new e_2.a_2("publishDatetime", "TEXT", false, 0, null, 1));
        _columnsTemplateArticle.put("author", new e_2.a_2("author", "TEXT", false, 0, null, 1));
        _columnsTemplateArticle.put("authoremail", new e_2.a_2("authoremail", "TEXT", false, 0, null, 1));
        // The default value "0" must match DEFAULT 0 in the table definition. Dropping the default
        // from either place makes validation fail for every existing install.
        _columnsTemplateArticle.put("dropcapsDisabled", new e_2.a_2("dropcapsDisabled", "INTEGER", true, 0, "0", 1));
        _columnsTemplateArticle.put("sectionName", new e_2.a_2("sectionName", "TEXT", false, 0, null, 1));
        _columnsTemplateArticle.put("articleGuid", new e_2.a_2("articleGuid", "TEXT", true, 1, null, 1));
        final HashSet<e_2.c_2> _foreignKeysTemplateArticle = new HashSet<e_2.c_2>(1);
        _foreignKeysTemplateArticle.add(new e_2.c_2("TemplateEdition", "CASCADE", "NO ACTION", Arrays.asList("editionGuid"), Arrays.asList("id")));
        final HashSet<e_2.e_3> _indicesTemplateArticle = new HashSet<e_2.e_3>(1);
        _indicesTemplateArticle.add(new e_2.e_3("index_TemplateArticle_editionGuid", false, Arrays.asList("editionGuid"), Arrays.asList("ASC")));
        final e_2 _infoTemplateArticle = new e_2("TemplateArticle", _columnsTemplateArticle, _foreignKeysTemplateArticle, _indicesTemplateArticle);
        final e_2 _existingTemplateArticle = e_2.a(db, "TemplateArticle");
        if (!_infoTemplateArticle.equals(_existingTemplateArticle)) {
          return new RoomOpenHelper.ValidationResult(false, "TemplateArticle(com.sollario.reader_sdk.component.object.content.template.TemplateArticle).\n"
                  + " Expected:\n" + _infoTemplateArticle + "\n"
                  + " Found:\n" + _existingTemplateArticle);
        }
        final HashMap<String, e_2.a_2> _columnsTemplatePullout = new HashMap<String, e_2.a_2>(5);
        _columnsTemplatePullout.put("filtered", new e_2.a_2("filtered", "INTEGER", true, 0, null, 1));
        _columnsTemplatePullout.put("name", new e_2.a_2("name", "TEXT", false, 0, null, 1));
        // sectionid is the key of TemplatePullout, unlike the other tables, whose keys are id,
        // sectionGuid or articleGuid.
        _columnsTemplatePullout.put("sectionid", new e_2.a_2("sectionid", "TEXT", true, 1, null, 1));
        _columnsTemplatePullout.put("thumbnail", new e_2.a_2("thumbnail", "TEXT", false, 0, null, 1));
        _columnsTemplatePullout.put("editionGuid", new e_2.a_2("editionGuid", "TEXT", false, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysTemplatePullout = new HashSet<e_2.c_2>(1);
        _foreignKeysTemplatePullout.add(new e_2.c_2("TemplateEdition", "CASCADE", "NO ACTION", Arrays.asList("editionGuid"), Arrays.asList("id")));
        final HashSet<e_2.e_3> _indicesTemplatePullout = new HashSet<e_2.e_3>(1);
        _indicesTemplatePullout.add(new e_2.e_3("index_TemplatePullout_editionGuid", false, Arrays.asList("editionGuid"), Arrays.asList("ASC")));
        final e_2 _infoTemplatePullout = new e_2("TemplatePullout", _columnsTemplatePullout, _foreignKeysTemplatePullout, _indicesTemplatePullout);
        final e_2 _existingTemplatePullout = e_2.a(db, "TemplatePullout");
        if (!_infoTemplatePullout.equals(_existingTemplatePullout)) {
          return new RoomOpenHelper.ValidationResult(false, "TemplatePullout(com.sollario.reader_sdk.component.object.content.template.TemplatePullout).\n"
                  + " Expected:\n" + _infoTemplatePullout + "\n"
                  + " Found:\n" + _existingTemplatePullout);
        }
        // Reaching this point means all nine tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6f11815e1a4ba1dfef2032fbb81a6d3f", "cf740d3d7a8c65d48e34253283135db1");
    // The helper is built from the configuration's context and name and this callback.
    // configuration.c then picks the SQLite implementation that serves it.
    final h_2.b_2 _sqliteConfig = h_2.b_2.a(configuration.a)
        .d(configuration.b)
        .c(_openHelper)
        .b();
    final h_2 _helper = configuration.c.a(_sqliteConfig);
    return _helper;
  }

  /**
   * Every entity table is watched so that observers are told when any of them changes. No tables
   * are mapped as shadow tables or views.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // A new entity table must be added here, or queries observing it will never be refreshed after
    // a write.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ReaderPage", "ReaderEdition", "PopupPage", "PageZero", "TemplateEdition", "TemplatePage", "TemplateSection", "TemplateArticle", "TemplatePullout");
  }

  /**
   * The deletes run inside one transaction, so either every table is emptied or none is.
   */
  @Override
  public void clearAllTables() {
    // Wiping every table is blocking work, so calling this on the main thread is rejected before
    // the database is touched.
    super.assertNotMainThread();
    final g_2 _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Foreign-key checks are deferred to commit, so the deletes below can run in any order even
      // though TemplateSection, TemplateArticle and TemplatePullout rows point at TemplateEdition.
      _db.y("PRAGMA defer_foreign_keys = TRUE");
      _db.y("DELETE FROM `ReaderPage`");
      _db.y("DELETE FROM `ReaderEdition`");
      _db.y("DELETE FROM `PopupPage`");
      _db.y("DELETE FROM `PageZero`");
      _db.y("DELETE FROM `TemplateEdition`");
      _db.y("DELETE FROM `TemplatePage`");
      _db.y("DELETE FROM `TemplateSection`");
      _db.y("DELETE FROM `TemplateArticle`");
      _db.y("DELETE FROM `TemplatePullout`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Checkpoint the write-ahead log, then compact the file when allowed.
      _db.n1("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, which is why it comes after endTransaction rather
      // than before it.
      if (!_db.z1()) {
        _db.y("VACUUM");
      }
    }
  }

  /**
   * No automatic migrations are declared, so a version change relies on migrations given to the
   * builder or on a destructive rebuild.
   */
  @Override
  public List<b_2> getAutoMigrations(
      final Map<Class<? extends a_2>, a_2> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends a_2>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends a_2>>();
  }

  /**
   * Each DAO's converter list is registered so the database can check at build time that the
   * converters they need were supplied.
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
   * Double-checked lazy creation: the volatile field lets the fast path skip the lock once set,
   * and the second null check under the lock makes sure only one instance is ever built. The other
   * DAO getters follow the same pattern.
   */
  @Override
  public ReaderPageDao getReaderPageDao() {
    if (_readerPageDao != null) {
      return _readerPageDao;
    } else {
      synchronized(this) {
        if(_readerPageDao == null) {
          _readerPageDao = new ReaderPageDao_Impl(this);
        }
        return _readerPageDao;
      }
    }
  }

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
   * This getter is named getPopupDao, not getPopupPageDao, because it overrides that abstract
   * name. It still returns the PopupPageDao cached in _popupPageDao.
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

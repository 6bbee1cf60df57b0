/*
 * Reads and writes TemplatePage entities in the Room `TemplatePage` table. The constructor builds
 * four adapters on __db: an OR IGNORE insert, a delete by `id`, an UPDATE OR REPLACE by `id`, and
 * an insert-then-update pair, each binding the same 53 columns in one order. delete, insert,
 * replace and upsert(List) check for a suspending transaction and hand their input to one adapter,
 * while getDistinctPages, insertPages, upsert(TemplatePage) and upsertPage wrap the parent class's
 * logic in a transaction. Reads run a caller's SupportSQLiteQuery or a fixed SELECT from
 * queryPages, and the live variants rerun through the invalidation tracker.
 */
package com.sollario.reader_sdk.component.object.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollario.reader_sdk.component.object.content.template.TemplatePage;
import androidx.room.RoomSQLiteQuery;
import com.sollario.reader_sdk.component.object.db.Converters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room data access for TemplatePage rows (the page columns of PopupPage plus the template ones). Every write runs inside its own transaction, and every read
 * maps rows through the single cursor converter below, so a change to the column list has to be
 * made in the insert, update and upsert adapters and in the converter together.
 */
public final class TemplatePageDao_Impl extends TemplatePageDao {
  /**
   * The database that every adapter, query and transaction in this class uses.
   */
  private final RoomDatabase __db;

  /**
   * Backs both insert overloads. Because of OR IGNORE, a conflicting row is skipped rather than
   * raising an error.
   */
  private final EntityInsertionAdapter __insertionAdapterOfTemplatePage;

  /**
   * Backs both delete overloads, and matches on `id` only.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTemplatePage;

  /**
   * Backs both replace overloads. It rewrites every column of the row whose `id` matches.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfTemplatePage;

  /**
   * Used only by upsert(List). upsert(TemplatePage) goes through the parent class instead.
   */
  private final EntityUpsertionAdapter __upsertionAdapterOfTemplatePage;

  /**
   * Builds all four adapters once. The anonymous adapter classes keep no per-entity fields, so one
   * DAO instance serves every call.
   */
  public TemplatePageDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Used by insert(). Because of OR IGNORE, a row whose key or unique columns clash with an
    // existing row is skipped rather than overwriting it, and insertAndReturnId then reports -1
    // for that row.
    this.__insertionAdapterOfTemplatePage = new EntityInsertionAdapter<TemplatePage>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the placeholder indexes 1 to 53 used in bind(). Adding, removing
        // or moving a column means renumbering every bind call after it.
        return "INSERT OR IGNORE INTO `TemplatePage` (`level`,`section`,`articles`,`mAdverts`,`isFullPage`,`platformId`,`originalTemplateName`,`templateName`,`sectionColour`,`orderBy`,`isSectionPage`,`mPuzzles`,`mHyperlinks`,`appendToUrl`,`external`,`interactive`,`disableDoubleTap`,`disableLoadInAdvance`,`pullout`,`customUniqueId`,`author`,`customArticleId`,`loadedSafely`,`mediaObjects`,`mediaObjectsFileName`,`mediaObjectsUrl`,`pageFileName`,`preview`,`suggestDoublePageMode`,`thumbnailFileName`,`thumbnailUrl`,`thumbsPageId`,`viewId`,`editionGuid`,`name`,`pageCount`,`pageNum`,`parentPage`,`uniqueId`,`iosPid`,`id`,`displayName`,`contentDir`,`contentType`,`fileName`,`isBookmarked`,`isDownloaded`,`pageType`,`url`,`key`,`isFromZip`,`isEncrypted`,`lastModified`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Nullable strings go in as SQL NULL rather than an empty string, so readers can tell
      // "unset" apart from "blank".
      @Override
      public void bind(final SupportSQLiteStatement statement, final TemplatePage entity) {
        // Placeholder 1 is `level`, the first name in the column list. Each bind index below is
        // its column's position in that list, so the index, the column name and the getter must
        // stay in step.
        if (entity.getLevel() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getLevel());
        }
        if (entity.getSection() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSection());
        }
        // A list-valued field is first flattened to one string by Converters. The converter, not
        // the entity, decides whether null comes out, and a null result is bound as SQL NULL.
        final String _tmpArticles = Converters.fromTemplateArticleStubsListToString(entity.getArticles());
        if (_tmpArticles == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmpArticles);
        }
        // The value comes from getAdverts but goes into the column `mAdverts`. The cursor
        // converter looks up that same column name, so a rename must be made in both places.
        final String _tmpMAdverts = Converters.fromTemplateAdvertListToString(entity.getAdverts());
        if (_tmpMAdverts == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmpMAdverts);
        }
        // isFullPage and the flags at placeholders 15 to 19 are written inline as 1 or 0. This is
        // the same encoding the numbered _tmp variables use further down.
        statement.bindLong(5, entity.isFullPage() ? 1 : 0);
        // platformId, and orderBy at placeholder 10, are bound straight from their getters as
        // integers. They are never NULL in rows written here.
        statement.bindLong(6, entity.getPlatformId());
        if (entity.getOriginalTemplateName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getOriginalTemplateName());
        }
        if (entity.getTemplateName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getTemplateName());
        }
        if (entity.getSectionColour() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getSectionColour());
        }
        statement.bindLong(10, entity.getOrderBy());
        // The section enum is stored as text by fromSectionEnumToString. The cursor converter
        // turns it back with fromStringToSectionEnum.
        final String _tmpIsSectionPage = Converters.fromSectionEnumToString(entity.getIsSectionPage());
        if (_tmpIsSectionPage == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmpIsSectionPage);
        }
        // Puzzles follow the same pattern in the column `mPuzzles`. They are read back with
        // fromStringToTemplatePuzzleList.
        final String _tmpMPuzzles = Converters.fromTemplatePuzzleListToString(entity.getPuzzles());
        if (_tmpMPuzzles == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmpMPuzzles);
        }
        // Hyperlinks use the generic list converter, not one of the typed template-list converters
        // used around them.
        final String _tmpMHyperlinks = Converters.fromListToString(entity.getHyperlinks());
        if (_tmpMHyperlinks == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmpMHyperlinks);
        }
        if (entity.getAppendToUrl() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getAppendToUrl());
        }
        statement.bindLong(15, entity.isExternal() ? 1 : 0);
        statement.bindLong(16, entity.isInteractive() ? 1 : 0);
        statement.bindLong(17, entity.isDisableDoubleTap() ? 1 : 0);
        statement.bindLong(18, entity.isDisableLoadInAdvance() ? 1 : 0);
        statement.bindLong(19, entity.isPullout() ? 1 : 0);
        if (entity.getCustomUniqueId() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getCustomUniqueId());
        }
        if (entity.getAuthor() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getAuthor());
        }
        if (entity.getCustomArticleId() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getCustomArticleId());
        }
        // Booleans are stored as 1 or 0. The converter reads any non-zero value back as true.
        final int _tmp = entity.isLoadedSafely() ? 1 : 0;
        statement.bindLong(23, _tmp);
        // The media object list is stored as a single text column. A null result from the
        // converter is stored as NULL.
        final String _tmp_1 = Converters.fromMediaObjectListToString(entity.getMediaObjects());
        if (_tmp_1 == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, _tmp_1);
        }
        if (entity.getMediaObjectsFileName() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getMediaObjectsFileName());
        }
        if (entity.getMediaObjectsUrl() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getMediaObjectsUrl());
        }
        if (entity.getPageFileName() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getPageFileName());
        }
        final int _tmp_2 = entity.isPreview() ? 1 : 0;
        statement.bindLong(28, _tmp_2);
        final int _tmp_3 = entity.isSuggestDoublePageMode() ? 1 : 0;
        statement.bindLong(29, _tmp_3);
        if (entity.getThumbnailFileName() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getThumbnailFileName());
        }
        if (entity.getThumbnailUrl() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getThumbnailUrl());
        }
        if (entity.getThumbsPageId() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getThumbsPageId());
        }
        if (entity.getViewId() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getViewId());
        }
        // editionGuid at placeholder 34 is the column that getBookmarksForEdition and
        // getTemplatePagesByEditionGuid filter on. A row stored with NULL here never appears in
        // those results.
        if (entity.getEditionGuid() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.getEditionGuid());
        }
        if (entity.getName() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.getName());
        }
        // pageCount, pageNum and parentPage are primitives, so they are always bound and are never
        // NULL in rows written here.
        statement.bindLong(36, entity.getPageCount());
        statement.bindLong(37, entity.getPageNum());
        statement.bindLong(38, entity.getParentPage());
        // The `uniqueId` column holds the value of getPubGuid(). The converter maps it back
        // through setPubGuid(), so the two names must stay paired.
        if (entity.getPubGuid() == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, entity.getPubGuid());
        }
        if (entity.getIosPid() == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, entity.getIosPid());
        }
        // Placeholder 41 is `id`, the column that delete, replace and the upsert fallback match
        // on. A null id is still inserted as NULL here.
        if (entity.getId() == null) {
          statement.bindNull(41);
        } else {
          statement.bindString(41, entity.getId());
        }
        if (entity.getDisplayName() == null) {
          statement.bindNull(42);
        } else {
          statement.bindString(42, entity.getDisplayName());
        }
        if (entity.getContentDir() == null) {
          statement.bindNull(43);
        } else {
          statement.bindString(43, entity.getContentDir());
        }
        if (entity.getContentType() == null) {
          statement.bindNull(44);
        } else {
          statement.bindString(44, entity.getContentType());
        }
        if (entity.getFileName() == null) {
          statement.bindNull(45);
        } else {
          statement.bindString(45, entity.getFileName());
        }
        // isBookmarked at placeholder 46 is the column that the two bookmark queries test with
        // `isBookmarked` = 1. True must therefore stay stored as exactly 1.
        final int _tmp_4 = entity.isBookmarked() ? 1 : 0;
        statement.bindLong(46, _tmp_4);
        final int _tmp_5 = entity.isDownloaded() ? 1 : 0;
        statement.bindLong(47, _tmp_5);
        if (entity.getPageType() == null) {
          statement.bindNull(48);
        } else {
          statement.bindString(48, entity.getPageType());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(49);
        } else {
          statement.bindString(49, entity.getUrl());
        }
        if (entity.getKey() == null) {
          statement.bindNull(50);
        } else {
          statement.bindString(50, entity.getKey());
        }
        final int _tmp_6 = entity.isFromZip() ? 1 : 0;
        statement.bindLong(51, _tmp_6);
        final int _tmp_7 = entity.isEncrypted() ? 1 : 0;
        statement.bindLong(52, _tmp_7);
        // lastModified is bound as a full long, with no conversion.
        statement.bindLong(53, entity.getLastModified());
      }
    };
    // Deletes by `id` alone, so no other field of the passed entity matters. A null id binds NULL,
    // and `id` = NULL matches no row, so nothing is deleted.
    this.__deletionAdapterOfTemplatePage = new EntityDeletionOrUpdateAdapter<TemplatePage>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TemplatePage` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final TemplatePage entity) {
        // The statement has a single placeholder, the WHERE id, so only index 1 is bound.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    // Used by replace(). Matches the row by `id`. OR REPLACE means that if the new values clash
    // with a unique constraint on some other row, SQLite deletes that other row instead of failing
    // the update.
    this.__updateAdapterOfTemplatePage = new EntityDeletionOrUpdateAdapter<TemplatePage>(__db) {
      @Override
      public String createQuery() {
        // There are 54 placeholders: 53 for SET in insert order, and a 54th for the WHERE `id`.
        return "UPDATE OR REPLACE `TemplatePage` SET `level` = ?,`section` = ?,`articles` = ?,`mAdverts` = ?,`isFullPage` = ?,`platformId` = ?,`originalTemplateName` = ?,`templateName` = ?,`sectionColour` = ?,`orderBy` = ?,`isSectionPage` = ?,`mPuzzles` = ?,`mHyperlinks` = ?,`appendToUrl` = ?,`external` = ?,`interactive` = ?,`disableDoubleTap` = ?,`disableLoadInAdvance` = ?,`pullout` = ?,`customUniqueId` = ?,`author` = ?,`customArticleId` = ?,`loadedSafely` = ?,`mediaObjects` = ?,`mediaObjectsFileName` = ?,`mediaObjectsUrl` = ?,`pageFileName` = ?,`preview` = ?,`suggestDoublePageMode` = ?,`thumbnailFileName` = ?,`thumbnailUrl` = ?,`thumbsPageId` = ?,`viewId` = ?,`editionGuid` = ?,`name` = ?,`pageCount` = ?,`pageNum` = ?,`parentPage` = ?,`uniqueId` = ?,`iosPid` = ?,`id` = ?,`displayName` = ?,`contentDir` = ?,`contentType` = ?,`fileName` = ?,`isBookmarked` = ?,`isDownloaded` = ?,`pageType` = ?,`url` = ?,`key` = ?,`isFromZip` = ?,`isEncrypted` = ?,`lastModified` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final TemplatePage entity) {
        // Placeholders 1 to 53 repeat the insert adapter's bindings exactly. SET therefore writes
        // every column from the entity's current values, including ones the caller did not change.
        if (entity.getLevel() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getLevel());
        }
        if (entity.getSection() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSection());
        }
        // These are the same converter calls as in the insert adapter. A change to one converter
        // has to keep matching its reverse in the cursor converter, or a replaced row reads back
        // differently.
        final String _tmpArticles = Converters.fromTemplateArticleStubsListToString(entity.getArticles());
        if (_tmpArticles == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmpArticles);
        }
        final String _tmpMAdverts = Converters.fromTemplateAdvertListToString(entity.getAdverts());
        if (_tmpMAdverts == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmpMAdverts);
        }
        statement.bindLong(5, entity.isFullPage() ? 1 : 0);
        statement.bindLong(6, entity.getPlatformId());
        if (entity.getOriginalTemplateName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getOriginalTemplateName());
        }
        if (entity.getTemplateName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getTemplateName());
        }
        if (entity.getSectionColour() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getSectionColour());
        }
        statement.bindLong(10, entity.getOrderBy());
        final String _tmpIsSectionPage = Converters.fromSectionEnumToString(entity.getIsSectionPage());
        if (_tmpIsSectionPage == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmpIsSectionPage);
        }
        final String _tmpMPuzzles = Converters.fromTemplatePuzzleListToString(entity.getPuzzles());
        if (_tmpMPuzzles == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmpMPuzzles);
        }
        final String _tmpMHyperlinks = Converters.fromListToString(entity.getHyperlinks());
        if (_tmpMHyperlinks == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmpMHyperlinks);
        }
        if (entity.getAppendToUrl() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getAppendToUrl());
        }
        statement.bindLong(15, entity.isExternal() ? 1 : 0);
        statement.bindLong(16, entity.isInteractive() ? 1 : 0);
        statement.bindLong(17, entity.isDisableDoubleTap() ? 1 : 0);
        statement.bindLong(18, entity.isDisableLoadInAdvance() ? 1 : 0);
        statement.bindLong(19, entity.isPullout() ? 1 : 0);
        if (entity.getCustomUniqueId() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getCustomUniqueId());
        }
        if (entity.getAuthor() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getAuthor());
        }
        if (entity.getCustomArticleId() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getCustomArticleId());
        }
        final int _tmp = entity.isLoadedSafely() ? 1 : 0;
        statement.bindLong(23, _tmp);
        final String _tmp_1 = Converters.fromMediaObjectListToString(entity.getMediaObjects());
        if (_tmp_1 == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, _tmp_1);
        }
        if (entity.getMediaObjectsFileName() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getMediaObjectsFileName());
        }
        if (entity.getMediaObjectsUrl() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getMediaObjectsUrl());
        }
        if (entity.getPageFileName() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getPageFileName());
        }
        final int _tmp_2 = entity.isPreview() ? 1 : 0;
        statement.bindLong(28, _tmp_2);
        final int _tmp_3 = entity.isSuggestDoublePageMode() ? 1 : 0;
        statement.bindLong(29, _tmp_3);
        if (entity.getThumbnailFileName() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getThumbnailFileName());
        }
        if (entity.getThumbnailUrl() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getThumbnailUrl());
        }
        if (entity.getThumbsPageId() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getThumbsPageId());
        }
        if (entity.getViewId() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getViewId());
        }
        if (entity.getEditionGuid() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.getEditionGuid());
        }
        if (entity.getName() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.getName());
        }
        statement.bindLong(36, entity.getPageCount());
        statement.bindLong(37, entity.getPageNum());
        statement.bindLong(38, entity.getParentPage());
        if (entity.getPubGuid() == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, entity.getPubGuid());
        }
        if (entity.getIosPid() == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, entity.getIosPid());
        }
        // Binding 22 sets `id` to the entity's own id, and binding 35 selects the row by that same
        // id. As a result, this update can never move a row to a new id.
        if (entity.getId() == null) {
          statement.bindNull(41);
        } else {
          statement.bindString(41, entity.getId());
        }
        if (entity.getDisplayName() == null) {
          statement.bindNull(42);
        } else {
          statement.bindString(42, entity.getDisplayName());
        }
        if (entity.getContentDir() == null) {
          statement.bindNull(43);
        } else {
          statement.bindString(43, entity.getContentDir());
        }
        if (entity.getContentType() == null) {
          statement.bindNull(44);
        } else {
          statement.bindString(44, entity.getContentType());
        }
        if (entity.getFileName() == null) {
          statement.bindNull(45);
        } else {
          statement.bindString(45, entity.getFileName());
        }
        final int _tmp_4 = entity.isBookmarked() ? 1 : 0;
        statement.bindLong(46, _tmp_4);
        final int _tmp_5 = entity.isDownloaded() ? 1 : 0;
        statement.bindLong(47, _tmp_5);
        if (entity.getPageType() == null) {
          statement.bindNull(48);
        } else {
          statement.bindString(48, entity.getPageType());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(49);
        } else {
          statement.bindString(49, entity.getUrl());
        }
        if (entity.getKey() == null) {
          statement.bindNull(50);
        } else {
          statement.bindString(50, entity.getKey());
        }
        final int _tmp_6 = entity.isFromZip() ? 1 : 0;
        statement.bindLong(51, _tmp_6);
        final int _tmp_7 = entity.isEncrypted() ? 1 : 0;
        statement.bindLong(52, _tmp_7);
        // The entity's lastModified overwrites the stored one on every replace. The update does
        // not keep the old value.
        statement.bindLong(53, entity.getLastModified());
        // The WHERE key. A null id matches no row, so the update silently changes nothing.
        if (entity.getId() == null) {
          statement.bindNull(54);
        } else {
          statement.bindString(54, entity.getId());
        }
      }
    };
    // Used by upsert(List). The first adapter tries a plain insert, and the second is the update
    // that runs when that insert hits a unique-constraint conflict on an existing row.
    this.__upsertionAdapterOfTemplatePage = new EntityUpsertionAdapter<TemplatePage>(new EntityInsertionAdapter<TemplatePage>(__db) {
      @Override
      public String createQuery() {
        // This is a plain INSERT with no OR IGNORE, on purpose: the conflict has to raise an error
        // so the upsertion adapter can detect it and switch to the update.
        return "INSERT INTO `TemplatePage` (`level`,`section`,`articles`,`mAdverts`,`isFullPage`,`platformId`,`originalTemplateName`,`templateName`,`sectionColour`,`orderBy`,`isSectionPage`,`mPuzzles`,`mHyperlinks`,`appendToUrl`,`external`,`interactive`,`disableDoubleTap`,`disableLoadInAdvance`,`pullout`,`customUniqueId`,`author`,`customArticleId`,`loadedSafely`,`mediaObjects`,`mediaObjectsFileName`,`mediaObjectsUrl`,`pageFileName`,`preview`,`suggestDoublePageMode`,`thumbnailFileName`,`thumbnailUrl`,`thumbsPageId`,`viewId`,`editionGuid`,`name`,`pageCount`,`pageNum`,`parentPage`,`uniqueId`,`iosPid`,`id`,`displayName`,`contentDir`,`contentType`,`fileName`,`isBookmarked`,`isDownloaded`,`pageType`,`url`,`key`,`isFromZip`,`isEncrypted`,`lastModified`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final TemplatePage entity) {
        // The insert half of the upsert binds the same 53 values in the same order as the OR
        // IGNORE insert.
        if (entity.getLevel() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getLevel());
        }
        if (entity.getSection() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSection());
        }
        final String _tmpArticles = Converters.fromTemplateArticleStubsListToString(entity.getArticles());
        if (_tmpArticles == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmpArticles);
        }
        final String _tmpMAdverts = Converters.fromTemplateAdvertListToString(entity.getAdverts());
        if (_tmpMAdverts == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmpMAdverts);
        }
        statement.bindLong(5, entity.isFullPage() ? 1 : 0);
        statement.bindLong(6, entity.getPlatformId());
        if (entity.getOriginalTemplateName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getOriginalTemplateName());
        }
        if (entity.getTemplateName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getTemplateName());
        }
        if (entity.getSectionColour() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getSectionColour());
        }
        statement.bindLong(10, entity.getOrderBy());
        final String _tmpIsSectionPage = Converters.fromSectionEnumToString(entity.getIsSectionPage());
        if (_tmpIsSectionPage == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmpIsSectionPage);
        }
        final String _tmpMPuzzles = Converters.fromTemplatePuzzleListToString(entity.getPuzzles());
        if (_tmpMPuzzles == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmpMPuzzles);
        }
        final String _tmpMHyperlinks = Converters.fromListToString(entity.getHyperlinks());
        if (_tmpMHyperlinks == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmpMHyperlinks);
        }
        if (entity.getAppendToUrl() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getAppendToUrl());
        }
        statement.bindLong(15, entity.isExternal() ? 1 : 0);
        statement.bindLong(16, entity.isInteractive() ? 1 : 0);
        statement.bindLong(17, entity.isDisableDoubleTap() ? 1 : 0);
        statement.bindLong(18, entity.isDisableLoadInAdvance() ? 1 : 0);
        statement.bindLong(19, entity.isPullout() ? 1 : 0);
        if (entity.getCustomUniqueId() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getCustomUniqueId());
        }
        if (entity.getAuthor() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getAuthor());
        }
        if (entity.getCustomArticleId() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getCustomArticleId());
        }
        final int _tmp = entity.isLoadedSafely() ? 1 : 0;
        statement.bindLong(23, _tmp);
        final String _tmp_1 = Converters.fromMediaObjectListToString(entity.getMediaObjects());
        if (_tmp_1 == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, _tmp_1);
        }
        if (entity.getMediaObjectsFileName() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getMediaObjectsFileName());
        }
        if (entity.getMediaObjectsUrl() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getMediaObjectsUrl());
        }
        if (entity.getPageFileName() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getPageFileName());
        }
        final int _tmp_2 = entity.isPreview() ? 1 : 0;
        statement.bindLong(28, _tmp_2);
        final int _tmp_3 = entity.isSuggestDoublePageMode() ? 1 : 0;
        statement.bindLong(29, _tmp_3);
        if (entity.getThumbnailFileName() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getThumbnailFileName());
        }
        if (entity.getThumbnailUrl() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getThumbnailUrl());
        }
        if (entity.getThumbsPageId() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getThumbsPageId());
        }
        if (entity.getViewId() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getViewId());
        }
        if (entity.getEditionGuid() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.getEditionGuid());
        }
        if (entity.getName() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.getName());
        }
        statement.bindLong(36, entity.getPageCount());
        statement.bindLong(37, entity.getPageNum());
        statement.bindLong(38, entity.getParentPage());
        if (entity.getPubGuid() == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, entity.getPubGuid());
        }
        if (entity.getIosPid() == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, entity.getIosPid());
        }
        // The id bound here at placeholder 41 is also the value the update half binds at its WHERE
        // placeholder when this insert clashes.
        if (entity.getId() == null) {
          statement.bindNull(41);
        } else {
          statement.bindString(41, entity.getId());
        }
        if (entity.getDisplayName() == null) {
          statement.bindNull(42);
        } else {
          statement.bindString(42, entity.getDisplayName());
        }
        if (entity.getContentDir() == null) {
          statement.bindNull(43);
        } else {
          statement.bindString(43, entity.getContentDir());
        }
        if (entity.getContentType() == null) {
          statement.bindNull(44);
        } else {
          statement.bindString(44, entity.getContentType());
        }
        if (entity.getFileName() == null) {
          statement.bindNull(45);
        } else {
          statement.bindString(45, entity.getFileName());
        }
        final int _tmp_4 = entity.isBookmarked() ? 1 : 0;
        statement.bindLong(46, _tmp_4);
        final int _tmp_5 = entity.isDownloaded() ? 1 : 0;
        statement.bindLong(47, _tmp_5);
        if (entity.getPageType() == null) {
          statement.bindNull(48);
        } else {
          statement.bindString(48, entity.getPageType());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(49);
        } else {
          statement.bindString(49, entity.getUrl());
        }
        if (entity.getKey() == null) {
          statement.bindNull(50);
        } else {
          statement.bindString(50, entity.getKey());
        }
        final int _tmp_6 = entity.isFromZip() ? 1 : 0;
        statement.bindLong(51, _tmp_6);
        final int _tmp_7 = entity.isEncrypted() ? 1 : 0;
        statement.bindLong(52, _tmp_7);
        statement.bindLong(53, entity.getLastModified());
      }
    }, new EntityDeletionOrUpdateAdapter<TemplatePage>(__db) {
      @Override
      public String createQuery() {
        // This is a plain UPDATE with no OR REPLACE, so the fallback only rewrites the clashing
        // row matched by `id` and never deletes other rows.
        return "UPDATE `TemplatePage` SET `level` = ?,`section` = ?,`articles` = ?,`mAdverts` = ?,`isFullPage` = ?,`platformId` = ?,`originalTemplateName` = ?,`templateName` = ?,`sectionColour` = ?,`orderBy` = ?,`isSectionPage` = ?,`mPuzzles` = ?,`mHyperlinks` = ?,`appendToUrl` = ?,`external` = ?,`interactive` = ?,`disableDoubleTap` = ?,`disableLoadInAdvance` = ?,`pullout` = ?,`customUniqueId` = ?,`author` = ?,`customArticleId` = ?,`loadedSafely` = ?,`mediaObjects` = ?,`mediaObjectsFileName` = ?,`mediaObjectsUrl` = ?,`pageFileName` = ?,`preview` = ?,`suggestDoublePageMode` = ?,`thumbnailFileName` = ?,`thumbnailUrl` = ?,`thumbsPageId` = ?,`viewId` = ?,`editionGuid` = ?,`name` = ?,`pageCount` = ?,`pageNum` = ?,`parentPage` = ?,`uniqueId` = ?,`iosPid` = ?,`id` = ?,`displayName` = ?,`contentDir` = ?,`contentType` = ?,`fileName` = ?,`isBookmarked` = ?,`isDownloaded` = ?,`pageType` = ?,`url` = ?,`key` = ?,`isFromZip` = ?,`isEncrypted` = ?,`lastModified` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final TemplatePage entity) {
        // Like replace, the update half has 54 placeholders: the 53 SET values in insert order,
        // and the WHERE id last.
        if (entity.getLevel() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getLevel());
        }
        if (entity.getSection() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSection());
        }
        final String _tmpArticles = Converters.fromTemplateArticleStubsListToString(entity.getArticles());
        if (_tmpArticles == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmpArticles);
        }
        final String _tmpMAdverts = Converters.fromTemplateAdvertListToString(entity.getAdverts());
        if (_tmpMAdverts == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmpMAdverts);
        }
        statement.bindLong(5, entity.isFullPage() ? 1 : 0);
        statement.bindLong(6, entity.getPlatformId());
        if (entity.getOriginalTemplateName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getOriginalTemplateName());
        }
        if (entity.getTemplateName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getTemplateName());
        }
        if (entity.getSectionColour() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getSectionColour());
        }
        statement.bindLong(10, entity.getOrderBy());
        final String _tmpIsSectionPage = Converters.fromSectionEnumToString(entity.getIsSectionPage());
        if (_tmpIsSectionPage == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmpIsSectionPage);
        }
        final String _tmpMPuzzles = Converters.fromTemplatePuzzleListToString(entity.getPuzzles());
        if (_tmpMPuzzles == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmpMPuzzles);
        }
        final String _tmpMHyperlinks = Converters.fromListToString(entity.getHyperlinks());
        if (_tmpMHyperlinks == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmpMHyperlinks);
        }
        if (entity.getAppendToUrl() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getAppendToUrl());
        }
        statement.bindLong(15, entity.isExternal() ? 1 : 0);
        statement.bindLong(16, entity.isInteractive() ? 1 : 0);
        statement.bindLong(17, entity.isDisableDoubleTap() ? 1 : 0);
        statement.bindLong(18, entity.isDisableLoadInAdvance() ? 1 : 0);
        statement.bindLong(19, entity.isPullout() ? 1 : 0);
        if (entity.getCustomUniqueId() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getCustomUniqueId());
        }
        if (entity.getAuthor() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getAuthor());
        }
        if (entity.getCustomArticleId() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getCustomArticleId());
        }
        final int _tmp = entity.isLoadedSafely() ? 1 : 0;
        statement.bindLong(23, _tmp);
        final String _tmp_1 = Converters.fromMediaObjectListToString(entity.getMediaObjects());
        if (_tmp_1 == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, _tmp_1);
        }
        if (entity.getMediaObjectsFileName() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getMediaObjectsFileName());
        }
        if (entity.getMediaObjectsUrl() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getMediaObjectsUrl());
        }
        if (entity.getPageFileName() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getPageFileName());
        }
        final int _tmp_2 = entity.isPreview() ? 1 : 0;
        statement.bindLong(28, _tmp_2);
        final int _tmp_3 = entity.isSuggestDoublePageMode() ? 1 : 0;
        statement.bindLong(29, _tmp_3);
        if (entity.getThumbnailFileName() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getThumbnailFileName());
        }
        if (entity.getThumbnailUrl() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getThumbnailUrl());
        }
        if (entity.getThumbsPageId() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getThumbsPageId());
        }
        if (entity.getViewId() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getViewId());
        }
        if (entity.getEditionGuid() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.getEditionGuid());
        }
        if (entity.getName() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.getName());
        }
        statement.bindLong(36, entity.getPageCount());
        statement.bindLong(37, entity.getPageNum());
        statement.bindLong(38, entity.getParentPage());
        if (entity.getPubGuid() == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, entity.getPubGuid());
        }
        if (entity.getIosPid() == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, entity.getIosPid());
        }
        if (entity.getId() == null) {
          statement.bindNull(41);
        } else {
          statement.bindString(41, entity.getId());
        }
        if (entity.getDisplayName() == null) {
          statement.bindNull(42);
        } else {
          statement.bindString(42, entity.getDisplayName());
        }
        if (entity.getContentDir() == null) {
          statement.bindNull(43);
        } else {
          statement.bindString(43, entity.getContentDir());
        }
        if (entity.getContentType() == null) {
          statement.bindNull(44);
        } else {
          statement.bindString(44, entity.getContentType());
        }
        if (entity.getFileName() == null) {
          statement.bindNull(45);
        } else {
          statement.bindString(45, entity.getFileName());
        }
        final int _tmp_4 = entity.isBookmarked() ? 1 : 0;
        statement.bindLong(46, _tmp_4);
        final int _tmp_5 = entity.isDownloaded() ? 1 : 0;
        statement.bindLong(47, _tmp_5);
        if (entity.getPageType() == null) {
          statement.bindNull(48);
        } else {
          statement.bindString(48, entity.getPageType());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(49);
        } else {
          statement.bindString(49, entity.getUrl());
        }
        if (entity.getKey() == null) {
          statement.bindNull(50);
        } else {
          statement.bindString(50, entity.getKey());
        }
        final int _tmp_6 = entity.isFromZip() ? 1 : 0;
        statement.bindLong(51, _tmp_6);
        final int _tmp_7 = entity.isEncrypted() ? 1 : 0;
        statement.bindLong(52, _tmp_7);
        statement.bindLong(53, entity.getLastModified());
        // Same WHERE key as replace(). The id in SET and in WHERE is always the same value.
        if (entity.getId() == null) {
          statement.bindNull(54);
        } else {
          statement.bindString(54, entity.getId());
        }
      }
    });
  }

  /**
   * Builds one TemplatePage from the cursor's current row. Columns are looked up by name, so queries
   * may return them in any order or return only some of them.
   */
  private TemplatePage __entityCursorConverter_comSollarioReaderSdkComponentObjectContentTemplateTemplatePage(
      final Cursor cursor) {
    // An index of -1 means the query did not return that column. Its setter is then skipped, and
    // the field keeps whatever value new TemplatePage() gave it.
    final int _cursorIndexOfCustomUniqueId = CursorUtil.getColumnIndex(cursor, "customUniqueId");
    // These lookups run on every call. getList, getLiveList and queryPages call the converter once
    // per row, so each row repeats all 53 name lookups.
    final int _cursorIndexOfAuthor = CursorUtil.getColumnIndex(cursor, "author");
    final int _cursorIndexOfCustomArticleId = CursorUtil.getColumnIndex(cursor, "customArticleId");
    final int _cursorIndexOfLoadedSafely = CursorUtil.getColumnIndex(cursor, "loadedSafely");
    final int _cursorIndexOfMediaObjects = CursorUtil.getColumnIndex(cursor, "mediaObjects");
    final int _cursorIndexOfMediaObjectsFileName = CursorUtil.getColumnIndex(cursor, "mediaObjectsFileName");
    final int _cursorIndexOfMediaObjectsUrl = CursorUtil.getColumnIndex(cursor, "mediaObjectsUrl");
    final int _cursorIndexOfPageFileName = CursorUtil.getColumnIndex(cursor, "pageFileName");
    final int _cursorIndexOfPreview = CursorUtil.getColumnIndex(cursor, "preview");
    final int _cursorIndexOfSuggestDoublePageMode = CursorUtil.getColumnIndex(cursor, "suggestDoublePageMode");
    final int _cursorIndexOfThumbnailFileName = CursorUtil.getColumnIndex(cursor, "thumbnailFileName");
    final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndex(cursor, "thumbnailUrl");
    final int _cursorIndexOfThumbsPageId = CursorUtil.getColumnIndex(cursor, "thumbsPageId");
    final int _cursorIndexOfViewId = CursorUtil.getColumnIndex(cursor, "viewId");
    final int _cursorIndexOfEditionGuid = CursorUtil.getColumnIndex(cursor, "editionGuid");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfPageCount = CursorUtil.getColumnIndex(cursor, "pageCount");
    final int _cursorIndexOfPageNum = CursorUtil.getColumnIndex(cursor, "pageNum");
    final int _cursorIndexOfParentPage = CursorUtil.getColumnIndex(cursor, "parentPage");
    final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndex(cursor, "uniqueId");
    final int _cursorIndexOfIosPid = CursorUtil.getColumnIndex(cursor, "iosPid");
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndex(cursor, "displayName");
    final int _cursorIndexOfContentDir = CursorUtil.getColumnIndex(cursor, "contentDir");
    final int _cursorIndexOfContentType = CursorUtil.getColumnIndex(cursor, "contentType");
    final int _cursorIndexOfFileName = CursorUtil.getColumnIndex(cursor, "fileName");
    final int _cursorIndexOfIsBookmarked = CursorUtil.getColumnIndex(cursor, "isBookmarked");
    final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndex(cursor, "isDownloaded");
    final int _cursorIndexOfPageType = CursorUtil.getColumnIndex(cursor, "pageType");
    final int _cursorIndexOfUrl = CursorUtil.getColumnIndex(cursor, "url");
    final int _cursorIndexOfKey = CursorUtil.getColumnIndex(cursor, "key");
    final int _cursorIndexOfIsFromZip = CursorUtil.getColumnIndex(cursor, "isFromZip");
    final int _cursorIndexOfIsEncrypted = CursorUtil.getColumnIndex(cursor, "isEncrypted");
    final int _cursorIndexOfLastModified = CursorUtil.getColumnIndex(cursor, "lastModified");
    // Built before the template-column lookups. Any column the query left out keeps the default
    // from this constructor. For example, a query selecting only `id` and `name` gives an entity
    // whose other fields all hold those defaults.
    final TemplatePage _entity = new TemplatePage();
    final int _cursorIndexOfLevel = CursorUtil.getColumnIndex(cursor, "level");
    final int _cursorIndexOfSection = CursorUtil.getColumnIndex(cursor, "section");
    final int _cursorIndexOfArticles = CursorUtil.getColumnIndex(cursor, "articles");
    final int _cursorIndexOfMAdverts = CursorUtil.getColumnIndex(cursor, "mAdverts");
    final int _cursorIndexOfIsFullPage = CursorUtil.getColumnIndex(cursor, "isFullPage");
    final int _cursorIndexOfPlatformId = CursorUtil.getColumnIndex(cursor, "platformId");
    final int _cursorIndexOfOriginalTemplateName = CursorUtil.getColumnIndex(cursor, "originalTemplateName");
    final int _cursorIndexOfTemplateName = CursorUtil.getColumnIndex(cursor, "templateName");
    final int _cursorIndexOfSectionColour = CursorUtil.getColumnIndex(cursor, "sectionColour");
    final int _cursorIndexOfOrderBy = CursorUtil.getColumnIndex(cursor, "orderBy");
    final int _cursorIndexOfIsSectionPage = CursorUtil.getColumnIndex(cursor, "isSectionPage");
    // Names here must match the writers' column names exactly. For example, `mPuzzles` and
    // `mHyperlinks` keep their field-style names rather than the getter names.
    final int _cursorIndexOfMPuzzles = CursorUtil.getColumnIndex(cursor, "mPuzzles");
    final int _cursorIndexOfMHyperlinks = CursorUtil.getColumnIndex(cursor, "mHyperlinks");
    final int _cursorIndexOfAppendToUrl = CursorUtil.getColumnIndex(cursor, "appendToUrl");
    final int _cursorIndexOfExternal = CursorUtil.getColumnIndex(cursor, "external");
    final int _cursorIndexOfInteractive = CursorUtil.getColumnIndex(cursor, "interactive");
    final int _cursorIndexOfDisableDoubleTap = CursorUtil.getColumnIndex(cursor, "disableDoubleTap");
    final int _cursorIndexOfDisableLoadInAdvance = CursorUtil.getColumnIndex(cursor, "disableLoadInAdvance");
    final int _cursorIndexOfPullout = CursorUtil.getColumnIndex(cursor, "pullout");
    if (_cursorIndexOfLevel != -1) {
      // For text columns, isNull is checked before getString, so an SQL NULL becomes a Java null
      // string.
      _entity.setLevel(cursor.isNull(_cursorIndexOfLevel) ? null : cursor.getString(_cursorIndexOfLevel));
    }
    if (_cursorIndexOfSection != -1) {
      _entity.setSection(cursor.isNull(_cursorIndexOfSection) ? null : cursor.getString(_cursorIndexOfSection));
    }
    if (_cursorIndexOfArticles != -1) {
      // The stored string, or null for SQL NULL, goes back through Converters. What a null or
      // unreadable string turns into is decided by that converter.
      _entity.setArticles(Converters.fromStringToTemplateArticleStubsList(cursor.isNull(_cursorIndexOfArticles) ? null : cursor.getString(_cursorIndexOfArticles)));
    }
    if (_cursorIndexOfMAdverts != -1) {
      _entity.setAdverts(Converters.fromStringToTemplateAdvertList(cursor.isNull(_cursorIndexOfMAdverts) ? null : cursor.getString(_cursorIndexOfMAdverts)));
    }
    if (_cursorIndexOfIsFullPage != -1) {
      // Read as != 0, so a stored 1 gives true, and so would a stored 2.
      _entity.setFullPage(cursor.getInt(_cursorIndexOfIsFullPage) != 0);
    }
    if (_cursorIndexOfPlatformId != -1) {
      // platformId is read with getInt, so a NULL here comes back as 0.
      _entity.setPlatformId(cursor.getInt(_cursorIndexOfPlatformId));
    }
    if (_cursorIndexOfOriginalTemplateName != -1) {
      _entity.setOriginalTemplateName(cursor.isNull(_cursorIndexOfOriginalTemplateName) ? null : cursor.getString(_cursorIndexOfOriginalTemplateName));
    }
    if (_cursorIndexOfTemplateName != -1) {
      _entity.setTemplateName(cursor.isNull(_cursorIndexOfTemplateName) ? null : cursor.getString(_cursorIndexOfTemplateName));
    }
    if (_cursorIndexOfSectionColour != -1) {
      _entity.setSectionColour(cursor.isNull(_cursorIndexOfSectionColour) ? null : cursor.getString(_cursorIndexOfSectionColour));
    }
    if (_cursorIndexOfOrderBy != -1) {
      _entity.setOrderBy(cursor.getInt(_cursorIndexOfOrderBy));
    }
    if (_cursorIndexOfIsSectionPage != -1) {
      _entity.setIsSectionPage(Converters.fromStringToSectionEnum(cursor.isNull(_cursorIndexOfIsSectionPage) ? null : cursor.getString(_cursorIndexOfIsSectionPage)));
    }
    if (_cursorIndexOfMPuzzles != -1) {
      _entity.setPuzzles(Converters.fromStringToTemplatePuzzleList(cursor.isNull(_cursorIndexOfMPuzzles) ? null : cursor.getString(_cursorIndexOfMPuzzles)));
    }
    if (_cursorIndexOfMHyperlinks != -1) {
      // Hyperlinks go back through fromStringToList, the reverse of the fromListToString call used
      // when writing.
      _entity.setHyperlinks(Converters.fromStringToList(cursor.isNull(_cursorIndexOfMHyperlinks) ? null : cursor.getString(_cursorIndexOfMHyperlinks)));
    }
    if (_cursorIndexOfAppendToUrl != -1) {
      _entity.setAppendToUrl(cursor.isNull(_cursorIndexOfAppendToUrl) ? null : cursor.getString(_cursorIndexOfAppendToUrl));
    }
    if (_cursorIndexOfExternal != -1) {
      _entity.setExternal(cursor.getInt(_cursorIndexOfExternal) != 0);
    }
    if (_cursorIndexOfInteractive != -1) {
      _entity.setInteractive(cursor.getInt(_cursorIndexOfInteractive) != 0);
    }
    if (_cursorIndexOfDisableDoubleTap != -1) {
      _entity.setDisableDoubleTap(cursor.getInt(_cursorIndexOfDisableDoubleTap) != 0);
    }
    if (_cursorIndexOfDisableLoadInAdvance != -1) {
      _entity.setDisableLoadInAdvance(cursor.getInt(_cursorIndexOfDisableLoadInAdvance) != 0);
    }
    if (_cursorIndexOfPullout != -1) {
      _entity.setPullout(cursor.getInt(_cursorIndexOfPullout) != 0);
    }
    if (_cursorIndexOfCustomUniqueId != -1) {
      final String _tmpCustomUniqueId;
      if (cursor.isNull(_cursorIndexOfCustomUniqueId)) {
        _tmpCustomUniqueId = null;
      } else {
        _tmpCustomUniqueId = cursor.getString(_cursorIndexOfCustomUniqueId);
      }
      _entity.setCustomUniqueId(_tmpCustomUniqueId);
    }
    if (_cursorIndexOfAuthor != -1) {
      final String _tmpAuthor;
      if (cursor.isNull(_cursorIndexOfAuthor)) {
        _tmpAuthor = null;
      } else {
        _tmpAuthor = cursor.getString(_cursorIndexOfAuthor);
      }
      _entity.setAuthor(_tmpAuthor);
    }
    if (_cursorIndexOfCustomArticleId != -1) {
      final String _tmpCustomArticleId;
      if (cursor.isNull(_cursorIndexOfCustomArticleId)) {
        _tmpCustomArticleId = null;
      } else {
        _tmpCustomArticleId = cursor.getString(_cursorIndexOfCustomArticleId);
      }
      _entity.setCustomArticleId(_tmpCustomArticleId);
    }
    // A NULL in an integer column reads as 0 through getInt, so it comes back as false rather than
    // failing.
    if (_cursorIndexOfLoadedSafely != -1) {
      final boolean _tmpLoadedSafely;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfLoadedSafely);
      _tmpLoadedSafely = _tmp != 0;
      _entity.setLoadedSafely(_tmpLoadedSafely);
    }
    if (_cursorIndexOfMediaObjects != -1) {
      final String _tmp_1;
      if (cursor.isNull(_cursorIndexOfMediaObjects)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(_cursorIndexOfMediaObjects);
      }
      // The stored text is turned back into the media object list here. A NULL column is passed to
      // the converter as null.
      _entity.setMediaObjects(Converters.fromStringToMediaObjectList(_tmp_1));
    }
    if (_cursorIndexOfMediaObjectsFileName != -1) {
      final String _tmpMediaObjectsFileName;
      if (cursor.isNull(_cursorIndexOfMediaObjectsFileName)) {
        _tmpMediaObjectsFileName = null;
      } else {
        _tmpMediaObjectsFileName = cursor.getString(_cursorIndexOfMediaObjectsFileName);
      }
      _entity.setMediaObjectsFileName(_tmpMediaObjectsFileName);
    }
    if (_cursorIndexOfMediaObjectsUrl != -1) {
      final String _tmpMediaObjectsUrl;
      if (cursor.isNull(_cursorIndexOfMediaObjectsUrl)) {
        _tmpMediaObjectsUrl = null;
      } else {
        _tmpMediaObjectsUrl = cursor.getString(_cursorIndexOfMediaObjectsUrl);
      }
      _entity.setMediaObjectsUrl(_tmpMediaObjectsUrl);
    }
    if (_cursorIndexOfPageFileName != -1) {
      final String _tmpPageFileName;
      if (cursor.isNull(_cursorIndexOfPageFileName)) {
        _tmpPageFileName = null;
      } else {
        _tmpPageFileName = cursor.getString(_cursorIndexOfPageFileName);
      }
      _entity.setPageFileName(_tmpPageFileName);
    }
    if (_cursorIndexOfPreview != -1) {
      final boolean _tmpPreview;
      final int _tmp_2;
      _tmp_2 = cursor.getInt(_cursorIndexOfPreview);
      _tmpPreview = _tmp_2 != 0;
      _entity.setPreview(_tmpPreview);
    }
    if (_cursorIndexOfSuggestDoublePageMode != -1) {
      final boolean _tmpSuggestDoublePageMode;
      final int _tmp_3;
      _tmp_3 = cursor.getInt(_cursorIndexOfSuggestDoublePageMode);
      _tmpSuggestDoublePageMode = _tmp_3 != 0;
      _entity.setSuggestDoublePageMode(_tmpSuggestDoublePageMode);
    }
    if (_cursorIndexOfThumbnailFileName != -1) {
      final String _tmpThumbnailFileName;
      if (cursor.isNull(_cursorIndexOfThumbnailFileName)) {
        _tmpThumbnailFileName = null;
      } else {
        _tmpThumbnailFileName = cursor.getString(_cursorIndexOfThumbnailFileName);
      }
      _entity.setThumbnailFileName(_tmpThumbnailFileName);
    }
    if (_cursorIndexOfThumbnailUrl != -1) {
      final String _tmpThumbnailUrl;
      if (cursor.isNull(_cursorIndexOfThumbnailUrl)) {
        _tmpThumbnailUrl = null;
      } else {
        _tmpThumbnailUrl = cursor.getString(_cursorIndexOfThumbnailUrl);
      }
      _entity.setThumbnailUrl(_tmpThumbnailUrl);
    }
    if (_cursorIndexOfThumbsPageId != -1) {
      final String _tmpThumbsPageId;
      if (cursor.isNull(_cursorIndexOfThumbsPageId)) {
        _tmpThumbsPageId = null;
      } else {
        _tmpThumbsPageId = cursor.getString(_cursorIndexOfThumbsPageId);
      }
      _entity.setThumbsPageId(_tmpThumbsPageId);
    }
    if (_cursorIndexOfViewId != -1) {
      final String _tmpViewId;
      if (cursor.isNull(_cursorIndexOfViewId)) {
        _tmpViewId = null;
      } else {
        _tmpViewId = cursor.getString(_cursorIndexOfViewId);
      }
      _entity.setViewId(_tmpViewId);
    }
    if (_cursorIndexOfEditionGuid != -1) {
      final String _tmpEditionGuid;
      if (cursor.isNull(_cursorIndexOfEditionGuid)) {
        _tmpEditionGuid = null;
      } else {
        _tmpEditionGuid = cursor.getString(_cursorIndexOfEditionGuid);
      }
      // editionGuid is restored here, so entities returned by the per-edition queries carry the
      // edition they were filtered by.
      _entity.setEditionGuid(_tmpEditionGuid);
    }
    if (_cursorIndexOfName != -1) {
      final String _tmpName;
      if (cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(_cursorIndexOfName);
      }
      _entity.setName(_tmpName);
    }
    // A NULL in pageCount, pageNum or parentPage reads as 0.
    if (_cursorIndexOfPageCount != -1) {
      final int _tmpPageCount;
      _tmpPageCount = cursor.getInt(_cursorIndexOfPageCount);
      _entity.setPageCount(_tmpPageCount);
    }
    if (_cursorIndexOfPageNum != -1) {
      final int _tmpPageNum;
      _tmpPageNum = cursor.getInt(_cursorIndexOfPageNum);
      _entity.setPageNum(_tmpPageNum);
    }
    if (_cursorIndexOfParentPage != -1) {
      final int _tmpParentPage;
      _tmpParentPage = cursor.getInt(_cursorIndexOfParentPage);
      _entity.setParentPage(_tmpParentPage);
    }
    // The `uniqueId` column is read into pubGuid, mirroring binding 20 in the writers.
    if (_cursorIndexOfUniqueId != -1) {
      final String _tmpPubGuid;
      if (cursor.isNull(_cursorIndexOfUniqueId)) {
        _tmpPubGuid = null;
      } else {
        _tmpPubGuid = cursor.getString(_cursorIndexOfUniqueId);
      }
      _entity.setPubGuid(_tmpPubGuid);
    }
    if (_cursorIndexOfIosPid != -1) {
      final String _tmpIosPid;
      if (cursor.isNull(_cursorIndexOfIosPid)) {
        _tmpIosPid = null;
      } else {
        _tmpIosPid = cursor.getString(_cursorIndexOfIosPid);
      }
      _entity.setIosPid(_tmpIosPid);
    }
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getString(_cursorIndexOfId);
      }
      // The id read back here is what the write adapters bind at placeholders 41 and 54. A row
      // read here and passed unchanged to replace therefore updates that same row.
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfDisplayName != -1) {
      final String _tmpDisplayName;
      if (cursor.isNull(_cursorIndexOfDisplayName)) {
        _tmpDisplayName = null;
      } else {
        _tmpDisplayName = cursor.getString(_cursorIndexOfDisplayName);
      }
      _entity.setDisplayName(_tmpDisplayName);
    }
    if (_cursorIndexOfContentDir != -1) {
      final String _tmpContentDir;
      if (cursor.isNull(_cursorIndexOfContentDir)) {
        _tmpContentDir = null;
      } else {
        _tmpContentDir = cursor.getString(_cursorIndexOfContentDir);
      }
      _entity.setContentDir(_tmpContentDir);
    }
    if (_cursorIndexOfContentType != -1) {
      final String _tmpContentType;
      if (cursor.isNull(_cursorIndexOfContentType)) {
        _tmpContentType = null;
      } else {
        _tmpContentType = cursor.getString(_cursorIndexOfContentType);
      }
      _entity.setContentType(_tmpContentType);
    }
    if (_cursorIndexOfFileName != -1) {
      final String _tmpFileName;
      if (cursor.isNull(_cursorIndexOfFileName)) {
        _tmpFileName = null;
      } else {
        _tmpFileName = cursor.getString(_cursorIndexOfFileName);
      }
      _entity.setFileName(_tmpFileName);
    }
    if (_cursorIndexOfIsBookmarked != -1) {
      final boolean _tmpIsBookmarked;
      final int _tmp_4;
      _tmp_4 = cursor.getInt(_cursorIndexOfIsBookmarked);
      _tmpIsBookmarked = _tmp_4 != 0;
      // Rows returned by the bookmark queries were matched on a stored 1, so they always come back
      // with true here.
      _entity.setIsBookmarked(_tmpIsBookmarked);
    }
    if (_cursorIndexOfIsDownloaded != -1) {
      final boolean _tmpIsDownloaded;
      final int _tmp_5;
      _tmp_5 = cursor.getInt(_cursorIndexOfIsDownloaded);
      _tmpIsDownloaded = _tmp_5 != 0;
      _entity.setIsDownloaded(_tmpIsDownloaded);
    }
    if (_cursorIndexOfPageType != -1) {
      final String _tmpPageType;
      if (cursor.isNull(_cursorIndexOfPageType)) {
        _tmpPageType = null;
      } else {
        _tmpPageType = cursor.getString(_cursorIndexOfPageType);
      }
      _entity.setPageType(_tmpPageType);
    }
    if (_cursorIndexOfUrl != -1) {
      final String _tmpUrl;
      if (cursor.isNull(_cursorIndexOfUrl)) {
        _tmpUrl = null;
      } else {
        _tmpUrl = cursor.getString(_cursorIndexOfUrl);
      }
      _entity.setUrl(_tmpUrl);
    }
    if (_cursorIndexOfKey != -1) {
      final String _tmpKey;
      if (cursor.isNull(_cursorIndexOfKey)) {
        _tmpKey = null;
      } else {
        _tmpKey = cursor.getString(_cursorIndexOfKey);
      }
      _entity.setKey(_tmpKey);
    }
    if (_cursorIndexOfIsFromZip != -1) {
      final boolean _tmpIsFromZip;
      final int _tmp_6;
      _tmp_6 = cursor.getInt(_cursorIndexOfIsFromZip);
      _tmpIsFromZip = _tmp_6 != 0;
      _entity.setIsFromZip(_tmpIsFromZip);
    }
    if (_cursorIndexOfIsEncrypted != -1) {
      final boolean _tmpIsEncrypted;
      final int _tmp_7;
      _tmp_7 = cursor.getInt(_cursorIndexOfIsEncrypted);
      _tmpIsEncrypted = _tmp_7 != 0;
      _entity.setIsEncrypted(_tmpIsEncrypted);
    }
    if (_cursorIndexOfLastModified != -1) {
      final long _tmpLastModified;
      // Read with getLong to match the bindLong write. Reading with getInt would cut off values
      // above 2147483647.
      _tmpLastModified = cursor.getLong(_cursorIndexOfLastModified);
      _entity.setLastModified(_tmpLastModified);
    }
    return _entity;
  }

  /**
   * Converters is called directly through its static methods, so no converter instances need to be
   * supplied to this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Wrapping a single statement in a transaction still matters: endTransaction in the finally
   * block rolls back whenever setTransactionSuccessful was not reached, for example after an
   * exception.
   */
  @Override
  public void delete(final TemplatePage popupPage) {
    // Throws if called from inside a suspending transaction, where this blocking call could not
    // join that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the single DELETE by id. How many rows it removed is not returned to the
      // caller.
      __deletionAdapterOfTemplatePage.handle(popupPage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All rows are deleted in one transaction, so either every matching row goes or none does.
   * Entities with a null id delete nothing.
   */
  @Override
  public void delete(final List<TemplatePage> popupPage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the DELETE once for each entity, in list order.
      __deletionAdapterOfTemplatePage.handleMultiple(popupPage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs an arbitrary query and treats the first column of the first row as a boolean. Any
   * non-zero value means true. An empty result returns false.
   */
  @Override
  public boolean delete(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The false argument tells DBUtil not to copy the cursor into memory, and the null argument
    // passes no cancellation signal. The cursor stays open on the database until the finally block
    // closes it.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final boolean _result;
      // The method only runs the given query and reads its result. For example, a SELECT COUNT(*)
      // returning 3 gives true, and one returning 0 gives false.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      // Closing in finally releases the cursor even if getInt throws.
      _cursor.close();
    }
  }

  /**
   * Returns only the first row of the result, or null if the query returned no rows. Any further
   * rows are ignored.
   */
  @Override
  TemplatePage get(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final TemplatePage _result;
      // Only moveToFirst is called, so a query that matches many rows still converts just one of
      // them.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comSollarioReaderSdkComponentObjectContentTemplateTemplatePage(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Runs the overridden logic inside one transaction so all of its reads see a single consistent
   * database state.
   */
  @Override
  public List<LiveData> getDistinctPages(final String libraryGuid, final String query) {
    // Unlike the direct query methods, this method does not call assertNotSuspendingTransaction
    // before opening the transaction.
    __db.beginTransaction();
    try {
      // If super throws, setTransactionSuccessful is skipped, nothing is returned, and
      // endTransaction rolls back.
      final List<LiveData> _result = super.getDistinctPages(libraryGuid, query);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns an empty list, never null, when there are no rows. The list capacity is taken from the
   * cursor's row count.
   */
  @Override
  List<TemplatePage> getList(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // getCount sizes the list up front. For example, 12 rows give a capacity of 12, so adding
      // them never grows the array.
      final List<TemplatePage> _result = new ArrayList<TemplatePage>(_cursor.getCount());
      // The cursor starts before the first row. The first moveToNext lands on row 0, and the loop
      // stops after the last row.
      while (_cursor.moveToNext()) {
        final TemplatePage _item;
        _item = __entityCursorConverter_comSollarioReaderSdkComponentObjectContentTemplateTemplatePage(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * The returned LiveData reruns the query whenever any of the listed tables changes, not only
   * TemplatePage. A query that reads another table must have that table in this list, or its changes
   * will not refresh observers.
   */
  @Override
  LiveData getLive(final SupportSQLiteQuery _internalQuery) {
    // The false argument means the query is not run inside a transaction on each refresh.
    return __db.getInvalidationTracker().createLiveData(new String[] {"ReaderEdition",
        "ReaderPage",
        "TemplatePage",
        "TemplatePage",
        "TemplateEdition",
        "TemplateSection",
        "TemplatePullout"}, false, new Callable<TemplatePage>() {
      @Override
      public TemplatePage call() throws Exception {
        // Runs on a background thread each time the data is invalidated. It emits null when no row
        // matches.
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final TemplatePage _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comSollarioReaderSdkComponentObjectContentTemplateTemplatePage(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Same as getLive, but emits the whole result as a list, which is empty when nothing matches.
   */
  @Override
  LiveData getLiveList(final SupportSQLiteQuery _internalQuery) {
    // Only changes to these tables trigger a refresh of the list.
    return __db.getInvalidationTracker().createLiveData(new String[] {"ReaderEdition",
        "ReaderPage",
        "TemplatePage",
        "TemplatePage",
        "TemplateEdition",
        "TemplateSection"}, false, new Callable<List<TemplatePage>>() {
      // Runs again on each invalidation of the listed tables, and builds a fresh list each time
      // rather than updating the last one.
      @Override
      public List<TemplatePage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final List<TemplatePage> _result = new ArrayList<TemplatePage>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TemplatePage _item;
            _item = __entityCursorConverter_comSollarioReaderSdkComponentObjectContentTemplateTemplatePage(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Returns the new row id, or -1 when OR IGNORE skipped the row because of a conflict.
   */
  @Override
  public long insert(final TemplatePage popupPage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns SQLite's rowid for the new row, not the string `id` column.
      final long _result = __insertionAdapterOfTemplatePage.insertAndReturnId(popupPage);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The returned array has one entry per input entity, in input order, with -1 for each row that
   * was skipped. The whole batch commits or rolls back together.
   */
  @Override
  public long[] insert(final List<TemplatePage> popupPage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the insert once per entity. For example, three pages where the second clashes give an
      // array of rowid, -1, rowid.
      final long[] _result = __insertionAdapterOfTemplatePage.insertAndReturnIdsArray(popupPage);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the overridden bulk insert in one transaction, so a failure partway through rolls back
   * every page already written in this call.
   */
  @Override
  public void insertPages(final List<? extends TemplatePage> pages) {
    // Like getDistinctPages, this skips assertNotSuspendingTransaction and wraps whatever
    // super.insertPages does in a single transaction.
    __db.beginTransaction();
    try {
      super.insertPages(pages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same boolean reading as delete(query): the first column of the first row, non-zero means true,
   * and no row means false.
   */
  @Override
  public boolean isBookmarkedQuery(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final boolean _result;
      // For example, a query selecting one page's `isBookmarked` gives true when it holds 1. It
      // gives false when it holds 0, or when the page row does not exist.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Overwrites the row with the same id using UPDATE OR REPLACE. When no row has that id, nothing
   * is inserted.
   */
  @Override
  public void replace(final TemplatePage popupPage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The UPDATE OR REPLACE uses the entity's id at placeholders 41 and 54. A page that is not
      // stored yet has to go through insert or upsert to be written.
      __updateAdapterOfTemplatePage.handle(popupPage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Every entity is updated inside one transaction, so the batch commits or rolls back together.
   */
  @Override
  public void replace(final List<TemplatePage> popupPage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is updated on its own id. Entities with no matching row change nothing and
      // raise no error.
      __updateAdapterOfTemplatePage.handleMultiple(popupPage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the overridden upsert in one transaction, so its steps commit or roll back together.
   */
  @Override
  public void upsert(final TemplatePage popupPage) {
    // Calls super.upsert rather than the upsertion adapter, which only upsert(List) uses.
    __db.beginTransaction();
    try {
      super.upsert(popupPage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * For each entity, an insert is tried first and an update by id follows on a unique-constraint
   * conflict. The whole list commits together.
   */
  @Override
  public void upsert(final List<TemplatePage> popupPage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Errors other than the conflict the adapter handles are not caught in this method. They
      // leave it, and endTransaction then rolls back every row already written in this call.
      __upsertionAdapterOfTemplatePage.upsert(popupPage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the overridden per-page upsert in one transaction, so a partial write is rolled back if
   * it throws.
   */
  @Override
  public void upsertPage(final TemplatePage page) {
    __db.beginTransaction();
    try {
      // The per-page work is defined by the parent class. This override only adds the transaction
      // around it.
      super.upsertPage(page);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Binds an argument only when the SQL's last character is a placeholder. For example, the
   * bookmarks-for-edition query ends in ? and binds editionGuid at index 1, while getAllBookmarks'
   * query ends in 1, so its null editionGuid is never bound.
   */
  private List<TemplatePage> queryPages(final String sql, final String editionGuid) {
    final int _argCount = sql.endsWith("?") ? 1 : 0;
    // acquire takes a statement from Room's shared pool. The release in the finally block hands it
    // back after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, _argCount);
    if (_argCount == 1) {
      // A null editionGuid binds NULL. `editionGuid` = NULL matches no row, so the result is an
      // empty list.
      if (editionGuid == null) {
        _statement.bindNull(1);
      } else {
        _statement.bindString(1, editionGuid);
      }
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<TemplatePage> _result = new ArrayList<TemplatePage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comSollarioReaderSdkComponentObjectContentTemplateTemplatePage(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TemplatePage> getBookmarksForEdition(final String editionGuid) {
    // Only rows whose `isBookmarked` is stored as exactly 1 match, which is what the write
    // adapters store for true.
    return queryPages("SELECT * FROM TemplatePage WHERE `isBookmarked` = 1 AND `editionGuid` = ?", editionGuid);
  }

  @Override
  public List<TemplatePage> getAllBookmarks() {
    // Passes null for the edition, which queryPages ignores because this SQL has no placeholder.
    // The result holds bookmarks across all editions.
    return queryPages("SELECT * FROM TemplatePage WHERE `isBookmarked` = 1", null);
  }

  @Override
  public List<TemplatePage> getTemplatePagesByEditionGuid(final String editionGuid) {
    // Returns every page of one edition, bookmarked or not. There is no ORDER BY, so rows come
    // back in whatever order SQLite yields, and callers that need page order must sort, for
    // example by pageNum.
    return queryPages("SELECT * FROM TemplatePage WHERE `editionGuid` = ?", editionGuid);
  }
}

/*
 * Persists TemplateEdition objects in the SQLite table `TemplateEdition` and reads them back
 * through a RoomDatabase. The constructor builds four statement adapters: insert-or-ignore, delete
 * by id, update-or-replace by id, and an insert-then-update upsert. Every write method wraps one
 * adapter call in a database transaction, which commits only after setTransactionSuccessful. Each
 * adapter's bind routine maps the entity's 36 fields to numbered placeholders in one fixed column
 * order, storing booleans as 1 or 0 and turning three object-valued fields into strings through
 * Converters. Reads take either fixed SQL with a guid argument or a caller-supplied
 * SupportSQLiteQuery, and every row goes through one private cursor converter; the two LiveData
 * readers re-run their query whenever a listed table changes.
 */
package com.sollario.reader_sdk.component.object.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.sollario.reader_sdk.component.object.content.template.TemplateEdition;
import com.sollario.reader_sdk.component.object.db.Converters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Silences warnings from calling methods on the raw adapter field types below; every call made on
 * them in this class passes a TemplateEdition or a list of them.
 */
@SuppressWarnings("unchecked")
public final class TemplateEditionDao_Impl extends TemplateEditionDao {
  /**
   * The database that every method queries and whose begin, mark-successful and end calls bracket
   * each write; it is also handed to each adapter so their statements are compiled against it.
   */
  private final RoomDatabase __db;

  /**
   * Used by both insert overloads; its SQL uses INSERT OR IGNORE, so a row that breaks a
   * uniqueness constraint is skipped rather than raising an error.
   */
  private final EntityInsertionAdapter __insertionAdapterOfTemplateEdition;

  /**
   * Used by both entity-taking delete overloads; it matches rows on `id` only, so the other fields
   * of the passed object do not affect which row goes.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTemplateEdition;

  /**
   * Used by both replace overloads; it rewrites all 36 columns of the row whose `id` equals the
   * entity's id and never inserts a missing row.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfTemplateEdition;

  /**
   * Used only by the list form of upsert; it pairs a plain INSERT adapter with a plain UPDATE
   * adapter, so an insert that conflicts turns into an update.
   */
  private final EntityUpsertionAdapter __upsertionAdapterOfTemplateEdition;

  /**
   * Builds all four adapters from the same database; no SQL is executed here, and the fields stay
   * fixed for the life of the object.
   */
  public TemplateEditionDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTemplateEdition = new EntityInsertionAdapter<TemplateEdition>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the placeholder numbers: `flow` is 1, `id` is 24 and
        // `lastModified` is 36. The bind method below must fill exactly those positions, so adding
        // a column means extending both this list and bind, or values land in the wrong columns.
        return "INSERT OR IGNORE INTO `TemplateEdition` (`flow`,`image`,`islive`,`datemode`,`articlemode`,`lastprocessed`,`silentpushsent`,`applicationguid`,`finishedprocessing`,`cache`,`epochPubDate`,`editionRules`,`mPageBrowserSections`,`lastModifiedString`,`popupListFileName`,`popupListUrl`,`publicationName`,`date`,`name`,`pageCount`,`sections`,`publicationId`,`zipUrl`,`id`,`displayName`,`contentDir`,`contentType`,`fileName`,`isBookmarked`,`isDownloaded`,`pageType`,`url`,`key`,`isFromZip`,`isEncrypted`,`lastModified`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one entity into the compiled statement before each execution. Nullable strings
      // become SQL NULL through bindNull, because bindString rejects a null value; primitive
      // fields are bound directly.
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final TemplateEdition entity) {
        if (entity.getFlow() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getFlow());
        }
        if (entity.getImage() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getImage());
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the cursor converter
        // reads any nonzero value back as true.
        final int _tmp;
        _tmp = entity.isLive() ? 1 : 0;
        statement.bindLong(3, _tmp);
        if (entity.getDateMode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDateMode());
        }
        if (entity.getArticleMode() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getArticleMode());
        }
        // Primitive long fields cannot be null, so they are bound without a null check.
        statement.bindLong(6, entity.getLastProcessed());
        final int _tmp_1;
        _tmp_1 = entity.isSilentPushSent() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        if (entity.getApplicationGuid() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getApplicationGuid());
        }
        final int _tmp_2;
        _tmp_2 = entity.isFinishedProcessing() ? 1 : 0;
        statement.bindLong(9, _tmp_2);
        if (entity.getCache() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCache());
        }
        // Position 11 stores epochPubDate as a plain long with no conversion, so ordering and
        // comparison in SQL work on the raw number.
        statement.bindLong(11, entity.getEpochPubDate());
        // editionRules is flattened to a string by Converters; whenever that converter returns
        // null, the column gets NULL instead of a string.
        final String _tmp_3;
        _tmp_3 = Converters.fromEditionRulesToString(entity.getEditionRules());
        if (_tmp_3 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_3);
        }
        // The page browser sections are serialized to text and stored at position 13, in the
        // column named `mPageBrowserSections`.
        final String _tmp_4;
        _tmp_4 = Converters.fromTemplateEditionSparseArray(entity.getPageBrowserSections());
        if (_tmp_4 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_4);
        }
        if (entity.getLastModifiedString() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getLastModifiedString());
        }
        if (entity.getPopupListFileName() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getPopupListFileName());
        }
        if (entity.getPopupListUrl() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getPopupListUrl());
        }
        if (entity.getPublicationName() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getPublicationName());
        }
        if (entity.getDate() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getDate());
        }
        if (entity.getName() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getName());
        }
        // The int page count is widened to long for bindLong; the cursor converter narrows it back
        // with getInt.
        statement.bindLong(20, entity.getPageCount());
        // Sections are turned into a string by Converters.fromStringToReaderSectionList before
        // binding, and reading uses Converters.fromReaderSectionListToString, so the two calls
        // must stay inverse to each other for a row to round-trip.
        final String _tmp_5;
        _tmp_5 = Converters.fromStringToReaderSectionList(entity.getSections());
        if (_tmp_5 == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmp_5);
        }
        if (entity.getPublicationId() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getPublicationId());
        }
        if (entity.getZipUrl() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getZipUrl());
        }
        // Position 24 carries the id, the same value the delete and update statements match on.
        if (entity.getId() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getId());
        }
        if (entity.getDisplayName() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getDisplayName());
        }
        if (entity.getContentDir() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getContentDir());
        }
        if (entity.getContentType() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getContentType());
        }
        if (entity.getFileName() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getFileName());
        }
        // Bookmark and download flags, positions 29 and 30, use the same 1/0 encoding as the other
        // booleans.
        final int _tmp_6;
        _tmp_6 = entity.isBookmarked() ? 1 : 0;
        statement.bindLong(29, _tmp_6);
        final int _tmp_7;
        _tmp_7 = entity.isDownloaded() ? 1 : 0;
        statement.bindLong(30, _tmp_7);
        if (entity.getPageType() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getPageType());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getUrl());
        }
        if (entity.getKey() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getKey());
        }
        final int _tmp_8;
        _tmp_8 = entity.isFromZip() ? 1 : 0;
        statement.bindLong(34, _tmp_8);
        final int _tmp_9;
        _tmp_9 = entity.isEncrypted() ? 1 : 0;
        statement.bindLong(35, _tmp_9);
        // The last placeholder; after this all 36 positions are filled, matching the 36 question
        // marks in createQuery.
        statement.bindLong(36, entity.getLastModified());
      }
    };
    // Deletes by id alone, so any copy of an edition, even one whose other fields differ from the
    // stored row, removes that row as long as its id matches.
    this.__deletionAdapterOfTemplateEdition = new EntityDeletionOrUpdateAdapter<TemplateEdition>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TemplateEdition` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final TemplateEdition entity) {
        // A null id binds NULL, and `id = NULL` is never true in SQL, so such an entity deletes
        // nothing rather than failing.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    // Updates every column of the row whose id matches; an entity whose id is not stored changes
    // nothing, so replace never creates data.
    this.__updateAdapterOfTemplateEdition = new EntityDeletionOrUpdateAdapter<TemplateEdition>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that if the new values would break a uniqueness constraint against
        // another row, SQLite deletes that other row and then performs the update instead of
        // aborting. The 37th placeholder is the WHERE id, separate from the id being set at
        // position 24.
        return "UPDATE OR REPLACE `TemplateEdition` SET `flow` = ?,`image` = ?,`islive` = ?,`datemode` = ?,`articlemode` = ?,`lastprocessed` = ?,`silentpushsent` = ?,`applicationguid` = ?,`finishedprocessing` = ?,`cache` = ?,`epochPubDate` = ?,`editionRules` = ?,`mPageBrowserSections` = ?,`lastModifiedString` = ?,`popupListFileName` = ?,`popupListUrl` = ?,`publicationName` = ?,`date` = ?,`name` = ?,`pageCount` = ?,`sections` = ?,`publicationId` = ?,`zipUrl` = ?,`id` = ?,`displayName` = ?,`contentDir` = ?,`contentType` = ?,`fileName` = ?,`isBookmarked` = ?,`isDownloaded` = ?,`pageType` = ?,`url` = ?,`key` = ?,`isFromZip` = ?,`isEncrypted` = ?,`lastModified` = ? WHERE `id` = ?";
      }

      // Positions 1 to 36 are bound exactly as in the insertion adapter, then the id again at 37
      // to pick the row.
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final TemplateEdition entity) {
        if (entity.getFlow() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getFlow());
        }
        if (entity.getImage() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getImage());
        }
        final int _tmp;
        _tmp = entity.isLive() ? 1 : 0;
        statement.bindLong(3, _tmp);
        if (entity.getDateMode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDateMode());
        }
        if (entity.getArticleMode() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getArticleMode());
        }
        statement.bindLong(6, entity.getLastProcessed());
        final int _tmp_1;
        _tmp_1 = entity.isSilentPushSent() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        if (entity.getApplicationGuid() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getApplicationGuid());
        }
        final int _tmp_2;
        _tmp_2 = entity.isFinishedProcessing() ? 1 : 0;
        statement.bindLong(9, _tmp_2);
        if (entity.getCache() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCache());
        }
        statement.bindLong(11, entity.getEpochPubDate());
        final String _tmp_3;
        _tmp_3 = Converters.fromEditionRulesToString(entity.getEditionRules());
        if (_tmp_3 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = Converters.fromTemplateEditionSparseArray(entity.getPageBrowserSections());
        if (_tmp_4 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_4);
        }
        if (entity.getLastModifiedString() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getLastModifiedString());
        }
        if (entity.getPopupListFileName() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getPopupListFileName());
        }
        if (entity.getPopupListUrl() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getPopupListUrl());
        }
        if (entity.getPublicationName() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getPublicationName());
        }
        if (entity.getDate() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getDate());
        }
        if (entity.getName() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getName());
        }
        statement.bindLong(20, entity.getPageCount());
        final String _tmp_5;
        _tmp_5 = Converters.fromStringToReaderSectionList(entity.getSections());
        if (_tmp_5 == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmp_5);
        }
        if (entity.getPublicationId() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getPublicationId());
        }
        if (entity.getZipUrl() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getZipUrl());
        }
        // Setting `id` to the entity's own id at 24 leaves the key unchanged for the matched row.
        if (entity.getId() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getId());
        }
        if (entity.getDisplayName() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getDisplayName());
        }
        if (entity.getContentDir() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getContentDir());
        }
        if (entity.getContentType() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getContentType());
        }
        if (entity.getFileName() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getFileName());
        }
        final int _tmp_6;
        _tmp_6 = entity.isBookmarked() ? 1 : 0;
        statement.bindLong(29, _tmp_6);
        final int _tmp_7;
        _tmp_7 = entity.isDownloaded() ? 1 : 0;
        statement.bindLong(30, _tmp_7);
        if (entity.getPageType() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getPageType());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getUrl());
        }
        if (entity.getKey() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getKey());
        }
        final int _tmp_8;
        _tmp_8 = entity.isFromZip() ? 1 : 0;
        statement.bindLong(34, _tmp_8);
        final int _tmp_9;
        _tmp_9 = entity.isEncrypted() ? 1 : 0;
        statement.bindLong(35, _tmp_9);
        statement.bindLong(36, entity.getLastModified());
        // Position 37 selects the target row; with a null id the WHERE clause matches nothing and
        // the statement changes no rows.
        if (entity.getId() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, entity.getId());
        }
      }
    };
    // The upsert adapter first runs the inner INSERT for each entity; when that fails with a
    // uniqueness-constraint error it runs the inner UPDATE with the same entity, so new editions
    // are inserted and existing ones updated.
    this.__upsertionAdapterOfTemplateEdition = new EntityUpsertionAdapter<TemplateEdition>(new EntityInsertionAdapter<TemplateEdition>(__db) {
      @Override
      public String createQuery() {
        // Unlike the first insertion adapter this uses plain INSERT with no conflict clause, so a
        // duplicate key raises a constraint error; that error is the signal that sends the upsert
        // to its UPDATE path, and an OR IGNORE here would drop updates without notice.
        return "INSERT INTO `TemplateEdition` (`flow`,`image`,`islive`,`datemode`,`articlemode`,`lastprocessed`,`silentpushsent`,`applicationguid`,`finishedprocessing`,`cache`,`epochPubDate`,`editionRules`,`mPageBrowserSections`,`lastModifiedString`,`popupListFileName`,`popupListUrl`,`publicationName`,`date`,`name`,`pageCount`,`sections`,`publicationId`,`zipUrl`,`id`,`displayName`,`contentDir`,`contentType`,`fileName`,`isBookmarked`,`isDownloaded`,`pageType`,`url`,`key`,`isFromZip`,`isEncrypted`,`lastModified`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds the same 36 positions in the same order as the insert-or-ignore statement, so both
      // insert paths store identical rows.
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final TemplateEdition entity) {
        if (entity.getFlow() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getFlow());
        }
        if (entity.getImage() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getImage());
        }
        final int _tmp;
        _tmp = entity.isLive() ? 1 : 0;
        statement.bindLong(3, _tmp);
        if (entity.getDateMode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDateMode());
        }
        if (entity.getArticleMode() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getArticleMode());
        }
        statement.bindLong(6, entity.getLastProcessed());
        final int _tmp_1;
        _tmp_1 = entity.isSilentPushSent() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        if (entity.getApplicationGuid() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getApplicationGuid());
        }
        final int _tmp_2;
        _tmp_2 = entity.isFinishedProcessing() ? 1 : 0;
        statement.bindLong(9, _tmp_2);
        if (entity.getCache() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCache());
        }
        statement.bindLong(11, entity.getEpochPubDate());
        final String _tmp_3;
        _tmp_3 = Converters.fromEditionRulesToString(entity.getEditionRules());
        if (_tmp_3 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = Converters.fromTemplateEditionSparseArray(entity.getPageBrowserSections());
        if (_tmp_4 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_4);
        }
        if (entity.getLastModifiedString() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getLastModifiedString());
        }
        if (entity.getPopupListFileName() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getPopupListFileName());
        }
        if (entity.getPopupListUrl() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getPopupListUrl());
        }
        if (entity.getPublicationName() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getPublicationName());
        }
        if (entity.getDate() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getDate());
        }
        if (entity.getName() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getName());
        }
        statement.bindLong(20, entity.getPageCount());
        final String _tmp_5;
        _tmp_5 = Converters.fromStringToReaderSectionList(entity.getSections());
        if (_tmp_5 == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmp_5);
        }
        if (entity.getPublicationId() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getPublicationId());
        }
        if (entity.getZipUrl() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getZipUrl());
        }
        if (entity.getId() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getId());
        }
        if (entity.getDisplayName() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getDisplayName());
        }
        if (entity.getContentDir() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getContentDir());
        }
        if (entity.getContentType() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getContentType());
        }
        if (entity.getFileName() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getFileName());
        }
        final int _tmp_6;
        _tmp_6 = entity.isBookmarked() ? 1 : 0;
        statement.bindLong(29, _tmp_6);
        final int _tmp_7;
        _tmp_7 = entity.isDownloaded() ? 1 : 0;
        statement.bindLong(30, _tmp_7);
        if (entity.getPageType() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getPageType());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getUrl());
        }
        if (entity.getKey() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getKey());
        }
        final int _tmp_8;
        _tmp_8 = entity.isFromZip() ? 1 : 0;
        statement.bindLong(34, _tmp_8);
        final int _tmp_9;
        _tmp_9 = entity.isEncrypted() ? 1 : 0;
        statement.bindLong(35, _tmp_9);
        statement.bindLong(36, entity.getLastModified());
      }
    }, new EntityDeletionOrUpdateAdapter<TemplateEdition>(__db) {
      // The fallback half of the upsert, run only after the insert hits a uniqueness conflict.
      @Override
      public String createQuery() {
        // Plain UPDATE without OR REPLACE, so a clash with another row's unique value aborts this
        // statement instead of deleting that row.
        return "UPDATE `TemplateEdition` SET `flow` = ?,`image` = ?,`islive` = ?,`datemode` = ?,`articlemode` = ?,`lastprocessed` = ?,`silentpushsent` = ?,`applicationguid` = ?,`finishedprocessing` = ?,`cache` = ?,`epochPubDate` = ?,`editionRules` = ?,`mPageBrowserSections` = ?,`lastModifiedString` = ?,`popupListFileName` = ?,`popupListUrl` = ?,`publicationName` = ?,`date` = ?,`name` = ?,`pageCount` = ?,`sections` = ?,`publicationId` = ?,`zipUrl` = ?,`id` = ?,`displayName` = ?,`contentDir` = ?,`contentType` = ?,`fileName` = ?,`isBookmarked` = ?,`isDownloaded` = ?,`pageType` = ?,`url` = ?,`key` = ?,`isFromZip` = ?,`isEncrypted` = ?,`lastModified` = ? WHERE `id` = ?";
      }

      // Fills positions 1 to 36 with the new values and 37 with the id that selects the existing
      // row.
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final TemplateEdition entity) {
        if (entity.getFlow() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getFlow());
        }
        if (entity.getImage() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getImage());
        }
        final int _tmp;
        _tmp = entity.isLive() ? 1 : 0;
        statement.bindLong(3, _tmp);
        if (entity.getDateMode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDateMode());
        }
        if (entity.getArticleMode() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getArticleMode());
        }
        statement.bindLong(6, entity.getLastProcessed());
        final int _tmp_1;
        _tmp_1 = entity.isSilentPushSent() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        if (entity.getApplicationGuid() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getApplicationGuid());
        }
        final int _tmp_2;
        _tmp_2 = entity.isFinishedProcessing() ? 1 : 0;
        statement.bindLong(9, _tmp_2);
        if (entity.getCache() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCache());
        }
        statement.bindLong(11, entity.getEpochPubDate());
        final String _tmp_3;
        _tmp_3 = Converters.fromEditionRulesToString(entity.getEditionRules());
        if (_tmp_3 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = Converters.fromTemplateEditionSparseArray(entity.getPageBrowserSections());
        if (_tmp_4 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_4);
        }
        if (entity.getLastModifiedString() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getLastModifiedString());
        }
        if (entity.getPopupListFileName() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getPopupListFileName());
        }
        if (entity.getPopupListUrl() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getPopupListUrl());
        }
        if (entity.getPublicationName() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getPublicationName());
        }
        if (entity.getDate() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getDate());
        }
        if (entity.getName() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getName());
        }
        statement.bindLong(20, entity.getPageCount());
        final String _tmp_5;
        _tmp_5 = Converters.fromStringToReaderSectionList(entity.getSections());
        if (_tmp_5 == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmp_5);
        }
        if (entity.getPublicationId() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getPublicationId());
        }
        if (entity.getZipUrl() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getZipUrl());
        }
        if (entity.getId() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getId());
        }
        if (entity.getDisplayName() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getDisplayName());
        }
        if (entity.getContentDir() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getContentDir());
        }
        if (entity.getContentType() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getContentType());
        }
        if (entity.getFileName() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getFileName());
        }
        final int _tmp_6;
        _tmp_6 = entity.isBookmarked() ? 1 : 0;
        statement.bindLong(29, _tmp_6);
        final int _tmp_7;
        _tmp_7 = entity.isDownloaded() ? 1 : 0;
        statement.bindLong(30, _tmp_7);
        if (entity.getPageType() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getPageType());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getUrl());
        }
        if (entity.getKey() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getKey());
        }
        final int _tmp_8;
        _tmp_8 = entity.isFromZip() ? 1 : 0;
        statement.bindLong(34, _tmp_8);
        final int _tmp_9;
        _tmp_9 = entity.isEncrypted() ? 1 : 0;
        statement.bindLong(35, _tmp_9);
        statement.bindLong(36, entity.getLastModified());
        // The WHERE id; when the insert conflicted on the id, this matches the row that caused the
        // conflict.
        if (entity.getId() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, entity.getId());
        }
      }
    });
  }

  /**
   * Deletes one edition by id inside its own transaction. assertNotSuspendingTransaction throws
   * IllegalStateException if called from within a suspending Room transaction, where this blocking
   * call is not allowed.
   */
  @Override
  public void delete(final TemplateEdition edition) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, which is discarded here, so callers cannot tell
      // whether the edition existed.
      __deletionAdapterOfTemplateEdition.handle(edition);
      // Marking success before endTransaction is what commits; if handle throws, this line is
      // skipped and endTransaction rolls the work back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every edition in the list by id within one transaction, so either all deletions commit
   * or, if any statement throws, none do; an empty list commits an empty transaction.
   */
  @Override
  public void delete(final List<TemplateEdition> editions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTemplateEdition.handleMultiple(editions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Reads `publicationId` from the `ReaderEdition` table for the row with the given id. It returns
   * null both when no row matches and when the column is NULL, so callers cannot tell the two
   * apart; an id present with publicationId "P1" yields "P1", an unknown id yields null.
   */
  @Override
  public String getPubGuidForEditionGuid(final String guid) {
    final String _sql = "SELECT publicationId FROM ReaderEdition WHERE id=?";
    // Takes a pooled query object sized for one argument; the finally block releases it back to
    // the pool, so it must not be used after this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null guid is bound as NULL; since `id=NULL` is never true, the lookup then always returns
    // null.
    if (guid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, guid);
    }
    __db.assertNotSuspendingTransaction();
    // The false flag leaves the cursor uncopied, and the null argument means the query cannot be
    // cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // moveToFirst returns false on an empty result; only the first row is read even if several
      // rows share the id.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally keeps both from leaking even
      // when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same lookup as getPubGuidForEditionGuid but returns `popupListUrl` from `ReaderEdition`; null
   * means either no row with that id or a NULL url.
   */
  @Override
  public String getPopupListUrlForEditionGuid(final String guid) {
    final String _sql = "SELECT popupListUrl FROM ReaderEdition WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (guid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, guid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Inserts one edition and returns the new rowid. Because the SQL is INSERT OR IGNORE, a row that
   * conflicts with an existing one is skipped and the returned value is -1 instead of an
   * exception.
   */
  @Override
  public long insert(final TemplateEdition edition) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfTemplateEdition.insertAndReturnId(edition);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts all editions in one transaction and returns one rowid per input, in list order, with
   * -1 for each skipped conflicting row; for [a, b] where b conflicts, the result is [rowid of a,
   * -1].
   */
  @Override
  public long[] insert(final List<TemplateEdition> editions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfTemplateEdition.insertAndReturnIdsArray(editions);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites the stored edition that has the same id with every field of the given object. If no
   * row has that id nothing is written, so this cannot be used to add a new edition.
   */
  @Override
  public void replace(final TemplateEdition edition) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTemplateEdition.handle(edition);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Applies the same update to each edition in one transaction; an exception on any one rolls back
   * the updates already made for earlier entries in the list.
   */
  @Override
  public void replace(final List<TemplateEdition> editions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTemplateEdition.handleMultiple(editions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the parent class's upsert for one edition inside a transaction, so any writes it makes
   * commit together or roll back together; it calls that parent implementation rather than the
   * upsertion adapter used by the list form.
   */
  @Override
  public void upsert(final TemplateEdition edition) {
    __db.beginTransaction();
    try {
      super.upsert(edition);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Upserts a whole list in one transaction: each edition is inserted, or updated when its insert
   * hits a uniqueness conflict. Any other error propagates and rolls back the whole list.
   */
  @Override
  public void upsert(final List<TemplateEdition> editions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfTemplateEdition.upsert(editions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs a caller-built query and treats the first column of the first row as a boolean: nonzero
   * gives true, zero or no rows gives false. It runs through query and opens no transaction, so
   * whatever the statement changes is decided by the SQL the caller passes.
   */
  @Override
  public boolean delete(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final boolean _result;
      // A first row whose first column is 3 returns true; a query that yields no rows returns
      // false.
      if(_cursor.moveToFirst()) {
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
   * Evaluates a caller-built query the same way as delete(SupportSQLiteQuery): true only if a
   * first row exists and its first column is nonzero, so a selected `isBookmarked` value, stored
   * as 1 or 0, maps straight to the result.
   */
  @Override
  public boolean isBookmarkedQuery(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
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
   * Maps only the first row of the caller's query to a TemplateEdition and returns null if there
   * is none; further rows are ignored, and columns the query does not select keep the object's
   * defaults.
   */
  @Override
  TemplateEdition get(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final TemplateEdition _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comSollarioReaderSdkComponentObjectContentTemplateTemplateEdition(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Maps every row of the caller's query, in cursor order, to a new TemplateEdition; an empty
   * result gives an empty list, never null.
   */
  @Override
  List<TemplateEdition> getList(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // getCount is known before iteration starts, so the list is sized once and never has to
      // grow.
      final List<TemplateEdition> _result = new ArrayList<TemplateEdition>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row once, including the
      // first.
      while (_cursor.moveToNext()) {
        final TemplateEdition _item;
        _item = __entityCursorConverter_comSollarioReaderSdkComponentObjectContentTemplateTemplateEdition(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns LiveData that runs the query when observed and again whenever Room's invalidation
   * tracker reports a change to any listed table, delivering the first mapped row or null.
   */
  @Override
  LiveData<TemplateEdition> getLive(final SupportSQLiteQuery _internalQuery) {
    // A change to any of these seven tables, including ones this class never writes, triggers a
    // re-query; the false flag means each run is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ReaderEdition","ReaderPage","PopupPage","TemplatePage","TemplateEdition","TemplateSection","TemplatePullout"}, false, new Callable<TemplateEdition>() {
      @Override
      public TemplateEdition call() throws Exception {
        // The cursor is opened and closed on every run, so no cursor is held between emissions.
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final TemplateEdition _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comSollarioReaderSdkComponentObjectContentTemplateTemplateEdition(_cursor);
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
   * Works like getLive but emits the full list of mapped rows on each run.
   */
  @Override
  LiveData<List<TemplateEdition>> getLiveList(final SupportSQLiteQuery _internalQuery) {
    // This list names six tables; a change only to `TemplatePullout` refreshes getLive but not
    // this LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ReaderEdition","ReaderPage","PopupPage","TemplatePage","TemplateEdition","TemplateSection"}, false, new Callable<List<TemplateEdition>>() {
      @Override
      public List<TemplateEdition> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final List<TemplateEdition> _result = new ArrayList<TemplateEdition>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TemplateEdition _item;
            _item = __entityCursorConverter_comSollarioReaderSdkComponentObjectContentTemplateTemplateEdition(_cursor);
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
   * Builds one TemplateEdition from the cursor's current row. Each column is looked up by name,
   * giving -1 when the query did not select it, and only found columns are copied through setters,
   * so a query selecting just `id` and `name` yields an object with only those two set. The
   * lookups are redone on every call, so each mapped row costs 36 name lookups.
   */
  private TemplateEdition __entityCursorConverter_comSollarioReaderSdkComponentObjectContentTemplateTemplateEdition(
      final Cursor cursor) {
    // Lookup by name rather than position lets a query that selects any subset of the columns, in
    // any order, map correctly.
    final int _cursorIndexOfFlow = CursorUtil.getColumnIndex(cursor, "flow");
    final int _cursorIndexOfImage = CursorUtil.getColumnIndex(cursor, "image");
    final int _cursorIndexOfIsLive = CursorUtil.getColumnIndex(cursor, "islive");
    final int _cursorIndexOfDateMode = CursorUtil.getColumnIndex(cursor, "datemode");
    final int _cursorIndexOfArticleMode = CursorUtil.getColumnIndex(cursor, "articlemode");
    final int _cursorIndexOfLastProcessed = CursorUtil.getColumnIndex(cursor, "lastprocessed");
    final int _cursorIndexOfSilentPushSent = CursorUtil.getColumnIndex(cursor, "silentpushsent");
    final int _cursorIndexOfApplicationGuid = CursorUtil.getColumnIndex(cursor, "applicationguid");
    final int _cursorIndexOfFinishedProcessing = CursorUtil.getColumnIndex(cursor, "finishedprocessing");
    final int _cursorIndexOfCache = CursorUtil.getColumnIndex(cursor, "cache");
    final int _cursorIndexOfEpochPubDate = CursorUtil.getColumnIndex(cursor, "epochPubDate");
    final int _cursorIndexOfEditionRules = CursorUtil.getColumnIndex(cursor, "editionRules");
    // The entity property is pageBrowserSections but its column is `mPageBrowserSections`; this
    // name must match the column list in the write statements or the value is never read.
    final int _cursorIndexOfPageBrowserSections = CursorUtil.getColumnIndex(cursor, "mPageBrowserSections");
    final int _cursorIndexOfLastModifiedString = CursorUtil.getColumnIndex(cursor, "lastModifiedString");
    final int _cursorIndexOfPopupListFileName = CursorUtil.getColumnIndex(cursor, "popupListFileName");
    final int _cursorIndexOfPopupListUrl = CursorUtil.getColumnIndex(cursor, "popupListUrl");
    final int _cursorIndexOfPublicationName = CursorUtil.getColumnIndex(cursor, "publicationName");
    final int _cursorIndexOfDate = CursorUtil.getColumnIndex(cursor, "date");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfPageCount = CursorUtil.getColumnIndex(cursor, "pageCount");
    final int _cursorIndexOfSections = CursorUtil.getColumnIndex(cursor, "sections");
    final int _cursorIndexOfPublicationId = CursorUtil.getColumnIndex(cursor, "publicationId");
    final int _cursorIndexOfZipUrl = CursorUtil.getColumnIndex(cursor, "zipUrl");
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
    // Starts from the no-argument constructor, whose values remain for every field whose column is
    // absent.
    final TemplateEdition _item = new TemplateEdition();
    // Each string field checks isNull first, so a SQL NULL becomes a Java null explicitly.
    if (_cursorIndexOfFlow != -1) {
      final String _tmpFlow;
      if (cursor.isNull(_cursorIndexOfFlow)) {
        _tmpFlow = null;
      } else {
        _tmpFlow = cursor.getString(_cursorIndexOfFlow);
      }
      _item.setFlow(_tmpFlow);
    }
    if (_cursorIndexOfImage != -1) {
      final String _tmpImage;
      if (cursor.isNull(_cursorIndexOfImage)) {
        _tmpImage = null;
      } else {
        _tmpImage = cursor.getString(_cursorIndexOfImage);
      }
      _item.setImage(_tmpImage);
    }
    // Booleans are read as ints with no null check; a NULL reads as 0 and so becomes false.
    if (_cursorIndexOfIsLive != -1) {
      final boolean _tmpIsLive;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIsLive);
      _tmpIsLive = _tmp != 0;
      _item.setLive(_tmpIsLive);
    }
    if (_cursorIndexOfDateMode != -1) {
      final String _tmpDateMode;
      if (cursor.isNull(_cursorIndexOfDateMode)) {
        _tmpDateMode = null;
      } else {
        _tmpDateMode = cursor.getString(_cursorIndexOfDateMode);
      }
      _item.setDateMode(_tmpDateMode);
    }
    if (_cursorIndexOfArticleMode != -1) {
      final String _tmpArticleMode;
      if (cursor.isNull(_cursorIndexOfArticleMode)) {
        _tmpArticleMode = null;
      } else {
        _tmpArticleMode = cursor.getString(_cursorIndexOfArticleMode);
      }
      _item.setArticleMode(_tmpArticleMode);
    }
    // Read as a primitive long with no null check, so a NULL reads as 0.
    if (_cursorIndexOfLastProcessed != -1) {
      final long _tmpLastProcessed;
      _tmpLastProcessed = cursor.getLong(_cursorIndexOfLastProcessed);
      _item.setLastProcessed(_tmpLastProcessed);
    }
    if (_cursorIndexOfSilentPushSent != -1) {
      final boolean _tmpSilentPushSent;
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfSilentPushSent);
      _tmpSilentPushSent = _tmp_1 != 0;
      _item.setSilentPushSent(_tmpSilentPushSent);
    }
    if (_cursorIndexOfApplicationGuid != -1) {
      final String _tmpApplicationGuid;
      if (cursor.isNull(_cursorIndexOfApplicationGuid)) {
        _tmpApplicationGuid = null;
      } else {
        _tmpApplicationGuid = cursor.getString(_cursorIndexOfApplicationGuid);
      }
      _item.setApplicationGuid(_tmpApplicationGuid);
    }
    if (_cursorIndexOfFinishedProcessing != -1) {
      final boolean _tmpFinishedProcessing;
      final int _tmp_2;
      _tmp_2 = cursor.getInt(_cursorIndexOfFinishedProcessing);
      _tmpFinishedProcessing = _tmp_2 != 0;
      _item.setFinishedProcessing(_tmpFinishedProcessing);
    }
    if (_cursorIndexOfCache != -1) {
      final String _tmpCache;
      if (cursor.isNull(_cursorIndexOfCache)) {
        _tmpCache = null;
      } else {
        _tmpCache = cursor.getString(_cursorIndexOfCache);
      }
      _item.setCache(_tmpCache);
    }
    if (_cursorIndexOfEpochPubDate != -1) {
      final long _tmpEpochPubDate;
      _tmpEpochPubDate = cursor.getLong(_cursorIndexOfEpochPubDate);
      _item.setEpochPubDate(_tmpEpochPubDate);
    }
    // The raw text, or null for a NULL column, is passed to Converters.fromStringToEditionRules,
    // which decides what a missing value becomes.
    if (_cursorIndexOfEditionRules != -1) {
      final String _tmp_3;
      if (cursor.isNull(_cursorIndexOfEditionRules)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getString(_cursorIndexOfEditionRules);
      }
      _item.setEditionRules(Converters.fromStringToEditionRules(_tmp_3));
    }
    // Reads the `mPageBrowserSections` text and rebuilds the sections with
    // Converters.fromStringToTemplateEditionSparseArray; the stored text must be in the form the
    // write side's converter produced.
    if (_cursorIndexOfPageBrowserSections != -1) {
      final String _tmp_4;
      if (cursor.isNull(_cursorIndexOfPageBrowserSections)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = cursor.getString(_cursorIndexOfPageBrowserSections);
      }
      _item.setPageBrowserSections(Converters.fromStringToTemplateEditionSparseArray(_tmp_4));
    }
    if (_cursorIndexOfLastModifiedString != -1) {
      final String _tmpLastModifiedString;
      if (cursor.isNull(_cursorIndexOfLastModifiedString)) {
        _tmpLastModifiedString = null;
      } else {
        _tmpLastModifiedString = cursor.getString(_cursorIndexOfLastModifiedString);
      }
      _item.setLastModifiedString(_tmpLastModifiedString);
    }
    if (_cursorIndexOfPopupListFileName != -1) {
      final String _tmpPopupListFileName;
      if (cursor.isNull(_cursorIndexOfPopupListFileName)) {
        _tmpPopupListFileName = null;
      } else {
        _tmpPopupListFileName = cursor.getString(_cursorIndexOfPopupListFileName);
      }
      _item.setPopupListFileName(_tmpPopupListFileName);
    }
    if (_cursorIndexOfPopupListUrl != -1) {
      final String _tmpPopupListUrl;
      if (cursor.isNull(_cursorIndexOfPopupListUrl)) {
        _tmpPopupListUrl = null;
      } else {
        _tmpPopupListUrl = cursor.getString(_cursorIndexOfPopupListUrl);
      }
      _item.setPopupListUrl(_tmpPopupListUrl);
    }
    if (_cursorIndexOfPublicationName != -1) {
      final String _tmpPublicationName;
      if (cursor.isNull(_cursorIndexOfPublicationName)) {
        _tmpPublicationName = null;
      } else {
        _tmpPublicationName = cursor.getString(_cursorIndexOfPublicationName);
      }
      _item.setPublicationName(_tmpPublicationName);
    }
    if (_cursorIndexOfDate != -1) {
      final String _tmpDate;
      if (cursor.isNull(_cursorIndexOfDate)) {
        _tmpDate = null;
      } else {
        _tmpDate = cursor.getString(_cursorIndexOfDate);
      }
      _item.setDate(_tmpDate);
    }
    if (_cursorIndexOfName != -1) {
      final String _tmpName;
      if (cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(_cursorIndexOfName);
      }
      _item.setName(_tmpName);
    }
    // Read with getInt, the reverse of the bindLong widening on write.
    if (_cursorIndexOfPageCount != -1) {
      final int _tmpPageCount;
      _tmpPageCount = cursor.getInt(_cursorIndexOfPageCount);
      _item.setPageCount(_tmpPageCount);
    }
    // The sections text is turned back into the entity's value by
    // Converters.fromReaderSectionListToString, the counterpart of the converter used in bind.
    if (_cursorIndexOfSections != -1) {
      final String _tmp_5;
      if (cursor.isNull(_cursorIndexOfSections)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = cursor.getString(_cursorIndexOfSections);
      }
      _item.setSections(Converters.fromReaderSectionListToString(_tmp_5));
    }
    if (_cursorIndexOfPublicationId != -1) {
      final String _tmpPublicationId;
      if (cursor.isNull(_cursorIndexOfPublicationId)) {
        _tmpPublicationId = null;
      } else {
        _tmpPublicationId = cursor.getString(_cursorIndexOfPublicationId);
      }
      _item.setPublicationId(_tmpPublicationId);
    }
    if (_cursorIndexOfZipUrl != -1) {
      final String _tmpZipUrl;
      if (cursor.isNull(_cursorIndexOfZipUrl)) {
        _tmpZipUrl = null;
      } else {
        _tmpZipUrl = cursor.getString(_cursorIndexOfZipUrl);
      }
      _item.setZipUrl(_tmpZipUrl);
    }
    // The id is read like the other strings; it is the value the delete and update statements
    // later use to find this row again.
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getString(_cursorIndexOfId);
      }
      _item.setId(_tmpId);
    }
    if (_cursorIndexOfDisplayName != -1) {
      final String _tmpDisplayName;
      if (cursor.isNull(_cursorIndexOfDisplayName)) {
        _tmpDisplayName = null;
      } else {
        _tmpDisplayName = cursor.getString(_cursorIndexOfDisplayName);
      }
      _item.setDisplayName(_tmpDisplayName);
    }
    if (_cursorIndexOfContentDir != -1) {
      final String _tmpContentDir;
      if (cursor.isNull(_cursorIndexOfContentDir)) {
        _tmpContentDir = null;
      } else {
        _tmpContentDir = cursor.getString(_cursorIndexOfContentDir);
      }
      _item.setContentDir(_tmpContentDir);
    }
    if (_cursorIndexOfContentType != -1) {
      final String _tmpContentType;
      if (cursor.isNull(_cursorIndexOfContentType)) {
        _tmpContentType = null;
      } else {
        _tmpContentType = cursor.getString(_cursorIndexOfContentType);
      }
      _item.setContentType(_tmpContentType);
    }
    if (_cursorIndexOfFileName != -1) {
      final String _tmpFileName;
      if (cursor.isNull(_cursorIndexOfFileName)) {
        _tmpFileName = null;
      } else {
        _tmpFileName = cursor.getString(_cursorIndexOfFileName);
      }
      _item.setFileName(_tmpFileName);
    }
    // Bookmark and download flags follow the same nonzero-is-true rule as the other booleans.
    if (_cursorIndexOfIsBookmarked != -1) {
      final boolean _tmpIsBookmarked;
      final int _tmp_6;
      _tmp_6 = cursor.getInt(_cursorIndexOfIsBookmarked);
      _tmpIsBookmarked = _tmp_6 != 0;
      _item.setIsBookmarked(_tmpIsBookmarked);
    }
    if (_cursorIndexOfIsDownloaded != -1) {
      final boolean _tmpIsDownloaded;
      final int _tmp_7;
      _tmp_7 = cursor.getInt(_cursorIndexOfIsDownloaded);
      _tmpIsDownloaded = _tmp_7 != 0;
      _item.setIsDownloaded(_tmpIsDownloaded);
    }
    if (_cursorIndexOfPageType != -1) {
      final String _tmpPageType;
      if (cursor.isNull(_cursorIndexOfPageType)) {
        _tmpPageType = null;
      } else {
        _tmpPageType = cursor.getString(_cursorIndexOfPageType);
      }
      _item.setPageType(_tmpPageType);
    }
    if (_cursorIndexOfUrl != -1) {
      final String _tmpUrl;
      if (cursor.isNull(_cursorIndexOfUrl)) {
        _tmpUrl = null;
      } else {
        _tmpUrl = cursor.getString(_cursorIndexOfUrl);
      }
      _item.setUrl(_tmpUrl);
    }
    if (_cursorIndexOfKey != -1) {
      final String _tmpKey;
      if (cursor.isNull(_cursorIndexOfKey)) {
        _tmpKey = null;
      } else {
        _tmpKey = cursor.getString(_cursorIndexOfKey);
      }
      _item.setKey(_tmpKey);
    }
    if (_cursorIndexOfIsFromZip != -1) {
      final boolean _tmpIsFromZip;
      final int _tmp_8;
      _tmp_8 = cursor.getInt(_cursorIndexOfIsFromZip);
      _tmpIsFromZip = _tmp_8 != 0;
      _item.setIsFromZip(_tmpIsFromZip);
    }
    if (_cursorIndexOfIsEncrypted != -1) {
      final boolean _tmpIsEncrypted;
      final int _tmp_9;
      _tmp_9 = cursor.getInt(_cursorIndexOfIsEncrypted);
      _tmpIsEncrypted = _tmp_9 != 0;
      _item.setIsEncrypted(_tmpIsEncrypted);
    }
    // The last column; the object is returned with every selected column applied and no further
    // checks.
    if (_cursorIndexOfLastModified != -1) {
      final long _tmpLastModified;
      _tmpLastModified = cursor.getLong(_cursorIndexOfLastModified);
      _item.setLastModified(_tmpLastModified);
    }
    return _item;
  }

  /**
   * Returns an empty list: this class needs no converter instances supplied from outside, because
   * every conversion here goes through static methods on Converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

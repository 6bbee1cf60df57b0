/*
 * Stores ReaderPage objects in the SQLite table `ReaderPage` through Room and reads them back,
 * either as plain objects or as LiveData that re-runs its query when watched tables change. The
 * constructor builds several statement adapters over one shared RoomDatabase: insert-or-ignore,
 * delete by id, update-or-replace by id, and an upsert pair that tries a plain insert and falls
 * back to an update. Each write method wraps its adapter call, or a call to the superclass, in a
 * transaction that commits only once setTransactionSuccessful has run, so an exception rolls the
 * whole call back. Every read sends its cursor rows through one private converter that maps
 * columns to ReaderPage setters by name. Column order in each SQL string must match the bind
 * indexes in the matching bind method.
 */
package com.sollario.reader_sdk.component.object.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;

import com.sollario.reader_sdk.component.object.content.ReaderPage;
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
 * The unchecked suppression covers the raw adapter fields and the raw LiveData return types used
 * below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ReaderPageDao_Impl extends ReaderPageDao {
  // Shared by every adapter and query here; it supplies the transactions, the cursors and the
  // invalidation tracker that drives LiveData refreshes.
  private final RoomDatabase __db;

  // Used by both insert overloads; because the statement says OR IGNORE, a row that clashes with
  // an existing key is skipped instead of raising an error.
  private final EntityInsertionAdapter __insertionAdapterOfReaderPage;

  // Matches rows on `id` alone; no other field of the page passed in plays any part in the delete.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfReaderPage;

  // Used by both replace overloads; it rewrites every mapped column of the row whose `id` matches
  // and never inserts a new row.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfReaderPage;

  // Holds a plain INSERT and a plain UPDATE; only upsert(List) uses it.
  private final EntityUpsertionAdapter __upsertionAdapterOfReaderPage;

  // The adapters hold SQL text and binding logic only; Room compiles each statement on first use
  // and reuses it, so the constructor itself touches no tables.
  public ReaderPageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReaderPage = new EntityInsertionAdapter<ReaderPage>(__db) {
      @Override
      public String createQuery() {
        // The 31 column names and 31 placeholders must stay in step with bind indexes 1 to 31
        // below; adding or moving a column means changing this list, the placeholder count and all
        // four bind methods.
        return "INSERT OR IGNORE INTO `ReaderPage` (`loadedSafely`,`mediaObjects`,`mediaObjectsFileName`,`mediaObjectsUrl`,`pageFileName`,`preview`,`suggestDoublePageMode`,`thumbnailFileName`,`thumbnailUrl`,`thumbsPageId`,`viewId`,`editionGuid`,`name`,`pageCount`,`pageNum`,`parentPage`,`uniqueId`,`iosPid`,`id`,`displayName`,`contentDir`,`contentType`,`fileName`,`isBookmarked`,`isDownloaded`,`pageType`,`url`,`key`,`isFromZip`,`isEncrypted`,`lastModified`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReaderPage value) {
        final int _tmp;
        _tmp = value.isLoadedSafely() ? 1 : 0;
        stmt.bindLong(1, _tmp);
        // The media object list is turned into one string through Converters; a null result from
        // that call is stored as NULL.
        final String _tmp_1 = Converters.fromMediaObjectListToString(value.getMediaObjects());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        // This null check then bind pattern repeats for every nullable string column; bindString
        // is only reached with a non-null value.
        if (value.getMediaObjectsFileName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMediaObjectsFileName());
        }
        if (value.getMediaObjectsUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMediaObjectsUrl());
        }
        if (value.getPageFileName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPageFileName());
        }
        final int _tmp_2;
        _tmp_2 = value.isPreview() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isSuggestDoublePageMode() ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
        if (value.getThumbnailFileName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getThumbnailFileName());
        }
        if (value.getThumbnailUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getThumbnailUrl());
        }
        if (value.getThumbsPageId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getThumbsPageId());
        }
        if (value.getViewId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getViewId());
        }
        if (value.getEditionGuid() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEditionGuid());
        }
        if (value.getName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getName());
        }
        // Page count, page number and parent page come from int getters widened to long, so these
        // three columns never receive NULL from this binder.
        stmt.bindLong(14, value.getPageCount());
        stmt.bindLong(15, value.getPageNum());
        stmt.bindLong(16, value.getParentPage());
        // The pubGuid property is written to the `uniqueId` column; the cursor converter reads the
        // same column back into setPubGuid, so the two names must stay paired.
        if (value.getPubGuid() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPubGuid());
        }
        if (value.getIosPid() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getIosPid());
        }
        // Index 19 is `id`, the value the delete and update statements later use to find this row
        // again.
        if (value.getId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getId());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDisplayName());
        }
        if (value.getContentDir() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getContentDir());
        }
        if (value.getContentType() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getContentType());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getFileName());
        }
        // Bookmark, download, zip and encryption flags follow the same 1 or 0 encoding as index 1.
        final int _tmp_4;
        _tmp_4 = value.isBookmarked() ? 1 : 0;
        stmt.bindLong(24, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isDownloaded() ? 1 : 0;
        stmt.bindLong(25, _tmp_5);
        if (value.getPageType() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getPageType());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getUrl());
        }
        if (value.getKey() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getKey());
        }
        final int _tmp_6;
        _tmp_6 = value.isFromZip() ? 1 : 0;
        stmt.bindLong(29, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.isEncrypted() ? 1 : 0;
        stmt.bindLong(30, _tmp_7);
        // The last-modified time is bound as a full 64-bit long.
        stmt.bindLong(31, value.getLastModified());
      }
    };
    this.__deletionAdapterOfReaderPage = new EntityDeletionOrUpdateAdapter<ReaderPage>(__db) {
      @Override
      public String createQuery() {
        // When a page's id is null the clause becomes `id` = NULL, which SQL never treats as true,
        // so no row is removed.
        return "DELETE FROM `ReaderPage` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReaderPage value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfReaderPage = new EntityDeletionOrUpdateAdapter<ReaderPage>(__db) {
      @Override
      public String createQuery() {
        // The SET list writes `id` as well and the WHERE clause takes a 32nd placeholder; OR
        // REPLACE means a constraint clash during the update is resolved by SQLite deleting the
        // clashing row first.
        return "UPDATE OR REPLACE `ReaderPage` SET `loadedSafely` = ?,`mediaObjects` = ?,`mediaObjectsFileName` = ?,`mediaObjectsUrl` = ?,`pageFileName` = ?,`preview` = ?,`suggestDoublePageMode` = ?,`thumbnailFileName` = ?,`thumbnailUrl` = ?,`thumbsPageId` = ?,`viewId` = ?,`editionGuid` = ?,`name` = ?,`pageCount` = ?,`pageNum` = ?,`parentPage` = ?,`uniqueId` = ?,`iosPid` = ?,`id` = ?,`displayName` = ?,`contentDir` = ?,`contentType` = ?,`fileName` = ?,`isBookmarked` = ?,`isDownloaded` = ?,`pageType` = ?,`url` = ?,`key` = ?,`isFromZip` = ?,`isEncrypted` = ?,`lastModified` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReaderPage value) {
        final int _tmp;
        _tmp = value.isLoadedSafely() ? 1 : 0;
        stmt.bindLong(1, _tmp);
        // Same list-to-string conversion as the insert binder, so both paths store media objects
        // identically.
        final String _tmp_1 = Converters.fromMediaObjectListToString(value.getMediaObjects());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        if (value.getMediaObjectsFileName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMediaObjectsFileName());
        }
        if (value.getMediaObjectsUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMediaObjectsUrl());
        }
        if (value.getPageFileName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPageFileName());
        }
        final int _tmp_2;
        _tmp_2 = value.isPreview() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isSuggestDoublePageMode() ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
        if (value.getThumbnailFileName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getThumbnailFileName());
        }
        if (value.getThumbnailUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getThumbnailUrl());
        }
        if (value.getThumbsPageId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getThumbsPageId());
        }
        if (value.getViewId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getViewId());
        }
        if (value.getEditionGuid() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEditionGuid());
        }
        if (value.getName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getName());
        }
        stmt.bindLong(14, value.getPageCount());
        stmt.bindLong(15, value.getPageNum());
        stmt.bindLong(16, value.getParentPage());
        // The uniqueId column again takes the pubGuid value.
        if (value.getPubGuid() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPubGuid());
        }
        if (value.getIosPid() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getIosPid());
        }
        if (value.getId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getId());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDisplayName());
        }
        if (value.getContentDir() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getContentDir());
        }
        if (value.getContentType() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getContentType());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getFileName());
        }
        final int _tmp_4;
        _tmp_4 = value.isBookmarked() ? 1 : 0;
        stmt.bindLong(24, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isDownloaded() ? 1 : 0;
        stmt.bindLong(25, _tmp_5);
        if (value.getPageType() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getPageType());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getUrl());
        }
        if (value.getKey() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getKey());
        }
        final int _tmp_6;
        _tmp_6 = value.isFromZip() ? 1 : 0;
        stmt.bindLong(29, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.isEncrypted() ? 1 : 0;
        stmt.bindLong(30, _tmp_7);
        stmt.bindLong(31, value.getLastModified());
        // Example: a page with id "p7" binds "p7" at 19 and at 32, so the row is rewritten in
        // place and keeps its key; a null id binds NULL here and matches no row.
        if (value.getId() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getId());
        }
      }
    };
    // Room's upsertion adapter runs the insert first and, when SQLite rejects it with a unique or
    // primary-key constraint error, runs the update for that same entity instead.
    this.__upsertionAdapterOfReaderPage = new EntityUpsertionAdapter<ReaderPage>(new EntityInsertionAdapter<ReaderPage>(__db) {
      @Override
      public String createQuery() {
        // Unlike the insert adapter this INSERT has no OR IGNORE, so a duplicate key raises the
        // constraint error the upsertion adapter needs in order to switch to the update.
        return "INSERT INTO `ReaderPage` (`loadedSafely`,`mediaObjects`,`mediaObjectsFileName`,`mediaObjectsUrl`,`pageFileName`,`preview`,`suggestDoublePageMode`,`thumbnailFileName`,`thumbnailUrl`,`thumbsPageId`,`viewId`,`editionGuid`,`name`,`pageCount`,`pageNum`,`parentPage`,`uniqueId`,`iosPid`,`id`,`displayName`,`contentDir`,`contentType`,`fileName`,`isBookmarked`,`isDownloaded`,`pageType`,`url`,`key`,`isFromZip`,`isEncrypted`,`lastModified`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReaderPage value) {
        final int _tmp;
        _tmp = value.isLoadedSafely() ? 1 : 0;
        stmt.bindLong(1, _tmp);
        final String _tmp_1 = Converters.fromMediaObjectListToString(value.getMediaObjects());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        if (value.getMediaObjectsFileName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMediaObjectsFileName());
        }
        if (value.getMediaObjectsUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMediaObjectsUrl());
        }
        if (value.getPageFileName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPageFileName());
        }
        final int _tmp_2;
        _tmp_2 = value.isPreview() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isSuggestDoublePageMode() ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
        if (value.getThumbnailFileName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getThumbnailFileName());
        }
        if (value.getThumbnailUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getThumbnailUrl());
        }
        if (value.getThumbsPageId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getThumbsPageId());
        }
        if (value.getViewId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getViewId());
        }
        if (value.getEditionGuid() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEditionGuid());
        }
        if (value.getName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getName());
        }
        stmt.bindLong(14, value.getPageCount());
        stmt.bindLong(15, value.getPageNum());
        stmt.bindLong(16, value.getParentPage());
        if (value.getPubGuid() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPubGuid());
        }
        if (value.getIosPid() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getIosPid());
        }
        if (value.getId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getId());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDisplayName());
        }
        if (value.getContentDir() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getContentDir());
        }
        if (value.getContentType() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getContentType());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getFileName());
        }
        final int _tmp_4;
        _tmp_4 = value.isBookmarked() ? 1 : 0;
        stmt.bindLong(24, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isDownloaded() ? 1 : 0;
        stmt.bindLong(25, _tmp_5);
        if (value.getPageType() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getPageType());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getUrl());
        }
        if (value.getKey() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getKey());
        }
        final int _tmp_6;
        _tmp_6 = value.isFromZip() ? 1 : 0;
        stmt.bindLong(29, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.isEncrypted() ? 1 : 0;
        stmt.bindLong(30, _tmp_7);
        stmt.bindLong(31, value.getLastModified());
      }
    }, new EntityDeletionOrUpdateAdapter<ReaderPage>(__db) {
      @Override
      public String createQuery() {
        // A plain UPDATE without OR REPLACE; it only runs for an entity whose insert already
        // clashed with an existing row.
        return "UPDATE `ReaderPage` SET `loadedSafely` = ?,`mediaObjects` = ?,`mediaObjectsFileName` = ?,`mediaObjectsUrl` = ?,`pageFileName` = ?,`preview` = ?,`suggestDoublePageMode` = ?,`thumbnailFileName` = ?,`thumbnailUrl` = ?,`thumbsPageId` = ?,`viewId` = ?,`editionGuid` = ?,`name` = ?,`pageCount` = ?,`pageNum` = ?,`parentPage` = ?,`uniqueId` = ?,`iosPid` = ?,`id` = ?,`displayName` = ?,`contentDir` = ?,`contentType` = ?,`fileName` = ?,`isBookmarked` = ?,`isDownloaded` = ?,`pageType` = ?,`url` = ?,`key` = ?,`isFromZip` = ?,`isEncrypted` = ?,`lastModified` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReaderPage value) {
        final int _tmp;
        _tmp = value.isLoadedSafely() ? 1 : 0;
        stmt.bindLong(1, _tmp);
        final String _tmp_1 = Converters.fromMediaObjectListToString(value.getMediaObjects());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        if (value.getMediaObjectsFileName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMediaObjectsFileName());
        }
        if (value.getMediaObjectsUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMediaObjectsUrl());
        }
        if (value.getPageFileName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPageFileName());
        }
        final int _tmp_2;
        _tmp_2 = value.isPreview() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isSuggestDoublePageMode() ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
        if (value.getThumbnailFileName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getThumbnailFileName());
        }
        if (value.getThumbnailUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getThumbnailUrl());
        }
        if (value.getThumbsPageId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getThumbsPageId());
        }
        if (value.getViewId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getViewId());
        }
        if (value.getEditionGuid() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEditionGuid());
        }
        if (value.getName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getName());
        }
        stmt.bindLong(14, value.getPageCount());
        stmt.bindLong(15, value.getPageNum());
        stmt.bindLong(16, value.getParentPage());
        if (value.getPubGuid() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPubGuid());
        }
        if (value.getIosPid() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getIosPid());
        }
        if (value.getId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getId());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDisplayName());
        }
        if (value.getContentDir() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getContentDir());
        }
        if (value.getContentType() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getContentType());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getFileName());
        }
        final int _tmp_4;
        _tmp_4 = value.isBookmarked() ? 1 : 0;
        stmt.bindLong(24, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isDownloaded() ? 1 : 0;
        stmt.bindLong(25, _tmp_5);
        if (value.getPageType() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getPageType());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getUrl());
        }
        if (value.getKey() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getKey());
        }
        final int _tmp_6;
        _tmp_6 = value.isFromZip() ? 1 : 0;
        stmt.bindLong(29, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.isEncrypted() ? 1 : 0;
        stmt.bindLong(30, _tmp_7);
        stmt.bindLong(31, value.getLastModified());
        // Same id at both ends of the statement as in the update-or-replace binder, so the matched
        // row keeps its key.
        if (value.getId() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getId());
        }
      }
    });
  }

  // This shape repeats in every write below: begin a transaction, do the work, mark it successful,
  // and end it in finally, which commits only if the success mark was reached and otherwise rolls
  // back.
  @Override
  public void delete(final ReaderPage page) {
    // Room's check that throws when this blocking call is made from a coroutine context inherited
    // from a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows that handle returns is dropped, so callers cannot tell whether a
      // row matched.
      __deletionAdapterOfReaderPage.handle(page);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each page in turn inside one transaction, so a failure partway through leaves every
  // row in place.
  @Override
  public void delete(final List<ReaderPage> pages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfReaderPage.handleMultiple(pages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the caller's query as a read and turns its first row's first column into a boolean:
  // non-zero gives true, zero gives false, and an empty result gives false. Example: a query
  // returning one row holding 1 yields true.
  @Override
  public boolean delete(SupportSQLiteQuery selectQuery) {
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed, so the query runs to completion once started.
    final Cursor _cursor = DBUtil.query(__db, selectQuery, false, null);
    try {
      boolean _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0) != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      // The cursor is closed in finally so it is released even if reading it throws.
      _cursor.close();
    }
  }

  // Returns the first row mapped to a ReaderPage and ignores any further rows; an empty result
  // returns null, so callers must handle null.
  @Override
  ReaderPage get(SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      final ReaderPage _entityResult;
      if(_cursor.moveToFirst()) {
        _entityResult = __entityCursorConverter_comSollarioReaderSdkComponentObjectContentReaderPage(_cursor);
      } else {
        _entityResult = null;
      }
      return _entityResult;
    } finally {
      _cursor.close();
    }
  }

  // Runs the superclass version inside one transaction, so whatever database work it does commits
  // together or, if it throws, rolls back together.
  @Override
  public List<LiveData> getDistinctPages(String editionId, String senderTag) {
    __db.beginTransaction();
    try {
      List<LiveData> _result = super.getDistinctPages(editionId, senderTag);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Maps every row in cursor order; an empty result gives an empty list, never null.
  @Override
  List<ReaderPage> getList(SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      // Presizing the list with the row count avoids growing it while rows are copied.
      final List<ReaderPage> _result = new ArrayList<ReaderPage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ReaderPage _item;
        _item = __entityCursorConverter_comSollarioReaderSdkComponentObjectContentReaderPage(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Returns LiveData whose callable runs the query on Room's query executor, not the caller's
  // thread, and again each time the invalidation tracker reports a write to any listed table while
  // the LiveData has observers. The value is null when the query returns no row.
  @Override
  LiveData getLive(SupportSQLiteQuery _internalQuery) {
    // The watched tables are fixed in this array and are not read from the query text, so writes
    // to a table outside the array do not refresh this LiveData. The false argument means the
    // callable is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"ReaderEdition","ReaderPage","PopupPage","TemplatePage","TemplateEdition","TemplateSection","TemplatePullout"}, false, new Callable<ReaderPage>() {
      @Override
      public ReaderPage call() throws Exception {
        // Each run opens a fresh cursor from the same query object, so the caller's query must
        // stay valid for as long as the LiveData is observed.
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final ReaderPage _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comSollarioReaderSdkComponentObjectContentReaderPage(_cursor);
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

  // List form of getLive: each refresh maps every row, and an empty result gives an empty list
  // rather than null.
  @Override
  LiveData getLiveList(SupportSQLiteQuery _internalQuery) {
    // The watched set here is the six tables named in this array; only writes to these tables
    // start a refresh.
    return __db.getInvalidationTracker().createLiveData(new String[] {"ReaderEdition","ReaderPage","PopupPage","TemplatePage","TemplateEdition","TemplateSection"}, false, new Callable<List<ReaderPage>>() {
      @Override
      public List<ReaderPage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final List<ReaderPage> _result = new ArrayList<ReaderPage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ReaderPage _item;
            _item = __entityCursorConverter_comSollarioReaderSdkComponentObjectContentReaderPage(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Returns the SQLite row id of the inserted row; when OR IGNORE skips the page because its key
  // exists, Room reports -1 instead.
  @Override
  public long insert(final ReaderPage page) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfReaderPage.insertAndReturnId(page);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns one id per input page in the same order, with -1 for each page the OR IGNORE clause
  // skipped; all inserts share one transaction.
  @Override
  public long[] insert(final List<ReaderPage> pages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfReaderPage.insertAndReturnIdsArray(pages);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the superclass logic inside one transaction, so any inserts it makes commit or roll back
  // as a group.
  @Override
  public void insertPages(List<? extends ReaderPage> pages) {
    __db.beginTransaction();
    try {
      super.insertPages(pages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same shape as delete(SupportSQLiteQuery): the first column of the first row is read as an
  // integer and compared with zero, and no row gives false.
  @Override
  public boolean isBookmarkedQuery(SupportSQLiteQuery selectQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, selectQuery, false, null);
    try {
      boolean _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0) != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Uses the update-or-replace adapter, so a page whose id has no row in the table changes
  // nothing; it is not inserted.
  @Override
  public void replace(final ReaderPage page) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfReaderPage.handle(page);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each page by its id inside one transaction; an error on any page rolls back the
  // updates already made in this call.
  @Override
  public void replace(final List<ReaderPage> pages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfReaderPage.handleMultiple(pages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Delegates to the superclass inside one transaction; this path does not use the upsertion
  // adapter built in the constructor.
  @Override
  public void upsert(ReaderPage page) {
    __db.beginTransaction();
    try {
      super.upsert(page);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Each page is inserted, or updated when its key already exists, and the whole list shares one
  // transaction, so a failure that is not a key clash undoes every earlier page.
  @Override
  public void upsert(List<ReaderPage> pages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfReaderPage.upsert(pages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Superclass logic inside one transaction, as with upsert(ReaderPage).
  @Override
  public void upsertPage(ReaderPage entity) {
    __db.beginTransaction();
    try {
      super.upsertPage(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Builds one ReaderPage from the cursor's current row. Column positions are looked up by name on
  // every call, and a position of -1 means the query did not return that column, so its setter is
  // skipped and the field keeps whatever the no-argument constructor gave it.
  private ReaderPage __entityCursorConverter_comSollarioReaderSdkComponentObjectContentReaderPage(
      Cursor cursor) {
    // Looking columns up by name lets a caller's query return the columns in any order or return
    // only some of them.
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
    // The `uniqueId` column feeds the pubGuid field, mirroring index 17 in the binders.
    final int _cursorIndexOfPubGuid = CursorUtil.getColumnIndex(cursor, "uniqueId");
    final int _cursorIndexOfIosPid = CursorUtil.getColumnIndex(cursor, "iosPid");
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndex(cursor, "displayName");
    final int _cursorIndexOfContentDir = CursorUtil.getColumnIndex(cursor, "contentDir");
    final int _cursorIndexOfContentType = CursorUtil.getColumnIndex(cursor, "contentType");
    final int _cursorIndexOfFileName = CursorUtil.getColumnIndex(cursor, "fileName");
    final int _cursorIndexOfBookmarked = CursorUtil.getColumnIndex(cursor, "isBookmarked");
    final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndex(cursor, "isDownloaded");
    final int _cursorIndexOfPageType = CursorUtil.getColumnIndex(cursor, "pageType");
    final int _cursorIndexOfUrl = CursorUtil.getColumnIndex(cursor, "url");
    final int _cursorIndexOfKey = CursorUtil.getColumnIndex(cursor, "key");
    final int _cursorIndexOfFromZip = CursorUtil.getColumnIndex(cursor, "isFromZip");
    final int _cursorIndexOfEncrypted = CursorUtil.getColumnIndex(cursor, "isEncrypted");
    final int _cursorIndexOfLastModified = CursorUtil.getColumnIndex(cursor, "lastModified");

    final ReaderPage _item;
    // A new object is built for every row, so the pages returned never share state with each
    // other.
    _item = new ReaderPage();
    final boolean _tmpLoadedSafely;
    // Stored integers become booleans by comparing with zero: 1 gives true, 0 gives false.
    if (_cursorIndexOfLoadedSafely != -1) {
      _tmpLoadedSafely = cursor.getInt(_cursorIndexOfLoadedSafely) != 0;
      _item.setLoadedSafely(_tmpLoadedSafely);
    }
    // A NULL column is passed to the converter as null, so the list the page ends up with depends
    // on how Converters handles null.
    if (_cursorIndexOfMediaObjects != -1) {
      final String _tmp_2;
      if (cursor.isNull(_cursorIndexOfMediaObjects)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getString(_cursorIndexOfMediaObjects);
      }
      _item.setMediaObjects(Converters.fromStringToMediaObjectList(_tmp_2));
    }
    // Each nullable string column checks isNull first and passes null to the setter rather than
    // calling getString on a NULL value.
    final String _tmpMediaObjectsFileName;
    if (_cursorIndexOfMediaObjectsFileName != -1) {
      if (cursor.isNull(_cursorIndexOfMediaObjectsFileName)) {
        _tmpMediaObjectsFileName = null;
      } else {
        _tmpMediaObjectsFileName = cursor.getString(_cursorIndexOfMediaObjectsFileName);
      }
      _item.setMediaObjectsFileName(_tmpMediaObjectsFileName);
    }
    final String _tmpMediaObjectsUrl;
    if (_cursorIndexOfMediaObjectsUrl != -1) {
      if (cursor.isNull(_cursorIndexOfMediaObjectsUrl)) {
        _tmpMediaObjectsUrl = null;
      } else {
        _tmpMediaObjectsUrl = cursor.getString(_cursorIndexOfMediaObjectsUrl);
      }
      _item.setMediaObjectsUrl(_tmpMediaObjectsUrl);
    }
    final String _tmpPageFileName;
    if (_cursorIndexOfPageFileName != -1) {
      if (cursor.isNull(_cursorIndexOfPageFileName)) {
        _tmpPageFileName = null;
      } else {
        _tmpPageFileName = cursor.getString(_cursorIndexOfPageFileName);
      }
      _item.setPageFileName(_tmpPageFileName);
    }
    final boolean _tmpPreview;
    if (_cursorIndexOfPreview != -1) {
      _tmpPreview = cursor.getInt(_cursorIndexOfPreview) != 0;
      _item.setPreview(_tmpPreview);
    }
    final boolean _tmpSuggestDoublePageMode;
    if (_cursorIndexOfSuggestDoublePageMode != -1) {
      _tmpSuggestDoublePageMode = cursor.getInt(_cursorIndexOfSuggestDoublePageMode) != 0;
      _item.setSuggestDoublePageMode(_tmpSuggestDoublePageMode);
    }
    final String _tmpThumbnailFileName;
    if (_cursorIndexOfThumbnailFileName != -1) {
      if (cursor.isNull(_cursorIndexOfThumbnailFileName)) {
        _tmpThumbnailFileName = null;
      } else {
        _tmpThumbnailFileName = cursor.getString(_cursorIndexOfThumbnailFileName);
      }
      _item.setThumbnailFileName(_tmpThumbnailFileName);
    }
    final String _tmpThumbnailUrl;
    if (_cursorIndexOfThumbnailUrl != -1) {
      if (cursor.isNull(_cursorIndexOfThumbnailUrl)) {
        _tmpThumbnailUrl = null;
      } else {
        _tmpThumbnailUrl = cursor.getString(_cursorIndexOfThumbnailUrl);
      }
      _item.setThumbnailUrl(_tmpThumbnailUrl);
    }
    final String _tmpThumbsPageId;
    if (_cursorIndexOfThumbsPageId != -1) {
      if (cursor.isNull(_cursorIndexOfThumbsPageId)) {
        _tmpThumbsPageId = null;
      } else {
        _tmpThumbsPageId = cursor.getString(_cursorIndexOfThumbsPageId);
      }
      _item.setThumbsPageId(_tmpThumbsPageId);
    }
    final String _tmpViewId;
    if (_cursorIndexOfViewId != -1) {
      if (cursor.isNull(_cursorIndexOfViewId)) {
        _tmpViewId = null;
      } else {
        _tmpViewId = cursor.getString(_cursorIndexOfViewId);
      }
      _item.setViewId(_tmpViewId);
    }
    final String _tmpEditionGuid;
    if (_cursorIndexOfEditionGuid != -1) {
      if (cursor.isNull(_cursorIndexOfEditionGuid)) {
        _tmpEditionGuid = null;
      } else {
        _tmpEditionGuid = cursor.getString(_cursorIndexOfEditionGuid);
      }
      _item.setEditionGuid(_tmpEditionGuid);
    }
    final String _tmpName;
    if (_cursorIndexOfName != -1) {
      if (cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(_cursorIndexOfName);
      }
      _item.setName(_tmpName);
    }
    // Page count, page number and parent page are read with getInt, matching the int getters used
    // when binding.
    final int _tmpPageCount;
    if (_cursorIndexOfPageCount != -1) {
      _tmpPageCount = cursor.getInt(_cursorIndexOfPageCount);
      _item.setPageCount(_tmpPageCount);
    }
    final int _tmpPageNum;
    if (_cursorIndexOfPageNum != -1) {
      _tmpPageNum = cursor.getInt(_cursorIndexOfPageNum);
      _item.setPageNum(_tmpPageNum);
    }
    final int _tmpParentPage;
    if (_cursorIndexOfParentPage != -1) {
      _tmpParentPage = cursor.getInt(_cursorIndexOfParentPage);
      _item.setParentPage(_tmpParentPage);
    }
    final String _tmpPubGuid;
    if (_cursorIndexOfPubGuid != -1) {
      if (cursor.isNull(_cursorIndexOfPubGuid)) {
        _tmpPubGuid = null;
      } else {
        _tmpPubGuid = cursor.getString(_cursorIndexOfPubGuid);
      }
      _item.setPubGuid(_tmpPubGuid);
    }
    final String _tmpIosPid;
    if (_cursorIndexOfIosPid != -1) {
      if (cursor.isNull(_cursorIndexOfIosPid)) {
        _tmpIosPid = null;
      } else {
        _tmpIosPid = cursor.getString(_cursorIndexOfIosPid);
      }
      _item.setIosPid(_tmpIosPid);
    }
    final String _tmpId;
    if (_cursorIndexOfId != -1) {
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getString(_cursorIndexOfId);
      }
      _item.setId(_tmpId);
    }
    final String _tmpDisplayName;
    if (_cursorIndexOfDisplayName != -1) {
      if (cursor.isNull(_cursorIndexOfDisplayName)) {
        _tmpDisplayName = null;
      } else {
        _tmpDisplayName = cursor.getString(_cursorIndexOfDisplayName);
      }
      _item.setDisplayName(_tmpDisplayName);
    }
    final String _tmpContentDir;
    if (_cursorIndexOfContentDir != -1) {
      if (cursor.isNull(_cursorIndexOfContentDir)) {
        _tmpContentDir = null;
      } else {
        _tmpContentDir = cursor.getString(_cursorIndexOfContentDir);
      }
      _item.setContentDir(_tmpContentDir);
    }
    final String _tmpContentType;
    if (_cursorIndexOfContentType != -1) {
      if (cursor.isNull(_cursorIndexOfContentType)) {
        _tmpContentType = null;
      } else {
        _tmpContentType = cursor.getString(_cursorIndexOfContentType);
      }
      _item.setContentType(_tmpContentType);
    }
    final String _tmpFileName;
    if (_cursorIndexOfFileName != -1) {
      if (cursor.isNull(_cursorIndexOfFileName)) {
        _tmpFileName = null;
      } else {
        _tmpFileName = cursor.getString(_cursorIndexOfFileName);
      }
      _item.setFileName(_tmpFileName);
    }
    // Bookmark and download flags use the same non-zero test as the other booleans.
    final boolean _tmpBookmarked;
    if (_cursorIndexOfBookmarked != -1) {
      _tmpBookmarked = cursor.getInt(_cursorIndexOfBookmarked) != 0;
      _item.setIsBookmarked(_tmpBookmarked);
    }
    final boolean _tmpDownloaded;
    if (_cursorIndexOfDownloaded != -1) {
      _tmpDownloaded = cursor.getInt(_cursorIndexOfDownloaded) != 0;
      _item.setIsDownloaded(_tmpDownloaded);
    }
    final String _tmpPageType;
    if (_cursorIndexOfPageType != -1) {
      if (cursor.isNull(_cursorIndexOfPageType)) {
        _tmpPageType = null;
      } else {
        _tmpPageType = cursor.getString(_cursorIndexOfPageType);
      }
      _item.setPageType(_tmpPageType);
    }
    final String _tmpUrl;
    if (_cursorIndexOfUrl != -1) {
      if (cursor.isNull(_cursorIndexOfUrl)) {
        _tmpUrl = null;
      } else {
        _tmpUrl = cursor.getString(_cursorIndexOfUrl);
      }
      _item.setUrl(_tmpUrl);
    }
    final String _tmpKey;
    if (_cursorIndexOfKey != -1) {
      if (cursor.isNull(_cursorIndexOfKey)) {
        _tmpKey = null;
      } else {
        _tmpKey = cursor.getString(_cursorIndexOfKey);
      }
      _item.setKey(_tmpKey);
    }
    // The zip and encryption flags are read the same way; a page saved with isFromZip true reads
    // back true because 1 was stored.
    final boolean _tmpFromZip;
    if (_cursorIndexOfFromZip != -1) {
      _tmpFromZip = cursor.getInt(_cursorIndexOfFromZip) != 0;
      _item.setIsFromZip(_tmpFromZip);
    }
    final boolean _tmpEncrypted;
    if (_cursorIndexOfEncrypted != -1) {
      _tmpEncrypted = cursor.getInt(_cursorIndexOfEncrypted) != 0;
      _item.setIsEncrypted(_tmpEncrypted);
    }
    // Read with getLong so the full 64-bit value written at index 31 comes back unchanged.
    final long _tmpLastModified;
    if (_cursorIndexOfLastModified != -1) {
      _tmpLastModified = cursor.getLong(_cursorIndexOfLastModified);
      _item.setLastModified(_tmpLastModified);
    }
    // The page is returned even when none of its columns were present, so a query with no matching
    // column names still yields a default ReaderPage per row.
    return _item;
  }

  // An empty list means the database is asked to supply no converter instances for this DAO; the
  // Converters calls above are static.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

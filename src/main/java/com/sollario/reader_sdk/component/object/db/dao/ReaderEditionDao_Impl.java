/*
 * Maps ReaderEdition objects to and from rows of the ReaderEdition table through Room's
 * RoomDatabase. Writes go through four statement adapters built once in the constructor, each
 * binding an entity's fields to positional SQL parameters in one fixed column order. Reads run
 * either a caller-supplied SupportSQLiteQuery or a fixed SQL string, then turn each row back into
 * a ReaderEdition through one shared cursor-mapping method. Each blocking write runs inside its
 * own database transaction, and the LiveData readers rerun their query whenever Room's
 * invalidation tracker reports a change to any table they watch.
 */
package com.sollario.reader_sdk.component.object.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.sollario.reader_sdk.component.object.content.ReaderEdition;
import com.sollario.reader_sdk.component.object.db.Converters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Concrete subclass of ReaderEditionDao: every method here overrides one declared there, except
 * the private cursor mapper and getRequiredConverters, and all of them share the single database
 * handle held below.
 */
public final class ReaderEditionDao_Impl extends ReaderEditionDao {
  /**
   * Database handle used to open transactions, run cursors, build LiveData and back every adapter;
   * it is set once in the constructor and never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Binds an entity into the INSERT OR IGNORE statement; it is used by both insert overloads.
   */
  private final EntityInsertionAdapter __insertionAdapterOfReaderEdition;

  /**
   * Binds only the id into a DELETE keyed by id; it is used by both delete overloads that take
   * entities.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfReaderEdition;

  /**
   * Binds all columns plus the id into the UPDATE OR REPLACE statement; it is used by both replace
   * overloads.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfReaderEdition;

  /**
   * Pairs a plain INSERT adapter with a plain UPDATE adapter; it is used only by the list form of
   * upsert.
   */
  private final EntityUpsertionAdapter __upsertionAdapterOfReaderEdition;

  /**
   * Builds all adapters up front so each write method only has to wrap an adapter call in a
   * transaction; every adapter gets the same database, so their statements run on the connection
   * that the surrounding transaction holds.
   */
  public ReaderEditionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReaderEdition = new EntityInsertionAdapter<ReaderEdition>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE makes SQLite skip a row whose key clashes with an existing one instead of
        // failing, so inserting an edition that is already stored leaves the stored row unchanged.
        return "INSERT OR IGNORE INTO `ReaderEdition` (`lastModifiedString`,`popupListFileName`,`popupListUrl`,`publicationName`,`date`,`name`,`pageCount`,`sections`,`publicationId`,`zipUrl`,`id`,`displayName`,`contentDir`,`contentType`,`fileName`,`isBookmarked`,`isDownloaded`,`pageType`,`url`,`key`,`isFromZip`,`isEncrypted`,`lastModified`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Bind positions 1 to 23 must follow the column list in the SQL above exactly; reordering
      // either side without the other writes values into the wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, ReaderEdition value) {
        // Nullable string fields bind SQL NULL explicitly, because bindString does not accept
        // null; every String field below follows this pattern.
        if (value.getLastModifiedString() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLastModifiedString());
        }
        if (value.getPopupListFileName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPopupListFileName());
        }
        if (value.getPopupListUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPopupListUrl());
        }
        if (value.getPublicationName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPublicationName());
        }
        if (value.getDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDate());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        // pageCount is a primitive, so it has no null branch and is always bound as an integer.
        stmt.bindLong(7, value.getPageCount());
        // The sections value is turned into a string by the Converters method named here before
        // binding; if that conversion returns null, the column is stored as NULL.
        final String _tmp = Converters.fromStringToReaderSectionList(value.getSections());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        if (value.getPublicationId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPublicationId());
        }
        if (value.getZipUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getZipUrl());
        }
        if (value.getId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getId());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDisplayName());
        }
        if (value.getContentDir() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getContentDir());
        }
        if (value.getContentType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getContentType());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFileName());
        }
        final int _tmp_1;
        // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for false; the
        // cursor mapper reads it back as "non-zero means true".
        _tmp_1 = value.isBookmarked() ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isDownloaded() ? 1 : 0;
        stmt.bindLong(17, _tmp_2);
        if (value.getPageType() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPageType());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUrl());
        }
        if (value.getKey() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getKey());
        }
        final int _tmp_3;
        _tmp_3 = value.isFromZip() ? 1 : 0;
        stmt.bindLong(21, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isEncrypted() ? 1 : 0;
        stmt.bindLong(22, _tmp_4);
        // lastModified is a primitive long and binds directly, unlike lastModifiedString, which is
        // a separate text column at position 1.
        stmt.bindLong(23, value.getLastModified());
      }
    };
    this.__deletionAdapterOfReaderEdition = new EntityDeletionOrUpdateAdapter<ReaderEdition>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched only by id; an entity whose id is null binds NULL, and because NULL =
        // NULL is never true in SQL, such a delete removes nothing.
        return "DELETE FROM `ReaderEdition` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReaderEdition value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfReaderEdition = new EntityDeletionOrUpdateAdapter<ReaderEdition>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that if the new values clash with another row's unique key, SQLite
        // deletes that other row so the update can succeed.
        return "UPDATE OR REPLACE `ReaderEdition` SET `lastModifiedString` = ?,`popupListFileName` = ?,`popupListUrl` = ?,`publicationName` = ?,`date` = ?,`name` = ?,`pageCount` = ?,`sections` = ?,`publicationId` = ?,`zipUrl` = ?,`id` = ?,`displayName` = ?,`contentDir` = ?,`contentType` = ?,`fileName` = ?,`isBookmarked` = ?,`isDownloaded` = ?,`pageType` = ?,`url` = ?,`key` = ?,`isFromZip` = ?,`isEncrypted` = ?,`lastModified` = ? WHERE `id` = ?";
      }

      // Positions 1 to 23 set the columns in the same order as the insert binding, and position 24
      // supplies the WHERE id.
      @Override
      public void bind(SupportSQLiteStatement stmt, ReaderEdition value) {
        if (value.getLastModifiedString() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLastModifiedString());
        }
        if (value.getPopupListFileName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPopupListFileName());
        }
        if (value.getPopupListUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPopupListUrl());
        }
        if (value.getPublicationName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPublicationName());
        }
        if (value.getDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDate());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        stmt.bindLong(7, value.getPageCount());
        final String _tmp = Converters.fromStringToReaderSectionList(value.getSections());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        if (value.getPublicationId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPublicationId());
        }
        if (value.getZipUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getZipUrl());
        }
        if (value.getId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getId());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDisplayName());
        }
        if (value.getContentDir() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getContentDir());
        }
        if (value.getContentType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getContentType());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFileName());
        }
        final int _tmp_1;
        _tmp_1 = value.isBookmarked() ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isDownloaded() ? 1 : 0;
        stmt.bindLong(17, _tmp_2);
        if (value.getPageType() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPageType());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUrl());
        }
        if (value.getKey() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getKey());
        }
        final int _tmp_3;
        _tmp_3 = value.isFromZip() ? 1 : 0;
        stmt.bindLong(21, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isEncrypted() ? 1 : 0;
        stmt.bindLong(22, _tmp_4);
        stmt.bindLong(23, value.getLastModified());
        // The 24th parameter is the WHERE key; it reads the same getId as position 11, so an
        // update never moves a row to a different id.
        if (value.getId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getId());
        }
      }
    };
    // The upsert adapter first runs the INSERT below and falls back to the UPDATE that follows
    // only when the insert fails on a unique constraint, so each entity ends up either newly added
    // or overwritten in place.
    this.__upsertionAdapterOfReaderEdition = new EntityUpsertionAdapter<ReaderEdition>(new EntityInsertionAdapter<ReaderEdition>(__db) {
      @Override
      public String createQuery() {
        // This INSERT has no conflict clause, so a clashing row makes it fail; the upsert adapter
        // relies on that failure to switch to the update path.
        return "INSERT INTO `ReaderEdition` (`lastModifiedString`,`popupListFileName`,`popupListUrl`,`publicationName`,`date`,`name`,`pageCount`,`sections`,`publicationId`,`zipUrl`,`id`,`displayName`,`contentDir`,`contentType`,`fileName`,`isBookmarked`,`isDownloaded`,`pageType`,`url`,`key`,`isFromZip`,`isEncrypted`,`lastModified`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReaderEdition value) {
        if (value.getLastModifiedString() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLastModifiedString());
        }
        if (value.getPopupListFileName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPopupListFileName());
        }
        if (value.getPopupListUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPopupListUrl());
        }
        if (value.getPublicationName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPublicationName());
        }
        if (value.getDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDate());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        stmt.bindLong(7, value.getPageCount());
        final String _tmp = Converters.fromStringToReaderSectionList(value.getSections());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        if (value.getPublicationId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPublicationId());
        }
        if (value.getZipUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getZipUrl());
        }
        if (value.getId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getId());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDisplayName());
        }
        if (value.getContentDir() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getContentDir());
        }
        if (value.getContentType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getContentType());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFileName());
        }
        final int _tmp_1;
        _tmp_1 = value.isBookmarked() ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isDownloaded() ? 1 : 0;
        stmt.bindLong(17, _tmp_2);
        if (value.getPageType() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPageType());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUrl());
        }
        if (value.getKey() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getKey());
        }
        final int _tmp_3;
        _tmp_3 = value.isFromZip() ? 1 : 0;
        stmt.bindLong(21, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isEncrypted() ? 1 : 0;
        stmt.bindLong(22, _tmp_4);
        stmt.bindLong(23, value.getLastModified());
      }
    }, new EntityDeletionOrUpdateAdapter<ReaderEdition>(__db) {
      @Override
      public String createQuery() {
        // A plain UPDATE with no OR clause: unlike the replace adapter, it never deletes a row
        // that clashes with the new values.
        return "UPDATE `ReaderEdition` SET `lastModifiedString` = ?,`popupListFileName` = ?,`popupListUrl` = ?,`publicationName` = ?,`date` = ?,`name` = ?,`pageCount` = ?,`sections` = ?,`publicationId` = ?,`zipUrl` = ?,`id` = ?,`displayName` = ?,`contentDir` = ?,`contentType` = ?,`fileName` = ?,`isBookmarked` = ?,`isDownloaded` = ?,`pageType` = ?,`url` = ?,`key` = ?,`isFromZip` = ?,`isEncrypted` = ?,`lastModified` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReaderEdition value) {
        if (value.getLastModifiedString() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLastModifiedString());
        }
        if (value.getPopupListFileName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPopupListFileName());
        }
        if (value.getPopupListUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPopupListUrl());
        }
        if (value.getPublicationName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPublicationName());
        }
        if (value.getDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDate());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        stmt.bindLong(7, value.getPageCount());
        final String _tmp = Converters.fromStringToReaderSectionList(value.getSections());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        if (value.getPublicationId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPublicationId());
        }
        if (value.getZipUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getZipUrl());
        }
        if (value.getId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getId());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDisplayName());
        }
        if (value.getContentDir() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getContentDir());
        }
        if (value.getContentType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getContentType());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFileName());
        }
        final int _tmp_1;
        _tmp_1 = value.isBookmarked() ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isDownloaded() ? 1 : 0;
        stmt.bindLong(17, _tmp_2);
        if (value.getPageType() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPageType());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUrl());
        }
        if (value.getKey() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getKey());
        }
        final int _tmp_3;
        _tmp_3 = value.isFromZip() ? 1 : 0;
        stmt.bindLong(21, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isEncrypted() ? 1 : 0;
        stmt.bindLong(22, _tmp_4);
        stmt.bindLong(23, value.getLastModified());
        // The WHERE id comes from the entity itself, so the update path only touches the row that
        // the failed insert clashed with on id.
        if (value.getId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getId());
        }
      }
    });
  }

  /**
   * Builds one ReaderEdition from the cursor's current row; callers must first position the cursor
   * on a row. Because raw queries may select only some columns, each field is filled only when its
   * column is present.
   */
  private ReaderEdition __entityCursorConverter_comSollarioReaderSdkComponentObjectContentReaderEdition(
      final Cursor cursor) {
    // CursorUtil.getColumnIndex looks columns up by name and returns -1 when a column is absent,
    // so column order in the query does not matter.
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
    // Fields whose columns are missing keep whatever ReaderEdition's no-argument constructor gives
    // them; for example, "SELECT id, name FROM ReaderEdition" yields an item with only id and name
    // set.
    final ReaderEdition item = new ReaderEdition();
    // Each string column is checked with isNull first so that SQL NULL becomes a Java null rather
    // than being read as text.
    if (_cursorIndexOfLastModifiedString != -1) {
      final String _tmpLastModifiedString;
      if (cursor.isNull(_cursorIndexOfLastModifiedString)) {
        _tmpLastModifiedString = null;
      } else {
        _tmpLastModifiedString = cursor.getString(_cursorIndexOfLastModifiedString);
      }
      item.setLastModifiedString(_tmpLastModifiedString);
    }
    if (_cursorIndexOfPopupListFileName != -1) {
      final String _tmpPopupListFileName;
      if (cursor.isNull(_cursorIndexOfPopupListFileName)) {
        _tmpPopupListFileName = null;
      } else {
        _tmpPopupListFileName = cursor.getString(_cursorIndexOfPopupListFileName);
      }
      item.setPopupListFileName(_tmpPopupListFileName);
    }
    if (_cursorIndexOfPopupListUrl != -1) {
      final String _tmpPopupListUrl;
      if (cursor.isNull(_cursorIndexOfPopupListUrl)) {
        _tmpPopupListUrl = null;
      } else {
        _tmpPopupListUrl = cursor.getString(_cursorIndexOfPopupListUrl);
      }
      item.setPopupListUrl(_tmpPopupListUrl);
    }
    if (_cursorIndexOfPublicationName != -1) {
      final String _tmpPublicationName;
      if (cursor.isNull(_cursorIndexOfPublicationName)) {
        _tmpPublicationName = null;
      } else {
        _tmpPublicationName = cursor.getString(_cursorIndexOfPublicationName);
      }
      item.setPublicationName(_tmpPublicationName);
    }
    if (_cursorIndexOfDate != -1) {
      final String _tmpDate;
      if (cursor.isNull(_cursorIndexOfDate)) {
        _tmpDate = null;
      } else {
        _tmpDate = cursor.getString(_cursorIndexOfDate);
      }
      item.setDate(_tmpDate);
    }
    if (_cursorIndexOfName != -1) {
      final String _tmpName;
      if (cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(_cursorIndexOfName);
      }
      item.setName(_tmpName);
    }
    if (_cursorIndexOfPageCount != -1) {
      final int _tmpPageCount;
      // There is no isNull check for this primitive column, so the value is read straight as an
      // int.
      _tmpPageCount = cursor.getInt(_cursorIndexOfPageCount);
      item.setPageCount(_tmpPageCount);
    }
    if (_cursorIndexOfSections != -1) {
      final String _tmpSections;
      if (cursor.isNull(_cursorIndexOfSections)) {
        _tmpSections = null;
      } else {
        _tmpSections = cursor.getString(_cursorIndexOfSections);
      }
      // The stored text goes through the Converters method named here to rebuild the sections
      // value; a NULL column passes null into that conversion.
      item.setSections(Converters.fromReaderSectionListToString(_tmpSections));
    }
    if (_cursorIndexOfPublicationId != -1) {
      final String _tmpPublicationId;
      if (cursor.isNull(_cursorIndexOfPublicationId)) {
        _tmpPublicationId = null;
      } else {
        _tmpPublicationId = cursor.getString(_cursorIndexOfPublicationId);
      }
      item.setPublicationId(_tmpPublicationId);
    }
    if (_cursorIndexOfZipUrl != -1) {
      final String _tmpZipUrl;
      if (cursor.isNull(_cursorIndexOfZipUrl)) {
        _tmpZipUrl = null;
      } else {
        _tmpZipUrl = cursor.getString(_cursorIndexOfZipUrl);
      }
      item.setZipUrl(_tmpZipUrl);
    }
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getString(_cursorIndexOfId);
      }
      item.setId(_tmpId);
    }
    if (_cursorIndexOfDisplayName != -1) {
      final String _tmpDisplayName;
      if (cursor.isNull(_cursorIndexOfDisplayName)) {
        _tmpDisplayName = null;
      } else {
        _tmpDisplayName = cursor.getString(_cursorIndexOfDisplayName);
      }
      item.setDisplayName(_tmpDisplayName);
    }
    if (_cursorIndexOfContentDir != -1) {
      final String _tmpContentDir;
      if (cursor.isNull(_cursorIndexOfContentDir)) {
        _tmpContentDir = null;
      } else {
        _tmpContentDir = cursor.getString(_cursorIndexOfContentDir);
      }
      item.setContentDir(_tmpContentDir);
    }
    if (_cursorIndexOfContentType != -1) {
      final String _tmpContentType;
      if (cursor.isNull(_cursorIndexOfContentType)) {
        _tmpContentType = null;
      } else {
        _tmpContentType = cursor.getString(_cursorIndexOfContentType);
      }
      item.setContentType(_tmpContentType);
    }
    if (_cursorIndexOfFileName != -1) {
      final String _tmpFileName;
      if (cursor.isNull(_cursorIndexOfFileName)) {
        _tmpFileName = null;
      } else {
        _tmpFileName = cursor.getString(_cursorIndexOfFileName);
      }
      item.setFileName(_tmpFileName);
    }
    if (_cursorIndexOfIsBookmarked != -1) {
      final boolean _tmpIsBookmarked;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIsBookmarked);
      // Any non-zero stored value counts as true; for example, 1 or 2 gives true and 0 gives
      // false.
      _tmpIsBookmarked = _tmp != 0;
      item.setIsBookmarked(_tmpIsBookmarked);
    }
    if (_cursorIndexOfIsDownloaded != -1) {
      final boolean _tmpIsDownloaded;
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfIsDownloaded);
      _tmpIsDownloaded = _tmp_1 != 0;
      item.setIsDownloaded(_tmpIsDownloaded);
    }
    if (_cursorIndexOfPageType != -1) {
      final String _tmpPageType;
      if (cursor.isNull(_cursorIndexOfPageType)) {
        _tmpPageType = null;
      } else {
        _tmpPageType = cursor.getString(_cursorIndexOfPageType);
      }
      item.setPageType(_tmpPageType);
    }
    if (_cursorIndexOfUrl != -1) {
      final String _tmpUrl;
      if (cursor.isNull(_cursorIndexOfUrl)) {
        _tmpUrl = null;
      } else {
        _tmpUrl = cursor.getString(_cursorIndexOfUrl);
      }
      item.setUrl(_tmpUrl);
    }
    if (_cursorIndexOfKey != -1) {
      final String _tmpKey;
      if (cursor.isNull(_cursorIndexOfKey)) {
        _tmpKey = null;
      } else {
        _tmpKey = cursor.getString(_cursorIndexOfKey);
      }
      item.setKey(_tmpKey);
    }
    if (_cursorIndexOfIsFromZip != -1) {
      final boolean _tmpIsFromZip;
      final int _tmp_2;
      _tmp_2 = cursor.getInt(_cursorIndexOfIsFromZip);
      _tmpIsFromZip = _tmp_2 != 0;
      item.setIsFromZip(_tmpIsFromZip);
    }
    if (_cursorIndexOfIsEncrypted != -1) {
      final boolean _tmpIsEncrypted;
      final int _tmp_3;
      _tmp_3 = cursor.getInt(_cursorIndexOfIsEncrypted);
      _tmpIsEncrypted = _tmp_3 != 0;
      item.setIsEncrypted(_tmpIsEncrypted);
    }
    if (_cursorIndexOfLastModified != -1) {
      final long _tmpLastModified;
      // Read as a long to match the bindLong used when writing, so the full 64-bit value
      // round-trips.
      _tmpLastModified = cursor.getLong(_cursorIndexOfLastModified);
      item.setLastModified(_tmpLastModified);
    }
    return item;
  }

  /**
   * Deletes one edition by id inside a transaction; endTransaction in the finally block commits
   * only if setTransactionSuccessful was reached, so an exception from the adapter rolls the
   * delete back.
   */
  @Override
  public void delete(ReaderEdition edition) {
    // Fails fast if a coroutine-based Room transaction is active on this thread, because a
    // blocking call here could not join it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfReaderEdition.handle(edition);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<ReaderEdition> edition) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go through one transaction, so the list is deleted all or nothing; for example,
      // if the second of three rows throws, the first is rolled back too.
      __deletionAdapterOfReaderEdition.handleMultiple(edition);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the caller's query and reads the first column of the first row as a boolean: non-zero
   * gives true, while zero or an empty result gives false. The query itself decides what that
   * column means.
   */
  @Override
  public boolean delete(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        // Only column 0 is read, so the caller's SELECT must put the value it wants first.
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
   * Runs a caller-supplied query and maps only the first row; extra rows are ignored and an empty
   * result returns null.
   */
  @Override
  ReaderEdition get(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final ReaderEdition _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comSollarioReaderSdkComponentObjectContentReaderEdition(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Runs a caller-supplied query and maps every row in cursor order; an empty result gives an
   * empty list, never null.
   */
  @Override
  List<ReaderEdition> getList(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // The list is sized from the row count up front; moveToNext starts before the first row, so
      // the loop visits each row exactly once.
      final List<ReaderEdition> _result = new ArrayList<ReaderEdition>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ReaderEdition _item;
        _item = __entityCursorConverter_comSollarioReaderSdkComponentObjectContentReaderEdition(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns LiveData that reruns the query on Room's query executor whenever an observed table
   * changes, delivering the first mapped row or null. The query object is held by the callable and
   * reused on every rerun.
   */
  @Override
  LiveData<ReaderEdition> getLive(SupportSQLiteQuery query) {
    // The query is rerun on changes to any of these seven tables, not just ReaderEdition; false
    // means the rerun does not open a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ReaderEdition", "ReaderPage", "PopupPage", "TemplatePage", "TemplateEdition", "TemplateSection", "TemplatePullout"}, false, new Callable<ReaderEdition>() {
      @Override
      public ReaderEdition call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final ReaderEdition _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comSollarioReaderSdkComponentObjectContentReaderEdition(_cursor);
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
   * Same as getLive, but it maps every row into a list; its watch list has six tables, since
   * TemplatePullout is not among them.
   */
  @Override
  LiveData<List<ReaderEdition>> getLiveList(SupportSQLiteQuery query) {
    return __db.getInvalidationTracker().createLiveData(new String[]{"ReaderEdition", "ReaderPage", "PopupPage", "TemplatePage", "TemplateEdition", "TemplateSection"}, false, new Callable<List<ReaderEdition>>() {
      @Override
      public List<ReaderEdition> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final List<ReaderEdition> _result = new ArrayList<ReaderEdition>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ReaderEdition _item;
            _item = __entityCursorConverter_comSollarioReaderSdkComponentObjectContentReaderEdition(_cursor);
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
   * Inserts one edition inside a transaction and returns its SQLite row id.
   */
  @Override
  public long insert(final ReaderEdition edition) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Because of OR IGNORE, a skipped row does not throw; the returned id is then -1, following
      // Android's executeInsert contract.
      long _result = __insertionAdapterOfReaderEdition.insertAndReturnId(edition);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts a list of editions in a single transaction, so either all of them are written or, if
   * any statement throws, none are.
   */
  @Override
  public long[] insert(final List<ReaderEdition> editions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned array lines up with the input order, one row id per edition; an edition
      // skipped by OR IGNORE gets -1 in its slot.
      long[] _result = __insertionAdapterOfReaderEdition.insertAndReturnIdsArray(editions);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Uses the same first-row, first-column, non-zero-is-true rule as delete(SupportSQLiteQuery);
   * the caller's query decides what is tested.
   */
  @Override
  public boolean isBookmarkedQuery(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final boolean _result;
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
   * Overwrites the stored row whose id matches the edition; if no row matches, nothing changes and
   * no row is added.
   */
  @Override
  public void replace(ReaderEdition edition) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter's handle reports how many rows changed, but that count is dropped here, so
      // callers cannot tell whether a row was found.
      __updateAdapterOfReaderEdition.handle(edition);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Replaces every edition in the list within one transaction, so a failure part-way through rolls
   * back the earlier rows as well.
   */
  @Override
  public void replace(List<ReaderEdition> edition) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfReaderEdition.handleMultiple(edition);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Wraps the parent class's own upsert logic in a transaction, so every statement that logic
   * issues commits or rolls back together.
   */
  @Override
  public void upsert(ReaderEdition edition) {
    __db.beginTransaction();
    try {
      // Calls the ReaderEditionDao implementation of upsert rather than the upsertion adapter used
      // by the list overload.
      super.upsert(edition);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts or updates each edition in one transaction; any failure other than the unique clash
   * that the adapter handles aborts and rolls back the whole list.
   */
  @Override
  public void upsert(List<ReaderEdition> edition) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // For each entity, the adapter tries the plain INSERT and runs the plain UPDATE only if the
      // insert hits a unique-constraint error.
      __upsertionAdapterOfReaderEdition.upsert(edition);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Looks up one edition's popupListUrl by id. It returns null both when no row matches and when
   * the matching row stores NULL, so callers cannot tell those two cases apart.
   */
  @Override
  public String getPopupListUrlForEditionGuid(String editionGuid) {
    final String _sql = "SELECT popupListUrl FROM ReaderEdition WHERE id=?";
    // acquire takes a statement from Room's shared pool sized for one parameter; it is handed back
    // by release in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null editionGuid binds NULL, which matches no row, so the method returns null.
    if (editionGuid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, editionGuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // If ids repeat, only the first matching row is used, because the id is the only filter.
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
      // The pooled statement is released only after the cursor is closed, and on every path, so it
      // can be reused by later calls.
      _statement.release();
    }
  }

  /**
   * Same lookup pattern as getPopupListUrlForEditionGuid, but it reads publicationId; a missing
   * row, a NULL column or a null editionGuid all give null.
   */
  @Override
  public String getPubGuidForEditionGuid(String editionGuid) {
    final String _sql = "SELECT publicationId FROM ReaderEdition WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (editionGuid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, editionGuid);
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
   * Reports no type converters that must be supplied from outside; the Converters methods used
   * above are called statically, not registered through this list.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Stores PageZero rows in a Room database and reads them back. The constructor builds four adapter
 * fields, each pairing a fixed SQL string with a bind method that copies entity fields into
 * numbered placeholders. The write methods run an adapter inside a begin, mark-successful, end
 * transaction, so an exception part way through rolls the whole call back. Reads take a
 * caller-supplied SupportSQLiteQuery, open a cursor and turn rows into PageZero objects through
 * one private converter, either directly or inside LiveData that re-runs the query when watched
 * tables change. Some methods only wrap a PageZeroDao implementation in a transaction.
 */
package com.sollario.reader_sdk.component.object.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;

import com.sollario.reader_sdk.component.object.content.PageZero;
import com.sollario.reader_sdk.component.object.db.Converters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Implements the abstract PageZeroDao. Every adapter below writes the same 23 columns, and the
 * bind positions must stay in the exact order of the column lists in their SQL strings, because
 * placeholders are matched by position, not by name.
 */
public final class PageZeroDao_Impl extends PageZeroDao {
  /**
   * Database handle shared by all adapters and queries; it supplies transactions, the cursor
   * queries and the invalidation tracker used by the LiveData methods.
   */
  private final RoomDatabase __db;

  /**
   * Adapter behind both insert methods; its conflict clause makes a clashing row be skipped rather
   * than fail the call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPageZero;

  /**
   * Adapter behind both delete(entity) methods; it matches rows on the id column only.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPageZero;

  /**
   * Adapter behind both replace methods; it rewrites every column of the row whose id matches.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPageZero;

  /**
   * Adapter behind upsert(List); it holds a plain INSERT and a plain UPDATE and picks between them
   * per entity.
   */
  private final EntityUpsertionAdapter __upsertionAdapterOfPageZero;

  /**
   * Builds each adapter once against the given database so the compiled statements can be reused
   * across calls; nothing touches the database until a DAO method runs.
   */
  public PageZeroDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPageZero = new EntityInsertionAdapter<PageZero>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE means a row whose key already exists is left untouched, and insertAndReturnId
        // then reports -1 for that entity instead of throwing.
        return "INSERT OR IGNORE INTO `PageZero` (`offlineImage`,`webviewUrl`,`sections`,`editionGuid`,`name`,`pageCount`,`pageNum`,`parentPage`,`uniqueId`,`iosPid`,`id`,`displayName`,`contentDir`,`contentType`,`fileName`,`isBookmarked`,`isDownloaded`,`pageType`,`url`,`key`,`isFromZip`,`isEncrypted`,`lastModified`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final PageZero entity) {
        // Each nullable String gets bindNull when absent, because bindString does not accept null;
        // an empty string is bound as a string, not as NULL.
        if (entity.getOfflineImage() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getOfflineImage());
        }
        if (entity.getWebviewUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getWebviewUrl());
        }
        // Column 3 holds the single String that Converters.fromStringToReaderSectionList returns
        // for the sections value; a null result stores NULL, and the cursor converter later passes
        // the column text through the other Converters method to rebuild the sections.
        final String _tmp = Converters.fromStringToReaderSectionList(entity.getSections());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (entity.getEditionGuid() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getEditionGuid());
        }
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
        // The three page counters are primitives, so they are always bound as numbers and can
        // never be stored as NULL from here.
        statement.bindLong(6, entity.getPageCount());
        statement.bindLong(7, entity.getPageNum());
        statement.bindLong(8, entity.getParentPage());
        // Column uniqueId is filled from getPubGuid, and the cursor converter reads uniqueId back
        // into setPubGuid, so the two names refer to the same value.
        if (entity.getPubGuid() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPubGuid());
        }
        if (entity.getIosPid() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getIosPid());
        }
        if (entity.getId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getId());
        }
        if (entity.getDisplayName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getDisplayName());
        }
        if (entity.getContentDir() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getContentDir());
        }
        if (entity.getContentType() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getContentType());
        }
        if (entity.getFileName() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getFileName());
        }
        // Booleans are stored as 1 or 0 in integer columns; reading treats any nonzero value as
        // true.
        final int _tmp_1 = entity.isBookmarked() ? 1 : 0;
        statement.bindLong(16, _tmp_1);
        final int _tmp_2 = entity.isDownloaded() ? 1 : 0;
        statement.bindLong(17, _tmp_2);
        if (entity.getPageType() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getPageType());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getUrl());
        }
        if (entity.getKey() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getKey());
        }
        final int _tmp_3 = entity.isFromZip() ? 1 : 0;
        statement.bindLong(21, _tmp_3);
        final int _tmp_4 = entity.isEncrypted() ? 1 : 0;
        statement.bindLong(22, _tmp_4);
        // lastModified is a long, bound at full width; the cursor converter reads it back with
        // getLong so no value is truncated.
        statement.bindLong(23, entity.getLastModified());
      }
    };
    this.__deletionAdapterOfPageZero = new EntityDeletionOrUpdateAdapter<PageZero>(__db) {
      @Override
      public String createQuery() {
        // With a null id the statement binds NULL, and id = NULL matches no row in SQL, so
        // deleting such an entity removes nothing.
        return "DELETE FROM `PageZero` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final PageZero entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfPageZero = new EntityDeletionOrUpdateAdapter<PageZero>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE applies to constraint clashes caused by the new values: if another row
        // already holds a unique value being written, SQLite deletes that other row and the update
        // goes ahead. There are 24 placeholders, 23 for the SET list plus one for the WHERE id.
        return "UPDATE OR REPLACE `PageZero` SET `offlineImage` = ?,`webviewUrl` = ?,`sections` = ?,`editionGuid` = ?,`name` = ?,`pageCount` = ?,`pageNum` = ?,`parentPage` = ?,`uniqueId` = ?,`iosPid` = ?,`id` = ?,`displayName` = ?,`contentDir` = ?,`contentType` = ?,`fileName` = ?,`isBookmarked` = ?,`isDownloaded` = ?,`pageType` = ?,`url` = ?,`key` = ?,`isFromZip` = ?,`isEncrypted` = ?,`lastModified` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final PageZero entity) {
        if (entity.getOfflineImage() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getOfflineImage());
        }
        if (entity.getWebviewUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getWebviewUrl());
        }
        // Same section conversion as the insert adapter, so a row written by either path stores
        // the same text for the same sections.
        final String _tmp = Converters.fromStringToReaderSectionList(entity.getSections());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (entity.getEditionGuid() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getEditionGuid());
        }
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
        statement.bindLong(6, entity.getPageCount());
        statement.bindLong(7, entity.getPageNum());
        statement.bindLong(8, entity.getParentPage());
        if (entity.getPubGuid() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPubGuid());
        }
        if (entity.getIosPid() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getIosPid());
        }
        if (entity.getId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getId());
        }
        if (entity.getDisplayName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getDisplayName());
        }
        if (entity.getContentDir() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getContentDir());
        }
        if (entity.getContentType() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getContentType());
        }
        if (entity.getFileName() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getFileName());
        }
        final int _tmp_1 = entity.isBookmarked() ? 1 : 0;
        statement.bindLong(16, _tmp_1);
        final int _tmp_2 = entity.isDownloaded() ? 1 : 0;
        statement.bindLong(17, _tmp_2);
        if (entity.getPageType() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getPageType());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getUrl());
        }
        if (entity.getKey() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getKey());
        }
        final int _tmp_3 = entity.isFromZip() ? 1 : 0;
        statement.bindLong(21, _tmp_3);
        final int _tmp_4 = entity.isEncrypted() ? 1 : 0;
        statement.bindLong(22, _tmp_4);
        statement.bindLong(23, entity.getLastModified());
        // Position 24 is the WHERE id; it binds the same id as position 11, so the matched row
        // keeps its id and an entity with a null id updates nothing.
        if (entity.getId() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getId());
        }
      }
    };
    // Room's upsertion adapter runs the first adapter's INSERT for each entity, and when that
    // fails on a unique-constraint clash it runs the second adapter's UPDATE for the same entity
    // instead.
    this.__upsertionAdapterOfPageZero = new EntityUpsertionAdapter<PageZero>(new EntityInsertionAdapter<PageZero>(__db) {
            @Override
            public String createQuery() {
              // No conflict clause here, unlike the insert adapter, because the upsertion adapter
              // relies on the constraint error to detect an existing row.
              return "INSERT INTO `PageZero` (`offlineImage`,`webviewUrl`,`sections`,`editionGuid`,`name`,`pageCount`,`pageNum`,`parentPage`,`uniqueId`,`iosPid`,`id`,`displayName`,`contentDir`,`contentType`,`fileName`,`isBookmarked`,`isDownloaded`,`pageType`,`url`,`key`,`isFromZip`,`isEncrypted`,`lastModified`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final PageZero entity) {
              if (entity.getOfflineImage() == null) {
                statement.bindNull(1);
              } else {
                statement.bindString(1, entity.getOfflineImage());
              }
              if (entity.getWebviewUrl() == null) {
                statement.bindNull(2);
              } else {
                statement.bindString(2, entity.getWebviewUrl());
              }
              final String _tmp = Converters.fromStringToReaderSectionList(entity.getSections());
              if (_tmp == null) {
                statement.bindNull(3);
              } else {
                statement.bindString(3, _tmp);
              }
              if (entity.getEditionGuid() == null) {
                statement.bindNull(4);
              } else {
                statement.bindString(4, entity.getEditionGuid());
              }
              if (entity.getName() == null) {
                statement.bindNull(5);
              } else {
                statement.bindString(5, entity.getName());
              }
              statement.bindLong(6, entity.getPageCount());
              statement.bindLong(7, entity.getPageNum());
              statement.bindLong(8, entity.getParentPage());
              if (entity.getPubGuid() == null) {
                statement.bindNull(9);
              } else {
                statement.bindString(9, entity.getPubGuid());
              }
              if (entity.getIosPid() == null) {
                statement.bindNull(10);
              } else {
                statement.bindString(10, entity.getIosPid());
              }
              if (entity.getId() == null) {
                statement.bindNull(11);
              } else {
                statement.bindString(11, entity.getId());
              }
              if (entity.getDisplayName() == null) {
                statement.bindNull(12);
              } else {
                statement.bindString(12, entity.getDisplayName());
              }
              if (entity.getContentDir() == null) {
                statement.bindNull(13);
              } else {
                statement.bindString(13, entity.getContentDir());
              }
              if (entity.getContentType() == null) {
                statement.bindNull(14);
              } else {
                statement.bindString(14, entity.getContentType());
              }
              if (entity.getFileName() == null) {
                statement.bindNull(15);
              } else {
                statement.bindString(15, entity.getFileName());
              }
              final int _tmp_1 = entity.isBookmarked() ? 1 : 0;
              statement.bindLong(16, _tmp_1);
              final int _tmp_2 = entity.isDownloaded() ? 1 : 0;
              statement.bindLong(17, _tmp_2);
              if (entity.getPageType() == null) {
                statement.bindNull(18);
              } else {
                statement.bindString(18, entity.getPageType());
              }
              if (entity.getUrl() == null) {
                statement.bindNull(19);
              } else {
                statement.bindString(19, entity.getUrl());
              }
              if (entity.getKey() == null) {
                statement.bindNull(20);
              } else {
                statement.bindString(20, entity.getKey());
              }
              final int _tmp_3 = entity.isFromZip() ? 1 : 0;
              statement.bindLong(21, _tmp_3);
              final int _tmp_4 = entity.isEncrypted() ? 1 : 0;
              statement.bindLong(22, _tmp_4);
              statement.bindLong(23, entity.getLastModified());
            }
          }, new EntityDeletionOrUpdateAdapter<PageZero>(__db) {
            @Override
            public String createQuery() {
              // Plain UPDATE without OR REPLACE, used only after the insert above failed, so it
              // targets the already existing row with the same id.
              return "UPDATE `PageZero` SET `offlineImage` = ?,`webviewUrl` = ?,`sections` = ?,`editionGuid` = ?,`name` = ?,`pageCount` = ?,`pageNum` = ?,`parentPage` = ?,`uniqueId` = ?,`iosPid` = ?,`id` = ?,`displayName` = ?,`contentDir` = ?,`contentType` = ?,`fileName` = ?,`isBookmarked` = ?,`isDownloaded` = ?,`pageType` = ?,`url` = ?,`key` = ?,`isFromZip` = ?,`isEncrypted` = ?,`lastModified` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final PageZero entity) {
              if (entity.getOfflineImage() == null) {
                statement.bindNull(1);
              } else {
                statement.bindString(1, entity.getOfflineImage());
              }
              if (entity.getWebviewUrl() == null) {
                statement.bindNull(2);
              } else {
                statement.bindString(2, entity.getWebviewUrl());
              }
              final String _tmp = Converters.fromStringToReaderSectionList(entity.getSections());
              if (_tmp == null) {
                statement.bindNull(3);
              } else {
                statement.bindString(3, _tmp);
              }
              if (entity.getEditionGuid() == null) {
                statement.bindNull(4);
              } else {
                statement.bindString(4, entity.getEditionGuid());
              }
              if (entity.getName() == null) {
                statement.bindNull(5);
              } else {
                statement.bindString(5, entity.getName());
              }
              statement.bindLong(6, entity.getPageCount());
              statement.bindLong(7, entity.getPageNum());
              statement.bindLong(8, entity.getParentPage());
              if (entity.getPubGuid() == null) {
                statement.bindNull(9);
              } else {
                statement.bindString(9, entity.getPubGuid());
              }
              if (entity.getIosPid() == null) {
                statement.bindNull(10);
              } else {
                statement.bindString(10, entity.getIosPid());
              }
              if (entity.getId() == null) {
                statement.bindNull(11);
              } else {
                statement.bindString(11, entity.getId());
              }
              if (entity.getDisplayName() == null) {
                statement.bindNull(12);
              } else {
                statement.bindString(12, entity.getDisplayName());
              }
              if (entity.getContentDir() == null) {
                statement.bindNull(13);
              } else {
                statement.bindString(13, entity.getContentDir());
              }
              if (entity.getContentType() == null) {
                statement.bindNull(14);
              } else {
                statement.bindString(14, entity.getContentType());
              }
              if (entity.getFileName() == null) {
                statement.bindNull(15);
              } else {
                statement.bindString(15, entity.getFileName());
              }
              final int _tmp_1 = entity.isBookmarked() ? 1 : 0;
              statement.bindLong(16, _tmp_1);
              final int _tmp_2 = entity.isDownloaded() ? 1 : 0;
              statement.bindLong(17, _tmp_2);
              if (entity.getPageType() == null) {
                statement.bindNull(18);
              } else {
                statement.bindString(18, entity.getPageType());
              }
              if (entity.getUrl() == null) {
                statement.bindNull(19);
              } else {
                statement.bindString(19, entity.getUrl());
              }
              if (entity.getKey() == null) {
                statement.bindNull(20);
              } else {
                statement.bindString(20, entity.getKey());
              }
              final int _tmp_3 = entity.isFromZip() ? 1 : 0;
              statement.bindLong(21, _tmp_3);
              final int _tmp_4 = entity.isEncrypted() ? 1 : 0;
              statement.bindLong(22, _tmp_4);
              statement.bindLong(23, entity.getLastModified());
              if (entity.getId() == null) {
                statement.bindNull(24);
              } else {
                statement.bindString(24, entity.getId());
              }
            }
          });
  }

  /**
   * Returns an empty list because Converters is called through static methods here, so no
   * converter instance has to be supplied to the database.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Rejects calls made while a suspending transaction is open, then deletes inside its own
   * transaction; if handle throws, setTransactionSuccessful is skipped and endTransaction rolls
   * back.
   */
  @Override
  public void delete(final PageZero entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is not returned, so callers cannot tell whether a row
      // matched.
      __deletionAdapterOfPageZero.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All entities are deleted in one transaction, so either every statement takes effect or, on an
   * exception, none do; an empty list runs no statement.
   */
  @Override
  public void delete(final List<PageZero> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPageZero.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs an arbitrary caller query and reads its result as a boolean: the first column of the
   * first row, nonzero meaning true; no rows gives false. Despite the name, the outcome depends on
   * what the caller's SQL does.
   */
  @Override
  public boolean delete(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final boolean _result;
      // moveToFirst returns false for an empty result, which avoids reading column 0 from a cursor
      // with no row.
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
   * Returns the new rowid, or -1 when OR IGNORE skipped the row because of a conflict.
   */
  @Override
  public long insert(final PageZero entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The id is captured before setTransactionSuccessful so the value is returned only after the
      // commit step in finally runs.
      final long _result = __insertionAdapterOfPageZero.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The returned array has one entry per input entity, in input order, each a rowid or -1 for a
   * skipped row; an empty list gives an empty array.
   */
  @Override
  public long[] insert(final List<PageZero> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so a failure on any entity rolls back the rows
      // already inserted by this call.
      final long[] _result = __insertionAdapterOfPageZero.insertAndReturnIdsArray(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Wraps the PageZeroDao implementation in one transaction, so whatever series of writes it
   * issues commits together or not at all.
   */
  @Override
  public void insertPages(final List<? extends PageZero> pages) {
    __db.beginTransaction();
    try {
      // Calls nested inside this transaction join it; only when this outer transaction ends do
      // their changes commit.
      super.insertPages(pages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same first-column-as-boolean reading as delete(SupportSQLiteQuery): a nonzero first value is
   * true, an empty result is false.
   */
  @Override
  public boolean isBookmarkedQuery(final SupportSQLiteQuery query) {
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
   * Rewrites the row with the entity's id inside a transaction; an id that matches no row changes
   * nothing and raises no error.
   */
  @Override
  public void replace(final PageZero entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPageZero.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Applies the update once per entity in one transaction; if two entities share an id, the later
   * one in the list wins.
   */
  @Override
  public void replace(final List<PageZero> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPageZero.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the PageZeroDao single-page upsert inside a transaction so its read and write steps
   * cannot be split by another writer.
   */
  @Override
  public void upsert(final PageZero page) {
    __db.beginTransaction();
    try {
      super.upsert(page);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Unlike the single-page overload, this one uses the upsertion adapter directly: each entity is
   * inserted, or updated when its insert hits a unique-constraint clash, all in one transaction.
   */
  @Override
  public void upsert(final List<PageZero> pages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A failure other than a unique-constraint clash propagates, skipping
      // setTransactionSuccessful, so the whole list is rolled back.
      __upsertionAdapterOfPageZero.upsert(pages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Wraps the PageZeroDao upsertPage logic in a transaction, making its combined steps atomic.
   */
  @Override
  public void upsertPage(final PageZero page) {
    __db.beginTransaction();
    try {
      super.upsertPage(page);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the PageZeroDao implementation inside a transaction and returns its list after marking
   * success; the LiveData in the list query lazily, so the transaction covers building the list,
   * not later loads.
   */
  @Override
  public List<LiveData> getDistinctPages(final String pubGuid, final String displayName) {
    __db.beginTransaction();
    try {
      List<LiveData> _result = super.getDistinctPages(pubGuid, displayName);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns LiveData that loads one PageZero when observed and reloads whenever any of the listed
   * tables is changed through this database.
   */
  @Override
  LiveData getLive(SupportSQLiteQuery _internalQuery) {
    // The table array decides which writes trigger a reload; a write to a table not in it does not
    // refresh observers. The false flag means each load runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ReaderEdition",
        "ReaderPage","PopupPage","TemplatePage","TemplateEdition","TemplateSection","TemplatePullout"},false,
        new java.util.concurrent.Callable<PageZero>() {
          @Override
          public PageZero call() throws Exception {
            // Runs on Room's query executor, not the caller's thread, each time the LiveData is
            // active and a watched table has changed.
            final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
            try {
              if (_cursor.moveToFirst()) {
                return __entityCursorConverter_comSollarioReaderSdkComponentObjectContentPageZero(_cursor);
              } else {
                return null;
              }
            } finally {
              _cursor.close();
            }
          }
        });
  }

  /**
   * Runs the query synchronously on the calling thread and returns the first row as a PageZero, or
   * null when there are no rows; further rows are ignored.
   */
  @Override
  PageZero get(SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      // Only the first row is converted, so a query that matches several rows silently returns
      // just one of them.
      if (_cursor.moveToFirst()) {
        return __entityCursorConverter_comSollarioReaderSdkComponentObjectContentPageZero(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Like getLive but yields every row as a list; it watches six tables, one fewer than getLive.
   */
  @Override
  LiveData getLiveList(SupportSQLiteQuery _internalQuery) {
    return __db.getInvalidationTracker().createLiveData(new String[]{"ReaderEdition","ReaderPage",
        "PopupPage","TemplatePage","TemplateEdition","TemplateSection"},false,new java.util.concurrent.Callable<java.util.List<PageZero>>() {
      @Override
      public java.util.List<PageZero> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          // The list is presized to the row count; an empty result gives an empty list, never
          // null.
          final List<PageZero> _result = new ArrayList<PageZero>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PageZero _item;
            _item = __entityCursorConverter_comSollarioReaderSdkComponentObjectContentPageZero(_cursor);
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
   * Synchronous counterpart of getLiveList; rows are returned in cursor order, so any ordering
   * comes only from the caller's query.
   */
  @Override
  List<PageZero> getList(SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      // A fresh cursor starts before the first row, so moveToNext visits each row exactly once,
      // starting with the first.
      final List<PageZero> _result = new ArrayList<PageZero>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PageZero _item;
        _item = __entityCursorConverter_comSollarioReaderSdkComponentObjectContentPageZero(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Builds one PageZero from the cursor's current row. Column indexes are looked up by name, so
   * the query may select columns in any order or only some of them; a missing column leaves that
   * field as the new PageZero holds it by default.
   */
  private PageZero __entityCursorConverter_comSollarioReaderSdkComponentObjectContentPageZero(
      final Cursor cursor) {
    // CursorUtil.getColumnIndex returns -1 for a column absent from the result, which each block
    // below checks before reading. The indexes are looked up again on every row.
    final int _cursorIndexOfOfflineImage = CursorUtil.getColumnIndex(cursor, "offlineImage");
    final int _cursorIndexOfWebviewUrl = CursorUtil.getColumnIndex(cursor, "webviewUrl");
    final int _cursorIndexOfSections = CursorUtil.getColumnIndex(cursor, "sections");
    final int _cursorIndexOfEditionGuid = CursorUtil.getColumnIndex(cursor, "editionGuid");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfPageCount = CursorUtil.getColumnIndex(cursor, "pageCount");
    final int _cursorIndexOfPageNum = CursorUtil.getColumnIndex(cursor, "pageNum");
    final int _cursorIndexOfParentPage = CursorUtil.getColumnIndex(cursor, "parentPage");
    // uniqueId is read into the pubGuid field, mirroring the bind position 9 used when writing.
    final int _cursorIndexOfPubGuid = CursorUtil.getColumnIndex(cursor, "uniqueId");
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
    final PageZero _item;
    _item = new PageZero();
    // isNull is checked first because getString on a NULL column is not relied on here; this keeps
    // a stored NULL as a Java null.
    if (_cursorIndexOfOfflineImage != -1) {
      final String _tmpOfflineImage;
      if (cursor.isNull(_cursorIndexOfOfflineImage)) {
        _tmpOfflineImage = null;
      } else {
        _tmpOfflineImage = cursor.getString(_cursorIndexOfOfflineImage);
      }
      _item.setOfflineImage(_tmpOfflineImage);
    }
    if (_cursorIndexOfWebviewUrl != -1) {
      final String _tmpWebviewUrl;
      if (cursor.isNull(_cursorIndexOfWebviewUrl)) {
        _tmpWebviewUrl = null;
      } else {
        _tmpWebviewUrl = cursor.getString(_cursorIndexOfWebviewUrl);
      }
      _item.setWebviewUrl(_tmpWebviewUrl);
    }
    // The sections text, or null, is passed through Converters.fromReaderSectionListToString
    // before being set, so how null or empty text maps to sections is decided in Converters.
    if (_cursorIndexOfSections != -1) {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfSections)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfSections);
      }
      // Setting sections goes through the converter even when the column is NULL, so the converter
      // must accept a null argument.
      _item.setSections(Converters.fromReaderSectionListToString(_tmp));
    }
    if (_cursorIndexOfEditionGuid != -1) {
      final String _tmpEditionGuid;
      if (cursor.isNull(_cursorIndexOfEditionGuid)) {
        _tmpEditionGuid = null;
      } else {
        _tmpEditionGuid = cursor.getString(_cursorIndexOfEditionGuid);
      }
      _item.setEditionGuid(_tmpEditionGuid);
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
    // Integer columns are read without a NULL check; Android's SQLite cursor returns 0 for NULL,
    // so a NULL pageCount becomes 0.
    if (_cursorIndexOfPageCount != -1) {
      final int _tmpPageCount;
      _tmpPageCount = cursor.getInt(_cursorIndexOfPageCount);
      _item.setPageCount(_tmpPageCount);
    }
    if (_cursorIndexOfPageNum != -1) {
      final int _tmpPageNum;
      _tmpPageNum = cursor.getInt(_cursorIndexOfPageNum);
      _item.setPageNum(_tmpPageNum);
    }
    if (_cursorIndexOfParentPage != -1) {
      final int _tmpParentPage;
      _tmpParentPage = cursor.getInt(_cursorIndexOfParentPage);
      _item.setParentPage(_tmpParentPage);
    }
    if (_cursorIndexOfPubGuid != -1) {
      final String _tmpPubGuid;
      if (cursor.isNull(_cursorIndexOfPubGuid)) {
        _tmpPubGuid = null;
      } else {
        _tmpPubGuid = cursor.getString(_cursorIndexOfPubGuid);
      }
      _item.setPubGuid(_tmpPubGuid);
    }
    if (_cursorIndexOfIosPid != -1) {
      final String _tmpIosPid;
      if (cursor.isNull(_cursorIndexOfIosPid)) {
        _tmpIosPid = null;
      } else {
        _tmpIosPid = cursor.getString(_cursorIndexOfIosPid);
      }
      _item.setIosPid(_tmpIosPid);
    }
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
    // Stored 1 reads as true and 0 as false; any other integer, such as 2, also reads as true
    // because only zero is false.
    if (_cursorIndexOfIsBookmarked != -1) {
      final boolean _tmpIsBookmarked;
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfIsBookmarked);
      _tmpIsBookmarked = _tmp_1 != 0;
      _item.setIsBookmarked(_tmpIsBookmarked);
    }
    if (_cursorIndexOfIsDownloaded != -1) {
      final boolean _tmpIsDownloaded;
      final int _tmp_2;
      _tmp_2 = cursor.getInt(_cursorIndexOfIsDownloaded);
      _tmpIsDownloaded = _tmp_2 != 0;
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
      final int _tmp_3;
      _tmp_3 = cursor.getInt(_cursorIndexOfIsFromZip);
      _tmpIsFromZip = _tmp_3 != 0;
      _item.setIsFromZip(_tmpIsFromZip);
    }
    if (_cursorIndexOfIsEncrypted != -1) {
      final boolean _tmpIsEncrypted;
      final int _tmp_4;
      _tmp_4 = cursor.getInt(_cursorIndexOfIsEncrypted);
      _tmpIsEncrypted = _tmp_4 != 0;
      _item.setIsEncrypted(_tmpIsEncrypted);
    }
    // Read with getLong to match the long binding; a NULL here becomes 0.
    if (_cursorIndexOfLastModified != -1) {
      final long _tmpLastModified;
      _tmpLastModified = cursor.getLong(_cursorIndexOfLastModified);
      _item.setLastModified(_tmpLastModified);
    }
    // The object is returned even if no columns matched, in which case every field keeps the value
    // PageZero's constructor gave it.
    return _item;
  }
}

/*
 * Maps DownloadEntry objects to and from the DownloadEntry table through the Room database passed
 * to the constructor. The constructor builds four write adapters once, for insert-or-ignore,
 * delete by editionGuid, update-or-replace, and an insert-then-update pair for upsert. Each write
 * method wraps its adapter call in a transaction on that database. Reads take a pooled
 * RoomSQLiteQuery, copy each cursor row into a new DownloadEntry column by column, and release the
 * cursor and statement in finally. State and content options are stored as strings through
 * Converters, while timestamp is stored as an integer.
 */
package com.sollario.reader_sdk.component.object.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollario.reader_sdk.component.object.content.DownloadEntry;
import com.sollario.reader_sdk.component.object.db.Converters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class EditionDao_Impl extends EditionDao {
  /**
   * Database shared by every adapter and query; each write opens its transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * Backs insert(); its INSERT OR IGNORE skips a row whose key already exists instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfDownloadEntry;

  /**
   * Backs delete(); matches rows only by editionGuid, so the entity's other fields are never read.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDownloadEntry;

  /**
   * Backs replace(); rewrites the row whose editionGuid equals the entity's own guid.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDownloadEntry;

  /**
   * Backs upsert(); pairs a plain insert with an update keyed by editionGuid.
   */
  private final EntityUpsertionAdapter __upsertionAdapterOfDownloadEntry;

  /**
   * Each adapter pairs a SQL string with a bind method, and the placeholder numbers in bind must
   * match that string's column order.
   */
  public EditionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownloadEntry = new EntityInsertionAdapter<DownloadEntry>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholders follow the column list: 1 editionGuid, 2 state, 3 timestamp, 4 options, 5
        // zipLocation.
        return "INSERT OR IGNORE INTO `DownloadEntry` (`editionGuid`,`state`,`timestamp`,`options`,`zipLocation`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final DownloadEntry entity) {
        // A null string is bound as SQL NULL, because bindString does not accept null.
        if (entity.getEditionGuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getEditionGuid());
        }
        // State is written as the string Converters returns, and a null from the converter becomes
        // a NULL column.
        final String _tmp = Converters.fromPSDownloadStateToString(entity.getState());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        // Timestamp is a primitive long, so it is bound directly with no null branch.
        statement.bindLong(3, entity.getTimestamp());
        // Content options go to the column named options rather than contentOptions, and the read
        // side maps that same column name back.
        final String _tmp_1 = Converters.fromContentOptionsToString(entity.getContentOptions());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        if (entity.getZipLocation() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getZipLocation());
        }
      }
    };
    this.__deletionAdapterOfDownloadEntry = new EntityDeletionOrUpdateAdapter<DownloadEntry>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the key is bound. A null guid makes the WHERE compare to NULL, which matches no
        // row, so nothing is deleted.
        return "DELETE FROM `DownloadEntry` WHERE `editionGuid` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final DownloadEntry entity) {
        if (entity.getEditionGuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getEditionGuid());
        }
      }
    };
    this.__updateAdapterOfDownloadEntry = new EntityDeletionOrUpdateAdapter<DownloadEntry>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholders 1 to 5 set every column and 6 selects the row by the entity's guid. OR
        // REPLACE settles a uniqueness conflict by deleting the conflicting row. An entity with no
        // matching row changes nothing and inserts nothing.
        return "UPDATE OR REPLACE `DownloadEntry` SET `editionGuid` = ?,`state` = ?,`timestamp` = ?,`options` = ?,`zipLocation` = ? WHERE `editionGuid` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final DownloadEntry entity) {
        if (entity.getEditionGuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getEditionGuid());
        }
        final String _tmp = Converters.fromPSDownloadStateToString(entity.getState());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        statement.bindLong(3, entity.getTimestamp());
        final String _tmp_1 = Converters.fromContentOptionsToString(entity.getContentOptions());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        if (entity.getZipLocation() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getZipLocation());
        }
        // The guid is bound both as the new value and as the WHERE key, so the key column is
        // rewritten to itself and a row cannot be moved to a different guid this way.
        if (entity.getEditionGuid() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getEditionGuid());
        }
      }
    };
    // The first adapter tries the INSERT, and when that fails on a unique constraint the second
    // runs the UPDATE for the same entity.
    this.__upsertionAdapterOfDownloadEntry = new EntityUpsertionAdapter<DownloadEntry>(new EntityInsertionAdapter<DownloadEntry>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Plain INSERT without OR IGNORE, so an existing key raises the constraint error that
        // switches to the update path.
        return "INSERT INTO `DownloadEntry` (`editionGuid`,`state`,`timestamp`,`options`,`zipLocation`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final DownloadEntry entity) {
        if (entity.getEditionGuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getEditionGuid());
        }
        final String _tmp = Converters.fromPSDownloadStateToString(entity.getState());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        statement.bindLong(3, entity.getTimestamp());
        final String _tmp_1 = Converters.fromContentOptionsToString(entity.getContentOptions());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        if (entity.getZipLocation() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getZipLocation());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<DownloadEntry>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Plain UPDATE without OR REPLACE, so a conflict here propagates as an exception instead
        // of deleting another row.
        return "UPDATE `DownloadEntry` SET `editionGuid` = ?,`state` = ?,`timestamp` = ?,`options` = ?,`zipLocation` = ? WHERE `editionGuid` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final DownloadEntry entity) {
        if (entity.getEditionGuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getEditionGuid());
        }
        final String _tmp = Converters.fromPSDownloadStateToString(entity.getState());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        statement.bindLong(3, entity.getTimestamp());
        final String _tmp_1 = Converters.fromContentOptionsToString(entity.getContentOptions());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        if (entity.getZipLocation() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getZipLocation());
        }
        if (entity.getEditionGuid() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getEditionGuid());
        }
      }
    });
  }

  /**
   * Converters is only called through static methods, so no converter instances have to be
   * supplied.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void delete(final DownloadEntry entity) {
    // Throws if called from inside a suspending transaction, where this blocking call is not
    // allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDownloadEntry.handle(entity);
      // Marked successful only after handle returns. If handle throws, endTransaction in finally
      // rolls the delete back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<DownloadEntry> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All the deletes share one transaction, so if any entity fails, no entity in the list is
      // removed.
      __deletionAdapterOfDownloadEntry.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final DownloadEntry entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of changed rows that handle reports is not passed on to the caller.
      __updateAdapterOfDownloadEntry.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final List<DownloadEntry> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so a failure part way leaves every row as it was.
      __updateAdapterOfDownloadEntry.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final DownloadEntry entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The insert attempt and any fallback update run inside this transaction, so they commit or
      // roll back together.
      __upsertionAdapterOfDownloadEntry.upsert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<DownloadEntry> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity gets its own insert-or-update choice, so existing and new keys can be mixed in
      // one list.
      __upsertionAdapterOfDownloadEntry.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final DownloadEntry entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id. When OR IGNORE skips a duplicate key, the id returned is -1.
      long _result = __insertionAdapterOfDownloadEntry.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final List<DownloadEntry> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in input order, with -1 at the position of each ignored duplicate.
      long[] _result = __insertionAdapterOfDownloadEntry.insertAndReturnIdsArray(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DownloadEntry getDownloadEntry(final String editionGuid) {
    // Looks up a row by editionGuid, and only the first cursor row is read.
    final String _sql = "SELECT * FROM DownloadEntry WHERE editionGuid=?";
    // The statement comes from Room's shared pool with 1 bind argument and must be released in
    // finally so it can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null guid is bound as NULL, and because NULL = NULL is not true in SQL, no row matches and
    // the method returns null.
    if (editionGuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, editionGuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once before any row is read, so a missing column
      // throws at once instead of yielding wrong data.
      final int _cursorIndexOfEditionGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "editionGuid");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfContentOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
      final int _cursorIndexOfZipLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "zipLocation");
      final DownloadEntry _result;
      // No row gives a null result. Otherwise a new entity is filled through its setters, one
      // field at a time.
      if (_cursor.moveToFirst()) {
        _result = new DownloadEntry();
        final String _tmpEditionGuid;
        if (_cursor.isNull(_cursorIndexOfEditionGuid)) {
          _tmpEditionGuid = null;
        } else {
          _tmpEditionGuid = _cursor.getString(_cursorIndexOfEditionGuid);
        }
        _result.setEditionGuid(_tmpEditionGuid);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfState);
        }
        // The stored string, or null for a NULL column, is turned back into a state by Converters,
        // mirroring the write side.
        _result.setState(Converters.fromStringToPSDownloadState(_tmp));
        final long _tmpTimestamp;
        // Read without an isNull check because the field is a primitive long.
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _result.setTimestamp(_tmpTimestamp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfContentOptions)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfContentOptions);
        }
        _result.setContentOptions(Converters.fromStringToContentOptions(_tmp_1));
        final String _tmpZipLocation;
        if (_cursor.isNull(_cursorIndexOfZipLocation)) {
          _tmpZipLocation = null;
        } else {
          _tmpZipLocation = _cursor.getString(_cursorIndexOfZipLocation);
        }
        _result.setZipLocation(_tmpZipLocation);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement returns to the pool, on both the normal and the
      // exception path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<DownloadEntry>> getAllEntries() {
    final String _sql = "SELECT * from DownloadEntry";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData re-runs the Callable whenever the DownloadEntry table is invalidated, so
    // observers receive a fresh full list; false means the query is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"DownloadEntry"}, false, new Callable<List<DownloadEntry>>() {
      @Override
      @Nullable
      public List<DownloadEntry> call() throws Exception {
        // The query runs here on each refresh, not when getAllEntries is called.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEditionGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "editionGuid");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfContentOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
          final int _cursorIndexOfZipLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "zipLocation");
          // Capacity comes from the row count, so an empty table yields an empty list, not null.
          final List<DownloadEntry> _result = new ArrayList<DownloadEntry>(_cursor.getCount());
          // Starting before the first row, moveToNext visits each row exactly once.
          while (_cursor.moveToNext()) {
            final DownloadEntry _item;
            _item = new DownloadEntry();
            final String _tmpEditionGuid;
            if (_cursor.isNull(_cursorIndexOfEditionGuid)) {
              _tmpEditionGuid = null;
            } else {
              _tmpEditionGuid = _cursor.getString(_cursorIndexOfEditionGuid);
            }
            _item.setEditionGuid(_tmpEditionGuid);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfState);
            }
            _item.setState(Converters.fromStringToPSDownloadState(_tmp));
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item.setTimestamp(_tmpTimestamp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfContentOptions)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfContentOptions);
            }
            _item.setContentOptions(Converters.fromStringToContentOptions(_tmp_1));
            final String _tmpZipLocation;
            if (_cursor.isNull(_cursorIndexOfZipLocation)) {
              _tmpZipLocation = null;
            } else {
              _tmpZipLocation = _cursor.getString(_cursorIndexOfZipLocation);
            }
            _item.setZipLocation(_tmpZipLocation);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Every refresh needs the statement, so it is released only when the Callable is finalized,
      // not after one call.
      @Override
      protected void finalize() {
         _statement.release();
      }
    });
  }

  @Override
  public List<DownloadEntry> getDownloadEntries() {
    // Same query as getAllEntries, but run once, at call time, returning a snapshot that does not
    // update.
    final String _sql = "SELECT * from DownloadEntry";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEditionGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "editionGuid");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfContentOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
      final int _cursorIndexOfZipLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "zipLocation");
      // Each row becomes a new DownloadEntry, added in cursor order.
      final List<DownloadEntry> _result = new ArrayList<DownloadEntry>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DownloadEntry _item;
        _item = new DownloadEntry();
        final String _tmpEditionGuid;
        if (_cursor.isNull(_cursorIndexOfEditionGuid)) {
          _tmpEditionGuid = null;
        } else {
          _tmpEditionGuid = _cursor.getString(_cursorIndexOfEditionGuid);
        }
        _item.setEditionGuid(_tmpEditionGuid);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfState);
        }
        _item.setState(Converters.fromStringToPSDownloadState(_tmp));
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfContentOptions)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfContentOptions);
        }
        _item.setContentOptions(Converters.fromStringToContentOptions(_tmp_1));
        final String _tmpZipLocation;
        if (_cursor.isNull(_cursorIndexOfZipLocation)) {
          _tmpZipLocation = null;
        } else {
          _tmpZipLocation = _cursor.getString(_cursorIndexOfZipLocation);
        }
        _item.setZipLocation(_tmpZipLocation);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DownloadEntry deleteDownloadEntry(final String editionGuid) {
    final String _sql = "SELECT * FROM DownloadEntry WHERE editionGuid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (editionGuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, editionGuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEditionGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "editionGuid");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfContentOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
      final int _cursorIndexOfZipLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "zipLocation");
      final DownloadEntry _result;
      if (_cursor.moveToFirst()) {
        _result = new DownloadEntry();
        final String _tmpEditionGuid;
        if (_cursor.isNull(_cursorIndexOfEditionGuid)) {
          _tmpEditionGuid = null;
        } else {
          _tmpEditionGuid = _cursor.getString(_cursorIndexOfEditionGuid);
        }
        _result.setEditionGuid(_tmpEditionGuid);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfState);
        }
        _result.setState(Converters.fromStringToPSDownloadState(_tmp));
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _result.setTimestamp(_tmpTimestamp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfContentOptions)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfContentOptions);
        }
        _result.setContentOptions(Converters.fromStringToContentOptions(_tmp_1));
        final String _tmpZipLocation;
        if (_cursor.isNull(_cursorIndexOfZipLocation)) {
          _tmpZipLocation = null;
        } else {
          _tmpZipLocation = _cursor.getString(_cursorIndexOfZipLocation);
        }
        _result.setZipLocation(_tmpZipLocation);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

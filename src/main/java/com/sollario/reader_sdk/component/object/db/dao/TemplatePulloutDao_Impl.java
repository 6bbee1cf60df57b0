/*
 * Stores and reads TemplatePullout rows through Room. Prepared adapters handle insert, delete,
 * update and upsert, and every one of them matches rows on sectionid. Each write method asserts it
 * is not inside a suspending transaction, opens a transaction, runs its adapter, and marks the
 * transaction successful. The finally block always ends the transaction, so an exception rolls the
 * write back. Columns are bound in the order filtered, name, sectionid, thumbnail, editionGuid.
 * The boolean is stored as 1 or 0, and null strings are bound as SQL NULL.
 */
package com.sollario.reader_sdk.component.object.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.sollario.reader_sdk.component.object.content.template.TemplatePullout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class TemplatePulloutDao_Impl extends TemplatePulloutDao {
  /**
   * Database that every adapter and query in this class runs against; all transactions are opened
   * on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfTemplatePullout;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTemplatePullout;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfTemplatePullout;

  private final EntityUpsertionAdapter __upsertionAdapterOfTemplatePullout;

  public TemplatePulloutDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTemplatePullout = new EntityInsertionAdapter<TemplatePullout>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE means a row that breaks a constraint is skipped silently, and
        // insertAndReturnId then yields -1 for it instead of throwing.
        return "INSERT OR IGNORE INTO `TemplatePullout` (`filtered`,`name`,`sectionid`,`thumbnail`,`editionGuid`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final TemplatePullout entity) {
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the query below reads
        // any non-zero value back as true.
        final int _tmp = entity.isFiltered() ? 1 : 0;
        statement.bindLong(1, _tmp);
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getSectionid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSectionid());
        }
        if (entity.getThumbnail() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getThumbnail());
        }
        if (entity.getEditionGuid() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getEditionGuid());
        }
      }
    };
    this.__deletionAdapterOfTemplatePullout = new EntityDeletionOrUpdateAdapter<TemplatePullout>(__db) {
      @Override
      public String createQuery() {
        // Deletes by sectionid. An entity with a null sectionid binds NULL, and since "= NULL" is
        // never true in SQL, that call deletes nothing.
        return "DELETE FROM `TemplatePullout` WHERE `sectionid` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final TemplatePullout entity) {
        if (entity.getSectionid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSectionid());
        }
      }
    };
    this.__updateAdapterOfTemplatePullout = new EntityDeletionOrUpdateAdapter<TemplatePullout>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that if the new values collide with another row's constraint, the
        // conflicting row is removed and this update goes ahead.
        return "UPDATE OR REPLACE `TemplatePullout` SET `filtered` = ?,`name` = ?,`sectionid` = ?,`thumbnail` = ?,`editionGuid` = ? WHERE `sectionid` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final TemplatePullout entity) {
        final int _tmp = entity.isFiltered() ? 1 : 0;
        statement.bindLong(1, _tmp);
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getSectionid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSectionid());
        }
        if (entity.getThumbnail() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getThumbnail());
        }
        if (entity.getEditionGuid() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getEditionGuid());
        }
        // The WHERE key is bound from the same getSectionid as column 3. A row is therefore
        // matched by the entity's current sectionid, and this path cannot move a row to a new
        // sectionid.
        if (entity.getSectionid() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSectionid());
        }
      }
    };
    // The upsert pairs a plain INSERT with a plain UPDATE. Because the insert lacks OR IGNORE, a
    // unique-key conflict raises an error; Room's upsertion adapter catches that error and runs
    // the update for the same entity instead.
    this.__upsertionAdapterOfTemplatePullout = new EntityUpsertionAdapter<TemplatePullout>(new EntityInsertionAdapter<TemplatePullout>(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO `TemplatePullout` (`filtered`,`name`,`sectionid`,`thumbnail`,`editionGuid`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final TemplatePullout entity) {
        final int _tmp = entity.isFiltered() ? 1 : 0;
        statement.bindLong(1, _tmp);
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getSectionid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSectionid());
        }
        if (entity.getThumbnail() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getThumbnail());
        }
        if (entity.getEditionGuid() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getEditionGuid());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<TemplatePullout>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE `TemplatePullout` SET `filtered` = ?,`name` = ?,`sectionid` = ?,`thumbnail` = ?,`editionGuid` = ? WHERE `sectionid` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final TemplatePullout entity) {
        final int _tmp = entity.isFiltered() ? 1 : 0;
        statement.bindLong(1, _tmp);
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getSectionid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSectionid());
        }
        if (entity.getThumbnail() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getThumbnail());
        }
        if (entity.getEditionGuid() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getEditionGuid());
        }
        if (entity.getSectionid() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSectionid());
        }
      }
    });
  }

  /**
   * No type converters are needed, since every column is a plain string or a 0/1 integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final TemplatePullout obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when the OR IGNORE clause skipped the row.
      final long _result = __insertionAdapterOfTemplatePullout.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final List<TemplatePullout> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in list order, one per element, with -1 for each skipped row. The whole
      // batch shares a single transaction, so a failure stores none of it.
      final long[] _result = __insertionAdapterOfTemplatePullout.insertAndReturnIdsArray((Collection) list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TemplatePullout obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The handle method returns the number of rows affected, but this method discards that
      // count.
      __deletionAdapterOfTemplatePullout.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<TemplatePullout> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All deletes run inside one transaction; if a statement throws, the deletes already made
      // are rolled back.
      __deletionAdapterOfTemplatePullout.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final TemplatePullout obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates the row whose sectionid equals the entity's own sectionid. If no row matches,
      // nothing is written; this method does not insert.
      __updateAdapterOfTemplatePullout.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final List<TemplatePullout> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is updated separately by its own sectionid, all within one transaction.
      __updateAdapterOfTemplatePullout.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final TemplatePullout obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts the row, or updates the row with the same sectionid if the insert hits a unique
      // conflict.
      __upsertionAdapterOfTemplatePullout.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<TemplatePullout> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is inserted or updated in turn within one shared transaction, so a failure
      // partway rolls back the whole list.
      __upsertionAdapterOfTemplatePullout.upsert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TemplatePullout> getTemplatePulloutsByEditionGuid(final String editionGuid) {
    final String _sql = "SELECT * FROM TemplatePullout WHERE `editionGuid`=?";
    // Takes a pooled query object that has one argument slot; the finally block returns it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null edition guid binds NULL, and because "= NULL" matches no row, the result is then an
    // empty list.
    if (editionGuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, editionGuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the row loop, so the SELECT * column
      // order does not matter. A missing column throws here.
      final int _cursorIndexOfFiltered = CursorUtil.getColumnIndexOrThrow(_cursor, "filtered");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSectionid = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionid");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfEditionGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "editionGuid");
      // The list is presized to the cursor's row count, so it does not grow while rows are added.
      final List<TemplatePullout> _result = new ArrayList<TemplatePullout>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TemplatePullout _item;
        _item = new TemplatePullout();
        final boolean _tmpFiltered;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFiltered);
        // Any non-zero value reads as true; for example, a stored 2 also yields true.
        _tmpFiltered = _tmp != 0;
        _item.setFiltered(_tmpFiltered);
        final String _tmpName;
        // A string column is read only when it is not NULL; otherwise the field is set to null
        // rather than an empty string.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpSectionid;
        if (_cursor.isNull(_cursorIndexOfSectionid)) {
          _tmpSectionid = null;
        } else {
          _tmpSectionid = _cursor.getString(_cursorIndexOfSectionid);
        }
        _item.setSectionid(_tmpSectionid);
        final String _tmpThumbnail;
        if (_cursor.isNull(_cursorIndexOfThumbnail)) {
          _tmpThumbnail = null;
        } else {
          _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        }
        _item.setThumbnail(_tmpThumbnail);
        final String _tmpEditionGuid;
        if (_cursor.isNull(_cursorIndexOfEditionGuid)) {
          _tmpEditionGuid = null;
        } else {
          _tmpEditionGuid = _cursor.getString(_cursorIndexOfEditionGuid);
        }
        _item.setEditionGuid(_tmpEditionGuid);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement both happen even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}

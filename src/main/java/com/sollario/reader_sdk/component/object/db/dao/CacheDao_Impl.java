/*
 * Stores and reads CachedObject rows through a Room database and maps sixteen columns to the
 * object's fields and back. The constructor builds the statement adapters once. Each write method
 * opens a transaction, passes the object or list to an adapter that binds values and runs its SQL,
 * and commits only if no exception escapes. Each read method binds its arguments to a pooled
 * query, walks the cursor, rebuilds CachedObject instances column by column and decodes the two
 * header columns through Converters. Every adapter binds the columns in the same order, so the
 * placeholders in each SQL string and the bind indexes must change together.
 */
package com.sollario.reader_sdk.component.object.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.sollario.reader_sdk.component.downloads2.cache.CachedObject;
import com.sollario.reader_sdk.component.object.db.Converters;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Implements the CacheDao operations against one RoomDatabase. Its only state is the database
 * handle plus the adapters and shared statements created in the constructor, so repeated calls
 * reuse that prepared SQL instead of building it again.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CacheDao_Impl extends CacheDao {
  // Every write here runs inside a transaction on this database, and every read queries it. It is
  // also the object that each adapter and shared statement is bound to.
  private final RoomDatabase __db;

  // Used by both insert methods. Its SQL is INSERT OR IGNORE, so a row that hits a uniqueness
  // conflict is skipped instead of throwing. The insert call then reports -1 for that object in
  // place of a row id.
  private final EntityInsertionAdapter<CachedObject> __insertionAdapterOfCachedObject;

  // Used by both delete methods. It removes rows matched on the object's key alone, so the
  // object's other fields play no part in choosing the row.
  private final EntityDeletionOrUpdateAdapter<CachedObject> __deletionAdapterOfCachedObject;

  // Used by both replace methods. It rewrites every column of the row whose key equals the
  // object's key. With UPDATE OR REPLACE, a conflict on some other uniqueness constraint deletes
  // the conflicting row rather than failing the update.
  private final EntityDeletionOrUpdateAdapter<CachedObject> __updateAdapterOfCachedObject;

  // Compiled DELETE by key for deleteByKey. Each call acquires it, binds the key and releases it
  // in finally, so the compiled form can be reused by the next call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByKey;

  // Compiled DELETE by filename for deleteByFilename. It follows the same acquire, bind and
  // release cycle as the key statement above.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByFilename;

  // Combines a plain INSERT with a plain key-matched UPDATE for the upsert methods. The insert is
  // tried first. When it fails on a unique constraint, the update runs for the same object
  // instead.
  private final EntityUpsertionAdapter<CachedObject> __upsertionAdapterOfCachedObject;

  // Creates all adapters against the given database up front. Each one compiles its SQL only when
  // it is first acquired, so building this object does no database work by itself.
  public CacheDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insertion adapter supplies its SQL through createQuery and fills each statement through
    // bind, which it calls once per object.
    this.__insertionAdapterOfCachedObject = new EntityInsertionAdapter<CachedObject>(__db) {
      @Override
      public String createQuery() {
        // Sixteen columns and sixteen placeholders, in the same order that bind fills positions 1
        // to 16. The column `isFromZip;` is spelled with its semicolon here, in every other
        // statement and in every cursor lookup, so a rename must touch all of them.
        return "INSERT OR IGNORE INTO `CachedObject` (`dirPath`,`filename`,`androidDownloadId`,`key`,`type`,`url`,`hashedUrl`,`isFromCache`,`isFromZip;`,`etag`,`serverDate`,`lastModified`,`ttl`,`softTtl`,`responseHeaders`,`allResponseHeaders`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one object into the statement. Nullable strings go through bindNull rather than
      // bindString with a null value, while the id, the flags and the timing values are always
      // bound as numbers.
      @Override
      public void bind(SupportSQLiteStatement stmt, CachedObject value) {
        if (value.getDirPath() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDirPath());
        }
        if (value.getFilename() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFilename());
        }
        // The download id is bound as a number with no null branch, so rows written by this
        // adapter always hold a value in androidDownloadId.
        stmt.bindLong(3, value.getDownloadId());
        if (value.getKey() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getKey());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUrl());
        }
        if (value.getHashedUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getHashedUrl());
        }
        // Booleans are stored as 1 for true and 0 for false, and the read methods turn any nonzero
        // value back into true.
        final int _tmp = value.isFromCache() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1 = value.isFromZip() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        // etag is read from the public field rather than through a getter, and the same holds for
        // the timing and header fields below.
        if (value.etag == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.etag);
        }
        // serverDate, lastModified, ttl and softTtl are bound as integers with no null branch, so
        // each of these columns always holds a number for rows this adapter writes.
        stmt.bindLong(11, value.serverDate);
        stmt.bindLong(12, value.lastModified);
        stmt.bindLong(13, value.ttl);
        stmt.bindLong(14, value.softTtl);
        // Converters flattens the header map into one string. A null result is stored as SQL NULL,
        // and the read methods pass the stored text back to the matching Converters method.
        final String _tmp_2 = Converters.fromMapStringStringToString(value.responseHeaders);
        if (_tmp_2 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_2);
        }
        // The full header list goes through its own Converters pair and lands in column 16, kept
        // apart from the map stored in column 15.
        final String _tmp_3 = Converters.fromHeaderListToString(value.allResponseHeaders);
        if (_tmp_3 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_3);
        }
      }
    };
    // The deletion adapter binds only the key, so two objects with the same key delete the same
    // row.
    this.__deletionAdapterOfCachedObject = new EntityDeletionOrUpdateAdapter<CachedObject>(__db) {
      @Override
      public String createQuery() {
        // If the key is null, the statement binds NULL, and `key` = NULL is never true in SQL.
        // Deleting such an object therefore leaves the table unchanged and raises no error.
        return "DELETE FROM `CachedObject` WHERE `key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CachedObject value) {
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
      }
    };
    // The update adapter binds all sixteen columns and then the key a second time for the WHERE
    // clause.
    this.__updateAdapterOfCachedObject = new EntityDeletionOrUpdateAdapter<CachedObject>(__db) {
      @Override
      public String createQuery() {
        // Positions 1 to 16 set the columns and position 17 picks the row. Position 4 and position
        // 17 both come from getKey(), so this update cannot move a row to a new key. An object
        // whose key matches no row updates nothing.
        return "UPDATE OR REPLACE `CachedObject` SET `dirPath` = ?,`filename` = ?,`androidDownloadId` = ?,`key` = ?,`type` = ?,`url` = ?,`hashedUrl` = ?,`isFromCache` = ?,`isFromZip;` = ?,`etag` = ?,`serverDate` = ?,`lastModified` = ?,`ttl` = ?,`softTtl` = ?,`responseHeaders` = ?,`allResponseHeaders` = ? WHERE `key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CachedObject value) {
        if (value.getDirPath() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDirPath());
        }
        if (value.getFilename() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFilename());
        }
        // The download id is bound at the same position as in the insert, because the column order
        // here mirrors the insert statement.
        stmt.bindLong(3, value.getDownloadId());
        if (value.getKey() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getKey());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUrl());
        }
        if (value.getHashedUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getHashedUrl());
        }
        final int _tmp = value.isFromCache() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1 = value.isFromZip() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        if (value.etag == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.etag);
        }
        stmt.bindLong(11, value.serverDate);
        stmt.bindLong(12, value.lastModified);
        stmt.bindLong(13, value.ttl);
        stmt.bindLong(14, value.softTtl);
        // Header values are encoded the same way as in the insert so that the read methods can
        // decode rows written by either path.
        final String _tmp_2 = Converters.fromMapStringStringToString(value.responseHeaders);
        if (_tmp_2 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_2);
        }
        final String _tmp_3 = Converters.fromHeaderListToString(value.allResponseHeaders);
        if (_tmp_3 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_3);
        }
        // This binds the WHERE key. A null key matches no row, so the update becomes a no-op.
        if (value.getKey() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getKey());
        }
      }
    };
    // The shared statement for deleteByKey provides only its SQL, and deleteByKey binds the
    // argument on each call.
    this.__preparedStmtOfDeleteByKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The table name is written in lower case here. SQLite table names are case-insensitive,
        // so this targets the same CachedObject table that the adapters use.
        final String _query = "DELETE FROM cachedobject WHERE `key`=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByFilename = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Nothing in this SQL limits the match to one row, so every row with the given filename is
        // removed.
        final String _query = "DELETE FROM cachedobject WHERE filename=?";
        return _query;
      }
    };
    // The upsertion adapter is built from a dedicated insert and update pair, separate from the
    // insert and replace adapters above, because each conflict clause behaves differently.
    this.__upsertionAdapterOfCachedObject = new EntityUpsertionAdapter<CachedObject>(
        new EntityInsertionAdapter<CachedObject>(__db) {
          @Override
          public String createQuery() {
            // There is no OR IGNORE here. The insert has to throw on a conflict so that the
            // upsertion adapter can catch it and fall back to the update that follows.
            return "INSERT INTO `CachedObject` (`dirPath`,`filename`,`androidDownloadId`,`key`,`type`,`url`,`hashedUrl`,`isFromCache`,`isFromZip;`,`etag`,`serverDate`,`lastModified`,`ttl`,`softTtl`,`responseHeaders`,`allResponseHeaders`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
          }

          // The bind order matches the sixteen placeholders of the plain INSERT, exactly as in the
          // ignoring insert adapter.
          @Override
          public void bind(SupportSQLiteStatement stmt, CachedObject value) {
            if (value.getDirPath() == null) {
              stmt.bindNull(1);
            } else {
              stmt.bindString(1, value.getDirPath());
            }
            if (value.getFilename() == null) {
              stmt.bindNull(2);
            } else {
              stmt.bindString(2, value.getFilename());
            }
            stmt.bindLong(3, value.getDownloadId());
            if (value.getKey() == null) {
              stmt.bindNull(4);
            } else {
              stmt.bindString(4, value.getKey());
            }
            if (value.getType() == null) {
              stmt.bindNull(5);
            } else {
              stmt.bindString(5, value.getType());
            }
            if (value.getUrl() == null) {
              stmt.bindNull(6);
            } else {
              stmt.bindString(6, value.getUrl());
            }
            if (value.getHashedUrl() == null) {
              stmt.bindNull(7);
            } else {
              stmt.bindString(7, value.getHashedUrl());
            }
            final int _tmp = value.isFromCache() ? 1 : 0;
            stmt.bindLong(8, _tmp);
            final int _tmp_1 = value.isFromZip() ? 1 : 0;
            stmt.bindLong(9, _tmp_1);
            if (value.etag == null) {
              stmt.bindNull(10);
            } else {
              stmt.bindString(10, value.etag);
            }
            stmt.bindLong(11, value.serverDate);
            stmt.bindLong(12, value.lastModified);
            stmt.bindLong(13, value.ttl);
            stmt.bindLong(14, value.softTtl);
            final String _tmp_2 = Converters.fromMapStringStringToString(value.responseHeaders);
            if (_tmp_2 == null) {
              stmt.bindNull(15);
            } else {
              stmt.bindString(15, _tmp_2);
            }
            final String _tmp_3 = Converters.fromHeaderListToString(value.allResponseHeaders);
            if (_tmp_3 == null) {
              stmt.bindNull(16);
            } else {
              stmt.bindString(16, _tmp_3);
            }
          }
        }, new EntityDeletionOrUpdateAdapter<CachedObject>(__db) {
          @Override
          public String createQuery() {
            // This uses the same column list and key-based WHERE as the replace adapter, but
            // without OR REPLACE. A conflict on another unique column therefore throws instead of
            // deleting the other row.
            return "UPDATE `CachedObject` SET `dirPath` = ?,`filename` = ?,`androidDownloadId` = ?,`key` = ?,`type` = ?,`url` = ?,`hashedUrl` = ?,`isFromCache` = ?,`isFromZip;` = ?,`etag` = ?,`serverDate` = ?,`lastModified` = ?,`ttl` = ?,`softTtl` = ?,`responseHeaders` = ?,`allResponseHeaders` = ? WHERE `key` = ?";
          }

          // This binds sixteen SET values and then the key again at position 17 for the WHERE
          // clause, so the fallback update finds the row by the object's own key.
          @Override
          public void bind(SupportSQLiteStatement stmt, CachedObject value) {
            if (value.getDirPath() == null) {
              stmt.bindNull(1);
            } else {
              stmt.bindString(1, value.getDirPath());
            }
            if (value.getFilename() == null) {
              stmt.bindNull(2);
            } else {
              stmt.bindString(2, value.getFilename());
            }
            stmt.bindLong(3, value.getDownloadId());
            if (value.getKey() == null) {
              stmt.bindNull(4);
            } else {
              stmt.bindString(4, value.getKey());
            }
            if (value.getType() == null) {
              stmt.bindNull(5);
            } else {
              stmt.bindString(5, value.getType());
            }
            if (value.getUrl() == null) {
              stmt.bindNull(6);
            } else {
              stmt.bindString(6, value.getUrl());
            }
            if (value.getHashedUrl() == null) {
              stmt.bindNull(7);
            } else {
              stmt.bindString(7, value.getHashedUrl());
            }
            final int _tmp = value.isFromCache() ? 1 : 0;
            stmt.bindLong(8, _tmp);
            final int _tmp_1 = value.isFromZip() ? 1 : 0;
            stmt.bindLong(9, _tmp_1);
            if (value.etag == null) {
              stmt.bindNull(10);
            } else {
              stmt.bindString(10, value.etag);
            }
            stmt.bindLong(11, value.serverDate);
            stmt.bindLong(12, value.lastModified);
            stmt.bindLong(13, value.ttl);
            stmt.bindLong(14, value.softTtl);
            final String _tmp_2 = Converters.fromMapStringStringToString(value.responseHeaders);
            if (_tmp_2 == null) {
              stmt.bindNull(15);
            } else {
              stmt.bindString(15, _tmp_2);
            }
            final String _tmp_3 = Converters.fromHeaderListToString(value.allResponseHeaders);
            if (_tmp_3 == null) {
              stmt.bindNull(16);
            } else {
              stmt.bindString(16, _tmp_3);
            }
            if (value.getKey() == null) {
              stmt.bindNull(17);
            } else {
              stmt.bindString(17, value.getKey());
            }
          }
        });
  }

  // The list is empty. Converters is called here only through static methods, so the database has
  // no converter instances to supply for this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Runs the key-matched DELETE in its own transaction. If handle throws, setTransactionSuccessful
  // is skipped and endTransaction rolls the change back.
  @Override
  public void delete(final CachedObject cachedObject) {
    // Room checks here that this blocking call is not being made from inside a suspending
    // transaction, and it throws rather than go on.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCachedObject.handle(cachedObject);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each object in turn under a single transaction. Either every matching row is removed,
  // or an exception partway through restores them all. An empty list commits a transaction that
  // changes nothing.
  @Override
  public void delete(final List<CachedObject> cachedObjects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCachedObject.handleMultiple(cachedObjects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Binds the filename before opening the transaction and then runs the shared DELETE. A null
  // filename binds NULL, which matches no row.
  @Override
  public void deleteByFilename(final String filename) {
    __db.assertNotSuspendingTransaction();
    // acquire hands back the shared compiled statement, and it must be released on every path.
    // That is why release sits in the finally block, after endTransaction.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByFilename.acquire();
    int _argIndex = 1;
    if (filename == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, filename);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, but this method discards that
      // count and returns nothing to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByFilename.release(_stmt);
    }
  }

  // Removes the row or rows whose key equals the argument, inside a transaction. A null key binds
  // NULL and removes nothing.
  @Override
  public void deleteByKey(final String key) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByKey.acquire();
    int _argIndex = 1;
    if (key == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, key);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing the statement here, even after a failed delete, lets the next deleteByKey call
      // reuse the compiled statement.
      __preparedStmtOfDeleteByKey.release(_stmt);
    }
  }

  // Reads the whole table with no ORDER BY and builds one CachedObject per row. An empty table
  // gives an empty list, never null. The cursor and the pooled query are both released in finally,
  // even if a column lookup throws.
  @Override
  public List<CachedObject> getAllCachedObjects() {
    final String _sql = "SELECT * FROM cachedobject";
    // This takes a pooled query object with zero argument slots, which goes back to the pool
    // through release() at the end.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument asks for the cursor as it is, without copying it, and the null passes no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow fails
      // at once if the result lacks any expected column, such as the semicolon-suffixed
      // `isFromZip;`.
      final int _cursorIndexOfDirPath = CursorUtil.getColumnIndexOrThrow(_cursor, "dirPath");
      final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "androidDownloadId");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfHashedUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "hashedUrl");
      final int _cursorIndexOfIsFromCache = CursorUtil.getColumnIndexOrThrow(_cursor, "isFromCache");
      final int _cursorIndexOfIsFromZip = CursorUtil.getColumnIndexOrThrow(_cursor, "isFromZip;");
      final int _cursorIndexOfEtag = CursorUtil.getColumnIndexOrThrow(_cursor, "etag");
      final int _cursorIndexOfServerDate = CursorUtil.getColumnIndexOrThrow(_cursor, "serverDate");
      final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
      final int _cursorIndexOfTtl = CursorUtil.getColumnIndexOrThrow(_cursor, "ttl");
      final int _cursorIndexOfSoftTtl = CursorUtil.getColumnIndexOrThrow(_cursor, "softTtl");
      final int _cursorIndexOfResponseHeaders = CursorUtil.getColumnIndexOrThrow(_cursor, "responseHeaders");
      final int _cursorIndexOfAllResponseHeaders = CursorUtil.getColumnIndexOrThrow(_cursor, "allResponseHeaders");
      // getCount sizes the list up front. For example, with 3 rows the list is created for 3
      // entries and filled in cursor order.
      final List<CachedObject> _result = new ArrayList<CachedObject>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CachedObject _item;
        _item = new CachedObject();
        final String _tmpDirPath;
        // Each string column is checked with isNull first, so a NULL column becomes a Java null
        // explicitly rather than whatever getString would return.
        if (_cursor.isNull(_cursorIndexOfDirPath)) {
          _tmpDirPath = null;
        } else {
          _tmpDirPath = _cursor.getString(_cursorIndexOfDirPath);
        }
        _item.setDirPath(_tmpDirPath);
        final String _tmpFilename;
        if (_cursor.isNull(_cursorIndexOfFilename)) {
          _tmpFilename = null;
        } else {
          _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
        }
        _item.setFilename(_tmpFilename);
        final long _tmpDownloadId;
        // The download id is read with getLong and no null check, unlike the string columns.
        _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
        _item.setDownloadId(_tmpDownloadId);
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        _item.setKey(_tmpKey);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        final String _tmpHashedUrl;
        if (_cursor.isNull(_cursorIndexOfHashedUrl)) {
          _tmpHashedUrl = null;
        } else {
          _tmpHashedUrl = _cursor.getString(_cursorIndexOfHashedUrl);
        }
        _item.setHashedUrl(_tmpHashedUrl);
        final boolean _tmpIsFromCache;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFromCache);
        // The stored flag is read as an int, and any nonzero value counts as true. For example, 1
        // or 2 give true and 0 gives false.
        _tmpIsFromCache = _tmp != 0;
        _item.setIsFromCache(_tmpIsFromCache);
        final boolean _tmpIsFromZip;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFromZip);
        _tmpIsFromZip = _tmp_1 != 0;
        _item.setIsFromZip(_tmpIsFromZip);
        if (_cursor.isNull(_cursorIndexOfEtag)) {
          _item.etag = null;
        } else {
          _item.etag = _cursor.getString(_cursorIndexOfEtag);
        }
        // The timing values go straight into public fields. Setters are used only for the members
        // read above.
        _item.serverDate = _cursor.getLong(_cursorIndexOfServerDate);
        _item.lastModified = _cursor.getLong(_cursorIndexOfLastModified);
        _item.ttl = _cursor.getLong(_cursorIndexOfTtl);
        _item.softTtl = _cursor.getLong(_cursorIndexOfSoftTtl);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfResponseHeaders)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfResponseHeaders);
        }
        // The stored text, or null when the column is NULL, is turned back into a header map by
        // Converters. Whatever Converters returns is assigned as is.
        _item.responseHeaders = Converters.fromStringToMapStringString(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAllResponseHeaders)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAllResponseHeaders);
        }
        // The full header list is rebuilt by Converters in the same way, using its own column.
        _item.allResponseHeaders = Converters.fromStringToHeaderList(_tmp_3);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees both even when building an
      // item throws partway through.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row whose etag equals the argument, or null when none does. With no ORDER
  // BY, SQLite decides which of several rows with the same etag comes first. A null etag binds
  // NULL, and etag = NULL is never true, so the result is then null.
  @Override
  public CachedObject getCachedObjectByEtag(final String etag) {
    final String _sql = "SELECT * FROM cachedobject WHERE etag=? LIMIT 1";
    // One argument slot for the single placeholder, filled at index 1 just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (etag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, etag);
    }
    // The transaction check comes after binding but before the query runs, so a blocked call never
    // opens a cursor.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDirPath = CursorUtil.getColumnIndexOrThrow(_cursor, "dirPath");
      final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "androidDownloadId");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfHashedUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "hashedUrl");
      final int _cursorIndexOfIsFromCache = CursorUtil.getColumnIndexOrThrow(_cursor, "isFromCache");
      final int _cursorIndexOfIsFromZip = CursorUtil.getColumnIndexOrThrow(_cursor, "isFromZip;");
      final int _cursorIndexOfEtag = CursorUtil.getColumnIndexOrThrow(_cursor, "etag");
      final int _cursorIndexOfServerDate = CursorUtil.getColumnIndexOrThrow(_cursor, "serverDate");
      final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
      final int _cursorIndexOfTtl = CursorUtil.getColumnIndexOrThrow(_cursor, "ttl");
      final int _cursorIndexOfSoftTtl = CursorUtil.getColumnIndexOrThrow(_cursor, "softTtl");
      final int _cursorIndexOfResponseHeaders = CursorUtil.getColumnIndexOrThrow(_cursor, "responseHeaders");
      final int _cursorIndexOfAllResponseHeaders = CursorUtil.getColumnIndexOrThrow(_cursor, "allResponseHeaders");
      final CachedObject _result;
      // moveToFirst is false on an empty result, and that is the only path that returns null.
      // Otherwise the single row is mapped exactly as in getAllCachedObjects.
      if (_cursor.moveToFirst()) {
        _result = new CachedObject();
        final String _tmpDirPath;
        if (_cursor.isNull(_cursorIndexOfDirPath)) {
          _tmpDirPath = null;
        } else {
          _tmpDirPath = _cursor.getString(_cursorIndexOfDirPath);
        }
        _result.setDirPath(_tmpDirPath);
        final String _tmpFilename;
        if (_cursor.isNull(_cursorIndexOfFilename)) {
          _tmpFilename = null;
        } else {
          _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
        }
        _result.setFilename(_tmpFilename);
        final long _tmpDownloadId;
        _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
        _result.setDownloadId(_tmpDownloadId);
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        _result.setKey(_tmpKey);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _result.setUrl(_tmpUrl);
        final String _tmpHashedUrl;
        if (_cursor.isNull(_cursorIndexOfHashedUrl)) {
          _tmpHashedUrl = null;
        } else {
          _tmpHashedUrl = _cursor.getString(_cursorIndexOfHashedUrl);
        }
        _result.setHashedUrl(_tmpHashedUrl);
        final boolean _tmpIsFromCache;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFromCache);
        _tmpIsFromCache = _tmp != 0;
        _result.setIsFromCache(_tmpIsFromCache);
        final boolean _tmpIsFromZip;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFromZip);
        _tmpIsFromZip = _tmp_1 != 0;
        _result.setIsFromZip(_tmpIsFromZip);
        if (_cursor.isNull(_cursorIndexOfEtag)) {
          _result.etag = null;
        } else {
          _result.etag = _cursor.getString(_cursorIndexOfEtag);
        }
        _result.serverDate = _cursor.getLong(_cursorIndexOfServerDate);
        _result.lastModified = _cursor.getLong(_cursorIndexOfLastModified);
        _result.ttl = _cursor.getLong(_cursorIndexOfTtl);
        _result.softTtl = _cursor.getLong(_cursorIndexOfSoftTtl);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfResponseHeaders)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfResponseHeaders);
        }
        _result.responseHeaders = Converters.fromStringToMapStringString(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAllResponseHeaders)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAllResponseHeaders);
        }
        _result.allResponseHeaders = Converters.fromStringToHeaderList(_tmp_3);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one row whose filename equals the argument, or null. Nothing in this SQL makes
  // filename unique, so if several rows share it, LIMIT 1 returns one of them in an order SQLite
  // chooses, while deleteByFilename would remove them all.
  @Override
  public CachedObject getCachedObjectByFilename(final String filename) {
    final String _sql = "SELECT * FROM cachedobject WHERE filename=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (filename == null) {
      _statement.bindNull(_argIndex);
    } else {
      // A null filename is bound as NULL, which the equality test never matches, so the call
      // returns null.
      _statement.bindString(_argIndex, filename);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDirPath = CursorUtil.getColumnIndexOrThrow(_cursor, "dirPath");
      final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "androidDownloadId");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfHashedUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "hashedUrl");
      final int _cursorIndexOfIsFromCache = CursorUtil.getColumnIndexOrThrow(_cursor, "isFromCache");
      final int _cursorIndexOfIsFromZip = CursorUtil.getColumnIndexOrThrow(_cursor, "isFromZip;");
      final int _cursorIndexOfEtag = CursorUtil.getColumnIndexOrThrow(_cursor, "etag");
      final int _cursorIndexOfServerDate = CursorUtil.getColumnIndexOrThrow(_cursor, "serverDate");
      final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
      final int _cursorIndexOfTtl = CursorUtil.getColumnIndexOrThrow(_cursor, "ttl");
      final int _cursorIndexOfSoftTtl = CursorUtil.getColumnIndexOrThrow(_cursor, "softTtl");
      final int _cursorIndexOfResponseHeaders = CursorUtil.getColumnIndexOrThrow(_cursor, "responseHeaders");
      final int _cursorIndexOfAllResponseHeaders = CursorUtil.getColumnIndexOrThrow(_cursor, "allResponseHeaders");
      final CachedObject _result;
      // An empty cursor means no match and leads to the null return below. A matching row is
      // mapped field by field as in the other lookups.
      if (_cursor.moveToFirst()) {
        _result = new CachedObject();
        final String _tmpDirPath;
        if (_cursor.isNull(_cursorIndexOfDirPath)) {
          _tmpDirPath = null;
        } else {
          _tmpDirPath = _cursor.getString(_cursorIndexOfDirPath);
        }
        _result.setDirPath(_tmpDirPath);
        final String _tmpFilename;
        if (_cursor.isNull(_cursorIndexOfFilename)) {
          _tmpFilename = null;
        } else {
          _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
        }
        _result.setFilename(_tmpFilename);
        final long _tmpDownloadId;
        _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
        _result.setDownloadId(_tmpDownloadId);
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        _result.setKey(_tmpKey);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _result.setUrl(_tmpUrl);
        final String _tmpHashedUrl;
        if (_cursor.isNull(_cursorIndexOfHashedUrl)) {
          _tmpHashedUrl = null;
        } else {
          _tmpHashedUrl = _cursor.getString(_cursorIndexOfHashedUrl);
        }
        _result.setHashedUrl(_tmpHashedUrl);
        final boolean _tmpIsFromCache;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFromCache);
        _tmpIsFromCache = _tmp != 0;
        _result.setIsFromCache(_tmpIsFromCache);
        final boolean _tmpIsFromZip;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFromZip);
        _tmpIsFromZip = _tmp_1 != 0;
        _result.setIsFromZip(_tmpIsFromZip);
        if (_cursor.isNull(_cursorIndexOfEtag)) {
          _result.etag = null;
        } else {
          _result.etag = _cursor.getString(_cursorIndexOfEtag);
        }
        _result.serverDate = _cursor.getLong(_cursorIndexOfServerDate);
        _result.lastModified = _cursor.getLong(_cursorIndexOfLastModified);
        _result.ttl = _cursor.getLong(_cursorIndexOfTtl);
        _result.softTtl = _cursor.getLong(_cursorIndexOfSoftTtl);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfResponseHeaders)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfResponseHeaders);
        }
        _result.responseHeaders = Converters.fromStringToMapStringString(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAllResponseHeaders)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAllResponseHeaders);
        }
        _result.allResponseHeaders = Converters.fromStringToHeaderList(_tmp_3);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds one row by its hashedUrl column and maps it like the other single-row lookups. A missing
  // match or a null argument returns null.
  @Override
  public CachedObject getCachedObjectByHashedUrl(final String hashedUrl) {
    final String _sql = "SELECT * FROM cachedobject WHERE hashedUrl=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (hashedUrl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hashedUrl);
    }
    __db.assertNotSuspendingTransaction();
    // Only the WHERE column differs from the other single-row lookups. The column lookups and the
    // row mapping that follow are the same in each of them.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDirPath = CursorUtil.getColumnIndexOrThrow(_cursor, "dirPath");
      final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "androidDownloadId");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfHashedUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "hashedUrl");
      final int _cursorIndexOfIsFromCache = CursorUtil.getColumnIndexOrThrow(_cursor, "isFromCache");
      final int _cursorIndexOfIsFromZip = CursorUtil.getColumnIndexOrThrow(_cursor, "isFromZip;");
      final int _cursorIndexOfEtag = CursorUtil.getColumnIndexOrThrow(_cursor, "etag");
      final int _cursorIndexOfServerDate = CursorUtil.getColumnIndexOrThrow(_cursor, "serverDate");
      final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
      final int _cursorIndexOfTtl = CursorUtil.getColumnIndexOrThrow(_cursor, "ttl");
      final int _cursorIndexOfSoftTtl = CursorUtil.getColumnIndexOrThrow(_cursor, "softTtl");
      final int _cursorIndexOfResponseHeaders = CursorUtil.getColumnIndexOrThrow(_cursor, "responseHeaders");
      final int _cursorIndexOfAllResponseHeaders = CursorUtil.getColumnIndexOrThrow(_cursor, "allResponseHeaders");
      final CachedObject _result;
      if (_cursor.moveToFirst()) {
        _result = new CachedObject();
        final String _tmpDirPath;
        if (_cursor.isNull(_cursorIndexOfDirPath)) {
          _tmpDirPath = null;
        } else {
          _tmpDirPath = _cursor.getString(_cursorIndexOfDirPath);
        }
        _result.setDirPath(_tmpDirPath);
        final String _tmpFilename;
        if (_cursor.isNull(_cursorIndexOfFilename)) {
          _tmpFilename = null;
        } else {
          _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
        }
        _result.setFilename(_tmpFilename);
        final long _tmpDownloadId;
        _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
        _result.setDownloadId(_tmpDownloadId);
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        _result.setKey(_tmpKey);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _result.setUrl(_tmpUrl);
        final String _tmpHashedUrl;
        if (_cursor.isNull(_cursorIndexOfHashedUrl)) {
          _tmpHashedUrl = null;
        } else {
          _tmpHashedUrl = _cursor.getString(_cursorIndexOfHashedUrl);
        }
        _result.setHashedUrl(_tmpHashedUrl);
        final boolean _tmpIsFromCache;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFromCache);
        _tmpIsFromCache = _tmp != 0;
        _result.setIsFromCache(_tmpIsFromCache);
        final boolean _tmpIsFromZip;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFromZip);
        _tmpIsFromZip = _tmp_1 != 0;
        _result.setIsFromZip(_tmpIsFromZip);
        if (_cursor.isNull(_cursorIndexOfEtag)) {
          _result.etag = null;
        } else {
          _result.etag = _cursor.getString(_cursorIndexOfEtag);
        }
        _result.serverDate = _cursor.getLong(_cursorIndexOfServerDate);
        _result.lastModified = _cursor.getLong(_cursorIndexOfLastModified);
        _result.ttl = _cursor.getLong(_cursorIndexOfTtl);
        _result.softTtl = _cursor.getLong(_cursorIndexOfSoftTtl);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfResponseHeaders)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfResponseHeaders);
        }
        _result.responseHeaders = Converters.fromStringToMapStringString(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAllResponseHeaders)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAllResponseHeaders);
        }
        _result.allResponseHeaders = Converters.fromStringToHeaderList(_tmp_3);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Matches on the same key column that the delete, replace and upsert update statements use to
  // find a row. An object returned here can therefore be passed back to those methods to reach the
  // same row.
  @Override
  public CachedObject getCachedObjectByKey(final String key) {
    // `key` is quoted here, as in every statement of this class, while the other column names in
    // these queries are left bare.
    final String _sql = "SELECT * FROM cachedobject WHERE `key`=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDirPath = CursorUtil.getColumnIndexOrThrow(_cursor, "dirPath");
      final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "androidDownloadId");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfHashedUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "hashedUrl");
      final int _cursorIndexOfIsFromCache = CursorUtil.getColumnIndexOrThrow(_cursor, "isFromCache");
      final int _cursorIndexOfIsFromZip = CursorUtil.getColumnIndexOrThrow(_cursor, "isFromZip;");
      final int _cursorIndexOfEtag = CursorUtil.getColumnIndexOrThrow(_cursor, "etag");
      final int _cursorIndexOfServerDate = CursorUtil.getColumnIndexOrThrow(_cursor, "serverDate");
      final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
      final int _cursorIndexOfTtl = CursorUtil.getColumnIndexOrThrow(_cursor, "ttl");
      final int _cursorIndexOfSoftTtl = CursorUtil.getColumnIndexOrThrow(_cursor, "softTtl");
      final int _cursorIndexOfResponseHeaders = CursorUtil.getColumnIndexOrThrow(_cursor, "responseHeaders");
      final int _cursorIndexOfAllResponseHeaders = CursorUtil.getColumnIndexOrThrow(_cursor, "allResponseHeaders");
      final CachedObject _result;
      if (_cursor.moveToFirst()) {
        _result = new CachedObject();
        final String _tmpDirPath;
        if (_cursor.isNull(_cursorIndexOfDirPath)) {
          _tmpDirPath = null;
        } else {
          _tmpDirPath = _cursor.getString(_cursorIndexOfDirPath);
        }
        _result.setDirPath(_tmpDirPath);
        final String _tmpFilename;
        if (_cursor.isNull(_cursorIndexOfFilename)) {
          _tmpFilename = null;
        } else {
          _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
        }
        _result.setFilename(_tmpFilename);
        final long _tmpDownloadId;
        _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
        _result.setDownloadId(_tmpDownloadId);
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        _result.setKey(_tmpKey);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _result.setUrl(_tmpUrl);
        final String _tmpHashedUrl;
        if (_cursor.isNull(_cursorIndexOfHashedUrl)) {
          _tmpHashedUrl = null;
        } else {
          _tmpHashedUrl = _cursor.getString(_cursorIndexOfHashedUrl);
        }
        _result.setHashedUrl(_tmpHashedUrl);
        final boolean _tmpIsFromCache;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFromCache);
        _tmpIsFromCache = _tmp != 0;
        _result.setIsFromCache(_tmpIsFromCache);
        final boolean _tmpIsFromZip;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFromZip);
        _tmpIsFromZip = _tmp_1 != 0;
        _result.setIsFromZip(_tmpIsFromZip);
        if (_cursor.isNull(_cursorIndexOfEtag)) {
          _result.etag = null;
        } else {
          _result.etag = _cursor.getString(_cursorIndexOfEtag);
        }
        _result.serverDate = _cursor.getLong(_cursorIndexOfServerDate);
        _result.lastModified = _cursor.getLong(_cursorIndexOfLastModified);
        _result.ttl = _cursor.getLong(_cursorIndexOfTtl);
        _result.softTtl = _cursor.getLong(_cursorIndexOfSoftTtl);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfResponseHeaders)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfResponseHeaders);
        }
        _result.responseHeaders = Converters.fromStringToMapStringString(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAllResponseHeaders)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAllResponseHeaders);
        }
        _result.allResponseHeaders = Converters.fromStringToHeaderList(_tmp_3);
      } else {
        _result = null;
      }
      // The result is null when no row has this key. Otherwise it holds every column of the first
      // matching row.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds one row by its plain url column and maps it like the other single-row lookups. It
  // returns null when nothing matches or when url is null.
  @Override
  public CachedObject getCachedObjectByUrl(final String url) {
    final String _sql = "SELECT * FROM cachedobject WHERE url=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDirPath = CursorUtil.getColumnIndexOrThrow(_cursor, "dirPath");
      final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "androidDownloadId");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfHashedUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "hashedUrl");
      final int _cursorIndexOfIsFromCache = CursorUtil.getColumnIndexOrThrow(_cursor, "isFromCache");
      final int _cursorIndexOfIsFromZip = CursorUtil.getColumnIndexOrThrow(_cursor, "isFromZip;");
      final int _cursorIndexOfEtag = CursorUtil.getColumnIndexOrThrow(_cursor, "etag");
      final int _cursorIndexOfServerDate = CursorUtil.getColumnIndexOrThrow(_cursor, "serverDate");
      final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
      final int _cursorIndexOfTtl = CursorUtil.getColumnIndexOrThrow(_cursor, "ttl");
      final int _cursorIndexOfSoftTtl = CursorUtil.getColumnIndexOrThrow(_cursor, "softTtl");
      final int _cursorIndexOfResponseHeaders = CursorUtil.getColumnIndexOrThrow(_cursor, "responseHeaders");
      final int _cursorIndexOfAllResponseHeaders = CursorUtil.getColumnIndexOrThrow(_cursor, "allResponseHeaders");
      final CachedObject _result;
      if (_cursor.moveToFirst()) {
        _result = new CachedObject();
        final String _tmpDirPath;
        if (_cursor.isNull(_cursorIndexOfDirPath)) {
          _tmpDirPath = null;
        } else {
          _tmpDirPath = _cursor.getString(_cursorIndexOfDirPath);
        }
        _result.setDirPath(_tmpDirPath);
        final String _tmpFilename;
        if (_cursor.isNull(_cursorIndexOfFilename)) {
          _tmpFilename = null;
        } else {
          _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
        }
        _result.setFilename(_tmpFilename);
        final long _tmpDownloadId;
        _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
        _result.setDownloadId(_tmpDownloadId);
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        _result.setKey(_tmpKey);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _result.setUrl(_tmpUrl);
        final String _tmpHashedUrl;
        if (_cursor.isNull(_cursorIndexOfHashedUrl)) {
          _tmpHashedUrl = null;
        } else {
          _tmpHashedUrl = _cursor.getString(_cursorIndexOfHashedUrl);
        }
        _result.setHashedUrl(_tmpHashedUrl);
        final boolean _tmpIsFromCache;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFromCache);
        _tmpIsFromCache = _tmp != 0;
        _result.setIsFromCache(_tmpIsFromCache);
        final boolean _tmpIsFromZip;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFromZip);
        _tmpIsFromZip = _tmp_1 != 0;
        _result.setIsFromZip(_tmpIsFromZip);
        if (_cursor.isNull(_cursorIndexOfEtag)) {
          _result.etag = null;
        } else {
          _result.etag = _cursor.getString(_cursorIndexOfEtag);
        }
        _result.serverDate = _cursor.getLong(_cursorIndexOfServerDate);
        _result.lastModified = _cursor.getLong(_cursorIndexOfLastModified);
        _result.ttl = _cursor.getLong(_cursorIndexOfTtl);
        _result.softTtl = _cursor.getLong(_cursorIndexOfSoftTtl);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfResponseHeaders)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfResponseHeaders);
        }
        _result.responseHeaders = Converters.fromStringToMapStringString(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAllResponseHeaders)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAllResponseHeaders);
        }
        _result.allResponseHeaders = Converters.fromStringToHeaderList(_tmp_3);
      } else {
        _result = null;
      }
      // Returning null here leaves it to the caller to tell that no row matched.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts the rows whose key appears in the given list by building an IN clause with one
  // placeholder per element. keys must not be null because its size is read at once. Each row
  // counts once, however often its key repeats in the list: keys [a, a, b] against rows a and b
  // gives 2.
  @Override
  public int getCachedObjectCount(final List<String> keys) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT COUNT(`key`) FROM cachedobject WHERE `key` in (");
    final int _inputSize = keys.size();
    // appendPlaceholders writes comma-separated question marks. For example, 3 keys give "in
    // (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The query is acquired with exactly as many argument slots as there are placeholders in the
    // SQL built above.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Bind positions start at 1 and follow the list's iteration order. A null element binds NULL,
    // which matches no row inside IN.
    for (String _item : keys) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT returns a single row even when nothing matches, and that row holds 0. The else
      // branch also gives 0 when the cursor has no row at all.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        // Column 0 is the only column in the result, the COUNT value.
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Inserts one object with INSERT OR IGNORE and returns its new row id. The result is -1 when the
  // row was skipped because of a conflict, so callers cannot use the return value as an id without
  // checking it first.
  @Override
  public long insert(final CachedObject object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfCachedObject.insertAndReturnId(object);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts every object in one transaction and returns their row ids in list order, with -1 at
  // the position of each skipped object. For example, inserting [new, clashing] returns [id, -1].
  // An exception from any insert rolls all of them back.
  @Override
  public long[] insert(final List<CachedObject> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfCachedObject.insertAndReturnIdsArray(objects);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the key-matched UPDATE OR REPLACE for one object. An object whose key matches no row
  // changes nothing and raises no error, so this never creates a row.
  @Override
  public void replace(final CachedObject cachedObject) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCachedObject.handle(cachedObject);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each object by key under one transaction. Objects without a matching row are passed
  // over without error, and an exception rolls back the updates made earlier in the list.
  @Override
  public void replace(final List<CachedObject> cachedObjects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCachedObject.handleMultiple(cachedObjects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes the object whether or not its row exists. The plain INSERT runs first, and an insert
  // that fails on a unique constraint becomes the key-matched UPDATE for the same object.
  @Override
  public void upsert(final CachedObject object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The upsertion adapter returns nothing here, so unlike insert, the caller gets no row id
      // back.
      __upsertionAdapterOfCachedObject.upsert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts each object in list order under one transaction. Any failure other than the unique
  // conflict the adapter handles rolls back the writes made earlier in the list.
  @Override
  public void upsert(final List<CachedObject> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfCachedObject.upsert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}

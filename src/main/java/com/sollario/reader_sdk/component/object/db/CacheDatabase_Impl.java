/*
 * Backs CacheDatabase with a schema of one table, CachedObject. createOpenHelper wires a version 3
 * RoomOpenHelper delegate that creates, drops, opens and validates that table, then hands it to
 * the configured SQLite open-helper factory. The invalidation tracker watches the same table, and
 * clearAllTables empties it. cacheDao lazily builds a single CacheDao_Impl bound to this database.
 * No auto-migrations or specs are declared, so upgrades depend on the manual migrations added to
 * the builder.
 */
package com.sollario.reader_sdk.component.object.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import com.sollario.reader_sdk.component.object.db.dao.CacheDao;
import com.sollario.reader_sdk.component.object.db.dao.CacheDao_Impl;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class CacheDatabase_Impl extends CacheDatabase {
  // volatile supports the unlocked first read in cacheDao.
  private volatile CacheDao _cacheDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Version 3 is compared with the version stored in the file: an older file goes through
    // migrations, and a matching one is only validated.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs on a fresh install. IF NOT EXISTS keeps a repeated run from failing.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CachedObject` (`dirPath` TEXT, `filename` TEXT, `androidDownloadId` INTEGER NOT NULL DEFAULT -1, `key` TEXT NOT NULL, `type` TEXT, `url` TEXT, `hashedUrl` TEXT, `isFromCache` INTEGER NOT NULL, `isFromZip;` INTEGER NOT NULL, `etag` TEXT, `serverDate` INTEGER NOT NULL, `lastModified` INTEGER NOT NULL, `ttl` INTEGER NOT NULL, `softTtl` INTEGER NOT NULL, `responseHeaders` TEXT, `allResponseHeaders` TEXT, PRIMARY KEY(`key`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the schema identity hash, which later opens compare with the first hash
        // passed to RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a599b54f4386a2039761e4c9b4953899')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // After the table is dropped, each registered callback is told that a destructive
        // migration happened.
        _db.execSQL("DROP TABLE IF EXISTS `CachedObject`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the invalidation tracker starts, so the tracker and the onOpen
        // callbacks all work on the database that was just opened.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Sync triggers are dropped before migrating so that migration statements don't fire them.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected schema. Each Column takes a name, a type, a not-null flag, a
        // primary-key position, a default value and a created-from flag. key is the only
        // primary-key column, at position 1. androidDownloadId carries the default "-1", matching
        // the DEFAULT -1 in the create statement.
        final HashMap<String, TableInfo.Column> _columnsCachedObject = new HashMap<String, TableInfo.Column>(16);
        _columnsCachedObject.put("dirPath", new TableInfo.Column("dirPath", "TEXT", false, 0, null, 1));
        _columnsCachedObject.put("filename", new TableInfo.Column("filename", "TEXT", false, 0, null, 1));
        _columnsCachedObject.put("androidDownloadId", new TableInfo.Column("androidDownloadId", "INTEGER", true, 0, "-1", 1));
        _columnsCachedObject.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, 1));
        _columnsCachedObject.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsCachedObject.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsCachedObject.put("hashedUrl", new TableInfo.Column("hashedUrl", "TEXT", false, 0, null, 1));
        _columnsCachedObject.put("isFromCache", new TableInfo.Column("isFromCache", "INTEGER", true, 0, null, 1));
        _columnsCachedObject.put("isFromZip;", new TableInfo.Column("isFromZip;", "INTEGER", true, 0, null, 1));
        _columnsCachedObject.put("etag", new TableInfo.Column("etag", "TEXT", false, 0, null, 1));
        _columnsCachedObject.put("serverDate", new TableInfo.Column("serverDate", "INTEGER", true, 0, null, 1));
        _columnsCachedObject.put("lastModified", new TableInfo.Column("lastModified", "INTEGER", true, 0, null, 1));
        _columnsCachedObject.put("ttl", new TableInfo.Column("ttl", "INTEGER", true, 0, null, 1));
        _columnsCachedObject.put("softTtl", new TableInfo.Column("softTtl", "INTEGER", true, 0, null, 1));
        _columnsCachedObject.put("responseHeaders", new TableInfo.Column("responseHeaders", "TEXT", false, 0, null, 1));
        _columnsCachedObject.put("allResponseHeaders", new TableInfo.Column("allResponseHeaders", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCachedObject = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCachedObject = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCachedObject = new TableInfo("CachedObject", _columnsCachedObject, _foreignKeysCachedObject, _indicesCachedObject);
        // Reads the live table's layout. Columns are kept in maps keyed by name, so equality
        // ignores the order in which columns were declared.
        final TableInfo _existingCachedObject = TableInfo.read(_db, "CachedObject");
        if (! _infoCachedObject.equals(_existingCachedObject)) {
          // A false result makes RoomOpenHelper fail the open with this message, which prints the
          // expected and found layouts side by side.
          return new RoomOpenHelper.ValidationResult(false, "CachedObject(com.sollario.reader_sdk.component.downloads2.cache.CachedObject).\n"
                  + " Expected:\n" + _infoCachedObject + "\n"
                  + " Found:\n" + _existingCachedObject);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a599b54f4386a2039761e4c9b4953899", "4ffd11da1c62dc0934cf391019f75828");
    // The database file name comes from the builder's configuration. RoomOpenHelper is the
    // callback, so create, upgrade and open events reach the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openHelper).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The maps are empty because there are no FTS shadow tables or views. CachedObject is the only
    // table observed.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CachedObject");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the delete and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs inside a transaction. If it throws, endTransaction in finally rolls it
      // back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `CachedObject`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full checkpoint moves write-ahead-log pages into the main file before VACUUM rebuilds
      // it. VACUUM cannot run inside a transaction, so it is skipped if a caller's outer
      // transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Registers the type converters CacheDao_Impl needs, so Room can check that each one is
    // supplied.
    _typeConvertersMap.put(CacheDao.class, CacheDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Returns an empty list because this database declares no automatic migrations.
    return Arrays.asList();
  }

  @Override
  public CacheDao cacheDao() {
    // This is the unlocked fast path. The check is repeated under this object's lock, so two
    // racing callers still get the same CacheDao_Impl.
    if (_cacheDao != null) {
      return _cacheDao;
    } else {
      synchronized(this) {
        if(_cacheDao == null) {
          _cacheDao = new CacheDao_Impl(this);
        }
        return _cacheDao;
      }
    }
  }
}

/*
 * Implements the Room database that holds the DownloadEntry table and hands out its EditionDao.
 * createOpenHelper builds a RoomOpenHelper whose delegate creates, drops, opens and validates the
 * schema, and wraps it in the SQLite helper made by the configuration's factory.
 * createInvalidationTracker registers DownloadEntry so observers are told about its writes, and
 * clearAllTables empties it. The last overrides report no auto-migrations and name the converters
 * EditionDao needs.
 */
package com.sollario.reader_sdk.component.object.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import com.sollario.reader_sdk.component.object.db.dao.EditionDao;
import com.sollario.reader_sdk.component.object.db.dao.EditionDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

public final class EditionDatabase_Impl extends EditionDatabase {
  /**
   * Created lazily by editionDao(). It is volatile so that, under double-checked locking, a thread
   * that sees a non-null value also sees a fully built DAO.
   */
  private volatile EditionDao _editionDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's int is the schema version Room compares with the stored one to decide whether
    // migrations run. The two strings after the delegate are the identity hash and the legacy
    // hash, which are checked against room_master_table on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // editionGuid is the primary key, so a second insert with the same guid conflicts;
        // BaseDao's IGNORE and REPLACE inserts depend on that.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DownloadEntry` (`editionGuid` TEXT NOT NULL, `state` TEXT, `timestamp` INTEGER NOT NULL, `options` TEXT, `zipLocation` TEXT, PRIMARY KEY(`editionGuid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash that RoomOpenHelper checks on later opens; it matches the first
        // hash passed below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b311325cefcabc99275c5009784b4af5')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs on destructive migration: once the table is dropped, each registered callback is
        // told through onDestructiveMigration.
        _db.execSQL("DROP TABLE IF EXISTS `DownloadEntry`");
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
        // Removes Room's full-text-search sync triggers before any migration step runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected layout of DownloadEntry, mirroring the CREATE TABLE above. Each Column takes
        // the name, the SQL type, a not-null flag and a primary-key position, which is 1 for
        // editionGuid and 0 for non-key columns.
        final HashMap<String, TableInfo.Column> _columnsDownloadEntry = new HashMap<String, TableInfo.Column>(5);
        _columnsDownloadEntry.put("editionGuid", new TableInfo.Column("editionGuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadEntry.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadEntry.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadEntry.put("options", new TableInfo.Column("options", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadEntry.put("zipLocation", new TableInfo.Column("zipLocation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDownloadEntry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDownloadEntry = new TableInfo("DownloadEntry", _columnsDownloadEntry, _foreignKeysDownloadEntry, _indicesDownloadEntry);
        // TableInfo.read inspects the table actually on disk. Any difference in columns, keys or
        // indices fails validation, and the message shows both layouts.
        final TableInfo _existingDownloadEntry = TableInfo.read(_db, "DownloadEntry");
        if (! _infoDownloadEntry.equals(_existingDownloadEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "DownloadEntry(com.sollario.reader_sdk.component.object.content.DownloadEntry).\n"
                  + " Expected:\n" + _infoDownloadEntry + "\n"
                  + " Found:\n" + _existingDownloadEntry);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b311325cefcabc99275c5009784b4af5", "1a0fdbe9ff6903bc433e2881f96374cd");
    // The database file name comes from configuration.name. Creation, migration and validation all
    // run through the RoomOpenHelper callback built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views, so only DownloadEntry itself is observed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DownloadEntry");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because the delete, checkpoint and VACUUM below block on disk
    // I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `DownloadEntry`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after endTransaction. The FULL checkpoint moves WAL contents into the main file, and
      // VACUUM, which SQLite refuses inside a transaction, runs only when no outer transaction is
      // still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public EditionDao editionDao() {
    // Fast path without a lock. The synchronized block checks again, so concurrent first calls
    // create only one EditionDao_Impl.
    if (_editionDao != null) {
      return _editionDao;
    } else {
      synchronized(this) {
        if(_editionDao == null) {
          _editionDao = new EditionDao_Impl(this);
        }
        return _editionDao;
      }
    }
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lets Room check at initialisation that the converters EditionDao_Impl needs were supplied.
    _typeConvertersMap.put(EditionDao.class, EditionDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}

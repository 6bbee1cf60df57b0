/*
 * Builds the SQLite open helper that creates the Favourite table on a new file and, when the
 * stored version differs, either fails or drops and recreates the table, depending on whether the
 * configuration requires migrations. It also registers Favourite with the invalidation tracker,
 * empties the table inside a transaction when asked, and hands out one FavouriteDao per database
 * instance, built on first request.
 */
package com.sylavel.newscomau.app;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.sylavel.newscomau.app.dao.FavouriteDao;
import com.sylavel.newscomau.app.dao.FavouriteDao_Impl;

import java.util.HashMap;
import java.util.Set;

/**
 * Room implementation for schema version 1. The columns follow the Favourite entity, keyed by
 * articleId (FavouriteDao looks favourites up and deletes them by it).
 */
public final class PodcastDatabase_Impl extends PodcastDatabase {
  private volatile FavouriteDao _favouriteDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The 1 is the schema version the helper stores in the file; a file stored at a lower version
    // is routed to onUpgrade below.
    final SupportSQLiteOpenHelper.Callback _callback = new SupportSQLiteOpenHelper.Callback(1) {
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Every column is NOT NULL, so a row with any null field is rejected; the primary key lets
        // the DAO's INSERT OR REPLACE overwrite a row with the same articleId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Favourite` (`articleId` TEXT NOT NULL, `title` TEXT NOT NULL, `summary` TEXT NOT NULL, `image` TEXT NOT NULL, `totalEpisodes` TEXT NOT NULL, PRIMARY KEY(`articleId`))");
      }

      @Override
      public void onUpgrade(SupportSQLiteDatabase _db, int oldVersion, int newVersion) {
        // No migrations are supplied here, so when they are required any upgrade stops with this
        // exception instead of discarding data.
        if (config.requireMigration) {
          throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion
                  + " was required but not found.");
        }
        // Otherwise the upgrade is destructive: all saved favourites are lost before the table is
        // recreated empty.
        _db.execSQL("DROP TABLE IF EXISTS `Favourite`");
        onCreate(_db);
      }
    };
    return config.sqliteOpenHelperFactory.create(
            new SupportSQLiteOpenHelper.Configuration(config.context, config.name, _callback));
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Favourite is the only tracked table; the shadow-table and view maps stay empty because the
    // schema has neither.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Favourite");
  }

  @Override
  public void clearAllTables() {
    // Room rejects a call on the main thread here unless the configuration allows main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Running inside the transaction means a failure in the delete is rolled back by
      // endTransaction in the finally block.
      _db.execSQL("DELETE FROM `Favourite`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public FavouriteDao favouriteDao() {
    // The volatile field lets this unlocked read see a fully built DAO; the second null check
    // under the lock stops two racing threads from each creating one.
    if (_favouriteDao != null) {
      return _favouriteDao;
    }
    synchronized (this) {
      if (_favouriteDao == null) {
        _favouriteDao = new FavouriteDao_Impl(this);
      }
      return _favouriteDao;
    }
  }
}

/*
 * Opens the podcast database at schema version 1 with a Channel table and an Episode table. A
 * version change either throws or drops both tables and creates them again empty. Observers are
 * told about changes through an invalidation tracker on both tables. Each DAO is created at most
 * once per database instance, under a lock on the database.
 */
package com.sylavel.handset.podcast.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.Set;

import app.podcast2.ChannelDaoImpl;
import app.podcast2.ChannelStore;
import app.podcast2.EpisodeDao;
import app.podcast2.EpisodeDaoImpl;

/**
 * Room implementation for schema version 1. The columns follow the entities and the statements of
 * ChannelDaoImpl and EpisodeDaoImpl; a Channel is keyed by channelId, an Episode by channelId and
 * episodeId.
 */
public final class SylaVelPodcastDatabase_Impl extends SylaVelPodcastDatabase {
  /**
   * Volatile so the unlocked check in channelDao() sees a fully built DAO.
   */
  private volatile ChannelStore _channelStore;

  private volatile EpisodeDao _episodeDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The 1 passed here is the schema version; a stored database at another version goes to
    // onUpgrade.
    final SupportSQLiteOpenHelper.Callback _callback = new SupportSQLiteOpenHelper.Callback(1) {
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // noEpisodes, isFollowed and lastUpdated are NOT NULL, so a channel row needs all three.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Channel` (`channelId` TEXT NOT NULL, `title` TEXT, `description` TEXT, `language` TEXT, `imageUrl` TEXT, `copyright` TEXT, `showUrl` TEXT, `noEpisodes` INTEGER NOT NULL, `isFollowed` INTEGER NOT NULL, `category` TEXT, `status` TEXT, `lastUpdated` INTEGER NOT NULL, PRIMARY KEY(`channelId`))");
        // The key spans both ids, so the same episodeId under two channels makes two rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Episode` (`channelId` TEXT NOT NULL, `episodeId` TEXT NOT NULL, `streamUrl` TEXT, `imageUrl` TEXT, `title` TEXT, `subtitle` TEXT, `description` TEXT, `publishDate` INTEGER, `isExplicit` INTEGER, `duration` INTEGER, `downloadStatus` INTEGER, `downloadedTime` INTEGER, `lastPlayedPosition` INTEGER, `episodeType` TEXT, PRIMARY KEY(`channelId`, `episodeId`))");
      }

      @Override
      public void onUpgrade(SupportSQLiteDatabase _db, int oldVersion, int newVersion) {
        // When migrations are required, a version change throws here instead of dropping data.
        if (config.requireMigration) {
          throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion
                  + " was required but not found.");
        }
        // Otherwise every channel and episode is lost, and onCreate builds both tables again
        // empty.
        _db.execSQL("DROP TABLE IF EXISTS `Channel`");
        _db.execSQL("DROP TABLE IF EXISTS `Episode`");
        onCreate(_db);
      }
    };
    return config.sqliteOpenHelperFactory.create(
            new SupportSQLiteOpenHelper.Configuration(config.context, config.name, _callback));
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty maps: the schema has no shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both table names are listed so that observers of either table hear of writes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Channel", "Episode");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, since the deletes below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes run in one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Channel`");
      _db.execSQL("DELETE FROM `Episode`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public ChannelStore channelDao() {
    // Once set, the DAO is returned without taking the lock.
    if (_channelStore != null) {
      return _channelStore;
    }
    // Both DAO getters lock on this database, so their first creations run one at a time.
    synchronized (this) {
      if (_channelStore == null) {
        _channelStore = new ChannelDaoImpl(this);
      }
      return _channelStore;
    }
  }

  @Override
  public EpisodeDao episodeDao() {
    if (_episodeDao != null) {
      return _episodeDao;
    }
    synchronized (this) {
      if (_episodeDao == null) {
        _episodeDao = new EpisodeDaoImpl(this);
      }
      return _episodeDao;
    }
  }
}

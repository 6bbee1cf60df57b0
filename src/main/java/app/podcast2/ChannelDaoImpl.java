/*
 * Reads and writes rows of the Channel table through a Room database, mapping each row to and from
 * a twelve-column Channel object. The constructor builds the write statements once: entity
 * adapters for insert, delete and full-row update, plus four shared partial UPDATE statements that
 * the setter methods acquire, bind, execute and release. Each single-statement write runs in its
 * own transaction, which commits only if the statement finishes without throwing. The three
 * multi-step methods hand this DAO to ChannelStore.ChannelStoreOps inside one outer transaction,
 * so the helper's calls back into it commit or roll back together. The observe methods return
 * LiveData whose query reruns whenever the Channel table is invalidated, while getChannel queries
 * once on the calling thread.
 */
package app.podcast2;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.sylavel.handset.podcast.api.model.PodcastIndexResponse;
import com.sylavel.handset.podcast.model.ChannelInfo;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ChannelDaoImpl implements ChannelStore {
   /**
    * Shared by every method for transactions, queries and the invalidation tracker that drives the
    * LiveData results.
    */
   private final RoomDatabase database;
   /**
    * Writes a whole Channel with INSERT OR REPLACE, so a row that conflicts on a unique key is
    * replaced rather than rejected, and every column, isFollowed included, takes the new object's
    * value.
    */
   private final EntityInsertionAdapter<Channel> insertAdapter;
   /**
    * Deletes by channelId only; the other fields of the passed Channel are not read.
    */
   private final EntityDeletionOrUpdateAdapter<Channel> deleteAdapter;
   /**
    * Rewrites all twelve columns of the row whose channelId matches the entity's own channelId.
    */
   private final EntityDeletionOrUpdateAdapter<Channel> updateAdapter;
   /**
    * Shared statements are reused between calls: acquire hands one out, and release must return it
    * after execution so the next caller can take it.
    */
   private final SharedSQLiteStatement updateInfoQuery;
   private final SharedSQLiteStatement updateLastUpdatedQuery;
   private final SharedSQLiteStatement updateFollowedQuery;
   private final SharedSQLiteStatement updateShowInfoQuery;

   public ChannelDaoImpl(RoomDatabase __db) {
      this.database = __db;
      this.insertAdapter = new EntityInsertionAdapter<Channel>(__db) {
         @Override
         public String createQuery() {
            // Placeholder order here fixes the bind indices in bindInsert: channelId is 1, title
            // 2, and so on through lastUpdated at 12, so adding a column means changing the SQL
            // and the binding together.
            return "INSERT OR REPLACE INTO `Channel` (`channelId`,`title`,`description`,`language`,`imageUrl`,`copyright`,`showUrl`,`noEpisodes`,`isFollowed`,`category`,`status`,`lastUpdated`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, Channel entity) {
            this.bindInsert(statement, entity);
         }

         // Nullable text fields are bound as SQL NULL when null; noEpisodes, isFollowed and
         // lastUpdated are primitives and are always bound as integers.
         protected void bindInsert(SupportSQLiteStatement statement, Channel entity) {
            if (entity.getChannelId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity.getChannelId());
            }

            if (entity.getTitle() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getTitle());
            }

            if (entity.getDescription() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getDescription());
            }

            if (entity.getLanguage() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.getLanguage());
            }

            if (entity.getImageUrl() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, entity.getImageUrl());
            }

            if (entity.getCopyright() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, entity.getCopyright());
            }

            if (entity.getShowUrl() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, entity.getShowUrl());
            }

            statement.bindLong(8, (long)entity.getNoEpisodes());
            // SQLite has no boolean type, so isFollowed is stored as 1 or 0; the readers below
            // turn any nonzero value back into true.
            statement.bindLong(9, (long)(entity.isFollowed() ? 1 : 0));
            if (entity.getCategory() == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, entity.getCategory());
            }

            if (entity.getStatus() == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, entity.getStatus());
            }

            statement.bindLong(12, entity.getLastUpdated());
         }
      };
      this.deleteAdapter = new EntityDeletionOrUpdateAdapter<Channel>(__db) {
         @Override
         public String createQuery() {
            return "DELETE FROM `Channel` WHERE `channelId` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, Channel entity) {
            this.bindDelete(statement, entity);
         }

         protected void bindDelete(SupportSQLiteStatement statement, Channel entity) {
            if (entity.getChannelId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity.getChannelId());
            }

         }
      };
      this.updateAdapter = new EntityDeletionOrUpdateAdapter<Channel>(__db) {
         @Override
         public String createQuery() {
            // channelId appears both in SET and in the WHERE clause; both are bound from the same
            // entity, so the key itself never changes through this statement.
            return "UPDATE OR REPLACE `Channel` SET `channelId` = ?,`title` = ?,`description` = ?,`language` = ?,`imageUrl` = ?,`copyright` = ?,`showUrl` = ?,`noEpisodes` = ?,`isFollowed` = ?,`category` = ?,`status` = ?,`lastUpdated` = ? WHERE `channelId` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, Channel entity) {
            this.bindUpdate(statement, entity);
         }

         protected void bindUpdate(SupportSQLiteStatement statement, Channel entity) {
            if (entity.getChannelId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity.getChannelId());
            }

            if (entity.getTitle() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getTitle());
            }

            if (entity.getDescription() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getDescription());
            }

            if (entity.getLanguage() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.getLanguage());
            }

            if (entity.getImageUrl() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, entity.getImageUrl());
            }

            if (entity.getCopyright() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, entity.getCopyright());
            }

            if (entity.getShowUrl() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, entity.getShowUrl());
            }

            statement.bindLong(8, (long)entity.getNoEpisodes());
            statement.bindLong(9, (long)(entity.isFollowed() ? 1 : 0));
            if (entity.getCategory() == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, entity.getCategory());
            }

            if (entity.getStatus() == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, entity.getStatus());
            }

            statement.bindLong(12, entity.getLastUpdated());
            // Parameter 13 is the WHERE key, bound again from channelId after the twelve SET
            // values.
            if (entity.getChannelId() == null) {
               statement.bindNull(13);
            } else {
               statement.bindString(13, entity.getChannelId());
            }

         }
      };
      this.updateInfoQuery = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            // Touches only the six descriptive text columns; noEpisodes, isFollowed, category,
            // status and lastUpdated keep their stored values.
            return "UPDATE Channel SET title = ?, description = ?, language = ?, imageUrl = ?, copyright = ?, showUrl = ? WHERE channelId = ?";
         }
      };
      this.updateLastUpdatedQuery = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            return "UPDATE Channel SET lastUpdated = ? WHERE channelId = ?";
         }
      };
      this.updateFollowedQuery = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            // Changing isFollowed alone moves a channel into or out of observeAllChannels, whose
            // query filters on isFollowed = 1, and the Channel invalidation makes that LiveData
            // rerun.
            return "UPDATE Channel SET isFollowed = ? WHERE channelId = ?";
         }
      };
      this.updateShowInfoQuery = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            // Parameter order differs from the table's column order: showUrl is 1 and noEpisodes
            // is 5, which is how updateFromInfo binds them.
            return "UPDATE Channel SET showUrl = ?, title = ?, description = ?, imageUrl = ?, noEpisodes = ?, status = ? WHERE channelId = ?";
         }
      };
   }

   @Override
   public void insert(Channel episode) {
      // Room check that throws if this blocking write is attempted while a suspending transaction
      // holds the database from another thread.
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      try {
         // If the insert throws, setTransactionSuccessful is skipped and the endTransaction in
         // finally rolls the write back.
         this.insertAdapter.insert(episode);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   @Override
   public void update(Channel episode) {
      // Runs refreshChannel inside one transaction; because it receives this DAO, every read and
      // write it makes through it joins this transaction and commits only when this outer one ends
      // successfully.
      this.database.beginTransaction();

      try {
         ChannelStore.ChannelStoreOps.refreshChannel(this, episode);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   @Override
   public LiveData<List<Channel>> observeAllChannels() {
      // Lists only channels whose isFollowed is 1; the query takes no arguments, hence the zero
      // count.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Channel WHERE isFollowed = 1 ", 0);
      // The callable reruns on each invalidation of the Channel table while the LiveData is
      // observed; false means the query is not wrapped in a transaction.
      return this.database.getInvalidationTracker().createLiveData(new String[]{"Channel"}, false, new Callable<List<Channel>>() {
         // Returns the pooled query once the observing callable is collected.
         @Override
         protected void finalize() {
            _statement.release();
         }

         @Override
         public List<Channel> call() {
            // false asks for the cursor as returned rather than a copy, and null passes no
            // cancellation signal.
            Cursor _cursor = DBUtil.query(ChannelDaoImpl.this.database, _statement, false, null);

            List<Channel> rows;
            try {
               // Columns are found by name, so the order SELECT * returns does not matter; a
               // missing column throws instead of reading the wrong slot.
               int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
               int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
               int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
               int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
               int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
               int _cursorIndexOfCopyright = CursorUtil.getColumnIndexOrThrow(_cursor, "copyright");
               int _cursorIndexOfShowUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "showUrl");
               int _cursorIndexOfNoEpisodes = CursorUtil.getColumnIndexOrThrow(_cursor, "noEpisodes");
               int _cursorIndexOfIsFollowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollowed");
               int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
               int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
               int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
               // Sized from the row count so the list does not grow while filling.
               ArrayList<Channel> _result = new ArrayList<>(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  String _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
                  String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                  String _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                  String _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
                  String _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                  String _tmpCopyright = _cursor.getString(_cursorIndexOfCopyright);
                  String _tmpShowUrl = _cursor.getString(_cursorIndexOfShowUrl);
                  int _tmpNoEpisodes = _cursor.getInt(_cursorIndexOfNoEpisodes);
                  boolean _tmpIsFollowed = _cursor.getInt(_cursorIndexOfIsFollowed) != 0;
                  String _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                  String _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                  long _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
                  // Constructor arguments follow the same twelve-column order as the insert
                  // binding.
                  _result.add(new Channel(_tmpChannelId, _tmpTitle, _tmpDescription, _tmpLanguage, _tmpImageUrl, _tmpCopyright, _tmpShowUrl, _tmpNoEpisodes, _tmpIsFollowed, _tmpCategory, _tmpStatus, _tmpLastUpdated));
               }

               rows = _result;
            } finally {
               // The cursor is closed even if mapping throws; the pooled statement stays alive for
               // the next rerun and is released only in finalize.
               _cursor.close();
            }

            return rows;
         }
      });
   }

   @Override
   public LiveData<Channel> observeChannel(final String channelId) {
      // Bound once here and reused by every rerun of the callable.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Channel WHERE channelId = ?", 1);
      // A null id binds SQL NULL, and channelId = NULL matches no row, so the LiveData then emits
      // null.
      if (channelId == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, channelId);
      }

      return this.database.getInvalidationTracker().createLiveData(new String[]{"Channel"}, false, new Callable<Channel>() {
         @Override
         protected void finalize() {
            _statement.release();
         }

         @Override
         public Channel call() {
            Cursor _cursor = DBUtil.query(ChannelDaoImpl.this.database, _statement, false, null);

            Channel found;
            try {
               int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
               int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
               int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
               int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
               int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
               int _cursorIndexOfCopyright = CursorUtil.getColumnIndexOrThrow(_cursor, "copyright");
               int _cursorIndexOfShowUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "showUrl");
               int _cursorIndexOfNoEpisodes = CursorUtil.getColumnIndexOrThrow(_cursor, "noEpisodes");
               int _cursorIndexOfIsFollowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollowed");
               int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
               int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
               int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
               Channel _result;
               // Only the first row is mapped; with no match the emitted value is null, which
               // observers must handle.
               if (_cursor.moveToFirst()) {
                  String _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
                  String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                  String _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                  String _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
                  String _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                  String _tmpCopyright = _cursor.getString(_cursorIndexOfCopyright);
                  String _tmpShowUrl = _cursor.getString(_cursorIndexOfShowUrl);
                  int _tmpNoEpisodes = _cursor.getInt(_cursorIndexOfNoEpisodes);
                  boolean _tmpIsFollowed = _cursor.getInt(_cursorIndexOfIsFollowed) != 0;
                  String _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                  String _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                  long _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
                  _result = new Channel(_tmpChannelId, _tmpTitle, _tmpDescription, _tmpLanguage, _tmpImageUrl, _tmpCopyright, _tmpShowUrl, _tmpNoEpisodes, _tmpIsFollowed, _tmpCategory, _tmpStatus, _tmpLastUpdated);
               } else {
                  _result = null;
               }

               found = _result;
            } finally {
               _cursor.close();
            }

            return found;
         }
      });
   }

   @Override
   public LiveData<List<Channel>> observeChannelsIn(List<String> channelIds) {
      // The SQL is assembled per call because the IN list needs one placeholder per id; for three
      // ids the text ends in IN (?,?,?) and three arguments are reserved.
      StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      _stringBuilder.append("SELECT ");
      _stringBuilder.append("*");
      _stringBuilder.append(" FROM Channel WHERE channelId IN (");
      int _inputSize = channelIds.size();
      StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
      _stringBuilder.append(")");
      String _sql = _stringBuilder.toString();
      int _argCount = 0 + _inputSize;
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
      // SQLite bind indices start at 1, so the first id goes to placeholder 1.
      int _argIndex = 1;
      Iterator<String> _iterator = channelIds.iterator();

      // Ids are bound now, while this method runs, so changing the list afterwards does not change
      // what the LiveData queries; a null element binds NULL and matches nothing.
      while(_iterator.hasNext()) {
         String _item = _iterator.next();
         if (_item == null) {
            _statement.bindNull(_argIndex);
         } else {
            _statement.bindString(_argIndex, _item);
         }

         ++_argIndex;
      }

      // Each call builds its own query and LiveData, so two calls with the same ids hold two
      // pooled statements until each callable is finalized.
      return this.database.getInvalidationTracker().createLiveData(new String[]{"Channel"}, false, new Callable<List<Channel>>() {
         @Override
         protected void finalize() {
            _statement.release();
         }

         @Override
         public List<Channel> call() {
            Cursor _cursor = DBUtil.query(ChannelDaoImpl.this.database, _statement, false, null);

            List<Channel> rows;
            try {
               int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
               int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
               int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
               int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
               int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
               int _cursorIndexOfCopyright = CursorUtil.getColumnIndexOrThrow(_cursor, "copyright");
               int _cursorIndexOfShowUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "showUrl");
               int _cursorIndexOfNoEpisodes = CursorUtil.getColumnIndexOrThrow(_cursor, "noEpisodes");
               int _cursorIndexOfIsFollowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollowed");
               int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
               int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
               int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
               ArrayList<Channel> _result = new ArrayList<>(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  String _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
                  String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                  String _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                  String _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
                  String _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                  String _tmpCopyright = _cursor.getString(_cursorIndexOfCopyright);
                  String _tmpShowUrl = _cursor.getString(_cursorIndexOfShowUrl);
                  int _tmpNoEpisodes = _cursor.getInt(_cursorIndexOfNoEpisodes);
                  boolean _tmpIsFollowed = _cursor.getInt(_cursorIndexOfIsFollowed) != 0;
                  String _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                  String _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                  long _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
                  _result.add(new Channel(_tmpChannelId, _tmpTitle, _tmpDescription, _tmpLanguage, _tmpImageUrl, _tmpCopyright, _tmpShowUrl, _tmpNoEpisodes, _tmpIsFollowed, _tmpCategory, _tmpStatus, _tmpLastUpdated));
               }

               rows = _result;
            } finally {
               _cursor.close();
            }

            return rows;
         }
      });
   }

   @Override
   public void setFollowed(String channelId, boolean followed) {
      this.database.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.updateFollowedQuery.acquire();
      _stmt.bindLong(1, (long)(followed ? 1 : 0));
      if (channelId == null) {
         _stmt.bindNull(2);
      } else {
         _stmt.bindString(2, channelId);
      }

      this.database.beginTransaction();

      try {
         // executeUpdateDelete returns the changed-row count, which is not kept, so callers cannot
         // tell whether a row matched.
         _stmt.executeUpdateDelete();
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
         // Released after endTransaction, inside finally, so the shared statement goes back for
         // reuse even when the update throws.
         this.updateFollowedQuery.release(_stmt);
      }

   }

   @Override
   public void setLastUpdated(String channelId, long lastUpdated) {
      this.database.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.updateLastUpdatedQuery.acquire();
      _stmt.bindLong(1, lastUpdated);
      if (channelId == null) {
         _stmt.bindNull(2);
      } else {
         _stmt.bindString(2, channelId);
      }

      this.database.beginTransaction();

      try {
         _stmt.executeUpdateDelete();
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
         this.updateLastUpdatedQuery.release(_stmt);
      }

   }

   @Override
   public void updateDetails(String channelId, String title, String description, String language, String img, String copyright, String url) {
      this.database.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.updateInfoQuery.acquire();
      if (title == null) {
         _stmt.bindNull(1);
      } else {
         _stmt.bindString(1, title);
      }

      if (description == null) {
         _stmt.bindNull(2);
      } else {
         _stmt.bindString(2, description);
      }

      if (language == null) {
         _stmt.bindNull(3);
      } else {
         _stmt.bindString(3, language);
      }

      if (img == null) {
         _stmt.bindNull(4);
      } else {
         _stmt.bindString(4, img);
      }

      if (copyright == null) {
         _stmt.bindNull(5);
      } else {
         _stmt.bindString(5, copyright);
      }

      if (url == null) {
         _stmt.bindNull(6);
      } else {
         _stmt.bindString(6, url);
      }

      if (channelId == null) {
         _stmt.bindNull(7);
      } else {
         _stmt.bindString(7, channelId);
      }

      this.database.beginTransaction();

      try {
         _stmt.executeUpdateDelete();
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
         this.updateInfoQuery.release(_stmt);
      }

   }

   @Override
   public void updateFromInfo(String channelId, String title, String subtitle, String channelImgUrl, String channelUrl, int updateTime, String channelStatus) {
      this.database.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.updateShowInfoQuery.acquire();
      if (channelUrl == null) {
         _stmt.bindNull(1);
      } else {
         _stmt.bindString(1, channelUrl);
      }

      if (title == null) {
         _stmt.bindNull(2);
      } else {
         _stmt.bindString(2, title);
      }

      if (subtitle == null) {
         _stmt.bindNull(3);
      } else {
         _stmt.bindString(3, subtitle);
      }

      if (channelImgUrl == null) {
         _stmt.bindNull(4);
      } else {
         _stmt.bindString(4, channelImgUrl);
      }

      // The int is widened to long for binding, so an updateTime of 42 is stored as 42 in
      // noEpisodes.
      _stmt.bindLong(5, (long)updateTime);
      if (channelStatus == null) {
         _stmt.bindNull(6);
      } else {
         _stmt.bindString(6, channelStatus);
      }

      if (channelId == null) {
         _stmt.bindNull(7);
      } else {
         _stmt.bindString(7, channelId);
      }

      this.database.beginTransaction();

      try {
         _stmt.executeUpdateDelete();
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
         this.updateShowInfoQuery.release(_stmt);
      }

   }

   @Override
   public void upsertChannelInfo(ChannelInfo channelInfo) {
      this.database.beginTransaction();

      try {
         ChannelStore.ChannelStoreOps.upsertChannelInfo(this, channelInfo);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   @Override
   public Channel getChannel(String channelId) {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Channel WHERE channelId = ?", 1);
      if (channelId == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, channelId);
      }

      // The check runs after binding but before the query touches the database.
      this.database.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

      Channel found;
      try {
         int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
         int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
         int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
         int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
         int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
         int _cursorIndexOfCopyright = CursorUtil.getColumnIndexOrThrow(_cursor, "copyright");
         int _cursorIndexOfShowUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "showUrl");
         int _cursorIndexOfNoEpisodes = CursorUtil.getColumnIndexOrThrow(_cursor, "noEpisodes");
         int _cursorIndexOfIsFollowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollowed");
         int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
         int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
         int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
         Channel _result;
         if (_cursor.moveToFirst()) {
            String _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
            String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            String _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            String _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            String _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            String _tmpCopyright = _cursor.getString(_cursorIndexOfCopyright);
            String _tmpShowUrl = _cursor.getString(_cursorIndexOfShowUrl);
            int _tmpNoEpisodes = _cursor.getInt(_cursorIndexOfNoEpisodes);
            boolean _tmpIsFollowed = _cursor.getInt(_cursorIndexOfIsFollowed) != 0;
            String _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            String _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            long _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
            _result = new Channel(_tmpChannelId, _tmpTitle, _tmpDescription, _tmpLanguage, _tmpImageUrl, _tmpCopyright, _tmpShowUrl, _tmpNoEpisodes, _tmpIsFollowed, _tmpCategory, _tmpStatus, _tmpLastUpdated);
         } else {
            _result = null;
         }

         found = _result;
      } finally {
         _cursor.close();
         // Unlike the LiveData queries, this statement is used once, so it goes back to Room's
         // pool right after the cursor closes.
         _statement.release();
      }

      return found;
   }

   @Override
   public void importResponse(PodcastIndexResponse response) {
      this.database.beginTransaction();

      try {
         ChannelStore.ChannelStoreOps.importIndexResponse(this, response);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }
}

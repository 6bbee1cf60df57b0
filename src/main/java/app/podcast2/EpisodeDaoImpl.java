/*
 * Implements the episode DAO on a Room database: writes go through an insertion adapter or
 * reusable shared statements, and each write runs inside its own transaction. Reads turn cursor
 * rows into Episode objects one column at a time, using the DateConverter field to turn
 * publishDate into a Long and back. upsertAll opens one outer transaction and calls the
 * interface's upsert helper. For each episode, that helper calls getEpisode on this object and
 * then either updateEpisodeDetails or insert, so those inner transactions nest inside the outer
 * one. The two observe methods return LiveData that runs its query again whenever Room reports a
 * change to the Episode table.
 */
package app.podcast2;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EpisodeDaoImpl implements EpisodeDao {
    // Every query, shared statement and transaction in this class runs against this database,
    // passed in by the constructor.
    private final RoomDatabase __db;

    // Writes a whole Episode row with INSERT OR REPLACE, so a row with the same key is replaced in
    // full, including the download and playback columns.
    private final EntityInsertionAdapter<Episode> __insertionAdapterOfEpisode;

    private final EntityDeletionOrUpdateAdapter<Episode> __deletionAdapterOfEpisode;

    private final EntityDeletionOrUpdateAdapter<Episode> __updateAdapterOfEpisode;

    // Converts publishDate to a Long when binding and back to a Date when reading; a null result
    // from the converter is bound as SQL NULL.
    private final DateConverter __dateConverter = new DateConverter();

    // Each shared statement is handed out by acquire() and must be given back by release() in a
    // finally block, so the compiled statement can be used again on the next call.
    private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadStatus;

    private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadStatusAndTime;

    private final SharedSQLiteStatement __preparedStmtOfUpdateEpisodeDetails;

    // Builds the adapters and shared statements once per DAO; the methods below use these fields
    // instead of building statements per call.
    public EpisodeDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfEpisode = new EntityInsertionAdapter<Episode>(__db) {
            @Override
            public String createQuery() {
                // The order of this column list fixes the parameter positions 1 to 14 that bind()
                // uses below; a new column must be added both here and in bind() at the matching
                // index.
                return "INSERT OR REPLACE INTO `Episode` (`channelId`,`episodeId`,`streamUrl`,`imageUrl`,`title`,`subtitle`,`description`,`publishDate`,`isExplicit`,`duration`,`downloadStatus`,`downloadedTime`,`lastPlayedPosition`,`episodeType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Episode entity) {
                // channelId and episodeId together pick out one row, as every WHERE clause in this
                // class shows; a null id is bound as NULL rather than skipped, so positions stay
                // aligned.
                if (entity.getChannelId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getChannelId());
                }

                if (entity.getEpisodeId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getEpisodeId());
                }

                if (entity.getStreamUrl() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getStreamUrl());
                }

                if (entity.getImageUrl() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getImageUrl());
                }

                if (entity.getTitle() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getTitle());
                }

                if (entity.getSubtitle() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getSubtitle());
                }

                if (entity.getDescription() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getDescription());
                }

                // publishDate goes through the converter first; when it yields null, position 8
                // gets NULL instead of a number.
                final Long _tmp = __dateConverter.dateToLong(entity.getPublishDate());
                if (_tmp == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, _tmp);
                }

                // A Boolean is stored as an integer: true becomes 1, false becomes 0, and null
                // stays NULL. On reading, any nonzero value becomes true again.
                final Integer _tmp_1 = entity.isExplicit() == null ? null : (entity.isExplicit() ? 1 : 0);
                if (_tmp_1 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, _tmp_1);
                }

                if (entity.getDuration() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, entity.getDuration());
                }

                // downloadStatus is bound exactly as given; observeActiveDownloads later picks out
                // rows whose value is 1 or 2.
                if (entity.getDownloadStatus() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, entity.getDownloadStatus());
                }

                if (entity.getDownloadedTime() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, entity.getDownloadedTime());
                }

                // lastPlayedPosition is written here, but updateEpisodeDetails never touches it,
                // so after the first insert only a later full insert or replace changes it in this
                // class.
                if (entity.getLastPlayedPosition() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, entity.getLastPlayedPosition());
                }

                if (entity.getEpisodeType() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getEpisodeType());
                }
            }
        };
        this.__deletionAdapterOfEpisode = new EntityDeletionOrUpdateAdapter<Episode>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `Episode` WHERE `channelId` = ? AND `episodeId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Episode entity) {
                if (entity.getChannelId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getChannelId());
                }

                if (entity.getEpisodeId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getEpisodeId());
                }
            }
        };
        this.__updateAdapterOfEpisode = new EntityDeletionOrUpdateAdapter<Episode>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `Episode` SET `channelId` = ?,`episodeId` = ?,`streamUrl` = ?,`imageUrl` = ?,`title` = ?,`subtitle` = ?,`description` = ?,`publishDate` = ?,`isExplicit` = ?,`duration` = ?,`downloadStatus` = ?,`downloadedTime` = ?,`lastPlayedPosition` = ?,`episodeType` = ? WHERE `channelId` = ? AND `episodeId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Episode entity) {
                if (entity.getChannelId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getChannelId());
                }

                if (entity.getEpisodeId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getEpisodeId());
                }

                if (entity.getStreamUrl() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getStreamUrl());
                }

                if (entity.getImageUrl() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getImageUrl());
                }

                if (entity.getTitle() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getTitle());
                }

                if (entity.getSubtitle() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getSubtitle());
                }

                if (entity.getDescription() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getDescription());
                }

                final Long _tmp = __dateConverter.dateToLong(entity.getPublishDate());
                if (_tmp == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, _tmp);
                }

                final Integer _tmp_1 = entity.isExplicit() == null ? null : (entity.isExplicit() ? 1 : 0);
                if (_tmp_1 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, _tmp_1);
                }

                if (entity.getDuration() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, entity.getDuration());
                }

                if (entity.getDownloadStatus() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, entity.getDownloadStatus());
                }

                if (entity.getDownloadedTime() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, entity.getDownloadedTime());
                }

                if (entity.getLastPlayedPosition() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, entity.getLastPlayedPosition());
                }

                if (entity.getEpisodeType() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getEpisodeType());
                }

                if (entity.getChannelId() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getChannelId());
                }

                if (entity.getEpisodeId() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getEpisodeId());
                }
            }
        };
        // Sets only downloadStatus. Parameter 1 is the status, and 2 and 3 are the ids, matching
        // the bind order in updateDownloadStatus.
        this.__preparedStmtOfUpdateDownloadStatus = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE Episode SET downloadStatus = ? WHERE channelId = ? AND  episodeId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateDownloadStatusAndTime = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // STRFTIME('%s', 'now') is worked out by SQLite when the statement runs, in whole
                // seconds since the Unix epoch, so no time value is bound from Java.
                final String _query = "UPDATE Episode SET downloadStatus = ?, downloadedTime = STRFTIME('%s', 'now') WHERE channelId = ? AND  episodeId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateEpisodeDetails = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Sets only nine metadata columns, so downloadStatus, downloadedTime and
                // lastPlayedPosition keep their stored values. The upsert path uses this statement
                // for rows that already exist. Here imageUrl is parameter 2, while it is the
                // seventh argument of updateEpisodeDetails, so the bind indexes follow this SQL
                // and not the method signature.
                final String _query = "UPDATE Episode SET streamUrl = ?, imageUrl = ?, title = ?, subtitle = ?,description = ?,publishDate = ?,isExplicit = ?,duration = ?,episodeType = ? WHERE channelId = ? AND episodeId = ?";
                return _query;
            }
        };
    }

    // Asserts the caller is not inside a suspending transaction, then writes the row in a
    // transaction. If the adapter throws, endTransaction runs without setTransactionSuccessful and
    // the write is rolled back.
    @Override
    public void insert(final Episode episode) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfEpisode.insert(episode);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Wraps the whole batch in one transaction. For example, upserting three episodes where one
    // already exists gives one getEpisode hit followed by updateEpisodeDetails, plus two inserts,
    // and all of them commit together.
    @Override
    public void upsertAll(final Episode... episodes) {
        __db.beginTransaction();
        try {
            // The helper calls getEpisode, updateEpisodeDetails and insert on this same object, so
            // their own begin and end calls nest inside this transaction. A failure in any of them
            // keeps the outer transaction from committing. An empty array commits an empty
            // transaction, and a null array fails the not-null check in the helper before any row
            // is touched.
            EpisodeDao.EpisodeUpserter.upsert(this, episodes);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Binds the status, channelId and episodeId to positions 1, 2 and 3, then runs the UPDATE in a
    // transaction. The number of changed rows is discarded, so a call for an unknown episode
    // silently changes nothing.
    @Override
    public void updateDownloadStatus(final String channelId, final String episodeId,
            final int downloadStatus) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadStatus.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, downloadStatus);
        _argIndex = 2;
        // A null channelId binds NULL, and in SQL "channelId = NULL" is never true, so no row is
        // updated.
        if (channelId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, channelId);
        }
        _argIndex = 3;
        if (episodeId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, episodeId);
        }
        __db.beginTransaction();
        try {
            // Runs inside the transaction so Room can notify its observers of the change when the
            // transaction ends.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // The statement is released after endTransaction in the same finally block, so it goes
            // back to the shared pool even when execution throws.
            __preparedStmtOfUpdateDownloadStatus.release(_stmt);
        }
    }

    // Same binding and transaction flow as updateDownloadStatus; the only difference is that the
    // SQL also stamps downloadedTime inside SQLite.
    @Override
    public void updateDownloadStatusAndTime(final String channelId, final String episodeId,
            final int downloadStatus) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadStatusAndTime.acquire();
        int _argIndex = 1;
        // Only three parameters are bound, because downloadedTime comes from STRFTIME in the SQL
        // and not from a parameter.
        _stmt.bindLong(_argIndex, downloadStatus);
        _argIndex = 2;
        if (channelId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, channelId);
        }
        _argIndex = 3;
        if (episodeId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, episodeId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateDownloadStatusAndTime.release(_stmt);
        }
    }

    // Binds the nine metadata values in the order of the shared SQL, then the two ids at 10 and
    // 11, and runs the UPDATE in its own transaction. If no row matches, nothing changes, which is
    // why the upsert helper checks with getEpisode first and inserts instead.
    @Override
    public void updateEpisodeDetails(final String channelId, final String episodeId,
                                     final String streamUrl,
                                     final String title, final String subtitle, final String description,
                                     final String imageUrl, final Date publishDate,
                                     final Boolean isExplicit, final Long duration,
                                     final String episodeType) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEpisodeDetails.acquire();
        int _argIndex = 1;
        if (streamUrl == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, streamUrl);
        }
        _argIndex = 2;
        // Position 2 is imageUrl because the SQL lists imageUrl right after streamUrl.
        if (imageUrl == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, imageUrl);
        }
        _argIndex = 3;
        if (title == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, title);
        }
        _argIndex = 4;
        if (subtitle == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, subtitle);
        }
        _argIndex = 5;
        if (description == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, description);
        }
        _argIndex = 6;
        // The publishDate argument goes through the same converter as the insert adapter, so both
        // paths store the same Long form.
        final Long _tmp = __dateConverter.dateToLong(publishDate);
        if (_tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 7;
        final Integer _tmp_1;
        // Converts the Boolean as in the adapters: true is 1, false is 0, and null is NULL.
        _tmp_1 = isExplicit == null ? null : (isExplicit ? 1 : 0);
        if (_tmp_1 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, _tmp_1);
        }
        _argIndex = 8;
        if (duration == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, duration);
        }
        _argIndex = 9;
        if (episodeType == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, episodeType);
        }
        // The ids come last because they fill the WHERE clause after the nine SET parameters.
        _argIndex = 10;
        if (channelId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, channelId);
        }
        _argIndex = 11;
        if (episodeId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, episodeId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateEpisodeDetails.release(_stmt);
        }
    }

    // Binds channelId once when the LiveData is created; the same bound query is reused each time
    // the callable runs again. Because the tracker watches the whole Episode table, a write to any
    // channel's episodes runs this query again and delivers a fresh list.
    @Override
    public LiveData<List<Episode>> observeEpisodesByChannelId(final String channelId) {
        final String __sql = "SELECT * FROM Episode WHERE channelId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(__sql, 1);
        int _argIndex = 1;
        if (channelId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, channelId);
        }
        // The false argument means the callable does not run inside a transaction; it is given
        // only the table name "Episode" to watch.
        return __db.getInvalidationTracker().createLiveData(new String[] {"Episode"}, false, new Callable<List<Episode>>() {
            @Override
            public List<Episode> call() {
                // Queries without copying the cursor and without a cancellation signal; the cursor
                // is closed in the finally block below on every run.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
                    final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeId");
                    final int _cursorIndexOfStreamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "streamUrl");
                    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishDate");
                    final int _cursorIndexOfIsExplicit = CursorUtil.getColumnIndexOrThrow(_cursor, "isExplicit");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
                    final int _cursorIndexOfDownloadedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedTime");
                    final int _cursorIndexOfLastPlayedPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPlayedPosition");
                    final int _cursorIndexOfEpisodeType = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeType");
                    // Sizes the list to the row count; when no rows match, an empty list is
                    // delivered, never null.
                    final List<Episode> _result = new ArrayList<Episode>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        Episode _item;
                        final String _tmpChannelId;
                        _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
                        final String _tmpEpisodeId;
                        _tmpEpisodeId = _cursor.getString(_cursorIndexOfEpisodeId);
                        final String _tmpStreamUrl;
                        _tmpStreamUrl = _cursor.getString(_cursorIndexOfStreamUrl);
                        final String _tmpImageUrl;
                        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        final String _tmpSubtitle;
                        _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        final Long _tmpPublishDate;
                        // Nullable number columns are checked with isNull first, so a stored NULL
                        // stays null in the Episode instead of turning into a number.
                        if (_cursor.isNull(_cursorIndexOfPublishDate)) {
                            _tmpPublishDate = null;
                        } else {
                            _tmpPublishDate = _cursor.getLong(_cursorIndexOfPublishDate);
                        }
                        final Date _tmpPublishDate_1;
                        _tmpPublishDate_1 = __dateConverter.longToDate(_tmpPublishDate);
                        final Boolean _tmpIsExplicit;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfIsExplicit)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfIsExplicit);
                        }
                        // Any nonzero stored value becomes true; for example, 1 gives true, 0
                        // gives false, and NULL gives null.
                        _tmpIsExplicit = _tmp == null ? null : _tmp != 0;
                        final Long _tmpDuration;
                        if (_cursor.isNull(_cursorIndexOfDuration)) {
                            _tmpDuration = null;
                        } else {
                            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                        }
                        final Integer _tmpDownloadStatus;
                        if (_cursor.isNull(_cursorIndexOfDownloadStatus)) {
                            _tmpDownloadStatus = null;
                        } else {
                            _tmpDownloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
                        }
                        final Long _tmpDownloadedTime;
                        if (_cursor.isNull(_cursorIndexOfDownloadedTime)) {
                            _tmpDownloadedTime = null;
                        } else {
                            _tmpDownloadedTime = _cursor.getLong(_cursorIndexOfDownloadedTime);
                        }
                        final Long _tmpLastPlayedPosition;
                        if (_cursor.isNull(_cursorIndexOfLastPlayedPosition)) {
                            _tmpLastPlayedPosition = null;
                        } else {
                            _tmpLastPlayedPosition = _cursor.getLong(_cursorIndexOfLastPlayedPosition);
                        }
                        final String _tmpEpisodeType;
                        _tmpEpisodeType = _cursor.getString(_cursorIndexOfEpisodeType);
                        _item = new Episode(_tmpChannelId,_tmpEpisodeId,_tmpStreamUrl,_tmpImageUrl,_tmpTitle,
                                _tmpSubtitle,_tmpDescription,_tmpPublishDate_1,_tmpIsExplicit,_tmpDuration,
                                _tmpDownloadStatus,_tmpDownloadedTime,_tmpLastPlayedPosition,_tmpEpisodeType);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The query is released only when the callable is garbage-collected, not after each
            // run, because every invalidation runs the callable again with the same bound
            // statement.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Returns the first row matching both ids, or null if there is none. The upsert helper relies
    // on that null to choose insert over updateEpisodeDetails.
    @Override
    public Episode getEpisode(final String channelId, final String episodeId) {
        final String _sql = "SELECT * FROM Episode WHERE channelId = ? AND episodeId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (channelId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, channelId);
        }
        _argIndex = 2;
        if (episodeId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, episodeId);
        }
        // The assert comes after binding but before the query runs, so the acquired statement is
        // not yet released when the assert throws.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
            final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeId");
            final int _cursorIndexOfStreamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "streamUrl");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishDate");
            final int _cursorIndexOfIsExplicit = CursorUtil.getColumnIndexOrThrow(_cursor, "isExplicit");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
            final int _cursorIndexOfDownloadedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedTime");
            final int _cursorIndexOfLastPlayedPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPlayedPosition");
            final int _cursorIndexOfEpisodeType = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeType");
            final Episode _result;
            // moveToFirst is false for an empty result, which leads to the null return; only the
            // first row is read even if more rows match.
            if (_cursor.moveToFirst()) {
                final String _tmpChannelId;
                _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
                final String _tmpEpisodeId;
                _tmpEpisodeId = _cursor.getString(_cursorIndexOfEpisodeId);
                final String _tmpStreamUrl;
                _tmpStreamUrl = _cursor.getString(_cursorIndexOfStreamUrl);
                final String _tmpImageUrl;
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfSubtitle);
                final String _tmpSubtitle;
                _tmpSubtitle = _cursor.getString(_cursorIndexOfDescription);
                final Long _tmpPublishDate;
                if (_cursor.isNull(_cursorIndexOfPublishDate)) {
                    _tmpPublishDate = null;
                } else {
                    _tmpPublishDate = _cursor.getLong(_cursorIndexOfPublishDate);
                }
                final Date _tmpPublishDate_1;
                _tmpPublishDate_1 = __dateConverter.longToDate(_tmpPublishDate);
                final Boolean _tmpIsExplicit;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfIsExplicit)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfIsExplicit);
                }
                _tmpIsExplicit = _tmp == null ? null : _tmp != 0;
                final Long _tmpDuration;
                if (_cursor.isNull(_cursorIndexOfDuration)) {
                    _tmpDuration = null;
                } else {
                    _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                }
                final Integer _tmpDownloadStatus;
                if (_cursor.isNull(_cursorIndexOfDownloadStatus)) {
                    _tmpDownloadStatus = null;
                } else {
                    _tmpDownloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
                }
                final Long _tmpDownloadedTime;
                if (_cursor.isNull(_cursorIndexOfDownloadedTime)) {
                    _tmpDownloadedTime = null;
                } else {
                    _tmpDownloadedTime = _cursor.getLong(_cursorIndexOfDownloadedTime);
                }
                final Long _tmpLastPlayedPosition;
                if (_cursor.isNull(_cursorIndexOfLastPlayedPosition)) {
                    _tmpLastPlayedPosition = null;
                } else {
                    _tmpLastPlayedPosition = _cursor.getLong(_cursorIndexOfLastPlayedPosition);
                }
                final String _tmpEpisodeType;
                _tmpEpisodeType = _cursor.getString(_cursorIndexOfEpisodeType);
                _result = new Episode(_tmpChannelId,_tmpEpisodeId,_tmpStreamUrl,_tmpImageUrl,
                        _tmpTitle,_tmpDescription,_tmpSubtitle,_tmpPublishDate_1,_tmpIsExplicit,
                        _tmpDuration,_tmpDownloadStatus,_tmpDownloadedTime,_tmpLastPlayedPosition,_tmpEpisodeType);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Both the cursor and the pooled statement are released here, since this is a one-time
            // query and not an observed one.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns LiveData of episodes whose downloadStatus is 1 or 2, ordered by downloadedTime
    // ascending. In SQLite, NULLs sort first in ascending order, so rows never stamped by
    // updateDownloadStatusAndTime come before stamped ones.
    @Override
    public LiveData<List<Episode>> observeActiveDownloads() {
        final String _sql = "SELECT * FROM Episode WHERE downloadStatus IN (1,2) ORDER BY downloadedTime";
        // The query has no parameters, so the statement is acquired with an argument count of 0
        // and nothing is bound.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Watches the whole Episode table, so each status change made through updateDownloadStatus
        // or updateDownloadStatusAndTime runs this query again.
        return __db.getInvalidationTracker().createLiveData(new String[] {"Episode"}, false, new Callable<List<Episode>>() {
            @Override
            public List<Episode> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
                    final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeId");
                    final int _cursorIndexOfStreamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "streamUrl");
                    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishDate");
                    final int _cursorIndexOfIsExplicit = CursorUtil.getColumnIndexOrThrow(_cursor, "isExplicit");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
                    final int _cursorIndexOfDownloadedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedTime");

                    final int _cursorIndexOfLastPlayedPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPlayedPosition");
                    final int _cursorIndexOfEpisodeType = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeType");
                    final List<Episode> _result = new ArrayList<Episode>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        Episode _item;
                        final String _tmpChannelId;
                        _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
                        final String _tmpEpisodeId;
                        _tmpEpisodeId = _cursor.getString(_cursorIndexOfEpisodeId);
                        final String _tmpStreamUrl;
                        _tmpStreamUrl = _cursor.getString(_cursorIndexOfStreamUrl);
                        final String _tmpImageUrl;
                        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        final String _tmpSubtitle;
                        _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
                        final Long _tmpPublishDate;
                        if (_cursor.isNull(_cursorIndexOfPublishDate)) {
                            _tmpPublishDate = null;
                        } else {
                            _tmpPublishDate = _cursor.getLong(_cursorIndexOfPublishDate);
                        }
                        final Date _tmpPublishDate_1;
                        _tmpPublishDate_1 = __dateConverter.longToDate(_tmpPublishDate);
                        final Boolean _tmpIsExplicit;
                        final Integer _tmp;
                        // isExplicit is read as an integer and turned back into a Boolean, with
                        // NULL kept as null.
                        if (_cursor.isNull(_cursorIndexOfIsExplicit)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfIsExplicit);
                        }
                        _tmpIsExplicit = _tmp == null ? null : _tmp != 0;
                        final Long _tmpDuration;
                        if (_cursor.isNull(_cursorIndexOfDuration)) {
                            _tmpDuration = null;
                        } else {
                            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                        }
                        final Integer _tmpDownloadStatus;
                        if (_cursor.isNull(_cursorIndexOfDownloadStatus)) {
                            _tmpDownloadStatus = null;
                        } else {
                            _tmpDownloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
                        }
                        final Long _tmpDownloadedTime;
                        if (_cursor.isNull(_cursorIndexOfDownloadedTime)) {
                            _tmpDownloadedTime = null;
                        } else {
                            _tmpDownloadedTime = _cursor.getLong(_cursorIndexOfDownloadedTime);
                        }
                        final Long _tmpLastPlayedPosition;
                        if (_cursor.isNull(_cursorIndexOfLastPlayedPosition)) {
                            _tmpLastPlayedPosition = null;
                        } else {
                            _tmpLastPlayedPosition = _cursor.getLong(_cursorIndexOfLastPlayedPosition);
                        }
                        final String _tmpEpisodeType;
                        _tmpEpisodeType = _cursor.getString(_cursorIndexOfEpisodeType);
                        _item = new Episode(_tmpChannelId, _tmpEpisodeId, _tmpStreamUrl, _tmpImageUrl,
                                _tmpTitle, _tmpSubtitle, _tmpDescription, _tmpPublishDate_1, _tmpIsExplicit,
                                _tmpDuration, _tmpDownloadStatus, _tmpDownloadedTime, _tmpLastPlayedPosition, _tmpEpisodeType);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // As in observeEpisodesByChannelId, the statement outlives single runs and is released
            // only when the callable is collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}

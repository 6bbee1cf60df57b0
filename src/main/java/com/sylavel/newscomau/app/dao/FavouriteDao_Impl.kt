/*
 * Maps Favourite rows to and from the table for four calls: list all, test existence by articleId,
 * insert, and delete by articleId. Reads borrow a pooled query and release it together with the
 * cursor in a finally block. Writes use a reusable insertion adapter or a shared delete statement
 * inside a transaction, so each one commits or rolls back whole.
 */
package com.sylavel.newscomau.app.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import com.sylavel.newscomau.app.models.Favourite
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Room implementation of FavouriteDao on the Favourite table (PodcastDatabase_Impl's schema). Each
 * suspend call runs on the database's query executor, as Room's coroutine DAOs do, so callers on the
 * main thread may call it; a favourite saved again replaces the stored row.
 */
class FavouriteDao_Impl(private val __db: RoomDatabase) : FavouriteDao {

    /**
     * The adapter compiles its insert once and reuses it; bind must fill placeholders 1 to 5 in
     * the same column order as createQuery.
     */
    private val __insertionAdapterOfFavourite = object : EntityInsertionAdapter<Favourite>(__db) {
        override fun createQuery() =
            "INSERT OR REPLACE INTO `Favourite` (`articleId`,`title`,`summary`,`image`,`totalEpisodes`) VALUES (?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: Favourite) {
            statement.bindString(1, entity.articleId)
            statement.bindString(2, entity.title)
            statement.bindString(3, entity.summary)
            statement.bindString(4, entity.image)
            statement.bindString(5, entity.totalEpisodes)
        }
    }

    /**
     * acquire hands out one compiled statement reused across calls; it must be handed back with
     * release, as deleteFavourite does.
     */
    private val __preparedStmtOfDeleteFavourite = object : SharedSQLiteStatement(__db) {
        override fun createQuery() = "DELETE FROM `Favourite` WHERE `articleId` = ?"
    }

    /**
     * Builds a dispatcher over the query executor on each call, runs body there and returns its
     * result to the caller's context.
     */
    private suspend fun <R> execute(body: () -> R): R =
        withContext(__db.queryExecutor.asCoroutineDispatcher()) { body() }

    override suspend fun getFavouriteList(): List<Favourite> = execute {
        // The 0 is the count of bound arguments; the query takes none.
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM `Favourite`", 0)
        val _cursor = __db.query(_statement)
        try {
            // Presized to the cursor's row count; an empty table yields an empty list rather than
            // null.
            val _result = ArrayList<Favourite>(_cursor.count)
            while (_cursor.moveToNext()) {
                // Each column is looked up by name, so a missing column throws instead of reading
                // the wrong index.
                _result.add(
                    Favourite(
                        _cursor.getString(_cursor.getColumnIndexOrThrow("articleId")),
                        _cursor.getString(_cursor.getColumnIndexOrThrow("title")),
                        _cursor.getString(_cursor.getColumnIndexOrThrow("summary")),
                        _cursor.getString(_cursor.getColumnIndexOrThrow("image")),
                        _cursor.getString(_cursor.getColumnIndexOrThrow("totalEpisodes"))
                    )
                )
            }
            _result
        } finally {
            // Closing the cursor and releasing the statement in finally frees both even when a row
            // fails to map.
            _cursor.close()
            _statement.release()
        }
    }

    override suspend fun isFavouriteExist(articleId: String): Boolean = execute {
        val _statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 FROM `Favourite` WHERE `articleId` = ?)", 1)
        _statement.bindString(1, articleId)
        val _cursor = __db.query(_statement)
        try {
            // EXISTS always returns one row holding 0 or 1, e.g. 1 when articleId is stored,
            // giving true; the moveToFirst check yields false if no row comes back.
            _cursor.moveToFirst() && _cursor.getInt(0) != 0
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    override suspend fun insertFavourite(favourite: Favourite) = execute {
        __db.beginTransaction()
        try {
            __insertionAdapterOfFavourite.insert(favourite)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override suspend fun deleteFavourite(articleId: String) = execute {
        // The statement is acquired and bound before the transaction starts and released in
        // finally, so it is free for the next call even if the delete throws.
        val _stmt = __preparedStmtOfDeleteFavourite.acquire()
        _stmt.bindString(1, articleId)
        __db.beginTransaction()
        try {
            // An articleId with no stored row deletes nothing and raises no error.
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
            __preparedStmtOfDeleteFavourite.release(_stmt)
        }
    }
}

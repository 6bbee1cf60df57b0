/*
 * Provides a single Room database named podcast_database that exposes a FavouriteDao. It is built
 * lazily on first use through the companion's invoke operator, so callers write
 * PodcastDatabase(context).
 */
package com.sylavel.newscomau.app

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.sylavel.newscomau.app.dao.FavouriteDao

abstract class PodcastDatabase : RoomDatabase() {

    abstract fun favouriteDao(): FavouriteDao

    companion object {
        /**
         * Volatile makes the assigned instance visible to other threads, so the unlocked first
         * check can return it without entering the lock.
         */
        @Volatile
        private var instance: PodcastDatabase? = null
        private val LOCK = Any()
        private const val PODCAST_DATABASE_NAME = "podcast_database"

        // Double-checked locking so only one database instance is ever built
        operator fun invoke(context: Context) = instance ?: synchronized(LOCK) {
            instance ?: buildDatabase(context).also { instance = it }
        }

        private fun buildDatabase(context: Context) = Room.databaseBuilder(
            context,
            PodcastDatabase::class.java, PODCAST_DATABASE_NAME
        ).build()
    }
}

package com.news.screens.repository.persistence

import android.os.StatFs

/**
 * Wrapper for the [StatFs] object
 * Allows us to mock out returns on [StatFs.getAvailableBytes]
 */
open class StatFsProvider {

    /**
     * A new StatFs is built per call; PersistenceManager keeps the one it gets.
     */
    fun createStatFs(path: String) = StatFs(path)
}

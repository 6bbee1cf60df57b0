/*
 * Marks an article as read once the user has stayed on it for a set delay. On lifecycle create,
 * the delay is taken from app config and a timer is started that sets a flag; on pause, the
 * article is recorded in AppPreferences if the flag is set, and the timer is cancelled.
 */
package com.sylavel.handset.utils

import android.os.Handler
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.sylavel.api.config.ConfigFetcher as ConfigProvider
import com.sylavel.handset.BaseApplication
import com.sylavel.handset.config.AppConfig

class ReadArticleHandler(private val readArticleSlug: String, private val articleId: String) : LifecycleObserver {

    private val handler: Handler = Handler()
    /**
     * Default in milliseconds, kept when the config value is zero or negative or the config fails
     * to load.
     */
    private var readArticleDelay: Long = 2000L

    private var delayElapsed = false

    private val delayRunnable = Runnable { delayElapsed = true }

    private val logTag = "ReadArticleHandler"

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun initialize() {
        try {
            val appConfig = ConfigProvider.getInstance(BaseApplication.getInstance())
                    .getConfig(AppConfig::class.java) as AppConfig

            val delay = appConfig.readArticleDelay
            if (delay > 0L) {
                readArticleDelay = delay
            }
        } catch (e: Exception) {
            Log.e(logTag, "Could not load config", e)
        }

        // Posted after the config read, so a config value of 5000 waits 5000 ms, otherwise 2000.
        handler.postDelayed(delayRunnable, readArticleDelay)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun recordArticleRead() {
        if (delayElapsed) {
            // only save as read if it wasn't recorded as read already
            val articlesRead = AppPreferences.getReadArticleIds(BaseApplication.getInstance())

            // A null list gives null here, which is not equal to false, so nothing is recorded.
            if (articlesRead?.contains(articleId) == false) {
                AppPreferences.addReadArticleId(BaseApplication.getInstance(), readArticleSlug)
            }
        }
        // Cancelling on every pause stops the flag being set after the user leaves; once set, the
        // flag is never cleared.
        handler.removeCallbacks(delayRunnable)
    }
}

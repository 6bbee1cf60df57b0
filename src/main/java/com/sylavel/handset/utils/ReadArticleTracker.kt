/*
 * Marks an article as read once it has stayed open past a delay. A timer started on create only
 * sets a flag, and on pause that flag decides whether the slug is stored in AppPreferences. Every
 * pause also cancels the timer.
 */
package com.sylavel.handset.utils

import android.os.Handler
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.sylavel.api.config.ConfigFetcher
import com.sylavel.handset.BaseApplication
import com.sylavel.handset.config.AppConfig

class ReadArticleTracker(private val readArticleSlug: String, private val articleId: String) : LifecycleObserver
{
    private val TAG = "ReadArticleHandler"
    private val readArticleHandler = Handler()
    // Defaults to 2000 ms, which is kept when the config cannot be loaded or gives zero or less.
    private var readArticleDelay = (10 * 200).toLong()
    private var readThresholdElapsed: Boolean = false

    private val readArticleWaitRunnable = Runnable {
        readThresholdElapsed = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun initialize()
    {
        //Initialize the delay for considering when an article is "read"
        try
        {
            val loadedDelay = (ConfigFetcher.getInstance(BaseApplication.getAppContext()).getConfig(AppConfig::class.java) as AppConfig).readArticleDelay
            if (loadedDelay > 0)
            {
                readArticleDelay = loadedDelay
            }
        }
        catch (e: Exception)
        {
            Log.e(TAG, "Could not load config", e)
        }
        // Only this call starts the timer, so the flag is set at most once per tracker.
        readArticleHandler.postDelayed(readArticleWaitRunnable, readArticleDelay)
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun recordArticleRead()
    {
        // If the stored ID set is null, the comparison yields false and nothing is recorded.
        if (readThresholdElapsed && AppPreferences.getReadArticleIds(BaseApplication.getAppContext())?.contains(articleId) == false)
        {
            AppPreferences.addReadArticleId(BaseApplication.getAppContext(), readArticleSlug)
        }
        readArticleHandler.removeCallbacks(readArticleWaitRunnable)
    }

}

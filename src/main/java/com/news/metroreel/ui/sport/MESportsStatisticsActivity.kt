/*
 * Shows sports statistics as a tabbed collection, taking the tab titles from the loaded theater's
 * metadata. Injection in onCreate supplies the repository and request builder that refreshTheater
 * needs. A refresh force-fetches the theater on the IO scheduler, then on the main thread stores
 * the screen ids and reruns onTheaterLoaded, which updates the tab titles, before showTabs redraws
 * the tabs. Pending refreshes are held in one disposable container that is cleared in onDestroy.
 */
package com.news.metroreel.ui.sport

import android.os.Bundle

import com.news.metroreel.MEApp
import com.news.metroreel.frame.model.MECollectionTheater
import com.news.metroreel.ui.MEBaseCollectionActivity
import com.news.screens.models.base.App
import com.news.screens.models.base.Theater
import com.news.screens.repository.network.RequestParamsBuilder
import com.news.screens.repository.repositories.TheaterRepository
import com.news.screens.ui.theater.ScreensLoad
import com.news.screens.ui.theater.TheaterScreensLoadConfig

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class MESportsStatisticsActivity: MEBaseCollectionActivity() {

    companion object {
        const val TYPE = "sportStatisticsCollection"
    }

    @Inject
    lateinit var requestParamsBuilder: RequestParamsBuilder
    @Inject
    internal lateinit var theaterRepository: TheaterRepository

    /**
     * Stays empty until a loaded MECollectionTheater supplies tab titles.
     */
    private var tabTitles: MutableList<String> = mutableListOf()

    private val refreshDisposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as MEApp).component.inject(this)
    }

    override fun onDestroy() {
        // Clearing disposes pending refreshes, so their callbacks do not run on a destroyed
        // activity.
        refreshDisposables.clear()
        super.onDestroy()
    }

    override fun onAppLoaded(app: App<*>, fromExplicitNetworkRequest: Boolean) {
        // This is set before the base class handles the app, so its screen load uses this config.
        theaterScreensLoadConfig = TheaterScreensLoadConfig(ScreensLoad.ALL, 1)

        super.onAppLoaded(app, fromExplicitNetworkRequest)
    }

    override fun getTitles(app: App<*>) = tabTitles

    // Falls back to the default screen ids when none have been set
    override fun getScreenIds(app: App<*>): List<String> {
        val targetScreenIds = getScreenIds()
        return targetScreenIds ?: super.getScreenIds(app)
    }

    override fun onTheaterLoaded(app: App<*>, theater: Theater<*, *>, startWithNetwork: Boolean) {
        (theater as? MECollectionTheater)?.metadata?.getTabsTitles()?.let {
            // The list is replaced, not merged; a theater of another type, or without tab titles,
            // keeps the previous titles.
            tabTitles = it
        }
        super.onTheaterLoaded(app, theater, startWithNetwork)
    }

    fun refreshTheater(targetTheaterId: String?, targetScreenIds: List<String>?) {
        // Each missing argument falls back to the current theater id or screen ids; when there is
        // no theater id at all, nothing is fetched.
        val theaterId = targetTheaterId?: getTheaterId()
        val screenIds = targetScreenIds?: getScreenIds()

        theaterId?.let {
            refreshDisposables.add(theaterRepository.forceFetch(theaterId, requestParamsBuilder.buildParams(theaterId, screenIds))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ theater ->
                    getApp()?.let {
                        setScreenIds(screenIds)
                        // The true flag marks the data as fetched from the network, and this call
                        // also refreshes tabTitles before showTabs runs.
                        onTheaterLoaded(it, theater, true)
                        showTabs()
                    }
                }, { e ->
                    Timber.e("Error refreshing theater: ${e.message}")
                }))
        }
    }
}

/*
 * Places the persisted screen container next to the top or bottom tabs by passing a config to an
 * injected positioner. The positioner is injected lazily, then given the view during construction.
 * Positioning picks the top-tab or bottom-tab routine from the config's position. A missing
 * container becomes a Failure, and the config is recorded only on Success.
 */
package com.news.screens.ui.theater.persistedscreen

import android.util.Log
import android.view.ViewGroup
import com.news.screens.di.HasScreenKitTheaterComponent
import com.news.screens.models.base.Theater
import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenPositioner
import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenView
import timber.log.Timber

open class PersistedScreenPresenter(
        screenKitTheaterComponentImpl: HasScreenKitTheaterComponent,
        val persistedScreenView: PersistedScreenView) {

    /**
     * Built on first access, which happens in init; the theater subcomponent fills
     * persistedScreenPositioner by member injection before the holder is used.
     */
    private val injected: PersistedScreenPresenterInjected by lazy {
        PersistedScreenPresenterInjected().apply {
            screenKitTheaterComponentImpl.getTheaterSubcomponent().inject(this)
        }
    }

    /**
     * Last config that was placed successfully; stays null until then and keeps its old value
     * after a failure.
     */
    var currentPersistedScreenConfig: PersistedScreenConfig? = null
        private set

    init {
        // Forces the lazy injection, so the positioner has the view before any positioning call.
        injected.persistedScreenPositioner.init(persistedScreenView)
    }

    /**
     * Delegates to the open positionPersistedScreen, so an override changes this call too.
     */
    fun movePersistedScreenByConfig(persistedScreenConfig: PersistedScreenConfig) =
            positionPersistedScreen(persistedScreenConfig)

    open fun positionPersistedScreen(persistedScreenConfig: PersistedScreenConfig): PersistedScreenPositioner.Result {
        Timber.d("Attempting to position PersistedScreen ViewGroup with the config [%s]", persistedScreenConfig.toString())

        // A null container skips the positioner and yields a Failure whose message is
        // PERSISTED_SCREEN_CONTAINER_NOT_FOUND.
        val result = persistedScreenView.persistedScreenContainer?.let {
            when (persistedScreenConfig.position) {
                Theater.PersistedScreenPosition.BelowTopTab, Theater.PersistedScreenPosition.AboveTopTab -> onPositionPersistedScreenRelativeToTopTabs(it, persistedScreenConfig, injected.persistedScreenPositioner)
                Theater.PersistedScreenPosition.BelowBottomTab, Theater.PersistedScreenPosition.AboveBottomTab -> onPositionPersistedScreenRelativeToBottomTabs(it, persistedScreenConfig, injected.persistedScreenPositioner)
            }
        } ?: PersistedScreenPositioner.Result.Failure(PersistedScreenPositioner.PersistedScreenContainerNotFoundException())

        if (result is PersistedScreenPositioner.Result.Success) {
            // only set the config if successful
            currentPersistedScreenConfig = persistedScreenConfig
            // Replaces the positioner's own Success text so the log names the applied config.
            result.message = "Successfully applied the PersistedScreenConfig [$persistedScreenConfig]"
        }
        // Success logs at DEBUG and Failure at ERROR.
        Timber.log(if (result is PersistedScreenPositioner.Result.Success) Log.DEBUG else Log.ERROR, result.message)
        return result
    }

    private fun onPositionPersistedScreenRelativeToTopTabs(
        persistedScreenContainer: ViewGroup,
        persistedScreenConfig: PersistedScreenConfig,
        persistedScreenPositioner: PersistedScreenPositioner
    ) = persistedScreenPositioner.doTopTabsPositioning(
            persistedScreenContainer,
            persistedScreenConfig.position,
            persistedScreenConfig.mode
    )

    private fun onPositionPersistedScreenRelativeToBottomTabs(
        persistedScreenContainer: ViewGroup,
        persistedScreenConfig: PersistedScreenConfig,
        persistedScreenPositioner: PersistedScreenPositioner
    ) = persistedScreenPositioner.doBottomTabsPositioning(
            persistedScreenContainer,
            persistedScreenConfig.position,
            persistedScreenConfig.mode
    )
}

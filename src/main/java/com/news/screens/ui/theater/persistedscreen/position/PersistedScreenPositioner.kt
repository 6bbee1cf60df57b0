/*
 * Defines the contract for moving the persisted screen container above or below the top or bottom
 * tabs. Outcomes are reported as Result values rather than thrown. The presenter calls init with
 * the view first, then doTopTabsPositioning or doBottomTabsPositioning. The four position methods
 * each take the specific tabs container plus the content view group.
 */
package com.news.screens.ui.theater.persistedscreen.position

import android.view.View
import android.view.ViewGroup
import com.news.screens.models.base.Theater

interface PersistedScreenPositioner {
    fun getTopAnchorView(): View
    fun getContentViewGroup(): ViewGroup

    /**
     * Each class extends Throwable and defaults its message to the matching Result constant, so
     * Failure(TopTabsNotFoundException()) reports TOP_TABS_NOT_FOUND.
     */
    class TopTabsNotFoundException(message: String = Result.TOP_TABS_NOT_FOUND) : Throwable(message)
    class BottomTabsNotFoundException(message: String = Result.BOTTOM_TABS_NOT_FOUND) : Throwable(message)
    class ConfigurationNotSupportedException(message: String = Result.CONFIG_NOT_SUPPORTED) : Throwable(message)
    class PersistedScreenContainerNotFoundException(message: String = Result.PERSISTED_SCREEN_CONTAINER_NOT_FOUND) : Throwable(message)

    /**
     * Both fields are mutable, so callers can amend a result afterwards, as the presenter does
     * with Success messages.
     */
    sealed class Result(var message: String?, var throwable: Throwable?) {
        companion object {
            const val PERSISTED_SCREEN_CONTAINER_NOT_FOUND = "Can't place Persisted Screen. The ViewGroup containing the Persisted Screen could not be found"
            const val TOP_TABS_NOT_FOUND = "Could not find top tabs containing ViewGroup"
            const val BOTTOM_TABS_NOT_FOUND = "Could not find bottom tabs containing ViewGroup"
            const val CONFIG_NOT_SUPPORTED = "Configuration not supported"
        }

        /**
         * A Success always carries a null throwable.
         */
        class Success(message: String = "Success!") : Result(message, null)
        /**
         * Copies the exception's message, which is null if the exception was built with none.
         */
        class Failure(exception: Throwable) : Result(exception.message, exception)
    }

    /**
     * The presenter calls this once from its constructor, before any positioning.
     */
    fun init(persistedScreenView: PersistedScreenView)
    fun resetBottomTabs(bottomTabsContainer: ViewGroup)
    fun resetTopTabs(topTabsContainer: ViewGroup)

    /**
     * The presenter routes only BelowTopTab and AboveTopTab here.
     */
    fun doTopTabsPositioning(
        persistedScreenContainer: ViewGroup,
        persistedScreenPosition: Theater.PersistedScreenPosition,
        persistedScreenMode: Theater.PersistedScreenMode
    ): Result

    /**
     * The presenter routes only BelowBottomTab and AboveBottomTab here.
     */
    fun doBottomTabsPositioning(
        persistedScreenContainer: ViewGroup,
        persistedScreenPosition: Theater.PersistedScreenPosition,
        persistedScreenMode: Theater.PersistedScreenMode
    ): Result

    fun positionAboveTopTab(
        persistedScreenMode: Theater.PersistedScreenMode,
        topTabsContainer: ViewGroup,
        persistedScreenContainer: ViewGroup,
        contentViewGroup: ViewGroup
    ): Result

    fun positionBelowTopTab(
        persistedScreenMode: Theater.PersistedScreenMode,
        topTabsContainer: ViewGroup,
        persistedScreenContainer: ViewGroup,
        contentViewGroup: ViewGroup
    ): Result

    fun positionAboveBottomTabs(
        persistedScreenMode: Theater.PersistedScreenMode,
        bottomTabsContainer: ViewGroup,
        persistedScreenContainer: ViewGroup,
        contentViewGroup: ViewGroup
    ): Result

    fun positionBelowBottomTabs(
        persistedScreenMode: Theater.PersistedScreenMode,
        bottomTabsContainer: ViewGroup,
        persistedScreenContainer: ViewGroup,
        contentViewGroup: ViewGroup
    ): Result
}

/*
 * Exposes the layout groups the positioner works on, with a nullable persisted screen container,
 * plus a callback for results.
 */
package com.news.screens.ui.theater.persistedscreen.position

import android.view.ViewGroup

interface PersistedScreenView {
    val rootLayout: ViewGroup
    val persistedScreenContainer: ViewGroup?
    val topTabsContainer: ViewGroup
    val bottomTabsContainer: ViewGroup
    val contentViewGroup: ViewGroup

    fun onPositionPersistedScreenResult(result: PersistedScreenPositioner.Result)
}

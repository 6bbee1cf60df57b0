/*
 * Base view model that ties a screen to its ScreenMenu. Subclasses supply the menu and a load
 * routine. Menu inflation, item selection and screen-loaded calls are each handed on to
 * screenMenu.
 */
package com.news.screens.ui.screen.fragment.viewmodel

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

import androidx.lifecycle.LifecycleObserver

import com.news.screens.models.base.Screen
import com.news.screens.ui.BaseContainerView
import com.news.screens.ui.common.BaseViewModel
import com.news.screens.ui.screen.fragment.BaseContainerScreenFragment
import com.news.screens.ui.screen.fragment.ScreenFragmentParams
import com.news.screens.ui.screen.fragment.ScreenMenu

abstract class ScreenViewModel(private val params: ScreenFragmentParams) : BaseViewModel(), LifecycleObserver {

    abstract val screenMenu: ScreenMenu

    abstract fun load()

    /**
     * Inflation comes first so the menu has its fragment stored before updateMenu sets the back
     * button and refreshes state.
     */
    open fun inflateMenu(menu: Menu, inflater: MenuInflater, fragment: BaseContainerScreenFragment) {
        screenMenu.inflate(menu, inflater, fragment)
        updateMenu()
    }

    open fun updateMenu() {
        screenMenu.setBackButtonVisibility()
        screenMenu.updateState()
    }

    open fun handleMenuItemSelected(item: MenuItem) = screenMenu.handleItemSelected(item)

    open fun onScreenLoaded(screen: Screen<*>, screenView: BaseContainerView<*>, currentlyVisible: Boolean = true) {
        screenMenu.onScreenLoaded(screen, screenView)
    }
}

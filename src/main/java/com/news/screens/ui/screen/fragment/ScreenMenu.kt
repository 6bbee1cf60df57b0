/*
 * Base for a screen's options menu. inflate must run first: it stores the menu and fragment that
 * later calls read, inflates the subclass's menu resource and styles the bar. updateState and
 * setBackButtonVisibility act only while that fragment is set and resumed, so updates aimed at a
 * hidden or not-yet-inflated menu are dropped.
 */
package com.news.screens.ui.screen.fragment

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

import androidx.annotation.MenuRes

import com.news.screens.models.base.Screen
import com.news.screens.ui.BaseContainerView

abstract class ScreenMenu(val barStyleApplier: BarStyleApplier) {

    @get:MenuRes
    abstract val menuRes: Int

    protected var menu: Menu? = null

    protected lateinit var fragment: BaseContainerScreenFragment

    open var showsBackButton: Boolean = false

    open fun inflate(menu: Menu, inflater: MenuInflater, fragment: BaseContainerScreenFragment) {
        this.menu = menu
        this.fragment = fragment
        inflater.inflate(menuRes, menu)

        barStyleApplier.applyStyle(fragment)
    }

    protected open fun isCurrentVisibleFragment(): Boolean {
        // The isInitialized check keeps calls made before inflate from throwing on the lateinit
        // fragment.
        return ::fragment.isInitialized && fragment.isResumed
    }

    fun updateState() {
        if (isCurrentVisibleFragment()) onStateUpdated()
    }

    open fun setBackButtonVisibility() {
        if (isCurrentVisibleFragment()) {
            fragment.actionBar?.setDisplayHomeAsUpEnabled(showsBackButton)
            barStyleApplier.applyStyle(fragment)
        }
    }

    open fun onStateUpdated() {}

    abstract fun handleItemSelected(item: MenuItem)

    open fun onScreenLoaded(screen: Screen<*>, screenView: BaseContainerView<*>) {
    }
}

/*
 * Defines how a theater places a persisted screen: getContainer supplies the ViewGroup inside the
 * root layout, the factories create the fragments, and tag identifies the hosted child in the
 * child fragment manager.
 */
package com.news.screens.ui.theater.fragment

import android.view.ViewGroup
import com.news.screens.models.base.App
import com.news.screens.models.base.Screen
import com.news.screens.models.base.Theater
import com.news.screens.ui.misc.ChildPersistedScreenFragment
import com.news.screens.ui.misc.PersistedScreenFragment
import com.news.screens.ui.theater.fragment.viewmodel.TheaterViewModel

interface PersistedScreenManager {
    fun getContainer(rootView: ViewGroup, persistedScreen: TheaterViewModel.PersistedScreen? = null): ViewGroup
    fun createPersistedScreenFragment(app: App<*>, theater: Theater<*, *>, screen: Screen<*>): PersistedScreenFragment
    fun createChildPersistedScreenFragment(): ChildPersistedScreenFragment
    val tag: String
}

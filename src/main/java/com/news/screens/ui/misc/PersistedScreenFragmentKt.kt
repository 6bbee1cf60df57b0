/*
 * Stores the app, theater and screen in a new arguments bundle under the keys
 * PersistedScreenFragment reads back. It replaces any earlier arguments and returns the same
 * fragment so calls can be chained.
 */
@file:JvmName("PersistedScreenFragmentKt")

package com.news.screens.ui.misc

import androidx.core.os.bundleOf
import com.news.screens.models.base.App
import com.news.screens.models.base.Screen
import com.news.screens.models.base.Theater

fun PersistedScreenFragment.withArguments(app: App<*>, theater: Theater<*, *>, screen: Screen<*>): PersistedScreenFragment =
        this.apply {
            arguments = bundleOf(
                    PersistedScreenFragment.ARG_APP to app,
                    PersistedScreenFragment.ARG_THEATER to theater,
                    PersistedScreenFragment.ARG_SCREEN to screen
            )
        }

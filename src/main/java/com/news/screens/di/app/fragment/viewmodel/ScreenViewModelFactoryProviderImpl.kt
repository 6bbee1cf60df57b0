/*
 * Chooses the screen entry for a params object and wraps both in a ScreenViewModelFactory.
 */
package com.news.screens.di.app.fragment.viewmodel

import androidx.lifecycle.ViewModelProvider
import com.news.screens.ui.screen.fragment.ScreenFragmentParams

open class ScreenViewModelFactoryProviderImpl(
    val entries: Set<ScreenViewModelEntry>
) : ScreenViewModelFactoryProvider {
    override fun get(params: ScreenFragmentParams): ViewModelProvider.Factory {
        // Matches the exact runtime class, so a subclass of a registered params type finds no
        // entry and throws. With duplicate entries, the first in the set's iteration order wins.
        val entry =
            entries.firstOrNull { it.paramType == params::class }
                ?: throw IllegalStateException("Can't make ViewModel for params type: ${params::class}")

        return ScreenViewModelFactory(
            entry,
            params
        )
    }
}

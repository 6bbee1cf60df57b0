/*
 * Picks the injected entry whose param type equals the params' runtime class, then wraps both in a
 * theater factory.
 */
package com.news.screens.di.app.fragment.viewmodel

import androidx.lifecycle.ViewModelProvider

import com.news.screens.ui.theater.fragment.TheaterFragmentParams

open class TheaterViewModelFactoryProviderImpl(
    val entries: Set<@JvmSuppressWildcards TheaterViewModelEntry>
) : TheaterViewModelFactoryProvider {

    override fun get(params: TheaterFragmentParams): ViewModelProvider.Factory {
        // Matching is exact, so params whose class is a subclass of a registered param type throw.
        val entry = entries.firstOrNull { it.paramType == params::class }
            ?: throw IllegalStateException("Can't make ViewModel for params type: ${params::class}")

        return TheaterViewModelFactory(entry, params)
    }

}

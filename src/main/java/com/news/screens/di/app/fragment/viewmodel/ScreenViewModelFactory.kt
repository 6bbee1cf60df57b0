/*
 * Adapts one entry and its params into a ViewModelProvider.Factory that builds the entry's view
 * model.
 */
package com.news.screens.di.app.fragment.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.news.screens.ui.screen.fragment.ScreenFragmentParams

class ScreenViewModelFactory(
    val entry: ScreenViewModelEntry,
    val params: ScreenFragmentParams
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes when the requested class is the entry's type or a supertype, so ScreenViewModel
        // works with SimpleScreenViewModel and an unrelated class throws.
        if (!modelClass.isAssignableFrom(entry.viewModelType.java))
            throw IllegalStateException("Can't create ViewModel type: $modelClass")

        return modelClass.cast(entry.createViewModel(params))!!
    }
}

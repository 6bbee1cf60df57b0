/*
 * Adapts one entry and its params to the lifecycle factory contract, building a new view model
 * from the entry on each create call.
 */
package com.news.screens.di.app.fragment.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.news.screens.ui.theater.fragment.TheaterFragmentParams

class TheaterViewModelFactory(
    val entry: TheaterViewModelEntry,
    val params: TheaterFragmentParams
) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // A requested supertype such as ViewModel passes this check, while an unrelated class
        // throws.
        if (!modelClass.isAssignableFrom(entry.viewModelType.java)) {
            throw IllegalStateException("Can't create ViewModel type: $modelClass")
        }
        return entry.createViewModel(params).let(modelClass::cast)!!
    }
}

/*
 * Loads the app and theater for the params' theater and screen ids as soon as the view model is
 * built, inside a progress-wrapped coroutine. On success it publishes the pair and the starting
 * pager index, then updates the persisted screen and tab titles. Failures are collected into a
 * result and passed to showErrors.
 */
package com.news.screens.ui.theater.fragment.viewmodel

import androidx.lifecycle.viewModelScope
import com.github.kittinunf.result.coroutines.SuspendableResult
import com.news.screens.models.base.App
import com.news.screens.models.base.Theater
import com.news.screens.ui.theater.fragment.TheaterFragmentParams

open class SimpleTheaterViewModel(
    injected: TheaterViewModel.Injected,
    private val params: TheaterFragmentParams.Simple
) : TheaterViewModel(injected, params) {

    init {
        load()
    }

    override fun load() {
        viewModelScope.launchWithProgress {
            // Any Exception thrown by fetchData or by the steps in apply becomes a failure result
            // that showErrors handles, so a failed fetch is not thrown out of the coroutine.
            SuspendableResult.of<Pair<App<*>, Theater<*, *>>, Exception> {
                fetchData(params.theaterId, params.screenIds).apply {
                    _data.postValue(this)
                    // The starting page comes from where the target screen id sits in the fetched
                    // theater.
                    _viewPagerIndexSelected.postValue(
                        getInitialViewPagerIndex(this.second, params.targetScreenId)
                    )
                    updatePersistedScreen(this.second)
                    updateTabsTitles(this.first, this.second)
                }
            }.showErrors()
        }
    }
}

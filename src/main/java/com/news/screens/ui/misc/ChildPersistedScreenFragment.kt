/*
 * Builds the persisted screen view from state held by the parent BaseTheaterFragment's view model
 * instead of from arguments, and throws if it is attached anywhere else.
 */
package com.news.screens.ui.misc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.news.screens.models.base.App
import com.news.screens.models.base.Screen
import com.news.screens.models.base.Theater
import com.news.screens.ui.theater.fragment.BaseTheaterFragment
import com.news.screens.ui.theater.fragment.viewmodel.TheaterViewModel
import timber.log.Timber

open class ChildPersistedScreenFragment : BasePersistedScreenFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        (parentFragment as? BaseTheaterFragment ?: throw IllegalStateException("ChildPersistedScreenFragment must me attached to BaseTheaterFragment"))
                .let {
                    // An unset data value becomes a pair of nulls, so a missing app or theater
                    // reaches the logged branch instead of throwing.
                    val (app, theater) = (it.viewModel.data.value as Pair<App<*>?, Theater<*, *>?>?)
                            ?: Pair(null, null)
                    val screen = (it.viewModel.persistedScreen.value as TheaterViewModel.PersistedScreen?)?.screen

                    // Any missing piece logs an error and returns null, which leaves the fragment
                    // without a view, so the base class skips its Container calls.
                    return if (app != null && theater != null && screen != null) {
                        createScreenView(inflater, app, theater, screen)
                    } else {
                        Timber.e("Missing values for persisted screen. App: $app, theater: $theater, screen: $screen")
                        null
                    }
                }
    }
}

/*
 * Theater view model that reads the home theater id from the app's AppMetadata and derives tab
 * titles from the top navigation of collection theaters.
 */
package com.sylavel.newskit.ui.fragment

import com.news.screens.models.base.App
import com.news.screens.models.base.Navigation
import com.news.screens.models.base.Theater
import com.news.screens.ui.theater.fragment.TheaterFragmentParams
import com.news.screens.ui.theater.fragment.viewmodel.SimpleTheaterViewModel
import com.news.screens.ui.theater.fragment.viewmodel.TheaterViewModel
import com.sylavel.newskit.data.screens.newskit.app.AppMetadata
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionTheaterMetadata

open class NewskitSimpleTheaterViewModel(injected: TheaterViewModel.Injected, params: TheaterFragmentParams.Simple)
    : SimpleTheaterViewModel(injected, params)
{
    override fun getHomeTheaterId(app: App<*>?): String?
            = (app?.metadata as AppMetadata).homeTheater

    /**
     * Non-collection theaters get an empty list. For a collection, item names from every group of
     * the theater's top navigation are flattened in order, so groups [A, B] and [C] give A, B, C;
     * a group with no items or a missing navigation adds nothing.
     */
    override fun getTabsTitles(app: App<*>, theater: Theater<*, *>): MutableList<String>
        = mutableListOf<String>().apply{

            if (theater.metadata is CollectionTheaterMetadata)
            {
                val topNavigation = app.getNavigation(Navigation.NavigationType.TOP, theater.id)

                addAll(topNavigation?.groups
                        ?.flatMap { it.items ?: emptyList() }
                        ?.map { it.name.text }
                        ?: emptyList())
            }
        }
}

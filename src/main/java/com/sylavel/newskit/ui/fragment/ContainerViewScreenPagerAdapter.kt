/*
 * Pager adapter that creates a new ContainerScreenFragment on every access and builds each page's
 * params from the theater type.
 */
package com.sylavel.newskit.ui.fragment

import androidx.fragment.app.FragmentManager
import com.news.screens.ui.screen.fragment.ScreenFragmentParams
import com.news.screens.ui.theater.fragment.BaseScreenPagerAdapter
import com.sylavel.newskit.ui.article.screen.fragment.ArticleParams
import com.sylavel.newskit.ui.collection.screen.fragment.CollectionParams

open class ContainerViewScreenPagerAdapter(fragmentManager: FragmentManager): BaseScreenPagerAdapter(fragmentManager) {

    public override val screenFragment: ContainerScreenFragment
            get() = ContainerScreenFragment()

    /**
     * The position indexes screenIds, so page 2 of a collection theater gets
     * CollectionParams(screenIds[2], colorStyles); a theater type other than the two constants
     * throws.
     */
    protected override fun getParams(position: Int): ScreenFragmentParams
            = when(theater.type) {

        TheaterFragment.TYPE_COLLECTION ->
            CollectionParams(screenIds[position], colorStyles)

        TheaterFragment.TYPE_ARTICLE ->
            ArticleParams(screenIds[position], colorStyles)

        else -> throw Exception(String.format("Cannot get Params class for unknown theater type: %s", theater.type))
    }
}

/*
 * Theater fragment that pages its screens through ContainerViewScreenPagerAdapter and, once data
 * loads, sets the toolbar's scroll behavior from the theater type.
 */
package com.sylavel.newskit.ui.fragment

import androidx.annotation.LayoutRes
import androidx.annotation.MainThread
import com.google.android.material.appbar.AppBarLayout
import com.news.screens.models.base.App
import com.news.screens.models.base.Theater
import com.news.screens.ui.theater.fragment.BaseTheaterFragment

open class TheaterFragment : BaseTheaterFragment {

    constructor() : super()

    constructor(@LayoutRes layoutId: Int) : super(layoutId)

    companion object {

        const val TYPE_ARTICLE: String = "article"
        const val TYPE_COLLECTION: String = "collection"
    }

    /**
     * Each read creates a new adapter on the child fragment manager.
     */
    override val screenPagerAdapter: ContainerViewScreenPagerAdapter
            get() = ContainerViewScreenPagerAdapter(childFragmentManager)

    @MainThread
    protected override fun onDataLoaded(app: App<*>, theater: Theater<*, *>)
    {
        super.onDataLoaded(app, theater)

        // Runs after the base handling so the toolbar matches the loaded theater.
        setToolbarScrolling(theater)
    }

    @MainThread
    protected open fun setToolbarScrolling(theater: Theater<*, *>)
    {
        // Article theaters let the toolbar scroll off and come back on any upward scroll; every
        // other type clears the flags, which keeps it fixed. The cast requires the toolbar's
        // layout params to be AppBarLayout.LayoutParams.
        toolbar()?.let {
            when (theater.type)
            {
                TYPE_ARTICLE ->
                    (it.layoutParams as AppBarLayout.LayoutParams)
                            .scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                            AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS

                else ->
                    (it.layoutParams as AppBarLayout.LayoutParams)
                            .scrollFlags = 0
            }
        }
    }
}

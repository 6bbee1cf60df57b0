/*
 * Screen fragment that turns its params into a concrete view: collection params give a
 * CollectionScreenView, article params an ArticleScreenView, and any other type throws. Both
 * builders need the theater to be set, because its id is forced non-null with !!. The params type
 * also chooses the bar style key, and article loads are passed on to the view model.
 */
package com.sylavel.newskit.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.annotation.WorkerThread
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import com.news.screens.ui.screen.fragment.BaseContainerScreenFragment
import com.sylavel.newskit.data.screens.newskit.screens.ArticleScreen
import com.sylavel.newskit.ui.article.ArticleScreenView
import com.sylavel.newskit.ui.article.screen.fragment.ArticleParams
import com.sylavel.newskit.ui.collection.CollectionScreenView
import com.sylavel.newskit.ui.collection.screen.fragment.CollectionParams
import io.reactivex.functions.Consumer

open class ContainerScreenFragment : BaseContainerScreenFragment {

    constructor() : super()

    constructor(@LayoutRes layoutId: Int) : super(layoutId)

    override val actionBar: ActionBar?
        get() = activity?.run{ (this as AppCompatActivity).supportActionBar }

    override val barStyleKey: String?
    get() {
        // Copied into a local so the when branches can smart-cast it; a collection uses its own
        // screen id as the key, an article uses the theater id.
        val params = params
        return when (params)
        {
            is CollectionParams -> params.screenId
            is ArticleParams -> theater?.id
            else -> null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // Asks the host to include this fragment's options menu.
        setHasOptionsMenu(true)
    }

    override fun buildScreenView(savedInstanceState: Bundle?): View
        = when (params)
        {
            is CollectionParams ->
                buildCollectionScreenView(params as CollectionParams, savedInstanceState)

            is ArticleParams ->
                buildArticleScreenView(params as ArticleParams, savedInstanceState)

            else -> throw Exception(String.format("Cannot build screen view with unknown params class: %s", params::class.java.simpleName))
        }

    protected open fun buildArticleScreenView(params: ArticleParams, savedInstanceState: Bundle?): View
    {
        // Declared before construction so the callback can refer to the view it is handed to; a
        // load reported while this is still null is dropped by the safe call.
        var articleScreenView: ArticleScreenView? = null

        val onArticleScreenLoaded = Consumer<ArticleScreen<*>> { screen -> articleScreenView?.run { onArticleScreenLoaded(screen, this) } }

        articleScreenView = ArticleScreenView(requireContext(),
                params.screenId,
                theater?.id!!,
                app,
                onArticleScreenLoaded,
                Consumer {},
                params.domain,
                savedInstanceState)

        return articleScreenView
    }

    @WorkerThread
    protected open fun onArticleScreenLoaded(articleScreen: ArticleScreen<*>, articleScreenView: ArticleScreenView)
    {
          // Forwards the loaded screen and its view, together with whether the fragment is resumed
          // at this moment.
          viewModel.onScreenLoaded(articleScreen, articleScreenView, isResumed)
    }

    protected open fun buildCollectionScreenView(params: CollectionParams, savedInstanceState: Bundle?): View
        = CollectionScreenView(requireContext(),
                params.screenId,
                theater?.id!!,
                app,
                applicationHandler,
                params.startWithNetwork,
                Consumer {},
                Consumer {},
                params.domain,
                savedInstanceState)
}

/*
 * Base for the recently viewed screen; subclasses must return a RecentlyViewedScreenView.
 */
package com.sylavel.newskit.ui.fragment

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import com.news.screens.ui.screen.fragment.ScreenFragmentParams
import com.sylavel.newskit.ui.collection.RecentlyViewedScreenView

abstract class RecentlyViewedScreenFragment: ContainerScreenFragment()
{
    abstract override fun buildScreenView(savedInstanceState: Bundle?): RecentlyViewedScreenView

    override fun onAttach(context: Context)
    {
        // Any arguments passed in are replaced. This happens before super.onAttach so the empty
        // params are already in place when it runs.
        arguments = bundleOf("ARG_SCREEN_FRAGMENT_PARAMS" to ScreenFragmentParams.Empty())
        super.onAttach(context)
    }
}

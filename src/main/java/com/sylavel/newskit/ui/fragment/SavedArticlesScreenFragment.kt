/*
 * Fragment that shows saved articles in a BookmarkScreenView. Like the recently viewed fragment,
 * it overwrites its arguments with empty screen params before super.onAttach, so no params need to
 * be passed in.
 */
package com.sylavel.newskit.ui.fragment

import android.content.Context
import android.os.Bundle
import androidx.annotation.Keep
import androidx.core.os.bundleOf
import com.news.screens.ui.screen.fragment.ScreenFragmentParams
import com.sylavel.newskit.ui.collection.BookmarkScreenView

@Keep
open class SavedArticlesScreenFragment: ContainerScreenFragment() {

    override fun onAttach(context: Context) {
        arguments = bundleOf("ARG_SCREEN_FRAGMENT_PARAMS" to ScreenFragmentParams.Empty())
        super.onAttach(context)
    }

    override fun buildScreenView(savedInstanceState: Bundle?): BookmarkScreenView =
        BookmarkScreenView(requireContext(), applicationHandler, savedInstanceState)
}

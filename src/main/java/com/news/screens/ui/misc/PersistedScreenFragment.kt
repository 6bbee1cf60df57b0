/*
 * Builds the persisted screen view from app, theater and screen models stored in the fragment's
 * arguments, as set by withArguments.
 */
package com.news.screens.ui.misc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.news.screens.models.base.App
import com.news.screens.models.base.Screen
import com.news.screens.models.base.Theater

open class PersistedScreenFragment : BasePersistedScreenFragment() {

    /**
     * Each getter reads from the arguments again on every access, and a missing bundle or key
     * makes the cast throw.
     */
    private val app: App<*>
        get() = arguments?.getSerializable(ARG_APP) as App<*>

    private val theater: Theater<*, *>
        get() = arguments?.getSerializable(ARG_THEATER) as Theater<*, *>

    private val screen: Screen<*>
        get() = arguments?.getSerializable(ARG_SCREEN) as Screen<*>

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        return createScreenView(inflater, app, theater, screen)
    }

    companion object {
        /**
         * JvmField exposes TAG to Java callers as a static field.
         */
        @JvmField
        val TAG: String = PersistedScreenFragment::class.java.simpleName
        const val ARG_APP = "app"
        const val ARG_THEATER = "theater"
        const val ARG_SCREEN = "screen"
    }

}

@file:JvmName("DefaultTheaterErrorFragmentKt")

package com.news.screens.ui.theater.fragment.error

import androidx.core.os.bundleOf

/**
 * A helper method to set the params of the fragment arguments using a [TheaterErrorFragmentParams]
 */
fun DefaultTheaterErrorFragment.withArguments(params: TheaterErrorFragmentParams): DefaultTheaterErrorFragment {
    // Replaces any existing arguments, so call this before other arguments are set. Params must
    // stay Serializable to survive recreation.
    arguments = bundleOf(
        DefaultTheaterErrorFragment.ARG_FRAGMENT_PARAMS to params
    )
    return this
}

/*
 * Replaces the fragment's arguments with a bundle holding only the params under one key, then
 * returns the same fragment for chaining.
 */
package com.news.screens.ui.screen.fragment

import androidx.core.os.bundleOf

fun BaseContainerScreenFragment.withArguments(params: ScreenFragmentParams): BaseContainerScreenFragment {
    return apply {
        arguments = bundleOf(
            "ARG_SCREEN_FRAGMENT_PARAMS" to params
        )
    }
}

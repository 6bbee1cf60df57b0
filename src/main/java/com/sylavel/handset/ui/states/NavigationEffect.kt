/*
 * Navigation requests: open a video index page with its route, label and videos, or open a
 * vertical video page from one encoded argument.
 */
package com.sylavel.handset.ui.states

sealed class NavigationEffect {
    data class NavigateToVideoIndexPage(
        val carouselRoute: String,
        val screenLabel: String,
        val list: List<VideoItem>
    ) : NavigationEffect()

    data class NavigateToVerticalVideoPage(val encodeArg: String) : NavigationEffect()
}

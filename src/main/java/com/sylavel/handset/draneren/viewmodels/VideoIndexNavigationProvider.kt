/*
 * Holds a slug, title and video list, and each invocation returns an effect navigating to the
 * video index page with them.
 */
package com.sylavel.handset.draneren.viewmodels

import com.sylavel.handset.ui.states.NavigationEffect
import com.sylavel.handset.ui.states.VideoItem

internal class VideoIndexNavigationProvider(
    private val slug: String,
    private val title: String,
    private val videos: List<VideoItem>
) : () -> NavigationEffect {

    override fun invoke(): NavigationEffect =
        NavigationEffect.NavigateToVideoIndexPage(slug, title, videos)
}

package com.sylavel.handset.draneren.navigation

/**
 * What the Watch screen hands its sub-index page (a carousel's "see more") as JSON under "subIndexArg" (missing
 * from the first commit; written from its sender, WatchFragment.openSubIndex): the carousel's videos, its title
 * and its route.
 */
data class DraneRenSubIndexArgs(
    val videoList: List<Any>,
    val screenLabel: String,
    val carouselRoute: String
)

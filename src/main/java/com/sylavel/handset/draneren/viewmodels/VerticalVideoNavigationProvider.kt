/*
 * Each invocation returns a new effect navigating to the vertical video page for the held slug.
 */
package com.sylavel.handset.draneren.viewmodels

import com.sylavel.handset.ui.states.NavigationEffect

internal class VerticalVideoNavigationProvider(
    private val slug: String,
) : () -> NavigationEffect {
    override fun invoke(): NavigationEffect = NavigationEffect.NavigateToVerticalVideoPage(slug)
}

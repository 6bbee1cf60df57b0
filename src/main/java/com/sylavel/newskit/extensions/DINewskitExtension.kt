package com.sylavel.newskit.extensions

import com.sylavel.newskit.di.app.NewsKitComponent

/**
 * Extension that owns its own DI subcomponent, initialised from the app's [NewsKitComponent].
 */
interface DINewskitExtension<Subcomponent> : NewskitExtension {
    val subcomponent: Subcomponent

    /**
     * Called with the app component to build the extension's subcomponent.
     */
    fun initSubcomponent(component: NewsKitComponent)
}

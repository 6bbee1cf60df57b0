/*
 * Builds container params for collection screens by taking the base ContainerMapper's result and
 * overwriting its background color and color ID from the screen's metadata.
 */
package com.sylavel.newskit.data.mappers

import com.news.screens.models.base.App
import com.news.screens.models.base.ContainerParams
import com.news.screens.models.base.Theater
import com.news.screens.ui.transform.ContainerMapper
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen

/**
 * Implementation of [ContainerMapper] for the [CollectionScreen].
 */
class CollectionScreenContainerMapper : ContainerMapper<CollectionScreen<*>>() {
    override fun map(
            screen: CollectionScreen<*>,
            theater: Theater<*, *>?,
            app: App<*>?
    ): ContainerParams {
        return super.map(screen, theater, app).also {
            // Both fields become null when the screen has no metadata, replacing any value the
            // base mapper set.
            it.backgroundColor = screen.metadata?.backgroundColor
            it.backgroundColorID = screen.metadata?.backgroundColorID
        }
    }
}

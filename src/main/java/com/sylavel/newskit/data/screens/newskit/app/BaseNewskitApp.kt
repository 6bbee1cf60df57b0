/*
 * Gives an App its menu items by finding the theater whose id equals metadata.homeTheater and, if
 * it is a CollectionTheater, using that theater's collections list.
 */
package com.sylavel.newskit.data.screens.newskit.app

import com.news.screens.models.base.App
import com.news.screens.models.base.MenuItem
import com.news.screens.models.base.Theme
import com.sylavel.newskit.data.screens.newskit.theater.CollectionTheater

abstract class BaseNewskitApp<T : AppMetadata> : App<T> {

    @Deprecated("Since v0.19.10. Use constructor() instead")
    constructor(id: String, theme: Theme?) : super(id, theme)

    constructor()

    // Menu items come from the collections of the home theater, if it is a collection theater
    override val menuItems: List<MenuItem> get() {
        return metadata?.homeTheater?.let { homeTheaterId ->
            theaters?.forEach { theater ->
                if (theater.id == homeTheaterId && theater is CollectionTheater) {
                    // The return exits the getter with the first matching theater's non-null
                    // collections. A match with null collections keeps the scan going.
                    theater.metadata?.collections?.let { return it }
                }
            }
            // Reached when no theater matches, or when matches have no collections. A null
            // homeTheater falls to the elvis below.
            emptyList()
        } ?: emptyList()
    }
}

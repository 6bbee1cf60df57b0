/*
 * Holds a collection theater's menu items and vendor extensions. Both setters are private, so code
 * outside the class can set them only through the constructors.
 */
package com.sylavel.newskit.data.screens.newskit.metadata

import com.news.screens.models.base.MenuItem
import com.news.screens.models.base.VendorExtensions
import java.io.Serializable

open class CollectionTheaterMetadata : Serializable {
    @Deprecated("For screenIds " +
        "refer to [com.news.screens.models.base.Theater#screenIds]. " +
        "For navigation items " +
        "refer to [com.news.screens.models.base.App#getNavigation(Navigation.NavigationType, String)]"
    )
    var collections: List<MenuItem>? = null
        private set

    var vendorExtensions: VendorExtensions? = null
        private set

    constructor()

    @Deprecated("Since v0.19.10. Use constructor() instead")
    constructor(collections: List<MenuItem>?, vendorExtensions: VendorExtensions?) {
        this.collections = collections
        this.vendorExtensions = vendorExtensions
    }

    constructor(from: CollectionTheaterMetadata) {
        // toList gives the copy its own list, but the MenuItem elements and vendorExtensions stay
        // shared with the source.
        this.collections = from.collections?.toList()
        this.vendorExtensions = from.vendorExtensions
    }
}

package com.sylavel.newskit.data.api.model

import java.io.Serializable

/**
 * One entry of the offline [Manifest]: the id of an app, edition, collection or article to
 * prefetch, or an image, with its url. An item lacking either is skipped.
 */
open class ManifestItem : Serializable {
    var id: String? = null
    var url: String? = null
}

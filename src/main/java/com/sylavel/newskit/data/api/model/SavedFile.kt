/*
 * Pairs a remote URL, empty by default, with an optional local File; the copy shares the same File
 * reference.
 */
package com.sylavel.newskit.data.api.model

import java.io.File
import java.io.Serializable

open class SavedFile() : Serializable {

    var onlineURL: String = ""
    var localFile: File? = null

    internal constructor(from: SavedFile) : this() {
        onlineURL = from.onlineURL
        localFile = from.localFile
    }
}

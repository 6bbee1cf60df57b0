/*
 * Deprecated layout description made of a type string and an optional configuration. Copying
 * rebuilds the configuration through LayoutConfiguration's copy constructor.
 */
package com.sylavel.newskit.data.api.model

import java.io.Serializable

@Deprecated("")
open class Layout : Serializable {
    var type: String? = null

    var configuration: LayoutConfiguration? = null

    constructor() : super()

    constructor(from: Layout) : super() {
        this.type = from.type
        this.configuration = from.configuration?.let { LayoutConfiguration(it) }
    }
}

/*
 * Names a color by identifier and gives its default and dark variants as color strings; the copy
 * constructor reads identifier, so copying a style whose identifier was never set throws.
 */
package com.news.screens.models.styles

import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString
import java.io.Serializable

open class ColorStyle : Serializable, Verifiable {

    lateinit var identifier: String

    @ColorString
    var default: String? = null

    @ColorString
    var dark: String? = null

    constructor()

    constructor(from: ColorStyle) {
        identifier = from.identifier
        default = from.default
        dark = from.dark
    }
}

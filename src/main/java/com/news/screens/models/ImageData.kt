package com.news.screens.models

import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable

/**
 * An image of a gallery with its caption and credit.
 */
open class ImageData : Serializable, Verifiable {

    /**
     * Required. The image shown.
     */
    lateinit var image: Image

    var caption: String? = null

    var credit: String? = null

    constructor()

    constructor(image: Image) {
        this.image = image
    }
}

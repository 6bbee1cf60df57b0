/*
 * Describes a title frame with an optional text, image and TitleFrame.Mode, and exposes its image
 * URL through ImagesOwner. The copy constructor rebuilds Text and Image through their own
 * constructors and passes mode across unchanged.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.frames.ImagesOwner
import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text
import com.sylavel.newskit.frame.TitleFrame
import java.util.Objects

open class TitleFrameParams :
    FrameParams,
    ImagesOwner {

    var title: Text? = null
    var image: Image? = null
    var mode: TitleFrame.Mode? = null

    constructor() : super()
    constructor(from: TitleFrameParams) : super(from) {
        title = from.title?.let { Text(it) }
        image = from.image?.let { Image(it) }
        mode = from.mode
    }

    /**
     * Yields a one-item list holding the image URL, or an empty list when no image is set.
     */
    override val imageUrls: List<String> get() = image?.let { listOf(it.url) } ?: emptyList()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TitleFrameParams) return false
        if (!super.equals(other)) return false

        if (title != other.title) return false
        if (image != other.image) return false
        if (mode != other.mode) return false

        return true
    }

    override fun hashCode(): Int {
        // Objects.hash counts each null field as 0.
        return super.hashCode() * 31 + Objects.hash(title, image, mode)
    }
}

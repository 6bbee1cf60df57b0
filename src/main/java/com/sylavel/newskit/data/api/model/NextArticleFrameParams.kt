/*
 * Holds the parameters for a next-article frame: an article id plus optional text, image and
 * divider parts. The copy constructor rebuilds each nested part through its own constructor.
 * Equals and hashCode combine the FrameParams base result with every field here. As a ScreenOwner
 * it reports the article id as its only screen id, so articleId must be set before any copy,
 * comparison, hash or screenIds read.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.frames.ScreenOwner
import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

import java.util.Objects

open class NextArticleFrameParams : FrameParams, ScreenOwner {

    /**
     * Reading this while unset throws UninitializedPropertyAccessException; of the constructors
     * shown, only the deprecated one assigns it.
     */
    lateinit var articleId: String
    var buttonText: Text? = null
    var label: Text? = null
    var title: Text? = null
    var headline: Text? = null
    var byline: Text? = null
    var image: Image? = null
    var divider: Divider? = null

    constructor() : super()

    @Deprecated(
        message = "Since v0.19.10. Use constructor() instead"
    )
    constructor(articleId: String) : super() {
        this.articleId = articleId
    }

    @Suppress("DEPRECATION")
    internal constructor(from: NextArticleFrameParams) : super(from) {
        articleId = from.articleId
        buttonText = from.buttonText?.let(::Text)
        label = from.label?.let(::Text)
        title = from.title?.let(::Text)
        headline = from.headline?.let(::Text)
        byline = from.byline?.let(::Text)
        image = from.image?.let(::Image)
        divider = from.divider?.let(::Divider)
    }

    /**
     * Always a one-element set; for example, articleId "a1" gives {"a1"}.
     */
    override val screenIds: Set<String> get() {
        return setOf(articleId)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NextArticleFrameParams) return false
        if (!super.equals(other)) return false

        if (articleId != other.articleId) return false
        if (buttonText != other.buttonText) return false
        if (label != other.label) return false
        if (title != other.title) return false
        if (headline != other.headline) return false
        if (byline != other.byline) return false
        if (image != other.image) return false
        if (divider != other.divider) return false

        return true
    }

    override fun hashCode(): Int {
        return super.hashCode() * 31 +
                Objects.hash(
                    articleId,
                    buttonText,
                    label,
                    title,
                    headline,
                    byline,
                    image,
                    divider
                )
    }
}
